/*
 * Holds the app's custom permission names as string constants, each built on the application
 * package, so code can refer to them without retyping.
 */
package com.dramerix.marry;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dramerix.marry.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.dramerix.marry.permission.JPUSH_MESSAGE";
    public static final String MESSAGE = "com.dramerix.marry.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.dramerix.marry.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.dramerix.marry.permission.RECEIVE_MSG";
  }
}

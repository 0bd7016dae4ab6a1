/*
 * Holds three int constants, with INVALID as -1 beside SESSION and CONTACT.
 */
package com.dramerix.marry.bean;

public class ReminderId {
    public static final int INVALID = -1;
    public static final int SESSION = 0;
    public static final int CONTACT = 1;
}

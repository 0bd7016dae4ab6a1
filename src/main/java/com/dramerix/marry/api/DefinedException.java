/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.dramerix.marry.api;

public class DefinedException extends RuntimeException {
    public DefinedException(String msg) {
        super(msg);
    }
}

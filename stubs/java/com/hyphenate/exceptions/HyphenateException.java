/*
 * Stand-in for the Hyphenate chat SDK's HyphenateException: thrown by the blocking calls of the
 * in-memory chat client, with the error code and description.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;
    private final String description;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}

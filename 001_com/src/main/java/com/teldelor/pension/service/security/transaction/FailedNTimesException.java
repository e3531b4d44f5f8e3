/*
 * Checked security exception carrying the number of failed attempts passed by the thrower, which
 * getNumOfFailedAttempts returns.
 */
package com.teldelor.pension.service.security.transaction;

public class FailedNTimesException extends EZKSecurityException {
    private int numOfFailedAttempts = 0;
    public FailedNTimesException(String message, int numOfFailedAttempts) {
        super(message);
        this.numOfFailedAttempts = numOfFailedAttempts;
    }
    public int getNumOfFailedAttempts() {
        return numOfFailedAttempts;
    }
}

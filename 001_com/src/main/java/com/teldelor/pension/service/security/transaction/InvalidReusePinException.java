/*
 * Checked security exception that keeps the failed count given at construction, returned by
 * getFailedCount.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidReusePinException extends EZKSecurityException {
    private int failedCount;
    public InvalidReusePinException(String message,int count) {
            super(message);
            failedCount = count;
    }
    public int getFailedCount() {
        return failedCount;
    }
}

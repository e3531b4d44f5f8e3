package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when date of birth information does not exist.
 */
public class DOBDoesNotExistException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public DOBDoesNotExistException(String message) {
        super(message);
    }
}

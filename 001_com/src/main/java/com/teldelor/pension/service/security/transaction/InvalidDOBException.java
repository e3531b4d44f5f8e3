package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the date of birth entered does not match the participant's census data.
 */
public class InvalidDOBException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public InvalidDOBException(String message) {
        super(message);
    }
}

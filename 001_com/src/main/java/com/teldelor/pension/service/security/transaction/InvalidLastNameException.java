package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the last name entered does not match the participant's census data.
 */
public class InvalidLastNameException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public InvalidLastNameException(String message) {
        super(message);
    }
}

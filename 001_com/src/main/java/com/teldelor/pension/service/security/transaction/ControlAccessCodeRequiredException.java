package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when a control access code is required.
 */
public class ControlAccessCodeRequiredException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public ControlAccessCodeRequiredException(String message) {
        super(message);
    }

}

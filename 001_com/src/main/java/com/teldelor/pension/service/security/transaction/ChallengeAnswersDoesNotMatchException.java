package com.teldelor.pension.service.security.transaction;

/**
 * This exception is raised when the challenge answers do not match.
 */
public class ChallengeAnswersDoesNotMatchException extends EZKSecurityException {
    /**
     * The message is passed unchanged to EZKSecurityException for callers to report.
     */
    public ChallengeAnswersDoesNotMatchException(String message) {
        super(message);
    }
}

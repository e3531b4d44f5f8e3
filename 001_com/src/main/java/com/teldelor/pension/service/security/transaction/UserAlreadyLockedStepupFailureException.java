package com.teldelor.pension.service.security.transaction;

/**
 * Message-only; there is no no-argument or cause constructor.
 */
public class UserAlreadyLockedStepupFailureException extends EZKSecurityException {
    public UserAlreadyLockedStepupFailureException(String message) {
        super(message);
    }

}

/*
 * Extends SecurityServiceException rather than EZKSecurityException, unlike its neighbours, and
 * needs a detail message.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class UserAlreadyLockedStepupFailureException extends SecurityServiceException {
    public UserAlreadyLockedStepupFailureException(String message) {
        super(message);
    }

}

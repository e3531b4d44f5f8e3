/*
 * Single constructor that forwards three strings to SecurityServiceException. It holds no user
 * data, so handlers can learn which user was involved only from the message.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestWrongUserException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestWrongUserException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

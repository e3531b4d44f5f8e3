/*
 * Forwards the class name, method name and message to SecurityServiceException and nothing more.
 * Catch blocks use its type to single out this failure.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDResendActivationEmailException extends SecurityServiceException {
    
    private static final long serialVersionUID = 1L;

    public BDResendActivationEmailException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

/*
 * Thin SecurityServiceException subtype. Validation details travel only in the message string,
 * which the constructor passes on along with the class and method names.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDRegistrationValidationException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDRegistrationValidationException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

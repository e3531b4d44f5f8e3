/*
 * Adds no fields. The constructor hands the class name, method name and message to
 * SecurityServiceException, so this outcome is distinguished only by its type.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestCompleteException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestCompleteException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

/*
 * Pure delegation to SecurityServiceException: the class, method and message pass through
 * untouched, and any expiry test happens in the code that throws it.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestExpiredException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestExpiredException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

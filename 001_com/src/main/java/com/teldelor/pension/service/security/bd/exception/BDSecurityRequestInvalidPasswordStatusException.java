/*
 * Its constructor, wrapped across two lines, passes the class, method and message to
 * SecurityServiceException. The class holds no status value, only its distinct type.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestInvalidPasswordStatusException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestInvalidPasswordStatusException(String className, String methodName,
            String msg) {
        super(className, methodName, msg);
    }
}

/*
 * Passes the class name, method name and message to SecurityServiceException unchanged. No request
 * data is stored, so any details must go in the message.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestInvalidException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestInvalidException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

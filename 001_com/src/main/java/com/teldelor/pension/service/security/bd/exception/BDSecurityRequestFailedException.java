/*
 * SecurityServiceException subtype with no members beyond its constructor, which forwards the
 * originating class, method and message text as given.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestFailedException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestFailedException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

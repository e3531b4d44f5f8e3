/*
 * Passes the class name, method name and message to SecurityServiceException. The class holds no
 * counter or limit, so its callers decide when to throw it.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDFailedAlmostNTimesRegistrationException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDFailedAlmostNTimesRegistrationException(String className, String methodName,
            String msg) {
        super(className, methodName, msg);
    }
}

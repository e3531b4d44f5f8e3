/*
 * Passes the class name, method name and message unchanged to SecurityServiceException. No count
 * or threshold is stored here, so the code that throws it decides when it applies.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDFailedNTimesRegistrationException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDFailedNTimesRegistrationException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

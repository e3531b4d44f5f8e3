/*
 * Relays the three identifying strings to SecurityServiceException and defines nothing else, so
 * any logic about this failure lives in the code that throws or catches it.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDChangeTempPasswordFailedException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDChangeTempPasswordFailedException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

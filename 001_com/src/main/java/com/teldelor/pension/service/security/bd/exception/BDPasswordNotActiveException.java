/*
 * Adds no state or methods. Its constructor passes the class name, method name and message to
 * SecurityServiceException exactly as received.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDPasswordNotActiveException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDPasswordNotActiveException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

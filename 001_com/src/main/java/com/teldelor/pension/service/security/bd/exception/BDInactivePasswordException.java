/*
 * Adds nothing to SecurityServiceException beyond its type. The constructor passes the originating
 * class, method and message to the parent for reporting.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDInactivePasswordException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDInactivePasswordException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

/*
 * An explicit serialVersionUID pins the serialized form. The constructor relays the class, method
 * and message to SecurityServiceException, and the class adds no checks of its own.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityOperationNotAllowedException extends SecurityServiceException {
    private static final long serialVersionUID = -6189556420636381774L;

    public BDSecurityOperationNotAllowedException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

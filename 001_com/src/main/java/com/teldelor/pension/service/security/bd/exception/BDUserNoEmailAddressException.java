/*
 * Delegates its class name, method name and message to SecurityServiceException and stores
 * nothing, so it differs from the parent only in type.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDUserNoEmailAddressException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDUserNoEmailAddressException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

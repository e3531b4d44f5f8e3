/*
 * Has the same shape as the other classes in this package: one three-string constructor that
 * delegates to SecurityServiceException, with the class itself as the only signal.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDBrokerEmailAddressMissingException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDBrokerEmailAddressMissingException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

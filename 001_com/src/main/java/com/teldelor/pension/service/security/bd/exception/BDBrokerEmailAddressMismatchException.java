/*
 * Carries no extra data. The three constructor strings go untouched to SecurityServiceException,
 * and handlers can single out this case only through its class.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDBrokerEmailAddressMismatchException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDBrokerEmailAddressMismatchException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

/*
 * Adds nothing but a type to SecurityServiceException. The constructor relays the three
 * identifying strings, and the code that throws it judges expiry.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDTempPasswordExpiredException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDTempPasswordExpiredException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

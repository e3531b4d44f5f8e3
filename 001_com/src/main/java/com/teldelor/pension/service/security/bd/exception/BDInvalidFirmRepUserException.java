/*
 * Passes the class name, method name and message straight to SecurityServiceException. It has no
 * fields or overrides, so it behaves like the parent except for its type.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDInvalidFirmRepUserException extends SecurityServiceException  {

    private static final long serialVersionUID = 1L;

    public BDInvalidFirmRepUserException (String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

/*
 * Delegating subtype of SecurityServiceException. All three constructor arguments reach the parent
 * as given, and no validation happens inside this class.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDInvalidBrokerUserException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDInvalidBrokerUserException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

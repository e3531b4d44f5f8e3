/*
 * Forwards the class name, method name and message to SecurityServiceException without checking or
 * altering them. The type alone marks which failure occurred.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDBrokerNoActiveContractException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDBrokerNoActiveContractException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

/*
 * Distinct SecurityServiceException subtype whose single constructor forwards the class name,
 * method name and message to the parent unchanged and adds no state.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDBasicBrokerNotFoundException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDBasicBrokerNotFoundException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

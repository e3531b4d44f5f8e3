/*
 * An explicit serialVersionUID pins the serialized form. The constructor only relays the class
 * name, method name and message to SecurityServiceException.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDFinRepUserExistException extends SecurityServiceException {
    private static final long serialVersionUID = 5544902355175314596L;

    public BDFinRepUserExistException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

/*
 * Adds no fields or behaviour of its own. The constructor hands all three strings to
 * SecurityServiceException, so catching code can tell this failure apart only by its type.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDBrokerAssistantSecurityException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDBrokerAssistantSecurityException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

/*
 * Relays the class name, method name and message to SecurityServiceException. No user identifier
 * is kept, so any such detail must appear in the message.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDSecurityRequestUserDeletedException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDSecurityRequestUserDeletedException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }
}

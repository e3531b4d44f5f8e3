/*
 * Thin SecurityServiceException subtype. Its class name, method name and message arguments pass
 * directly to the parent constructor, and nothing else is stored here.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDBrokerNoActiveAssociatedPartyException extends SecurityServiceException {
    private static final long serialVersionUID = 1L;

    public BDBrokerNoActiveAssociatedPartyException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

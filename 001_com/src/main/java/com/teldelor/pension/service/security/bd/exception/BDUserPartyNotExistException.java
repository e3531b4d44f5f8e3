/*
 * Thin subtype whose three constructor strings go straight to SecurityServiceException. No party
 * identifier is held, so any details travel in the message.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDUserPartyNotExistException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDUserPartyNotExistException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

/*
 * Passes the class, method and message to SecurityServiceException unchanged and keeps no party
 * status, leaving that information to the message text.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDUserPartyNotPendingException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDUserPartyNotPendingException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}

package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

/**
 * This exception indicates that any portion or all of the user's parties are
 * not active in back end, so, the RVP user information should be created or
 * updated in RVP.
 * 
 */
public class BDRVPUserInvalidPartyException extends SecurityServiceException {

    /** Holds the serial version UID. */
    private static final long serialVersionUID = -1;

    /**
     * Construct a service exception.
     * 
     * @param className The name of the class that have the exception.
     * @param methodName The name of the method in the class that has the
     * exception.
     * @param msg The error message to print out in the stack tract
     */
    public BDRVPUserInvalidPartyException(String className, String methodName, String msg) {
        // Use the other constructor when an underlying exception triggered this one.
        super(className, methodName, msg);
    }

    /**
     * Chains the cause so the underlying failure stays attached; the cause comes first, before the
     * three strings.
     */
    public BDRVPUserInvalidPartyException(Throwable cause, String className, String methodName,
            String msg) {
        super(cause, className, methodName, msg);
    }

}

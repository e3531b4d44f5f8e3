package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

/**
 * Indicates that a user is an RIA or Employer, who has no Broker contracts
 * with Accession No.
 * 
 */
public class UserWithNoBDAccessionException extends SecurityServiceException {

    /**
     * Keep this serialVersionUID fixed so serialized instances still deserialize.
     */
    private static final long serialVersionUID = -2398517219201345294L;

    /**
     * Construct a service exception.
     * 
     * @param className
     *            The name of the class that have the exception.
     * @param methodName
     *            The name of the method in the class that has the exception.
     * @param msg
     *            The error message to print out in the stack tract
     */
    public UserWithNoBDAccessionException(String className, String methodName, String msg) {
        // Forwards all three arguments unchanged; there is no cause constructor, so an underlying
        // exception cannot be chained.
        super(className, methodName, msg);
    }

}

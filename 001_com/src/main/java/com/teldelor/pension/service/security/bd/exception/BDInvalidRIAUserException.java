package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

/**
 * This exception should be thrown if an RIA user is not active and is trying
 * to login.
 * 
 */
public class BDInvalidRIAUserException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * Takes only a message; no class or method name is passed to the superclass.
     */
    public BDInvalidRIAUserException(String msg) {
        super(msg);
    }

}

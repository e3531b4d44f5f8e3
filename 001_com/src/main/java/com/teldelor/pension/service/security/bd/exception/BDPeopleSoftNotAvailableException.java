/*
 * Checked exception that extends Exception directly, outside the SecurityServiceException
 * hierarchy, so handlers written for that type do not catch it.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.exception.SystemException;

public class BDPeopleSoftNotAvailableException extends Exception {
    
    private static final long serialVersionUID = 1L;

    /**
     * Keeps the given SystemException as the cause, which stays reachable through getCause().
     */
    public BDPeopleSoftNotAvailableException(String message , SystemException e) {
        super(message, e);
    }

}

package com.teldelor.pension.service.loan.exception;

import com.teldelor.pension.service.distribution.exception.DistributionServiceException;

/**
 * Custom exception for the validation errors in the Loan Service.
 *  
 * 
 * @see Exception
 */
public class LoanValidationException extends DistributionServiceException {
    static final long serialVersionUID = 1L;
    
    

    /**
     * Always returns an empty string, so validation errors cannot be told apart by code. Only the
     * message and nested cause differ.
     */
    public String getErrorCode() {
        return "";
    }
    
    /**
     * Constructor with message specified.
     * 
     * @param message
     */
    public LoanValidationException(String message) {
        super(message);
    }

    /**
     * Constructor with message and nested throwable specified.
     * 
     * @param message
     * @param nested
     */
    public LoanValidationException(String message, Throwable nested) {
        super(message, nested);
    }
}

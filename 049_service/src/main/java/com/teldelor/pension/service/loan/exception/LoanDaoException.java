package com.teldelor.pension.service.loan.exception;

import com.teldelor.pension.service.distribution.exception.DistributionServiceException;

/**
 * Custom exception for the methods of the LoanDao.
 *  
 * 
 * @see Exception
 */
public class LoanDaoException extends DistributionServiceException {
    static final long serialVersionUID = 1L;
    
    

    /**
     * Always returns an empty string, so no error code tells these exceptions apart. The message
     * and nested cause carry the detail.
     */
    public String getErrorCode() {
        return "";
    }
    
    /**
     * Constructor with message specified.
     * 
     * @param message
     */
    public LoanDaoException(String message) {
        super(message);
    }

    /**
     * Constructor with message and the nested throwable specified.
     * 
     * @param message
     * @param nested
     */
    public LoanDaoException(String message, Throwable nested) {
        super(message, nested);
    }
}

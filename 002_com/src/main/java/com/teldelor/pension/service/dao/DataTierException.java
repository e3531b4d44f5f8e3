/*
 * Unchecked exception for data-access failures; SQLExecutor wraps each SQLException in it, so
 * callers need no throws clause.
 */
package com.teldelor.pension.service.dao;

/**
 * A RuntimeException thrown when data exceptions happen
 */
public class DataTierException extends RuntimeException {
    
    private static final long serialVersionUID = 1L;

    public DataTierException()  {
        
    }

    public DataTierException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataTierException(String message) {
        super(message);
    }

    public DataTierException(Throwable cause) {
        super(cause);
    }
}

package com.teldelor.pension.content;

/**
 * Content Management Service EJB API exception class used for the abend case.  
 * 
 *
 */
public class IrrecoverableException extends RuntimeException {
    
    /**
     * Unchecked, so it passes through callers that only declare SystemException.
     */
    public IrrecoverableException() {
        super();
    }

    public IrrecoverableException(String message) {
        super(message);
    }    
}

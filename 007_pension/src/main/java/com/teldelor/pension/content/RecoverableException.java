package com.teldelor.pension.content;

/**
 * Content Management Service EJB API exception class used for the recoverable case.  
 * 
 *
 */
public class RecoverableException extends Exception {
    
    /**
     * Checked, so every caller must catch it or declare it.
     */
    public RecoverableException() {
        super();
    }

    public RecoverableException(String message) {
        super(message);
    }
}

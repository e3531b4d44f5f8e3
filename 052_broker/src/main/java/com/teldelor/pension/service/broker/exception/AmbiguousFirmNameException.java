/*
 * Checked exception, carrying only a message, that the DAO's by-name firm lookups declare.
 */
package com.teldelor.pension.service.broker.exception;

public class AmbiguousFirmNameException extends Exception {
    
    private static final long serialVersionUID = 1L;

    public AmbiguousFirmNameException(String message) {
        super(message);
    }
}

package com.teldelor.pension.service.broker.exception;

/**
 * Keeps the rejected id (for example a broker party id) so handlers can report which id failed.
 */
public class InvalidIdException extends Exception {

    private static final long serialVersionUID = 1L;
    private long id;
    
    public InvalidIdException(String message, long id) {
        super(message);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}

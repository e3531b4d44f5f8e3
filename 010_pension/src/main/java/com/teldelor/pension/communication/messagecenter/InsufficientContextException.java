package com.teldelor.pension.communication.messagecenter;

import com.teldelor.pension.exception.SystemException;

/**
 * Exception thrown when the event context information is insufficient for 
 * the generation of the proper message.
 */
public class InsufficientContextException extends SystemException {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 1L;

    /**
     * the simple exception constructor
     * @param s
     */
    public InsufficientContextException(String s) {
        // Base of the contract and firm variants, so callers can catch either one through this
        // type.
        super(s);
    }
 
}

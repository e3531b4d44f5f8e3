package com.teldelor.pension.communication.messagecenter;

import com.teldelor.pension.exception.SystemException;

/**
 * Exception thrown when the parameters are insufficient for 
 * the generation of the proper message.
 */
public class InsufficientParametersException extends SystemException {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 1L;

    /**
     * the simple exception constructor
     * @param s
     */
    public InsufficientParametersException(String s) {
        // Extends SystemException directly, so catching InsufficientContextException does not
        // catch this exception.
        super(s);
    }
 
}

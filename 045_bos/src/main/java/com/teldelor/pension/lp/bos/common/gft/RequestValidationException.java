package com.teldelor.pension.lp.bos.common.gft;

/**
 * Exceptions thrown due to invalid request attributes
 */
public class RequestValidationException extends GFTApplicationException {

    /**
     * A catch of GFTApplicationException also catches this validation failure.
     */
    public RequestValidationException() {
        super();
    }

    /**
     * @param message
     */
    public RequestValidationException(String message) {
        super(message);
    }

}

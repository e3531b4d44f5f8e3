package com.teldelor.pension.lp.bos.common.gft;

/**
 * 
 *The super class of all exceptions thrown by the service layer objects
 *for the GFT Portal Integration services. 
 */
public class GFTApplicationException extends java.lang.Exception {

    /**
     * Used when there is no detail to report, so getMessage() then returns null.
     */
    public GFTApplicationException() {
    }

    /**
     * @param message
     */
    public GFTApplicationException(String message) {
        super(message);
    }

}

package com.teldelor.pension.service.security.transaction;

/**
 * This exception is thrown when the client network location is not valid.
 */

public class CARInvalidNetworkLocationException extends EZKSecurityException {
    /**
     * Fixed value keeps serialized instances readable while the class layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public CARInvalidNetworkLocationException(String msg) {
        super(msg);
    }

}

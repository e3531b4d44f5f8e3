/*
 * Checked security exception with a message and an optional cause.
 */
package com.teldelor.pension.service.security.transaction;

public class MissingMailingAddressException extends EZKSecurityException {
    public MissingMailingAddressException(String message, Throwable cause){
        super(message, cause);
    }
    public MissingMailingAddressException(String message){
        super(message);
    }
}

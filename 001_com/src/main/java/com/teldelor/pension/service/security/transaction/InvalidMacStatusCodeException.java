/*
 * Checked security exception for a MAC status code, built with a message and optionally a cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidMacStatusCodeException extends EZKSecurityException {
    public InvalidMacStatusCodeException(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidMacStatusCodeException(String message){
        super(message);
    }
}

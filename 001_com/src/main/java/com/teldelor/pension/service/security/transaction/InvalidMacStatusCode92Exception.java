/*
 * Checked security exception named for status code 92, built with a message and optionally a
 * cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidMacStatusCode92Exception extends EZKSecurityException {
    public InvalidMacStatusCode92Exception(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidMacStatusCode92Exception(String message){
        super(message);
    }
}

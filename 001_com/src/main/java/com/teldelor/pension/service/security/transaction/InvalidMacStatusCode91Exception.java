/*
 * Checked security exception named for status code 91, built with a message and optionally a
 * cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidMacStatusCode91Exception extends EZKSecurityException {
    public InvalidMacStatusCode91Exception(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidMacStatusCode91Exception(String message){
        super(message);
    }
}

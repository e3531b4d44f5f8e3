/*
 * Checked security exception named for status code 01, built with a message and optionally a
 * cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidMacStatusCode01Exception extends EZKSecurityException {
    public InvalidMacStatusCode01Exception(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidMacStatusCode01Exception(String message){
        super(message);
    }
}

/*
 * Checked security exception named for status code 94, built with a message and optionally a
 * cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidMacStatusCode94Exception extends EZKSecurityException {
    public InvalidMacStatusCode94Exception(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidMacStatusCode94Exception(String message){
        super(message);
    }
}

/*
 * Checked security exception for a verification code status, built with a message and optionally a
 * cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidVerificationCodeStatusException extends EZKSecurityException {
    public InvalidVerificationCodeStatusException(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidVerificationCodeStatusException(String message){
        super(message);
    }
}

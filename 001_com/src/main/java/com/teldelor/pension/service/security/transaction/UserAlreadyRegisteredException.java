package com.teldelor.pension.service.security.transaction;

/**
 * This is the exception that indicates the user already exists.
 */
public class UserAlreadyRegisteredException extends EZKSecurityException {

    /**
     * UserAlreadyRegisteredException constructor.
     * 
     * @param message
     *            java.lang.String - the detail message
     */
    public UserAlreadyRegisteredException(String message) {
        // Only a message constructor; no cause can be attached to this exception.
        super(message);
    }

}

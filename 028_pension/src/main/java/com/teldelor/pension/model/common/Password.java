package com.teldelor.pension.model.common;

import java.io.Serializable;

/**
 * Password is responsible for containing the logic attributable to the
 * password.
 */
 
public interface Password extends Serializable {
    
    /**
     * Validates the password is formatted correctly.
     */
    
    public boolean inputEdit();
    
    /**
     * Encrypts the password using the given UserID.
     * 
     * @param source the UserID used to encrypt the password.
     * @return Password an encrypted password.
     */
     public Password encrypt(UserID source);
    
    /**
     * Determines if the given password is the default password for the given 
     * userID
     */
     public boolean isDefault(UserID source);
    

    /**
     * Returns length of value of this Password object.
     */
    public int length();

    //-------------------------------------------------------------------------
    
    /**
     * This method overrides equals method in class java.lang.Object.
     */
    public boolean equals(Object other);

    /**
     * Gets the value of the Password.
     * 
     */
    
    public String getValue();
    
     
}

package com.teldelor.pension.model.common;

import java.io.Serializable;

/**
 * SocialSecurityNumber is a very simple wrapper for a social security number.
 * The purpose of this type is to provide a strong datatyping for methods
 * defined to have this type as arguments. This datatyping adds strength
 * because you would have to explicitly cast an argument to match this type
 * before the compiler would allow the method to be executed.
 */
public interface SocialSecurityNumber extends Serializable 
{
    /**
     * Validates the value String for a SocialSecurityNumber object.
     */
    public boolean inputEdit();

    /**
     * Forms a formatted String representation of this SocialSecurityNumber.
     * @return String
     */
    public String formatString();

    /**
     * Returns the value of this SocialSecurityNumber object's data member.
     * @return String
     */
    public String getValue();

    /**
     * Returns length of value of this SocialSecurityNumber object.
     */
    public int length();

    /**
     * Creates a new AccountNumber object from the given
     * SocialSecurityNumber object's data member.
     */
    public AccountNumber toAccountNumber();

    /**
     * Returns a string representation of the SSN object without hyphens.
     * @return String
     */
    public String toUndecoratedString();

    /**
     * Converts a SocialSecurityNumber object to a UserID object. 
     * @return UserID based on the SocialSecurityNumber
     */
    public UserID toUserID();

    /**
     * Compares this SocialSecurityNumber to another object. 
     * @return boolean which is true if the SocialSecurityNumber values are equal
     */
    public boolean equals(Object other);

    //-------------------------------------------------------------------------
}

package com.teldelor.pension.model.common;

import java.io.Serializable;

/**
 * AccountNumber is a very simple wrapper for an account number.
 * The purpose of this type is to provide a strong datatyping for methods
 * defined to have this type as arguments. This datatyping adds strength
 * because you would have to explicitly cast an argument to match this type
 * before the compiler would allow the method to be executed.
 */

public interface AccountNumber extends Serializable
{
    /**
     * Compares this account number with another object.
     *
     * @param obj the object to compare with
     *
     * @return true if the objects are equal
     */
    boolean equals(Object obj);

    /**
     * Validates the value of this account number.
     */
    public void inputEdit();

    /**
     * Returns length of account number.
     *
     * @return int length of the value String
     */
    public int length();

    //-------------------------------------------------------------------------
    // Other methods
    //-------------------------------------------------------------------------

    /**
     * Returns a string representation of the account number.
     *
     * @return String representation of the account number without any hyphens
     */
    public String toUndecoratedString();

}

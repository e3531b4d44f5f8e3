package com.teldelor.pension.model.common;

import java.io.Serializable;

/**
 * ContractNumber is a very simple wrapper for a contract number.
 * The purpose of this type is to provide a strong datatyping for methods
 * defined to have this type as arguments. This datatyping adds strength
 * because you would have to explicitly cast an argument to match this type
 * before the compiler would allow the method to be executed.
 */

public interface ContractNumber extends Serializable
{
    /**
     * Compares this object's value with another ContractNumber value.
     */
    boolean equals(Object other);

    /**
     * Returns the value of the contract number.
     *
     * @return The contract number value
     */
    public String getValue();

    /**
     * Validates the value of this ContractNumber object.
     *
     * @return boolean which is true if the ContractNumber has no input errors.
     */
    public boolean inputEdit();

    /**
     * Returns length of value of this ContractNumber object.
     *
     * @return int length of the Contract number String
     */
    public int length();

    /**
     * Returns a string representation of the ContractNumber object.
     *
     * @return String representation of ContractNumber value without any hyphens
     */
    public String toUndecoratedString();
}

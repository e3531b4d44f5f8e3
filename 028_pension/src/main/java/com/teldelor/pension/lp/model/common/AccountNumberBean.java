/*
 * Holds an account number as a plain string: getValue and toUndecoratedString return it bare,
 * toString wraps it in a labelled marker, and inputEdit performs no check.
 */
package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.AccountNumber;

public class AccountNumberBean implements AccountNumber {

    String value;

    public AccountNumberBean() {
    }

    public AccountNumberBean(String aString) {
        value = aString;
    }

    public String getValue() {
        return value;
    }

    public void inputEdit() {
        //need to put fully implementation for validation
    }

    /**
     * Throws NullPointerException after the no-argument constructor, since value stays null.
     */
    public int length() {
        return value.length();
    }

    public String toString() {
        return "<<Account Number:" + value + ">>";
    }

    public String toUndecoratedString() {
        return value;
    }

}

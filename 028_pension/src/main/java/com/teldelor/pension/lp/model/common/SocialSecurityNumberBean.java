/*
 * Wraps a nine-digit social security number stored without dashes, builds it from the dashed form,
 * prints it back in that form, and turns the same digits into AccountNumber and UserID beans.
 * inputEdit accepts exactly nine characters that parse as a non-negative long.
 */
package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.AccountNumber;
import com.teldelor.pension.model.common.SocialSecurityNumber;
import com.teldelor.pension.model.common.UserID;

public class SocialSecurityNumberBean implements SocialSecurityNumber {

    private String value;
    private int SSN_LENGTH = 9;

    public SocialSecurityNumberBean() {
    }

    public SocialSecurityNumberBean(String aSsnString) {
        value = aSsnString;
    }

    /**
     * Takes characters 0-2, 4-5 and 7-10, so "123-45-6789" becomes "123456789"; a string shorter
     * than eleven characters throws StringIndexOutOfBoundsException.
     */
    public SocialSecurityNumberBean(String aDashedSSNString, boolean createUsingDashed) {
        // aDashedSSNString is expected in the form nnn-nn-nnnn
        value = aDashedSSNString.substring(0,3)
            + aDashedSSNString.substring(4,6)
            + aDashedSSNString.substring(7,11);
    }

    public boolean equals(Object anSSNBean) {
       if (anSSNBean == null) {
            return false;
        }
        else {
            return getValue().equals(((SocialSecurityNumberBean)anSSNBean).getValue());
        }
    }

    /**
     * Needs at least nine characters; "123456789" becomes "123-45-6789".
     */
    public String formatString() {
        return value.substring(0,3) + "-" +
            value.substring(3,5) + "-" +
            value.substring(5,9);
    }

    public String getValue() {
        return value;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean inputEdit() {
        // value is expected in the format nnnnnnnnn (without dashes)

        if (value == null) return false;
        if (value.equals("")) return false;
        if(value.length() != SSN_LENGTH) return false;
        try {
            // A minus sign followed by eight digits, such as "-12345678", passes the length check
            // but parses to a negative number and is rejected.
            long SSN = new Long(value).longValue();
            if ( SSN  >= 0 ) {
               return true;
            }else {
                return false;
            }
        } catch ( NumberFormatException e) {
            return false;
        }
    }

    public int length() {
        return value.length();
    }

    public AccountNumber toAccountNumber() {
        return new AccountNumberBean( getValue());
    }

    public String toString() {
        return "<<SSN:" + value +">>";
    }

    public String toUndecoratedString() {
        return value;
    }

    /**
     * The user ID carries the same digits, so the digit sum that PasswordBean uses comes straight
     * from the SSN.
     */
    public UserID toUserID() {
        return new UserIDBean( value);
    }

}

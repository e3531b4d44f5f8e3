/*
 * Holds a nine-digit user ID string and validates it the same way as an SSN. It supplies the digit
 * sum that PasswordBean uses as its multiplier, and toSSN wraps the same digits back into a
 * SocialSecurityNumberBean.
 */
package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.SocialSecurityNumber;
import com.teldelor.pension.model.common.UserID;

public class UserIDBean implements UserID {

    private String value;
    private int USERID_LENGTH = 9;

    public UserIDBean() {

    }

    public UserIDBean(String aPasswordString) {
        value = aPasswordString;
    }

    public boolean equals(Object aUserIDBean) {
       // There is no type check and this bean's value is dereferenced, so an argument of another
       // type or a null value throws an exception.
       return getValue().equals(((UserIDBean)aUserIDBean).getValue());
    }

    public String getValue() {
        return value;
    }

    public int hashCode() {
        return getValue().hashCode();
    }

    public boolean inputEdit() {

        if (value == null) return false;
        if (value.equals("")) return false;
        if(value.length() != USERID_LENGTH) return false;
        try {
            long userID = new Long(value).longValue();
            if ( userID  >= 0 ) {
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

    public int sumOfDigits() {
        int sumOfDigits = 0;
        int myLength = length();

        for ( int i=0; i  <  myLength; i++) {
            // Character.digit gives -1 for a non-digit, so each such character lowers the sum by
            // one; "123456789" sums to 45.
            sumOfDigits = sumOfDigits +
                Character.digit( value.charAt(i),10);
        }
        return sumOfDigits;
    }

    public SocialSecurityNumber toSSN() {
        return new SocialSecurityNumberBean( value);
    }

    public String toString() {
        return "<<UserID:" + value +">>";
    }

}

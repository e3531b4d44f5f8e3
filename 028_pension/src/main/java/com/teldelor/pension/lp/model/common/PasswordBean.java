/*
 * Holds a PIN as a string and converts it to and from a stored numeric form using the digit sum of
 * a UserID: encrypt yields digitSum * pin + digitSum and decrypt reverses it, so both calls need
 * the same UserID. inputEdit accepts exactly five digits with no leading zero.
 */
package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.model.common.UserID;

public class PasswordBean implements Password {

    private String value;
    private int PIN_LENGTH = 5;

    public PasswordBean() {
    }

    public PasswordBean(String aPasswordString) {
        this.value = aPasswordString;
    }

    public Password decrypt(UserID aUserID) {
        long   sumOfDigits  = ((UserIDBean)aUserID).sumOfDigits();
        long   encryptedPassword =  getValueAsLong();
        // With user ID 123456789 the digit sum is 45, so PIN 12345 is stored as 555570 and (555570
        // - 45) / 45 gives back 12345; a digit sum of zero makes this division throw
        // ArithmeticException.
        long   decryptedPassword = (encryptedPassword - sumOfDigits)/sumOfDigits;
        // Parsing through Integer throws NumberFormatException when the result does not fit in an
        // int.
        Integer value = new Integer(String.valueOf(decryptedPassword));

        return new PasswordBean(value.toString());
    }

    public Password encrypt(UserID aUserID) {
        long   sumOfDigits  = ((UserIDBean)aUserID).sumOfDigits();
        long   encryptedPassword    = sumOfDigits * getValueAsLong() + sumOfDigits;
        return new PasswordBean( String.valueOf(encryptedPassword));
    }

    public boolean equals(Object aPassword) {
        // The cast throws ClassCastException for a non-PasswordBean argument; two null values
        // count as equal.
        String otherValue = ((PasswordBean)aPassword).getValue();
        if (this.getValue() == null) {
            return (otherValue == null);
        }
        return this.getValue().equals(otherValue);
    }

    public String getValue() {
        return this.value;
    }

    public long getValueAsLong() {
        return Long.parseLong(value);
    }

    public boolean inputEdit() {

        if (value == null) return false;
        if (value.equals("")) return false;
        if(value.length() != PIN_LENGTH) return false;
        if(value.startsWith("0")) return false;
        try {
            long PIN = new Long(value).longValue();
            if ( PIN  >= 0 ) {
               return true;
            }else {
                return false;
            }
        } catch ( NumberFormatException e) {
            return false;
        }
    }

    public boolean isDefault(UserID aUserID) {
        //TODO Needs implementation
        return false;
    }

    public int length() {
        return value.length();
    }

    public String toString() {
        return "<<Password:" + value + ">>";
    }

}

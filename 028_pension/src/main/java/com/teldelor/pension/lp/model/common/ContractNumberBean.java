/*
 * Wraps a contract number string with equality and hashing by its value, bare and labelled string
 * forms, and inputEdit, which accepts only five to seven characters that parse as a non-negative
 * long.
 */
package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.ContractNumber;

public class ContractNumberBean implements ContractNumber {

    String value;

    private static final int CONTRACT_NUMBER_MIN_LENGTH = 5;
    private static final int CONTRACT_NUMBER_MAX_LENGTH = 7;

    public ContractNumberBean() {
    }

    public ContractNumberBean(String aCNString) {
        this.value = aCNString;
    }

    public boolean equals(Object aContractNumberBean) {
        if (aContractNumberBean == null) {
            return false;
        }
        else {
            // The argument must be a ContractNumberBean or the cast throws ClassCastException; a
            // null value in this bean throws NullPointerException.
            return getValue().equals(((ContractNumberBean)aContractNumberBean).getValue());
        }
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
        int SSNLength = value.trim().length();
        if(SSNLength < CONTRACT_NUMBER_MIN_LENGTH || SSNLength > CONTRACT_NUMBER_MAX_LENGTH ) return false;

        try {
            // Length is measured after trimming but parsing uses the untrimmed value, so " 12345"
            // passes the length test, fails here and returns false; "-1234" parses to a negative
            // number and is also rejected.
            long CN = new Long(value).longValue();
            if ( CN >= 0 ) {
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

    public String toString() {
        return "<<Contract Number:" + value + ">>";
    }

    public String toUndecoratedString() {
        return value;
    }
}

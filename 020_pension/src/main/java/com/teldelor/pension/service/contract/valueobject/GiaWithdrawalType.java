/*
 * Ties two withdrawal types to stored database codes and converts a stored code back to its
 * constant.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

public enum GiaWithdrawalType {
   
	HARDSHIP("HSW"), LOAN("LRK");

    private final String dbCode;

    private GiaWithdrawalType(String dbCode) {
        this.dbCode = dbCode;
    }

    private Object readResolve() throws ObjectStreamException {
		return GiaWithdrawalType.valueOf(name());
	}
    
    /**
     * Loops over values and stops at the first exact, case-sensitive match, so "LRK" gives LOAN;
     * null or any unmatched code leaves conversion null and throws IllegalArgumentException.
     */
    public static GiaWithdrawalType convertFromDbCode(String dbCode) {
        GiaWithdrawalType conversion = null;
        for (GiaWithdrawalType type: GiaWithdrawalType.values()) {
           if (type.dbCode.equals(dbCode)) {
               conversion = type;
               break;
           }
        }
        if (conversion == null) {
            throw new IllegalArgumentException("Unrecognized code " + dbCode);
        }
        return conversion;
    }
}

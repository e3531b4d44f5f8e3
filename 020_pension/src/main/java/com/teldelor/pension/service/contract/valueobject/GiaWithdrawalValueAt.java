/*
 * Maps stored database codes to three valuation choices, treats blank input as NONE, and returns
 * each constant's code through getValue.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

import org.apache.commons.lang.StringUtils;

public enum GiaWithdrawalValueAt {

    NONE(""),
    BOOK("BV"), 
    LESSER_MARKET_BOOK("LS");

    private final String dbCode;

    private GiaWithdrawalValueAt(String dbCode) {
        this.dbCode = dbCode;
    }
    
    private Object readResolve() throws ObjectStreamException {
		return GiaWithdrawalValueAt.valueOf(name());
	}

    public static GiaWithdrawalValueAt convertFromDbCode(String dbCode) {
        GiaWithdrawalValueAt conversion = null;
        // Null, empty or whitespace-only input returns NONE before the loop, so NONE's empty code
        // is never reached by matching.
        if (StringUtils.isBlank(dbCode)) {
        	conversion = GiaWithdrawalValueAt.NONE;
        }
        else {
        	for (GiaWithdrawalValueAt type: GiaWithdrawalValueAt.values()) {
        		// The match is exact and case-sensitive: "BV" gives BOOK, but "bv" or " BV"
        		// throws.
        		if (type.dbCode.equals(dbCode)) {
        			conversion = type;
        			break;
        		}
        	}
        }
        if (conversion == null) {
            throw new IllegalArgumentException("Unrecognized code " + dbCode);
        }
        return conversion;
    }
    
    /**
     * Returns the stored code; NONE gives "", which convertFromDbCode maps back to NONE.
     */
    public String getValue(){
    	return this.dbCode;
    }

}

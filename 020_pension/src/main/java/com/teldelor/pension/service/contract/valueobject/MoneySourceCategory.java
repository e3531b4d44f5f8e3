/*
 * Maps each money source category constant to its two-letter database code, and convertDbCode
 * turns a stored code back into the constant.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

/**
 * Enum type that maps to the Money Source Category codes.
 *
 *
 */
public enum MoneySourceCategory {
    REGULAR("RG"),
    ROLLOVER("TR");
    
    private final String dbCode;
    
    private MoneySourceCategory(String dbCode) {
        this.dbCode = dbCode;
    }
    
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }
    
    public static MoneySourceCategory convertDbCode(String dbCode) {
        MoneySourceCategory ret = null;
        for (MoneySourceCategory tmpVar : MoneySourceCategory.values()) {
            // Match is exact and case-sensitive: "TR" gives ROLLOVER, while "tr", an unknown code
            // or null leaves ret null.
            if (tmpVar.dbCode.equals(dbCode)) {
                ret = tmpVar;
                break;
            }
        }
        return ret;
    }

}

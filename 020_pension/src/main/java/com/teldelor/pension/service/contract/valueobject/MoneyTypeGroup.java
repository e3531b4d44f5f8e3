/*
 * Maps each money type group to a database code, exposed by getDatabaseCode and turned back into
 * the constant by convertDbCode.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

/**
 * Enum type for Money Type Groups.
 *
 */
public enum MoneyTypeGroup {
    
    EMPLOYER("ER"),
    
    EMPLOYEE("EE"),
    
    UNVESTED("UM");

    private final String dbCode;
    
    private MoneyTypeGroup(String dbCode) {
        this.dbCode = dbCode;
    }
    
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }
    
    public String getDatabaseCode() {
        return dbCode;
    }

    /**
     * Scans the three constants in order; since each code is distinct,
     * convertDbCode(g.getDatabaseCode()) returns g, while "ee", an unknown code or null returns
     * null.
     */
    public static MoneyTypeGroup convertDbCode(String dbCode) {
        MoneyTypeGroup ret = null;
        for (MoneyTypeGroup tmpVar : MoneyTypeGroup.values()) {
            if (tmpVar.dbCode.equals(dbCode)) {
                ret = tmpVar;
                break;
            }
        }
        return ret;
    }
}

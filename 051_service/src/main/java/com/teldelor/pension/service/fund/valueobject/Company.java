/*
 * Lists the two companies, each with a database code, a fund sheet parameter and a content
 * Location. convertFromDbCode scans the constants to map a stored code back to its constant.
 */
package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.content.valueobject.Location;

import java.io.ObjectStreamException;

/**
 * Companies providing funds, each with its database code, fund sheet
 * parameter and content location.
 *
 */
public enum Company {
    US("019", "USA", Location.US),
    NY("094", "NY", Location.NEW_YORK);
    
    private final String dbCode;
    
    private final String fundSheetParameter;
    
    private final Location cmaObject;
    
    private Company(String dbCode, String fundSheetParameter, 
            Location cmaObject) {
        this.dbCode = dbCode;
        this.fundSheetParameter = fundSheetParameter;
        this.cmaObject = cmaObject;
    }
    
    public String getDbCode() {
        return dbCode;
    }

    public String getFundSheetParameter() {
        return fundSheetParameter;
    }
    
    public Location getCmaObject() {
        return cmaObject;
    }
    
    /**
     * Returns the constant with the same name, so a deserialized value is the same instance as the
     * declared one.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }

    /**
     * Exact string match: "094" gives NY, while "94", null or an unknown code throws
     * IllegalArgumentException.
     */
    public static Company convertFromDbCode(final String dbCode) {
        Company co = null;
        for (final Company value : values()) {
            if (value.dbCode.equals(dbCode)) {
                co = value;
                break;
            }
        }
        if (co == null) {
            throw new IllegalArgumentException(
                    "No such database code, " + dbCode);
        }
        return co;
    }
}

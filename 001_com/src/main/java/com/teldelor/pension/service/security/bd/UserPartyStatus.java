package com.teldelor.pension.service.security.bd;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * An enum type for PartyStatus.
 * 
 */
public enum UserPartyStatus {
   
    /**
     * Each code must be distinct. A duplicate would overwrite the earlier constant in
     * lookupByCode, so getByCode could never return that constant.
     */
    Active("AC"),
	Pending("PN"),
	Inactive("IN");

    private String code;
    
    private static final Map<String, UserPartyStatus> lookupByCode = new HashMap<String, UserPartyStatus>(17);

	// Populate lookup Map
    static {
        // Enum constants are constructed before this static block runs, so getCode already holds
        // each code here.
        for (UserPartyStatus t : EnumSet.allOf(UserPartyStatus.class))
            lookupByCode.put(t.getCode(), t);
    }
    
    UserPartyStatus(String code) {
    	this.code = code;
    }

    /**
     * Returns the unique code for this UserPartyStatus
     * 
     * @return unique code
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Returns the unique UserPartyStatus for a given unique code.
     * 
     * @param value
     *            status code
     * @return UserPartyStatus
     */
    public static UserPartyStatus getByCode(String value) {
        // Returns null for an unknown code or for null.
        return lookupByCode.get(value);
    }
    
}

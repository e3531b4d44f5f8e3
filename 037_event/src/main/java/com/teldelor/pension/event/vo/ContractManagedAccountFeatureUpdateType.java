/*
 * Translates the managed-account update code to and from its constants through a static lookup map
 * built at class load; the empty code resolves to NO_CHANGE.
 */
package com.teldelor.pension.event.vo;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Static instances used to to represent commonly used types of contract features
 * 
 * 
 */
public enum ContractManagedAccountFeatureUpdateType {
    NO_CHANGE(""),
    MANAGE_ACCOUNT_SELECTION("Y"),
    MANAGE_ACCOUNT_DESELECTION("N");
    
    private String code;

    private ContractManagedAccountFeatureUpdateType(String code) {
        this.code = code;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public static ContractManagedAccountFeatureUpdateType get(String code) {
        return lookup.get(code);
    }
    
    private static final Map<String, ContractManagedAccountFeatureUpdateType> lookup = new HashMap<String, ContractManagedAccountFeatureUpdateType>();
    static {
        for (ContractManagedAccountFeatureUpdateType s : EnumSet.allOf(ContractManagedAccountFeatureUpdateType.class)) {
            lookup.put(s.getCode(), s);
        }
    }
}

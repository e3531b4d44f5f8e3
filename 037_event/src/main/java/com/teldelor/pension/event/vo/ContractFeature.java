/*
 * Maps each contract feature constant to a short feature code and back; get looks up a code in a
 * map filled once when the enum class initializes, so callers can turn stored codes into
 * constants.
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
public enum ContractFeature {
    NO_FEATURE(""),
    HARDSHIP_WITHDRAWAL("HSW"),
    INSERVICE_WITHDRAWAL("ISW"),
    PRERETIREMENT_WITHDRAWAL("PRW"),
    VOLUNTARY_CONTRIBUTIONS_WITHDRAWAL("VCW"),
    LOAN("LRK"),
    DIRECT_DEBIT("DDB"),
    PERSONAL_BROKERAGE_ACCOUNT("PBA"),
    JOHNHANCOCK_PASSIVE_TRUSTEE("PTR");
    
    private String featureCode;

    private ContractFeature(String featureCode) {
        this.featureCode = featureCode;
    }
    
    public String getCode() {
        return this.featureCode;
    }
    
    /**
     * Exact, case-sensitive match; an unknown code or null yields null rather than an exception.
     */
    public static ContractFeature get(String featureCode) {
        return lookup.get(featureCode);
    }
    
    private static final Map<String, ContractFeature> lookup = new HashMap<String, ContractFeature>();
    static {
        for (ContractFeature s : EnumSet.allOf(ContractFeature.class)) {
            lookup.put(s.getCode(), s);
        }
    }
}

package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.util.Constants.ValidatorControl;

import java.io.ObjectStreamException;

/**
 * Contract features checked by the contract validators. Each feature carries the control that
 * validates it and either its Apollo feature code or its plan information description.
 */
public enum ContractValidationDetail {
    /**
     * For PIF entries the second argument is a plan description, not a short code, but it is
     * stored in the same field as the Apollo codes.
     */
    AUTOMATIC_CONTRIBUTIONS(ValidatorControl.PIF, "Plan allows for automatic contribution withdrawals"),
    HARDSHIP(ValidatorControl.APOLLO, "HA"), 
    PRE_RETIREMENT(ValidatorControl.APOLLO, "PD"),
    LOANS(ValidatorControl.PIF, "Plan allows loans"), 
    MANDATORY_DISTRIBUTION(ValidatorControl.PIF, "Mandatory Distributions Allowed"),
    VOLUNTARY_CONTRIBUTIONS(ValidatorControl.APOLLO, "VC");

    private ValidatorControl control;
    private String apolloFeatureCode;
    
    /**
     * Constants built this way have a null feature code, and convertDatabaseCode never returns
     * them.
     */
    ContractValidationDetail(ValidatorControl control) {
        this(control, null);
    }

    ContractValidationDetail(ValidatorControl control, String apolloFeatureCode) {
        this.control = control;
        this.apolloFeatureCode = apolloFeatureCode;
    }
    
    public ValidatorControl getControl() {
        return control;
    }
    
    public String getApolloFeatureCode() {
        return apolloFeatureCode;
    }

    /**
     * Matches the trimmed code exactly against each constant's stored code, in declaration order.
     * For example, " HA " gives HARDSHIP and "VC" gives VOLUNTARY_CONTRIBUTIONS. The code must not
     * be null, because trim is called on it.
     */
    public static ContractValidationDetail convertDatabaseCode(String code) {
        ContractValidationDetail feature = null;
        for(ContractValidationDetail candidate : values()) {
            if(candidate.getApolloFeatureCode() != null
                    && candidate.getApolloFeatureCode().equals(code.trim())) {
                feature = candidate;
                break;
            }
        }
        // An unknown or empty code throws instead of returning null, so callers never get a null
        // feature back.
        if(feature == null) {
            throw new IllegalArgumentException("This Apollo Feature is not defined in enum: " + code);
        }
        return feature;
    }
 
    /**
     * To ensure de-serialization works as expected, make sure that the readResolve method returns
     * one of the enum constants that have been instantiated by the class loader, based on the
     * serialized enum's name.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }
}

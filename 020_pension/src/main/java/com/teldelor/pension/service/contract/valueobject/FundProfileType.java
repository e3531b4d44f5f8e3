/*
 * Names seven fund profile kinds as plain enum constants with no attached data.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

public enum FundProfileType {
        
	GUARANTEED_INTEREST_ACCOUNT,
	
	GUARANTEED_INCOME_FOR_LIFE,

	PERSONAL_BROKERAGE_ACCOUNT, 
	
	STABLE_VALUE_FUND,
	
	MONEY_MARKET_FUND,
	
	RETIREMENT_CHOICES,

	RETIREMENT_LIVING;
	
	/**
	 * Resolves a deserialized value to the constant of the same name through valueOf.
	 */
	private Object readResolve() throws ObjectStreamException {
		return FundProfileType.valueOf(name());
    }
}

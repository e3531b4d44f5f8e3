package com.teldelor.pension.service.contract.util;

import java.io.Serializable;

/**
 * Holds the option code and pricing grid code of a small plan feature.
 *
 */
public class SmallPlanFeatureDetails implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String optionCode;
	private final String pricingGridCode;
	
	/**
	 * Values are stored as given, with no null checks. Both fields are final, so a built instance
	 * never changes.
	 */
	public SmallPlanFeatureDetails(String optionCode, String pricingGridCode) {
		this.optionCode = optionCode;
		this.pricingGridCode = pricingGridCode;
	}
	

	public String getOptionCode() {
		return optionCode;
	}

	public String getPricingGridCode() {
		return pricingGridCode;
	}

}

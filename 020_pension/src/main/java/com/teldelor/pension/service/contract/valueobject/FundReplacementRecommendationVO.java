/*
 * Pairs a current fund with its recommended replacement, each given by name and code, as four
 * unchecked string bean properties.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

public class FundReplacementRecommendationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currentFundName;

	/**
	 * Accessor names follow this lowercase f, getCurrentfundCode and setCurrentfundCode, unlike
	 * replacementFundCode, so mapping by property name must use currentfundCode.
	 */
	private String currentfundCode;

	private String replacementFundName;

	private String replacementFundCode;

	public String getCurrentFundName() {
		return currentFundName;
	}

	public void setCurrentFundName(String currentFundName) {
		this.currentFundName = currentFundName;
	}

	public String getCurrentfundCode() {
		return currentfundCode;
	}

	public void setCurrentfundCode(String currentfundCode) {
		this.currentfundCode = currentfundCode;
	}

	public String getReplacementFundName() {
		return replacementFundName;
	}

	public void setReplacementFundName(String replacementFundName) {
		this.replacementFundName = replacementFundName;
	}

	public String getReplacementFundCode() {
		return replacementFundCode;
	}

	public void setReplacementFundCode(String replacementFundCode) {
		this.replacementFundCode = replacementFundCode;
	}

}

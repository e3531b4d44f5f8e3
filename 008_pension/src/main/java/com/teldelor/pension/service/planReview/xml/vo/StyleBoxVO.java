/*
 * Holds an investment option count and a YesNo flag as a serializable bean. The count starts at
 * zero, while the flag starts as null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

public class StyleBoxVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private BigInteger investmentOptionCount;
	
	private YesNo isStyleMandatoryIndicator;
	
	/**
	 * Setting the count to BigInteger.ZERO makes a new instance report 0 instead of null.
	 * setInvestmentOptionCount can still store null afterwards.
	 */
	public StyleBoxVO() {
		this.investmentOptionCount = BigInteger.ZERO;
	}

	public BigInteger getInvestmentOptionCount() {
		return investmentOptionCount;
	}

	public void setInvestmentOptionCount(BigInteger investmentOptionCount) {
		this.investmentOptionCount = investmentOptionCount;
	}

	public YesNo getIsStyleMandatoryIndicator() {
		return isStyleMandatoryIndicator;
	}

	public void setIsStyleMandatoryIndicator(YesNo isStyleMandatoryIndicator) {
		this.isStyleMandatoryIndicator = isStyleMandatoryIndicator;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * 
 * This class is to hold the value object for SVGIF FUND
 * 
 *
 */
public class SvgifFund implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are package-private and start null. The crediting rate is kept as text, and this
	 * class never parses it.
	 */
	String fundId;
	String fundCreditingRate;
	
	public String getFundId() {
		return fundId;
	}
	/**
	 * @param fundId the fundId to set
	 */
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}
	/**
	 * @return the fundCreditingRate
	 */
	public String getFundCreditingRate() {
		return fundCreditingRate;
	}
	/**
	 * @param fundCreditingRate the fundCreditingRate to set
	 */
	public void setFundCreditingRate(String fundCreditingRate) {
		this.fundCreditingRate = fundCreditingRate;
	}
}

package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Cost summary with two yes/no indicators. Every field starts null, and nothing here supplies zero
 * or NO as a fallback.
 */
public class SummaryVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 differ. Use compareTo when testing
	 * these costs for equality.
	 */
	private BigDecimal underlyingFundNetCost;
	private BigDecimal johnHancockServicesCost;
	private BigDecimal otherServicesTotalCost;
	/**
	 * Null is possible besides the YesNo constants, so code reading this indicator needs a branch
	 * for it.
	 */
	private YesNo thirdPartyServicesIndicator;
	private YesNo marketValueEqualizerIndicator;
	/**
	 * Stored apart from the three cost fields above. Nothing in this class computes it or checks
	 * that it equals their sum, so whoever sets the parts must set this as well.
	 */
	private BigDecimal totalServicesCost;
	
	/**
	 * Getter for the <code>underlyingFundNetCost</code>
	 * @return Returns the underlyingFundNetCost
	 */
	public BigDecimal getUnderlyingFundNetCost() {
		
		return underlyingFundNetCost;
	}
	/**
	 * Setter for the <code>underlyingFundNetCost</code>
	 * @param underlyingFundNetCost The underlyingFundNetCost to set
	 */
	public void setUnderlyingFundNetCost(BigDecimal underlyingFundNetCost) {
		this.underlyingFundNetCost = underlyingFundNetCost;
	}
	/**
	 * Getter for the <code>johnHancockServicesCost</code>
	 * @return Returns the johnHancockServicesCost
	 */
	public BigDecimal getJohnHancockServicesCost() {
		
		return johnHancockServicesCost;
	}
	/**
	 * Setter for the <code>johnHancockServicesCost</code>
	 * @param johnHancockServicesCost The johnHancockServicesCost to set
	 */
	public void setJohnHancockServicesCost(BigDecimal johnHancockServicesCost) {
		this.johnHancockServicesCost = johnHancockServicesCost;
	}
	/**
	 * Getter for the <code>otherServicesTotalCost</code>
	 * @return Returns the otherServicesTotalCost
	 */
	public BigDecimal getOtherServicesTotalCost() {
		
		return otherServicesTotalCost;
	}
	
	/**
	 * Setter for the <code>otherServicesTotalCost</code>
	 * @param otherServicesTotalCost otherServicesTotalCost 
	 */
	public void setOtherServicesTotalCost(BigDecimal otherServicesTotalCost) {
		this.otherServicesTotalCost = otherServicesTotalCost;
	}
	/**
	 * Getter for the <code>thirdPartyServicesIndicator</code>
	 * @return Returns the thirdPartyServicesIndicator
	 */
	public YesNo getThirdPartyServicesIndicator() {
		
		return thirdPartyServicesIndicator;
	}

	/**
	 * Setter for the <code>thirdPartyServicesIndicator</code>
	 * @param thirdPartyServicesIndicator the thirdPartyServicesIndicator to set 
	 */
	public void setThirdPartyServicesIndicator(YesNo thirdPartyServicesIndicator) {
		this.thirdPartyServicesIndicator = thirdPartyServicesIndicator;
	}

	/**
	 * Getter for the <code>marketValueEqualizerIndicator</code>
	 * @return marketValueEqualizerIndicator
	 */
	public YesNo getMarketValueEqualizerIndicator() {
		return marketValueEqualizerIndicator;
	}
	/**
	 * Setter for the <code>marketValueEqualizerIndicator</code>
	 * @param marketValueEqualizerIndicator the marketValueEqualizerIndicator to set 
	 */
	public void setMarketValueEqualizerIndicator(
			YesNo marketValueEqualizerIndicator) {
		this.marketValueEqualizerIndicator = marketValueEqualizerIndicator;
	}
	/**
	 * Getter for the <code>totalServicesCost</code>
	 * @return Returns the totalServicesCost
	 */
	public BigDecimal getTotalServicesCost() {
		return totalServicesCost;
	}
	
	/**
	 * Setter for the <code>totalServicesCost</code>
	 * @param totalServicesCost The totalServicesCost to set
	 */
	public void setTotalServicesCost(BigDecimal totalServicesCost) {
		this.totalServicesCost = totalServicesCost;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}

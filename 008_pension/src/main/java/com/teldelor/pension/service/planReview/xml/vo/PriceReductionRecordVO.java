package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One price-reduction entry. Every field has a non-null default: an empty type, a zero amount, and
 * not waived. The setters do not reject null, so the defaults hold only until a caller passes
 * null.
 */
public class PriceReductionRecordVO implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String priceReductionType = "";

	/**
	 * BigDecimal.ZERO has scale 0. It equals new BigDecimal("0.00") under compareTo, but not under
	 * equals.
	 */
	private BigDecimal reductionAmount = BigDecimal.ZERO;
	
	private YesNo waivedIndicator = YesNo.NO;
	
	

	/**
	 * @return the priceReductionType
	 */
	public String getPriceReductionType() {
		return priceReductionType;
	}

	/**
	 * @param priceReductionType the priceReductionType to set
	 */
	public void setPriceReductionType(String priceReductionType) {
		this.priceReductionType = priceReductionType;
	}

	/**
	 * @return the reductionAmount
	 */
	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	/**
	 * @param reductionAmount the reductionAmount to set
	 */
	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	/**
	 * @return the waivedIndicator
	 */
	public YesNo getWaivedIndicator() {
		return waivedIndicator;
	}

	/**
	 * @param waivedIndicator the waivedIndicator to set
	 */
	public void setWaivedIndicator(YesNo waivedIndicator) {
		this.waivedIndicator = waivedIndicator;
	}

}

/*
 * Holds five BigDecimal percentage fields for an allocation, plus a total. The five cover
 * target-date or lifestyle options, equity, bond, capital preservation or guaranteed accounts, and
 * other. Every field starts at zero. The setters store values without checks, so nothing enforces
 * a range or makes total equal the sum of the rest. The class inherits Object's toString, so
 * printing it shows the class name and hash code rather than the field values.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * @fileName			: AllocationsVO.java
 * @description			: Holds Values for Allocations 
 */

public class AllocationsVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private BigDecimal percentageTargetDateOrLifestyleAssetAllocationOptions;
	private BigDecimal percentageEquity;
	private BigDecimal percentageBond;
	private BigDecimal percentageCapitalPreservationOrGuaranteedAccounts;
	private BigDecimal percentageOther;
	private BigDecimal total;
	
	/**
	 * The explicit super() only runs Object's constructor. The zero assignments after it are what
	 * keep the getters from returning null on a fresh object.
	 */
	public AllocationsVO() {
		super();
		this.percentageTargetDateOrLifestyleAssetAllocationOptions = BigDecimal.ZERO;
		this.percentageEquity = BigDecimal.ZERO;
		this.percentageBond = BigDecimal.ZERO;
		this.percentageCapitalPreservationOrGuaranteedAccounts = BigDecimal.ZERO;
		this.percentageOther = BigDecimal.ZERO;
		this.total = BigDecimal.ZERO;
	}
	
	public BigDecimal getPercentageTargetDateOrLifestyleAssetAllocationOptions() {
		return percentageTargetDateOrLifestyleAssetAllocationOptions;
	}
	public void setPercentageTargetDateOrLifestyleAssetAllocationOptions(
			BigDecimal percentageTargetDateOrLifestyleAssetAllocationOptions) {
		this.percentageTargetDateOrLifestyleAssetAllocationOptions = percentageTargetDateOrLifestyleAssetAllocationOptions;
	}
	public BigDecimal getPercentageEquity() {
		return percentageEquity;
	}
	public void setPercentageEquity(BigDecimal percentageEquity) {
		this.percentageEquity = percentageEquity;
	}
	public BigDecimal getPercentageBond() {
		return percentageBond;
	}
	public void setPercentageBond(BigDecimal percentageBond) {
		this.percentageBond = percentageBond;
	}
	public BigDecimal getPercentageCapitalPreservationOrGuaranteedAccounts() {
		return percentageCapitalPreservationOrGuaranteedAccounts;
	}
	public void setPercentageCapitalPreservationOrGuaranteedAccounts(
			BigDecimal percentageCapitalPreservationOrGuaranteedAccounts) {
		this.percentageCapitalPreservationOrGuaranteedAccounts = percentageCapitalPreservationOrGuaranteedAccounts;
	}
	public BigDecimal getPercentageOther() {
		return percentageOther;
	}
	public void setPercentageOther(BigDecimal percentageOther) {
		this.percentageOther = percentageOther;
	}
	public BigDecimal getTotal() {
		return total;
	}
	/**
	 * Example: setting equity to 60 and bond to 40 leaves total at zero until this setter is
	 * called with 100.
	 */
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
}

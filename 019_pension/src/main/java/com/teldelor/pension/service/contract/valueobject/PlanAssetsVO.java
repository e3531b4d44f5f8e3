/*
 * Carries a plan's asset figures as a serializable bean: total, allocated, cash, brokerage and
 * uninvested amounts, loan count and loan totals, a blended asset charge and an as-of date. Every
 * field starts null and is set and read exactly as given. Nothing here adds the parts up, checks
 * them against the total or validates ranges.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A value object used to contain plan asset information.
 * 
 */
public class PlanAssetsVO implements Serializable {
	
	private BigDecimal totalPlanAssetsAmount;
	private BigDecimal allocatedAssetsAmount;
	private BigDecimal cashAccountAmount;
	private BigDecimal personalBrokerageAccountAmount;
	private BigDecimal uninvestedAssetsAmount;
	private BigDecimal version;
	/**
	 * noOfLoans is a count held as a BigDecimal. BigDecimal.equals also compares scale, so 2 and
	 * 2.0 are unequal by equals but equal by compareTo.
	 */
	private BigDecimal noOfLoans;
	private BigDecimal loanAssets;
	private BigDecimal outstandingLoans;
	/**
	 * blendedAssetCharge and assetChargeAsOfDate have separate setters, so setting one leaves the
	 * other as it was.
	 */
	private BigDecimal blendedAssetCharge;
	private Date assetChargeAsOfDate;

	/**
	 * Returns the stored total, not a sum of the other amounts, and it is null until
	 * setTotalPlanAssetsAmount runs.
	 */
	public BigDecimal getTotalPlanAssetsAmount() {
		return totalPlanAssetsAmount;
	}
	
	public void setTotalPlanAssetsAmount(BigDecimal totalPlanAssetsAmount) {
		this.totalPlanAssetsAmount = totalPlanAssetsAmount;
	}
	
	public BigDecimal getAllocatedAssetsAmount() {
		return allocatedAssetsAmount;
	}
	
	public void setAllocatedAssetsAmount(BigDecimal allocatedAssetsAmount) {
		this.allocatedAssetsAmount = allocatedAssetsAmount;
	}
	
	public BigDecimal getCashAccountAmount() {
		return cashAccountAmount;
	}
	
	public void setCashAccountAmount(BigDecimal cashAccountAmount) {
		this.cashAccountAmount = cashAccountAmount;
	}
	
	public BigDecimal getPersonalBrokerageAccountAmount() {
		return personalBrokerageAccountAmount;
	}
	
	public void setPersonalBrokerageAccountAmount(
			BigDecimal personalBrokerageAccountAmount) {
		this.personalBrokerageAccountAmount = personalBrokerageAccountAmount;
	}
	
	public BigDecimal getUninvestedAssetsAmount() {
		return uninvestedAssetsAmount;
	}
	
	public void setUninvestedAssetsAmount(BigDecimal uninvestedAssetsAmount) {
		this.uninvestedAssetsAmount = uninvestedAssetsAmount;
	}

	public BigDecimal getVersion() {
		return version;
	}

	public void setVersion(BigDecimal version) {
		this.version = version;
	}

	public BigDecimal getNoOfLoans() {
		return noOfLoans;
	}

	public void setNoOfLoans(BigDecimal noOfLoans) {
		this.noOfLoans = noOfLoans;
	}

	public BigDecimal getLoanAssets() {
		return loanAssets;
	}

	public void setLoanAssets(BigDecimal loanAssets) {
		this.loanAssets = loanAssets;
	}

	public BigDecimal getOutstandingLoans() {
		return outstandingLoans;
	}

	public void setOutstandingLoans(BigDecimal outstandingLoans) {
		this.outstandingLoans = outstandingLoans;
	}

	public BigDecimal getBlendedAssetCharge() {
		return blendedAssetCharge;
	}

	public void setBlendedAssetCharge(BigDecimal blendedAssetCharge) {
		this.blendedAssetCharge = blendedAssetCharge;
	}

	public Date getAssetChargeAsOfDate() {
		return assetChargeAsOfDate;
	}

	public void setAssetChargeAsOfDate(Date assetChargeAsOfDate) {
		this.assetChargeAsOfDate = assetChargeAsOfDate;
	}

}

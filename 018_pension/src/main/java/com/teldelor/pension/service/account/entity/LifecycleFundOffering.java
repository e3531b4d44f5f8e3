package com.teldelor.pension.service.account.entity;

import java.util.Date;

/**
 * This class describes how the lifecycle fund is offered in a given contract.
 * 
 */
public class LifecycleFundOffering extends PooledFundOffering {

	/**
	 * Adds to PooledFundOffering a retirement date range and a fund family code. Both bounds stay
	 * null until set, and each is stored independently.
	 */
	private Date retirementDateMin = null;
	private Date retirementDateMax = null;
	private String fundFamilyCd;
	
	
	/**
	 * @return Returns the retirementDateMax.
	 */
	public Date getRetirementDateMax() {
		return retirementDateMax;
	}

	/**
	 * @param retirementDateMax The retirementDateMax to set.
	 */
	public void setRetirementDateMax(Date retirementDateMax) {
		this.retirementDateMax = retirementDateMax;
	}

	/**
	 * @return Returns the retirementDateMin.
	 */
	public Date getRetirementDateMin() {
		return retirementDateMin;
	}

	/**
	 * @param retirementDateMin The retirementDateMin to set.
	 */
	public void setRetirementDateMin(Date retirementDateMin) {
		this.retirementDateMin = retirementDateMin;
	}

	public String getFundFamilyCd() {
	    return fundFamilyCd;
	}
	
	public void setFundFamilyCd(String fundFamilyCd) {
	    this.fundFamilyCd = fundFamilyCd;
	}


}

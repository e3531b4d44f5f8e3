/*
 * Holds one fund record as a mutable serializable bean, with a getter and setter for each field
 * and no checks or derived values.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * A data transport object that contains fund information
 */
public class JHIFundsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fundGroup;
	
	/**
	 * startDate and endDate are stored as given. Nothing here checks that either one is present or
	 * that the start comes before the end.
	 */
	private Date startDate;
	
	private Date endDate;
	
	/**
	 * investmentID, rateType, classID and fundCode are free strings with no format or length rule.
	 */
	private String investmentID;
	
	private String rateType;
	
	private String classID;
	
	private String fundCode;
	

	public String getFundGroup() {
		return fundGroup;
	}

	public void setFundGroup(String fundGroup) {
		this.fundGroup = fundGroup;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getInvestmentID() {
		return investmentID;
	}

	public void setInvestmentID(String investmentID) {
		this.investmentID = investmentID;
	}

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public String getClassID() {
		return classID;
	}

	public void setClassID(String classID) {
		this.classID = classID;
	}

	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

}

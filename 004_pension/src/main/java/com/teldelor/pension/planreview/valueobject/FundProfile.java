/*
 * Mutable holder pairing a fund code and investment id with a net balance, set and read through
 * plain accessors without checks.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;

public class FundProfile {
	private String fundCode;
	private String investmentId;
	
	/**
	 * Starts at zero, so an unset balance reads as zero rather than null; package access lets
	 * same-package code write it directly.
	 */
	BigDecimal netBalance = BigDecimal.ZERO;
	
	public BigDecimal getNetBalance() {
		return netBalance;
	}

	public void setNetBalance(BigDecimal netBalance) {
		this.netBalance = netBalance;
	}

	public String getFundCode() {
	    return fundCode;
	}
	
	public void setFundCode(String fundCode) {
	    this.fundCode = fundCode;
	}
	
	public String getInvestmentId() {
	    return investmentId;
	}
	
	public void setInvestmentId(String investmentId) {
	    this.investmentId = investmentId;
	}
}

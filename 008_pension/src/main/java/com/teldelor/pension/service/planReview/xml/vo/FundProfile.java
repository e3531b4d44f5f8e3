/*
 * Serializable record pairing a fund code and investment id with a net balance.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundProfile implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String fundCode;
	private String investmentId;
	/**
	 * Package-private and defaulted to BigDecimal.ZERO, so an unset balance reads as zero rather
	 * than null; setNetBalance can still store null.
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

/*
 * Holds one chart entry as a percentage and an amount, both null until set, with no check between
 * them. The explicit no-argument constructor adds nothing to default initialization but keeps a
 * public no-arg constructor available.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class OverallBreakDownChartDataVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private BigDecimal investmentPercentage;
	private BigDecimal investmentAmount;
	
	
	public OverallBreakDownChartDataVO() {
	}


	public BigDecimal getInvestmentPercentage() {
		return investmentPercentage;
	}


	public void setInvestmentPercentage(BigDecimal investmentPercentage) {
		this.investmentPercentage = investmentPercentage;
	}


	public BigDecimal getInvestmentAmount() {
		return investmentAmount;
	}


	public void setInvestmentAmount(BigDecimal investmentAmount) {
		this.investmentAmount = investmentAmount;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}

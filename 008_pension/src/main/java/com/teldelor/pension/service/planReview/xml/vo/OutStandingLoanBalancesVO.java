/*
 * Pairs the outstanding loan balance and total asset amounts with two PieChartDataTypeVO slices,
 * one for loan balances and one for non-loan assets. The amounts and the slices are set
 * separately, so nothing here computes one from the other or keeps them consistent.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class OutStandingLoanBalancesVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private BigDecimal outStandingLoanBalanceAmout;
	private BigDecimal totalAssetsAmout;

	/**
	 * Package-private, so same-package classes can assign these slices without going through the
	 * setters.
	 */
	PieChartDataTypeVO outStandingLoanBalances;
	PieChartDataTypeVO totalNonLoanAssets;
	
	public BigDecimal getOutStandingLoanBalanceAmout() {
		return outStandingLoanBalanceAmout;
	}
	public void setOutStandingLoanBalanceAmout(
			BigDecimal outStandingLoanBalanceAmout) {
		this.outStandingLoanBalanceAmout = outStandingLoanBalanceAmout;
	}
	public BigDecimal getTotalAssetsAmout() {
		return totalAssetsAmout;
	}
	public void setTotalAssetsAmout(BigDecimal totalAssetsAmout) {
		this.totalAssetsAmout = totalAssetsAmout;
	}
	public PieChartDataTypeVO getOutStandingLoanBalances() {
		return outStandingLoanBalances;
	}
	public void setOutStandingLoanBalances(
			PieChartDataTypeVO outStandingLoanBalances) {
		this.outStandingLoanBalances = outStandingLoanBalances;
	}
	public PieChartDataTypeVO getTotalNonLoanAssets() {
		return totalNonLoanAssets;
	}
	public void setTotalNonLoanAssets(PieChartDataTypeVO totalNonLoanAssets) {
		this.totalNonLoanAssets = totalNonLoanAssets;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}

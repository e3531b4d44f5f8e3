/*
 * Mutable holder for five BigDecimal summary figures whose names parallel the amount and
 * percentage fields of InvestmentOption. It only stores what callers set and computes no totals
 * itself.
 */
package com.teldelor.pension.service.salesPrint.model;

public class InvestmentTotals
{

	/**
	 * Every field starts null, so a report built with no options shows null totals rather than
	 * zero unless a caller sets them.
	 */
	private java.math.BigDecimal planAssetsTotalAmt;
	
	/**
	 * Percentage totals are stored like the amounts; whether they are plain sums or weighted
	 * figures is decided by whoever fills them, not here.
	 */
	private java.math.BigDecimal expenseRatioTotalPct;
	
	private java.math.BigDecimal revenueShareTotalPct;
	
	private java.math.BigDecimal investmentCostTotalAmt;
	
	private java.math.BigDecimal revenueGeneratedTotalAmt;

	public java.math.BigDecimal getPlanAssetsTotalAmt() {
		return planAssetsTotalAmt;
	}

	public void setPlanAssetsTotalAmt(java.math.BigDecimal planAssetsTotalAmt) {
		this.planAssetsTotalAmt = planAssetsTotalAmt;
	}

	public java.math.BigDecimal getExpenseRatioTotalPct() {
		return expenseRatioTotalPct;
	}

	public void setExpenseRatioTotalPct(java.math.BigDecimal expenseRatioTotalPct) {
		this.expenseRatioTotalPct = expenseRatioTotalPct;
	}

	public java.math.BigDecimal getRevenueShareTotalPct() {
		return revenueShareTotalPct;
	}

	public void setRevenueShareTotalPct(java.math.BigDecimal revenueShareTotalPct) {
		this.revenueShareTotalPct = revenueShareTotalPct;
	}

	public java.math.BigDecimal getInvestmentCostTotalAmt() {
		return investmentCostTotalAmt;
	}

	public void setInvestmentCostTotalAmt(java.math.BigDecimal investmentCostTotalAmt) {
		this.investmentCostTotalAmt = investmentCostTotalAmt;
	}

	public java.math.BigDecimal getRevenueGeneratedTotalAmt() {
		return revenueGeneratedTotalAmt;
	}

	public void setRevenueGeneratedTotalAmt(
			java.math.BigDecimal revenueGeneratedTotalAmt) {
		this.revenueGeneratedTotalAmt = revenueGeneratedTotalAmt;
	}
	
	
}

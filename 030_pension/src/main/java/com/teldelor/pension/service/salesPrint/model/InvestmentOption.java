/*
 * Mutable data holder for one investment option: identifying strings, a sequence number, and
 * BigDecimal amounts and percentages, each reached through a plain getter and setter. Nothing is
 * validated or derived from another field.
 */
package com.teldelor.pension.service.salesPrint.model;

public class InvestmentOption
{

	/**
	 * Sequence number is an unbounded BigInteger and is null until set, so code that sorts or
	 * compares on it must handle a missing value.
	 */
	private java.math.BigInteger investmentOptionSeqNo;
	
	/**
	 * The id, cusip, sedol, name and ticker fields are free-form strings; nothing here checks
	 * their format, length or emptiness.
	 */
	private String investmentOptionId;
	
	private String investmentOptionCusipNo;
	
	private String investmentOptionSedolId;
	
	private String investmentOptionName;
	
	private String investmentOptionTickerId;
	
	/**
	 * Amounts keep whatever scale the caller supplied, so any rounding for display must be done
	 * where the values are read.
	 */
	private java.math.BigDecimal planAssetsAmt;
	
	/**
	 * No unit is enforced on percentages: 0.0025 and 0.25 are both accepted as given, so producer
	 * and consumer must agree on which form is meant.
	 */
	private java.math.BigDecimal expenseRatioPct;
	
	private java.math.BigDecimal revenueSharePct;
	
	private java.math.BigDecimal investmentCostAmt;
	
	private java.math.BigDecimal revenueGeneratedAmt;

	public java.math.BigInteger getInvestmentOptionSeqNo() {
		return investmentOptionSeqNo;
	}

	/**
	 * Setters store the given reference as is and accept null; BigInteger and BigDecimal are
	 * immutable, so a caller reusing that reference cannot change the value held here.
	 */
	public void setInvestmentOptionSeqNo(java.math.BigInteger investmentOptionSeqNo) {
		this.investmentOptionSeqNo = investmentOptionSeqNo;
	}

	public String getInvestmentOptionId() {
		return investmentOptionId;
	}

	public void setInvestmentOptionId(String investmentOptionId) {
		this.investmentOptionId = investmentOptionId;
	}

	public String getInvestmentOptionCusipNo() {
		return investmentOptionCusipNo;
	}

	public void setInvestmentOptionCusipNo(String investmentOptionCusipNo) {
		this.investmentOptionCusipNo = investmentOptionCusipNo;
	}

	public String getInvestmentOptionSedolId() {
		return investmentOptionSedolId;
	}

	public void setInvestmentOptionSedolId(String investmentOptionSedolId) {
		this.investmentOptionSedolId = investmentOptionSedolId;
	}

	public String getInvestmentOptionName() {
		return investmentOptionName;
	}

	public void setInvestmentOptionName(String investmentOptionName) {
		this.investmentOptionName = investmentOptionName;
	}

	public String getInvestmentOptionTickerId() {
		return investmentOptionTickerId;
	}

	public void setInvestmentOptionTickerId(String investmentOptionTickerId) {
		this.investmentOptionTickerId = investmentOptionTickerId;
	}

	public java.math.BigDecimal getPlanAssetsAmt() {
		return planAssetsAmt;
	}

	public void setPlanAssetsAmt(java.math.BigDecimal planAssetsAmt) {
		this.planAssetsAmt = planAssetsAmt;
	}

	public java.math.BigDecimal getExpenseRatioPct() {
		return expenseRatioPct;
	}

	public void setExpenseRatioPct(java.math.BigDecimal expenseRatioPct) {
		this.expenseRatioPct = expenseRatioPct;
	}

	public java.math.BigDecimal getRevenueSharePct() {
		return revenueSharePct;
	}

	public void setRevenueSharePct(java.math.BigDecimal revenueSharePct) {
		this.revenueSharePct = revenueSharePct;
	}

	public java.math.BigDecimal getInvestmentCostAmt() {
		return investmentCostAmt;
	}

	public void setInvestmentCostAmt(java.math.BigDecimal investmentCostAmt) {
		this.investmentCostAmt = investmentCostAmt;
	}

	public java.math.BigDecimal getRevenueGeneratedAmt() {
		return revenueGeneratedAmt;
	}

	public void setRevenueGeneratedAmt(java.math.BigDecimal revenueGeneratedAmt) {
		this.revenueGeneratedAmt = revenueGeneratedAmt;
	}
	
	
}

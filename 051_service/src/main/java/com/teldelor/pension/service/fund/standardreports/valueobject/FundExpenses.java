/*
 * Holds one fund's expense and revenue figures for an effective date, identified by investment id,
 * rate type and fund code. Monetary and ratio values are BigDecimal, which keeps exact decimal
 * scale, while the sales and service fee is kept as a String. Nothing is computed here: every
 * field is read and written through direct accessors with no checks, so any of them may be null.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class FundExpenses
{
	private String investmentid;
	/**
	 * Named rateType here, while Fund and FundCodeRatetypeKey use ratetype in their accessor
	 * names.
	 */
	private String rateType;
	private Date effectiveDate;
	private String fundCd;
	private BigDecimal annualInvestmentCharge;
	/**
	 * Held as text, unlike the Double salesServiceFeePCT in FundClassVO, so callers must parse it
	 * before doing any arithmetic.
	 */
	private String salesAndServiceFee;
	private BigDecimal fundExpenseRatio;
	private BigDecimal amc;
	private BigDecimal underlyingFundNetCost;
	private BigDecimal revenueFromUnderlyingFund;
	private BigDecimal revenueFromSubAccount;
	/**
	 * Stored exactly as given; nothing here derives it from or checks it against the two revenue
	 * fields above.
	 */
	private BigDecimal totalRevenueUsedTowardsPlanCosts;

	public BigDecimal getAnnualInvestmentCharge()
	{
		return annualInvestmentCharge;
	}

	public void setAnnualInvestmentCharge(BigDecimal annualInvestmentCharge)
	{
		this.annualInvestmentCharge = annualInvestmentCharge;
	}

	public Date getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate)
	{
		// Stores the caller's Date reference itself, so later changes to that Date show through
		// here.
		this.effectiveDate = effectiveDate;
	}

	public String getFundCd()
	{
		return fundCd;
	}

	public void setFundCd(String fundCd)
	{
		this.fundCd = fundCd;
	}

	public BigDecimal getFundExpenseRatio()
	{
		return fundExpenseRatio;
	}

	public void setFundExpenseRatio(BigDecimal fundExpenseRatio)
	{
		this.fundExpenseRatio = fundExpenseRatio;
	}

	public String getInvestmentid()
	{
		return investmentid;
	}

	public void setInvestmentid(String investmentid)
	{
		this.investmentid = investmentid;
	}

	public String getRateType()
	{
		return rateType;
	}

	public void setRateType(String rateType)
	{
		this.rateType = rateType;
	}

	public String getSalesAndServiceFee()
	{
		return salesAndServiceFee;
	}

	public void setSalesAndServiceFee(String salesAndServiceFee)
	{
		this.salesAndServiceFee = salesAndServiceFee;
	}

    public BigDecimal getAmc() {
        return amc;
    }

    public void setAmc(BigDecimal amc) {
        this.amc = amc;
    }

    public BigDecimal getUnderlyingFundNetCost() {
        return underlyingFundNetCost;
    }

    public void setUnderlyingFundNetCost(BigDecimal underlyingFundNetCost) {
        this.underlyingFundNetCost = underlyingFundNetCost;
    }

    public BigDecimal getRevenueFromUnderlyingFund() {
        return revenueFromUnderlyingFund;
    }

    public void setRevenueFromUnderlyingFund(BigDecimal revenueFromUnderlyingFund) {
        this.revenueFromUnderlyingFund = revenueFromUnderlyingFund;
    }

    public BigDecimal getRevenueFromSubAccount() {
        return revenueFromSubAccount;
    }

    public void setRevenueFromSubAccount(BigDecimal revenueFromSubAccount) {
        this.revenueFromSubAccount = revenueFromSubAccount;
    }

    public BigDecimal getTotalRevenueUsedTowardsPlanCosts() {
        return totalRevenueUsedTowardsPlanCosts;
    }

    public void setTotalRevenueUsedTowardsPlanCosts(
            BigDecimal totalRevenueUsedTowardsPlanCosts) {
        this.totalRevenueUsedTowardsPlanCosts = totalRevenueUsedTowardsPlanCosts;
    }
}

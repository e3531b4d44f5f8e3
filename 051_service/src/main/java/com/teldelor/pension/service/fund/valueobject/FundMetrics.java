/*
 * Holds performance figures for one fund under one rate type. These are fixed-length arrays of
 * values, percentile rankings, and month-end and quarter-end returns, plus quarter-end rankings
 * and expense and fee figures. The inception date and the hypothetical check look up the shared
 * FundTable cache by fundId, so they depend on that cache's contents. The rate type "CL5", matched
 * ignoring case, fixes the sales-and-service-fee text to "Varies", while the numeric fee is still
 * parsed from whatever is passed to setSalesAndServiceFee.
 */
package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.service.fund.cache.FundTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class FundMetrics implements Serializable {
	private static final long serialVersionUID = 1L;

	private String fundId;

	private String fundClassShortName;
	
	private String fundClassMediumName;

	private String rateTypeId;

	/**
	 * The arrays are created at fixed lengths and their getters return them directly. Callers fill
	 * them in place by index and must stay within these lengths.
	 */
	private BigDecimal[] values = new BigDecimal[14];

	private BigDecimal[] percentileRankings = new BigDecimal[14];

	private HypotheticalInfo hypotheticalInfo;

	private Date inceptionDate;
	private Date historicalInceptionDate;

	private BigDecimal[] rorMonthEnds = new BigDecimal[8];
	private BigDecimal[] rorQuarterEnds = new BigDecimal[5];

	// QE fields
	private BigDecimal ror3yrPercentileQe;
	private BigDecimal fundExpRatioPercentileRankingQe;
	private BigDecimal sd3yrPercentileRankingQe;
	private BigDecimal fundExpRatio;
	private String salesAndServiceFee;
	private BigDecimal aicExpenseRatio;
	private BigDecimal amc;

	private BigDecimal salesAndServiceFeeDecimal;
	private BigDecimal jhRevenue;

	/**
	 * For "CL5" in any case, the fee text is preset here because setSalesAndServiceFee never
	 * overwrites it for that rate type.
	 */
	public FundMetrics(String fundId, String rateTypeId) {
		this.fundId = fundId;
		this.rateTypeId = rateTypeId;
		if (StringUtils.equalsIgnoreCase(rateTypeId, "CL5")) {
			this.salesAndServiceFee = "Varies";
		}
	}

	public String getFundId() {
		return fundId;
	}

	public String getFundClassShortName() {
		return fundClassShortName;
	}

	public void setFundClassShortName(String fundClassShortName) {
		this.fundClassShortName = fundClassShortName;
	}

	public Date getInceptionDate() {
		// The fund is looked up on each call rather than stored, so the result follows the current
		// cache contents.
		Fund fund = FundTable.getInstance().get(fundId);

		// Pooled or uncached funds use the stored inception date, others the fund's own
		return fund == null || fund.getFundType().equals("POOLED") ? inceptionDate: fund.getInceptionDate();
	}

	/**
	 * True only when the fund is in the cache and its type is exactly "POOLED"; an uncached fund
	 * gives false.
	 */
	public boolean checkFundRORForHypothetical() {
		Fund fund = FundTable.getInstance().get(fundId);
		if(fund != null && fund.getFundType().equals("POOLED")){
			return true;
		} else {
			return false;
		}
	}
	
	public BigDecimal[] getPercentileRankings() {
		return percentileRankings;
	}

	public BigDecimal[] getRorMonthEnds() {
		return rorMonthEnds;
	}

	public BigDecimal[] getRorQuarterEnds() {
		return rorQuarterEnds;
	}

	public String getRateType() {
		return rateTypeId;
	}

	public BigDecimal[] getValues() {
		return values;
	}

	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	public void setInceptionDate(Date inceptionDate) {
		this.inceptionDate = inceptionDate;

	}

	public void setRateType(String rateTypeId) {
		this.rateTypeId = rateTypeId;

	}

	public BigDecimal getRor3yrPercentileQe() {
		return ror3yrPercentileQe;
	}

	public void setRor3yrPercentileQe(BigDecimal ror3yrPercentileQe) {
		this.ror3yrPercentileQe = ror3yrPercentileQe;
	}

	public BigDecimal getFundExpRatioPercentileRankingQe() {
		return fundExpRatioPercentileRankingQe;
	}

	public void setFundExpRatioPercentileRankingQe(
			BigDecimal fundExpRatioPercentileRankingQe) {
		this.fundExpRatioPercentileRankingQe = fundExpRatioPercentileRankingQe;
	}

	public BigDecimal getSd3yrPercentileRankingQe() {
		return sd3yrPercentileRankingQe;
	}

	public void setSd3yrPercentileRankingQe(
			BigDecimal sd3yrPercentileRankingQe) {
		this.sd3yrPercentileRankingQe = sd3yrPercentileRankingQe;
	}

	public BigDecimal getFundExpRatio() {
		return fundExpRatio;
	}

	public void setFundExpRatio(BigDecimal fundExpRatio) {
		this.fundExpRatio = fundExpRatio;
	}

	public String getSalesAndServiceFee() {
		return salesAndServiceFee;
	}

	/**
	 * With rate type "CL5", passing "0.25" keeps the text "Varies" but sets the decimal to 0.25;
	 * with any other rate type both take the passed value. The check reads the current rateTypeId,
	 * so changing it later with setRateType does not reset the text.
	 */
	public void setSalesAndServiceFee(String salesAndServiceFee) {
		if (!StringUtils.equalsIgnoreCase(getRateType(), "CL5")) {
			this.salesAndServiceFee = salesAndServiceFee;
		}
		setSalesAndServiceFeeDecimal(salesAndServiceFee);
	}

	public BigDecimal getAicExpenseRatio() {
		return aicExpenseRatio;
	}

	public void setAicExpenseRatio(BigDecimal aicExpenseRatio) {
		this.aicExpenseRatio = aicExpenseRatio;
	}

	public HypotheticalInfo getHypotheticalInfo() {
		return hypotheticalInfo;
	}

	public void setHypotheticalInfo(HypotheticalInfo hypotheticalInfo) {
		this.hypotheticalInfo = hypotheticalInfo;
	}

	public BigDecimal getAmc() {
		return amc;
	}

	public void setAmc(BigDecimal amc) {
		this.amc = amc;
	}

	public BigDecimal getSalesAndServiceFeeDecimal() {
		return salesAndServiceFeeDecimal;
	}

	/**
	 * A non-numeric string such as "Varies" clears the decimal to null, but a null argument leaves
	 * the previous decimal unchanged.
	 */
	public void setSalesAndServiceFeeDecimal(String valueAsString) {

		if (valueAsString != null) {

			try {
				salesAndServiceFeeDecimal = new BigDecimal(valueAsString);
			} catch (NumberFormatException ne) {
				// Value is not decimal (e.g. "Varies"), so we set it to null
				salesAndServiceFeeDecimal = null;
			}
		}

	}

	public BigDecimal getJhRevenue() {
		return jhRevenue;
	}

	public void setJhRevenue(BigDecimal jhRevenue) {
		this.jhRevenue = jhRevenue;
	}

	public Date getHistoricalInceptionDate() {
		return historicalInceptionDate;
	}

	public String getFundClassMediumName() {
		return fundClassMediumName;
	}

	public void setFundClassMediumName(String fundClassMediumName) {
		this.fundClassMediumName = fundClassMediumName;
	}

	public void setHistoricalInceptionDate(Date historicalInceptionDate) {
		this.historicalInceptionDate = historicalInceptionDate;
	}
	
}

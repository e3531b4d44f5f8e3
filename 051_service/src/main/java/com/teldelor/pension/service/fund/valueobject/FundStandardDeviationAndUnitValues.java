/*
 * Carries, for one fund and rate type, a fixed three-slot array of quarter-end standard deviations
 * and the current unit value with its dollar and percent change. It also holds a disclosure code
 * and text and hypothetical-performance information. The fund id and rate type come through the
 * constructor and everything else is set afterwards. The standard-deviation array is created empty
 * and filled in place through its getter.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundStandardDeviationAndUnitValues implements Serializable {

	private static final long serialVersionUID = -3061638686473894748L;

	private String fundId;

	private String fundCode;

	private String rateTypeId;

	private BigDecimal[] standardDeviationQuarterEnds = new BigDecimal[3];

	private BigDecimal unitValue;

	private BigDecimal dollarValueChange;

	private BigDecimal percentValueChange;

	private String fundDisclosureCode;

	private String fundDisclosureText;

	private HypotheticalInfo hypotheticalInfo;

	public FundStandardDeviationAndUnitValues(String fundId, String rateType) {
		this.fundId = fundId;
		this.rateTypeId = rateType;
	}

	public String getFundId() {
		return fundId;
	}

	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public String getRateTypeId() {
		return rateTypeId;
	}

	public void setRateTypeId(String rateTypeId) {
		this.rateTypeId = rateTypeId;
	}

	/**
	 * Returns the array itself, so writes by callers land in this object. Only indexes 0 to 2
	 * exist, and unfilled slots stay null.
	 */
	public BigDecimal[] getStandardDeviationQuarterEnds() {
		return standardDeviationQuarterEnds;
	}

	public BigDecimal getUnitValue() {
		return unitValue;
	}

	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	public BigDecimal getDollarValueChange() {
		return dollarValueChange;
	}

	public void setDollarValueChange(BigDecimal dollarValueChange) {
		this.dollarValueChange = dollarValueChange;
	}

	public BigDecimal getPercentValueChange() {
		return percentValueChange;
	}

	public void setPercentValueChange(BigDecimal percentValueChange) {
		this.percentValueChange = percentValueChange;
	}

	public String getFundDisclosureCode() {
		return fundDisclosureCode;
	}

	public void setFundDisclosureCode(String fundDisclosureCode) {
		this.fundDisclosureCode = fundDisclosureCode;
	}

	public String getFundDisclosureText() {
		return fundDisclosureText;
	}

	public void setFundDisclosureText(String fundDisclosureText) {
		this.fundDisclosureText = fundDisclosureText;
	}

	public HypotheticalInfo getHypotheticalInfo() {
		return hypotheticalInfo;
	}

	public void setHypotheticalInfo(HypotheticalInfo hypotheticalInfo) {
		this.hypotheticalInfo = hypotheticalInfo;
	}

}

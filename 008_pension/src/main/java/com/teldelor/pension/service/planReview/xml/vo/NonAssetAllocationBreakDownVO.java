/*
 * Carries one breakdown record for a contract and month end. Three code strings classify the row,
 * five age-band values plus an all-ages value hold the figures, and six
 * NonAssetAllocationBreakDownPercentageVO objects hold per-category percentages for the same
 * bands. Nothing links the raw values to the percentage objects; each is set on its own. The
 * percentage objects start null, so a reader must check them before calling their getters, even
 * though their own fields default to zero.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class NonAssetAllocationBreakDownVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive int, so an unset contract reads as 0 rather than null; a missing id cannot be told
	 * apart from id 0.
	 */
	private int contractId;
	/**
	 * java.sql.Date is mutable and the getter returns this same instance, so changing the returned
	 * object changes this record too.
	 */
	private Date monthEndDate;
	private String categoryTypeCode;
	private String categorySubTypeCode;
	private String dataTypeCode;
	/**
	 * The code here does not interpret any of the three codes. These BigDecimals are stored as
	 * given and may be null.
	 */
	private BigDecimal ageUnder30;
	private BigDecimal ageOf30Value;
	private BigDecimal ageOf40Value;
	private BigDecimal ageOf50Value;
	private BigDecimal ageOf60Value;
	private BigDecimal ageOfAllValue;
	
	/**
	 * No access modifier, so these six fields are package-private: other classes in this vo
	 * package can read or assign them directly, bypassing the setters.
	 */
	NonAssetAllocationBreakDownPercentageVO under30Percent;
	NonAssetAllocationBreakDownPercentageVO percent30S;
	NonAssetAllocationBreakDownPercentageVO percent40S;
	NonAssetAllocationBreakDownPercentageVO percent50S;
	NonAssetAllocationBreakDownPercentageVO percent60Plus;
	NonAssetAllocationBreakDownPercentageVO percentAllAges;
	
	
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public Date getMonthEndDate() {
		return monthEndDate;
	}
	public void setMonthEndDate(Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}
	public String getCategoryTypeCode() {
		return categoryTypeCode;
	}
	public void setCategoryTypeCode(String categoryTypeCode) {
		this.categoryTypeCode = categoryTypeCode;
	}
	public String getCategorySubTypeCode() {
		return categorySubTypeCode;
	}
	public void setCategorySubTypeCode(String categorySubTypeCode) {
		this.categorySubTypeCode = categorySubTypeCode;
	}
	public String getDataTypeCode() {
		return dataTypeCode;
	}
	public void setDataTypeCode(String dataTypeCode) {
		this.dataTypeCode = dataTypeCode;
	}
	public BigDecimal getAgeUnder30() {
		return ageUnder30;
	}
	public void setAgeUnder30(BigDecimal ageUnder30) {
		this.ageUnder30 = ageUnder30;
	}
	public BigDecimal getAgeOf30Value() {
		return ageOf30Value;
	}
	public void setAgeOf30Value(BigDecimal ageOf30Value) {
		this.ageOf30Value = ageOf30Value;
	}
	public BigDecimal getAgeOf40Value() {
		return ageOf40Value;
	}
	public void setAgeOf40Value(BigDecimal ageOf40Value) {
		this.ageOf40Value = ageOf40Value;
	}
	public BigDecimal getAgeOf50Value() {
		return ageOf50Value;
	}
	public void setAgeOf50Value(BigDecimal ageOf50Value) {
		this.ageOf50Value = ageOf50Value;
	}
	public BigDecimal getAgeOf60Value() {
		return ageOf60Value;
	}
	public void setAgeOf60Value(BigDecimal ageOf60Value) {
		this.ageOf60Value = ageOf60Value;
	}
	public BigDecimal getAgeOfAllValue() {
		return ageOfAllValue;
	}
	public void setAgeOfAllValue(BigDecimal ageOfAllValue) {
		this.ageOfAllValue = ageOfAllValue;
	}
	
	public NonAssetAllocationBreakDownPercentageVO getUnder30Percent() {
		return under30Percent;
	}
	public void setUnder30Percent(
			NonAssetAllocationBreakDownPercentageVO under30Percent) {
		this.under30Percent = under30Percent;
	}
	public NonAssetAllocationBreakDownPercentageVO getPercent30S() {
		return percent30S;
	}
	/**
	 * The assignment works without this. only because the parameter's lower-case s keeps it
	 * distinct from the field percent30S. If the parameter were renamed to match the field, the
	 * line would assign the parameter to itself and the field would stay null.
	 */
	public void setPercent30S(NonAssetAllocationBreakDownPercentageVO percent30s) {
		percent30S = percent30s;
	}
	public NonAssetAllocationBreakDownPercentageVO getPercent40S() {
		return percent40S;
	}
	public void setPercent40S(NonAssetAllocationBreakDownPercentageVO percent40s) {
		percent40S = percent40s;
	}
	public NonAssetAllocationBreakDownPercentageVO getPercent50S() {
		return percent50S;
	}
	public void setPercent50S(NonAssetAllocationBreakDownPercentageVO percent50s) {
		percent50S = percent50s;
	}
	public NonAssetAllocationBreakDownPercentageVO getPercent60Plus() {
		return percent60Plus;
	}
	public void setPercent60Plus(
			NonAssetAllocationBreakDownPercentageVO percent60Plus) {
		this.percent60Plus = percent60Plus;
	}
	public NonAssetAllocationBreakDownPercentageVO getPercentAllAges() {
		return percentAllAges;
	}
	public void setPercentAllAges(
			NonAssetAllocationBreakDownPercentageVO percentAllAges) {
		this.percentAllAges = percentAllAges;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}	
	
}

/*
 * Holds one row of contribution chart data for a contract and month end. Each row is keyed by
 * category type, sub-type and data type codes, and has six BigDecimal values in buckets named for
 * under 30, 30, 40, 50, 60 and all ages. Its fields match AgeSummaryVO plus dataTypeCode. The
 * constructor sets the three codes to empty strings and all six buckets to zero. contractId and
 * monthEndDate keep their Java defaults of 0 and null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class AverageContributionsAgesChartDataVO implements
		Serializable {
	private static final long serialVersionUID = 1L;

	private int contractId;
	/**
	 * The date stays null until it is set, because the constructor does not assign it.
	 */
	private Date monthEndDate;
	private String categoryTypeCode;
	private String categorySubTypeCode;
	/**
	 * Like the other codes, this starts as an empty string. A row whose data type was never set
	 * therefore compares unequal to any non-empty code through equals, without a null check.
	 */
	private String dataTypeCode;
	
	private BigDecimal ageUnder30;
	private BigDecimal ageOf30Value;
	private BigDecimal ageOf40Value;
	private BigDecimal ageOf50Value;
	private BigDecimal ageOf60Value;
	private BigDecimal ageOfAllValue;
	
	public AverageContributionsAgesChartDataVO(){
		categoryTypeCode = "";
		categorySubTypeCode = "";
		dataTypeCode="";

		ageUnder30 = BigDecimal.ZERO;
		ageOf30Value = BigDecimal.ZERO;
		ageOf40Value = BigDecimal.ZERO;
		ageOf50Value = BigDecimal.ZERO;
		ageOf60Value = BigDecimal.ZERO;
		ageOfAllValue = BigDecimal.ZERO;
	}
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
	/**
	 * The all-ages value is stored as given and is not recomputed from the other five buckets.
	 */
	public void setAgeOfAllValue(BigDecimal ageOfAllValue) {
		this.ageOfAllValue = ageOfAllValue;
	}
	public String toString()
	{
		return StaticHelperClass.toString(this);
	}
}

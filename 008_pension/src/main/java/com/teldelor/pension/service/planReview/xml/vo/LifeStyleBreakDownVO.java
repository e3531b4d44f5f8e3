/*
 * Holds one breakdown row for a contract: the contract id, a month-end date, three classification
 * codes, and six BigDecimal values in age bands (under 30, 30s, 40s, 50s, 60 and over, all ages).
 * It also holds six LifestyleBreakdownPercentagesVO objects named for the same bands. contractId
 * defaults to 0; every other field is null until set. The percentage objects are stored by
 * reference, so changing one after passing it in also changes what this object returns. toString
 * delegates to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class LifeStyleBreakDownVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private int contractId;
	/**
	 * Uses java.sql.Date, the JDBC type for SQL DATE values, rather than java.util.Date. Callers
	 * that hold a java.util.Date must convert it before calling the setter.
	 */
	private Date monthEndDate;
	private String categoryTypeCode;
	private String categorySubTypeCode;
	private String dataTypeCode;
	private BigDecimal ageUnder30;
	private BigDecimal ageOf30Value;
	private BigDecimal ageOf40Value;
	private BigDecimal ageOf50Value;
	private BigDecimal ageOf60Value;
	private BigDecimal ageOfAllValue;
	
	/**
	 * These six fields start with a capital letter and have package access, so code in the same
	 * package can read them directly. Bean introspection sees them only through the get/set pairs,
	 * as under30Percent, percent30s and so on.
	 */
	LifestyleBreakdownPercentagesVO Under30Percent;
	LifestyleBreakdownPercentagesVO Percent30s;
	LifestyleBreakdownPercentagesVO Percent40s;
	LifestyleBreakdownPercentagesVO Percent50s;
	LifestyleBreakdownPercentagesVO Percent60Plus;
	LifestyleBreakdownPercentagesVO PercentAllAges ;
	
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
	 
	 
	public LifestyleBreakdownPercentagesVO getUnder30Percent() {
		return Under30Percent;
	}
	public void setUnder30Percent(LifestyleBreakdownPercentagesVO under30Percent) {
		// No "this." is needed because the lowercase parameter name differs from the capitalized
		// field. Renaming the parameter to match the field would make this line a self-assignment
		// that leaves the field unchanged.
		Under30Percent = under30Percent;
	}
	public LifestyleBreakdownPercentagesVO getPercent30s() {
		return Percent30s;
	}
	public void setPercent30s(LifestyleBreakdownPercentagesVO percent30s) {
		Percent30s = percent30s;
	}
	public LifestyleBreakdownPercentagesVO getPercent40s() {
		return Percent40s;
	}
	public void setPercent40s(LifestyleBreakdownPercentagesVO percent40s) {
		Percent40s = percent40s;
	}
	public LifestyleBreakdownPercentagesVO getPercent50s() {
		return Percent50s;
	}
	public void setPercent50s(LifestyleBreakdownPercentagesVO percent50s) {
		Percent50s = percent50s;
	}
	public LifestyleBreakdownPercentagesVO getPercent60Plus() {
		return Percent60Plus;
	}
	public void setPercent60Plus(LifestyleBreakdownPercentagesVO percent60Plus) {
		Percent60Plus = percent60Plus;
	}
	public LifestyleBreakdownPercentagesVO getPercentAllAges() {
		return PercentAllAges;
	}
	public void setPercentAllAges(LifestyleBreakdownPercentagesVO percentAllAges) {
		PercentAllAges = percentAllAges;
	}
	public String toString(){
			return StaticHelperClass.toString(this);
	}

}

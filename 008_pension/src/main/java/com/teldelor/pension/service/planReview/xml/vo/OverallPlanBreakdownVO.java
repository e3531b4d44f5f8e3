/*
 * Holds one row of breakdown data: three string codes that identify the row, six BigDecimal
 * amounts for the age bands named under 30, 30s, 40s, 50s, 60 and all, and six matching
 * OverallPlanBreakDownPercentageVO references. Every field starts as null. The amounts change only
 * through their setters, while the percentage references can also be set directly from this
 * package. The getters return exactly what was stored, and toString delegates to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class OverallPlanBreakdownVO implements Serializable {
	
	/**
	 * Fixed at 1L, so adding or removing fields does not by itself change the stream identifier
	 * that Java serialization checks when reading.
	 */
	private static final long serialVersionUID = 1L;
	
	private String categoryTypeCode;	
	private String categorySubTypeCode;
	private String dataTypeCode;
	/**
	 * The six amount fields are independent; nothing here computes ageOfAllValue from the others
	 * or checks that the bands add up to it.
	 */
	private BigDecimal ageUnder30;
	private BigDecimal ageOf30Value;
	private BigDecimal ageOf40Value;
	private BigDecimal ageOf50Value;
	private BigDecimal ageOf60Value;
	private BigDecimal ageOfAllValue;
	/**
	 * These six references have no access modifier, so any class in this package can read or
	 * replace them without the setters. Serializing this object also writes whatever they point
	 * to, which must itself be serializable.
	 */
	OverallPlanBreakDownPercentageVO under30Percent;
	OverallPlanBreakDownPercentageVO percent30S;
	OverallPlanBreakDownPercentageVO percent40S;
	OverallPlanBreakDownPercentageVO percent50S;
	OverallPlanBreakDownPercentageVO percent60Plus;
	OverallPlanBreakDownPercentageVO percentAllAges;
	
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
	public OverallPlanBreakDownPercentageVO getUnder30Percent() {
		return under30Percent;
	}
	public void setUnder30Percent(OverallPlanBreakDownPercentageVO under30Percent) {
		this.under30Percent = under30Percent;
	}
	public OverallPlanBreakDownPercentageVO getPercent30S() {
		return percent30S;
	}
	public void setPercent30S(OverallPlanBreakDownPercentageVO percent30S) {
		this.percent30S = percent30S;
	}
	public OverallPlanBreakDownPercentageVO getPercent40S() {
		return percent40S;
	}
	public void setPercent40S(OverallPlanBreakDownPercentageVO percent40S) {
		this.percent40S = percent40S;
	}
	public OverallPlanBreakDownPercentageVO getPercent50S() {
		return percent50S;
	}
	/**
	 * The parameter is spelled percent50s and the field percent50S, so the assignment needs no
	 * this qualifier; renaming the parameter to match the field would turn the line into a
	 * self-assignment.
	 */
	public void setPercent50S(OverallPlanBreakDownPercentageVO percent50s) {
		percent50S = percent50s;
	}
	public OverallPlanBreakDownPercentageVO getPercent60Plus() {
		return percent60Plus;
	}
	public void setPercent60Plus(OverallPlanBreakDownPercentageVO percent60Plus) {
		this.percent60Plus = percent60Plus;
	}
	public OverallPlanBreakDownPercentageVO getPercentAllAges() {
		return percentAllAges;
	}
	public void setPercentAllAges(OverallPlanBreakDownPercentageVO percentAllAges) {
		this.percentAllAges = percentAllAges;
	}
	/**
	 * toString.
	 *
	 * @return String
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}

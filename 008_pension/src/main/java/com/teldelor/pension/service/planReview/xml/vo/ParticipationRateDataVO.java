/*
 * Holds a category type code and six BigDecimal rates for the age bands named under 30, 30s, 40s,
 * 50s, 60 and all. The age fields have the same names as in OverallPlanBreakdownVO, but there are
 * no sub-type, data-type or percentage fields. All seven fields start null and change only through
 * their setters; toString delegates to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This VO class contains the Participation Rate data of participants in
 * different age groups.
 * 
 */
public class ParticipationRateDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String categoryTypeCode;

	private BigDecimal ageUnder30;

	private BigDecimal ageOf30Value;

	private BigDecimal ageOf40Value;

	private BigDecimal ageOf50Value;

	private BigDecimal ageOf60Value;

	/**
	 * Stored as its own value rather than derived, so it need not match the five band rates; a
	 * caller that changes a band must update this field as well if the two are meant to agree.
	 */
	private BigDecimal ageOfAllValue;

	public String getCategoryTypeCode() {
		return categoryTypeCode;
	}

	public void setCategoryTypeCode(String categoryTypeCode) {
		this.categoryTypeCode = categoryTypeCode;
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

	/**
	 * toString.
	 *
	 * @return String
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}

/*
 * Holds one row of values keyed by three code strings, with one BigDecimal for each age band plus
 * an all-ages value. Each accessor reads or writes only its own field, and toString delegates to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContributionSummaryDetailDataVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The code strings default to "", so an unset row has empty keys rather than null ones.
	 */
	private String categoryTypeCode = "";
	private String categorySubTypeCode = "";
	private String dataTypeCode = "";
	/**
	 * Each age value defaults to zero. Nothing here sums the bands into allAgesValue: setting
	 * ageUnder30 to 5 and ageOf30sValue to 3 leaves allAgesValue at 0 until its own setter stores
	 * 8.
	 */
	private BigDecimal ageUnder30 = BigDecimal.ZERO;
	private BigDecimal ageOf30sValue = BigDecimal.ZERO;
	private BigDecimal ageOf40sValue = BigDecimal.ZERO;
	private BigDecimal ageOf50sValue = BigDecimal.ZERO;
	private BigDecimal ageOf60sValue = BigDecimal.ZERO;
	private BigDecimal allAgesValue = BigDecimal.ZERO;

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
	public BigDecimal getAgeOf30sValue() {
		return ageOf30sValue;
	}
	public void setAgeOf30sValue(BigDecimal ageOf30sValue) {
		this.ageOf30sValue = ageOf30sValue;
	}
	public BigDecimal getAgeOf40sValue() {
		return ageOf40sValue;
	}
	public void setAgeOf40sValue(BigDecimal ageOf40sValue) {
		this.ageOf40sValue = ageOf40sValue;
	}
	public BigDecimal getAgeOf50sValue() {
		return ageOf50sValue;
	}
	public void setAgeOf50sValue(BigDecimal ageOf50sValue) {
		this.ageOf50sValue = ageOf50sValue;
	}
	public BigDecimal getAgeOf60sValue() {
		return ageOf60sValue;
	}
	public void setAgeOf60sValue(BigDecimal ageOf60sValue) {
		this.ageOf60sValue = ageOf60sValue;
	}
	public BigDecimal getAllAgesValue() {
		return allAgesValue;
	}
	/**
	 * No check ties the stored all-ages value to the band values, so a caller can store figures
	 * that do not add up.
	 */
	public void setAllAgesValue(BigDecimal allAgesValue) {
		this.allAgesValue = allAgesValue;
	}
	

	public String toString(){
		return StaticHelperClass.toString(this);
	}
}

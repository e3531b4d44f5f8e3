/*
 * Holds one row of counts split across five age bands, tagged with a category code and a sub-type
 * code. All fields start null, so a caller summing the bands must check each one before using
 * BigInteger arithmetic.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

public class ChannelUsageAgesDataVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both codes are free strings with no validation here; any value, null included, is stored as
	 * given.
	 */
	private String categoryTypeCode;
	private String categorySubTypeCode;
	/**
	 * BigInteger counts cannot overflow, but unlike the deferral row class these have no ZERO
	 * default, so an unset band reads null.
	 */
	private BigInteger ageUnder30;
	private BigInteger ageOf30Value;
	private BigInteger ageOf40Value;
	private BigInteger ageOf50Value;
	private BigInteger ageOf60Value;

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

	public BigInteger getAgeUnder30() {
		return ageUnder30;
	}

	public void setAgeUnder30(BigInteger ageUnder30) {
		this.ageUnder30 = ageUnder30;
	}

	public BigInteger getAgeOf30Value() {
		return ageOf30Value;
	}

	public void setAgeOf30Value(BigInteger ageOf30Value) {
		this.ageOf30Value = ageOf30Value;
	}

	public BigInteger getAgeOf40Value() {
		return ageOf40Value;
	}

	public void setAgeOf40Value(BigInteger ageOf40Value) {
		this.ageOf40Value = ageOf40Value;
	}

	public BigInteger getAgeOf50Value() {
		return ageOf50Value;
	}

	public void setAgeOf50Value(BigInteger ageOf50Value) {
		this.ageOf50Value = ageOf50Value;
	}

	public BigInteger getAgeOf60Value() {
		return ageOf60Value;
	}

	public void setAgeOf60Value(BigInteger ageOf60Value) {
		this.ageOf60Value = ageOf60Value;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

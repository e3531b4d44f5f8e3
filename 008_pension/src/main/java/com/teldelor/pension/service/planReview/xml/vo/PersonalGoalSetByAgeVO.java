package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One BigDecimal per age band: under 30, 30s, 40s, 50s and 60s. There is no band past the 60s.
 * Every value is null until set.
 */
public class PersonalGoalSetByAgeVO implements Serializable{
	
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * "Percent" is last in this name but first in the others. Bean property names follow the
	 * accessors: under30Percent, percent30S and so on.
	 */
	private BigDecimal under30Percent;
	
	private BigDecimal percent30S;
	
	private BigDecimal percent40S;

	private BigDecimal percent50S;

	private BigDecimal percent60S;

	
	/**
	 * @return the under30Percent
	 */
	public BigDecimal getUnder30Percent() {
		return under30Percent;
	}

	/**
	 * @param under30Percent the under30Percent to set
	 */
	public void setUnder30Percent(BigDecimal under30Percent) {
		this.under30Percent = under30Percent;
	}

	/**
	 * @return the percent30S
	 */
	public BigDecimal getPercent30S() {
		return percent30S;
	}

	/**
	 * @param percent30s the percent30s to set
	 */
	public void setPercent30S(BigDecimal percent30s) {
		// The parameter ends in a lowercase s, so it differs from the field. Renaming it to
		// percent30S without adding "this." would turn this line into a self-assignment.
		percent30S = percent30s;
	}

	/**
	 * @return the percent40S
	 */
	public BigDecimal getPercent40S() {
		return percent40S;
	}

	/**
	 * @param percent40s the percent40s to set
	 */
	public void setPercent40S(BigDecimal percent40s) {
		percent40S = percent40s;
	}

	/**
	 * @return the percent50S
	 */
	public BigDecimal getPercent50S() {
		return percent50S;
	}

	/**
	 * @param percent50s the percent50s to set
	 */
	public void setPercent50S(BigDecimal percent50s) {
		percent50S = percent50s;
	}

	/**
	 * @return the percent60S
	 */
	public BigDecimal getPercent60S() {
		return percent60S;
	}

	/**
	 * @param percent60s the percent60s to set
	 */
	public void setPercent60S(BigDecimal percent60s) {
		percent60S = percent60s;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

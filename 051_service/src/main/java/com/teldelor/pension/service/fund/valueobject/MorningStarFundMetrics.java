package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable holder of Morningstar ranks, returns, ratings and fund counts for one fund code.
 * Ranks and returns cover 1, 5 and 10 years and YTD. Ratings and fund counts cover overall, 3, 5
 * and 10 years.
 */
public class MorningStarFundMetrics implements Serializable {
	
	/**
	 * Keep this value fixed so serialized instances stay compatible when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = -8800003816835095015L;
	/**
	 * Set only by the constructor and never reassigned, since there is no setter.
	 */
	private String fundCode;
	/**
	 * Ranks, ratings and counts are Integer, not int, so an unset value is null. Unboxing one into
	 * an int throws NullPointerException.
	 */
	private Integer morningstar1YrRank;
	/**
	 * Returns are BigDecimal and are also null until set.
	 */
	private BigDecimal morningstarRor1Yr;
	private	Integer	morningstar5YrRank;
	private BigDecimal morningstarRor5Yr;
	private Integer	morningstar10YrRank;
	private BigDecimal morningstarRor10Yr;
	private Integer morningstarYTDRank;
	private BigDecimal morningstarRorYTD;
	/**
	 * Values are stored as given. Nothing checks that a rank falls within the fund count or that a
	 * rating lies in any range.
	 */
	private Integer morningstarOverallNumberofFundsInCategory;
	private Integer morningstarOverallRating;
	private Integer morningstar3yrRating;
	private Integer morningstar3yrNumberofFundsInCategory;
	private Integer morningstar5yrRating;
	private Integer morningstar5yrNumberofFundsInCategory;
	private Integer morningstar10yrRating;
	private Integer morningstar10yrNumberofFundsInCategory;
	
	/**
	 * This is the only constructor, so a fund code is always passed, though null is accepted.
	 * Every metric starts null.
	 */
	public MorningStarFundMetrics(String fundCode) {
		this.fundCode = fundCode;
	}
	
	/**
	 * @return the fundCode
	 */
	public String getFundCode() {
		// This is the only accessor for the code, so the fund code cannot change after
		// construction.
		return fundCode;
	}

	/**
	 * @return the morningstar1YrRank
	 */
	public Integer getMorningstar1YrRank() {
		return morningstar1YrRank;
	}

	/**
	 * @param morningstar1YrRank the morningstar1YrRank to set
	 */
	public void setMorningstar1YrRank(Integer morningstar1YrRank) {
		this.morningstar1YrRank = morningstar1YrRank;
	}

	/**
	 * @return the morningstarRor1Yr
	 */
	public BigDecimal getMorningstarRor1Yr() {
		return morningstarRor1Yr;
	}

	/**
	 * @param morningstarRor1Yr the morningstarRor1Yr to set
	 */
	public void setMorningstarRor1Yr(BigDecimal morningstarRor1Yr) {
		this.morningstarRor1Yr = morningstarRor1Yr;
	}

	/**
	 * @return the morningstar5YrRank
	 */
	public Integer getMorningstar5YrRank() {
		return morningstar5YrRank;
	}

	/**
	 * @param morningstar5YrRank the morningstar5YrRank to set
	 */
	public void setMorningstar5YrRank(Integer morningstar5YrRank) {
		this.morningstar5YrRank = morningstar5YrRank;
	}

	/**
	 * @return the morningstarRor5Yr
	 */
	public BigDecimal getMorningstarRor5Yr() {
		return morningstarRor5Yr;
	}

	/**
	 * @param morningstarRor5Yr the morningstarRor5Yr to set
	 */
	public void setMorningstarRor5Yr(BigDecimal morningstarRor5Yr) {
		this.morningstarRor5Yr = morningstarRor5Yr;
	}

	/**
	 * @return the morningstar10YrRank
	 */
	public Integer getMorningstar10YrRank() {
		return morningstar10YrRank;
	}

	/**
	 * @param morningstar10YrRank the morningstar10YrRank to set
	 */
	public void setMorningstar10YrRank(Integer morningstar10YrRank) {
		this.morningstar10YrRank = morningstar10YrRank;
	}

	/**
	 * @return the morningstarRor10Yr
	 */
	public BigDecimal getMorningstarRor10Yr() {
		return morningstarRor10Yr;
	}

	/**
	 * @param morningstarRor10Yr the morningstarRor10Yr to set
	 */
	public void setMorningstarRor10Yr(BigDecimal morningstarRor10Yr) {
		this.morningstarRor10Yr = morningstarRor10Yr;
	}

	/**
	 * @return the morningstarYTDRank
	 */
	public Integer getMorningstarYTDRank() {
		return morningstarYTDRank;
	}

	/**
	 * @param morningstarYTDRank the morningstarYTDRank to set
	 */
	public void setMorningstarYTDRank(Integer morningstarYTDRank) {
		this.morningstarYTDRank = morningstarYTDRank;
	}

	/**
	 * @return the morningstarRorYTD
	 */
	public BigDecimal getMorningstarRorYTD() {
		return morningstarRorYTD;
	}

	/**
	 * @param morningstarRorYTD the morningstarRorYTD to set
	 */
	public void setMorningstarRorYTD(BigDecimal morningstarRorYTD) {
		this.morningstarRorYTD = morningstarRorYTD;
	}

	/**
	 * @return the morningstarOverallNumberofFundsInCategory
	 */
	public Integer getMorningstarOverallNumberofFundsInCategory() {
		return morningstarOverallNumberofFundsInCategory;
	}

	/**
	 * @param morningstarOverallNumberofFundsInCategory the morningstarOverallNumberofFundsInCategory to set
	 */
	public void setMorningstarOverallNumberofFundsInCategory(
			Integer morningstarOverallNumberofFundsInCategory) {
		this.morningstarOverallNumberofFundsInCategory = morningstarOverallNumberofFundsInCategory;
	}

	/**
	 * @return the morningstarOverallRating
	 */
	public Integer getMorningstarOverallRating() {
		return morningstarOverallRating;
	}

	/**
	 * @param morningstarOverallRating the morningstarOverallRating to set
	 */
	public void setMorningstarOverallRating(Integer morningstarOverallRating) {
		this.morningstarOverallRating = morningstarOverallRating;
	}

	/**
	 * @return the morningstar3yrRating
	 */
	public Integer getMorningstar3yrRating() {
		return morningstar3yrRating;
	}

	/**
	 * @param morningstar3yrRating the morningstar3yrRating to set
	 */
	public void setMorningstar3yrRating(Integer morningstar3yrRating) {
		this.morningstar3yrRating = morningstar3yrRating;
	}

	/**
	 * @return the morningstar3yrNumberofFundsInCategory
	 */
	public Integer getMorningstar3yrNumberofFundsInCategory() {
		return morningstar3yrNumberofFundsInCategory;
	}

	/**
	 * @param morningstar3yrNumberofFundsInCategory the morningstar3yrNumberofFundsInCategory to set
	 */
	public void setMorningstar3yrNumberofFundsInCategory(
			Integer morningstar3yrNumberofFundsInCategory) {
		this.morningstar3yrNumberofFundsInCategory = morningstar3yrNumberofFundsInCategory;
	}

	/**
	 * @return the morningstar5yrRating
	 */
	public Integer getMorningstar5yrRating() {
		return morningstar5yrRating;
	}

	/**
	 * @param morningstar5yrRating the morningstar5yrRating to set
	 */
	public void setMorningstar5yrRating(Integer morningstar5yrRating) {
		this.morningstar5yrRating = morningstar5yrRating;
	}

	/**
	 * @return the morningstar5yrNumberofFundsInCategory
	 */
	public Integer getMorningstar5yrNumberofFundsInCategory() {
		return morningstar5yrNumberofFundsInCategory;
	}

	/**
	 * @param morningstar5yrNumberofFundsInCategory the morningstar5yrNumberofFundsInCategory to set
	 */
	public void setMorningstar5yrNumberofFundsInCategory(
			Integer morningstar5yrNumberofFundsInCategory) {
		this.morningstar5yrNumberofFundsInCategory = morningstar5yrNumberofFundsInCategory;
	}

	/**
	 * @return the morningstar10yrRating
	 */
	public Integer getMorningstar10yrRating() {
		return morningstar10yrRating;
	}

	/**
	 * @param morningstar10yrRating the morningstar10yrRating to set
	 */
	public void setMorningstar10yrRating(Integer morningstar10yrRating) {
		this.morningstar10yrRating = morningstar10yrRating;
	}

	/**
	 * @return the morningstar10yrNumberofFundsInCategory
	 */
	public Integer getMorningstar10yrNumberofFundsInCategory() {
		return morningstar10yrNumberofFundsInCategory;
	}

	/**
	 * @param morningstar10yrNumberofFundsInCategory the morningstar10yrNumberofFundsInCategory to set
	 */
	public void setMorningstar10yrNumberofFundsInCategory(
			Integer morningstar10yrNumberofFundsInCategory) {
		this.morningstar10yrNumberofFundsInCategory = morningstar10yrNumberofFundsInCategory;
	}

}

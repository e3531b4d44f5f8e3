package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Fund specific Fee details
 */
public class FundFee implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All fields except fundFamilyCatCode are fixed at construction; none of them has a setter.
	 */
	private String fundCd;
	private BigDecimal ferRate;
	private BigDecimal amcRate;
	private BigDecimal jhRate;
	private String underlyingFundName;
	private BigDecimal tradingRate;
	/**
	 * The getter returns this Date reference itself.
	 */
	private Date holdPeriodPurchaseEffDate;
	/**
	 * Boxed, so the day count may be null.
	 */
	private Integer qualifyingPeriodDayCount;
	private String qualifyingPeriodDayTypeCd;
	private String tradingActivityMethodCd;
	private BigDecimal tradingThresholdAmt;
	private String fundNameUsa;
	private String fundNameNy;
	private String fundLongNameUsa;
	private String fundLongNameNy;
	private String fundFamilyCatCode;

	/**
	 * Constructor with all arguments
	 * 
	 * @param fundCd
	 * @param ferRate
	 * @param amcRate
	 * @param jhRate
	 * @param underlyingFundName
	 * @param tradingRate
	 * @param holdPeriodPurchaseEffDate
	 * @param qualifyingPeriodDayCount
	 * @param qualifyingPeriodDayTypeCd
	 * @param tradingActivityMethodCd
	 * @param tradingThresholdAmt
	 * @param fundNameUsa
	 * @param fundNameNy
	 * @param fundLongNameUsa
	 * @param fundLongNameNy
	 * @param fundFamilyCatCode
	 */
	public FundFee(String fundCd, BigDecimal ferRate, BigDecimal amcRate,
			BigDecimal jhRate, String underlyingFundName,
			BigDecimal tradingRate, Date holdPeriodPurchaseEffDate,
			Integer qualifyingPeriodDayCount, String qualifyingPeriodDayTypeCd,
			String tradingActivityMethodCd, BigDecimal tradingThresholdAmt,
			String fundNameUsa, String fundNameNy, String fundLongNameUsa,
			String fundLongNameNy, String fundFamilyCatCode) {
		// Arguments are taken by position. Neighbouring parameters share types, such as the
		// BigDecimal rates and the name strings, so a swapped pair still compiles and is stored
		// without any error.
		this.fundCd = fundCd;
		this.ferRate = ferRate;
		this.amcRate = amcRate;
		this.jhRate = jhRate;
		this.underlyingFundName = underlyingFundName;
		this.tradingRate = tradingRate;
		this.holdPeriodPurchaseEffDate = holdPeriodPurchaseEffDate;
		this.qualifyingPeriodDayCount = qualifyingPeriodDayCount;
		this.qualifyingPeriodDayTypeCd = qualifyingPeriodDayTypeCd;
		this.tradingActivityMethodCd = tradingActivityMethodCd;
		this.tradingThresholdAmt = tradingThresholdAmt;
		this.fundNameUsa = fundNameUsa;
		this.fundNameNy = fundNameNy;
		this.fundLongNameUsa = fundLongNameUsa;
		this.fundLongNameNy = fundLongNameNy;
		this.fundFamilyCatCode = fundFamilyCatCode;
	}

	/**
	 * @return the fundCd
	 */
	public String getFundCd() {
		return fundCd;
	}

	/**
	 * @return the ferRate
	 */
	public BigDecimal getFerRate() {
		return ferRate;
	}

	/**
	 * @return the amcRate
	 */
	public BigDecimal getAmcRate() {
		return amcRate;
	}

	/**
	 * @return the jhRate
	 */
	public BigDecimal getJhRate() {
		return jhRate;
	}

	/**
	 * @return the underlyingFundName
	 */
	public String getUnderlyingFundName() {
		return underlyingFundName;
	}

	/**
	 * @return the tradingRate
	 */
	public BigDecimal getTradingRate() {
		return tradingRate;
	}

	/**
	 * @return the holdPeriodPurchaseEffDate
	 */
	public Date getHoldPeriodPurchaseEffDate() {
		return holdPeriodPurchaseEffDate;
	}

	/**
	 * @return the qualifyingPeriodDayCount
	 */
	public Integer getQualifyingPeriodDayCount() {
		return qualifyingPeriodDayCount;
	}

	/**
	 * @return the qualifyingPeriodDayTypeCd
	 */
	public String getQualifyingPeriodDayTypeCd() {
		return qualifyingPeriodDayTypeCd;
	}

	/**
	 * @return the tradingActivityMethodCd
	 */
	public String getTradingActivityMethodCd() {
		return tradingActivityMethodCd;
	}

	/**
	 * @return the tradingThresholdAmt
	 */
	public BigDecimal getTradingThresholdAmt() {
		return tradingThresholdAmt;
	}

	/**
	 * @return the fundNameUsa
	 */
	public String getFundNameUsa() {
		return fundNameUsa;
	}

	/**
	 * @return the fundNameNy
	 */
	public String getFundNameNy() {
		return fundNameNy;
	}

	/**
	 * @return the fundLongNameUsa
	 */
	public String getFundLongNameUsa() {
		return fundLongNameUsa;
	}

	/**
	 * @return the fundLongNameNy
	 */
	public String getFundLongNameNy() {
		return fundLongNameNy;
	}

	public String getFundFamilyCatCode() {
		return fundFamilyCatCode;
	}

	/**
	 * The only setter, so the family category can be assigned after construction.
	 */
	public void setFundFamilyCatCode(String fundFamilyCatCode) {
		this.fundFamilyCatCode = fundFamilyCatCode;
	}

}

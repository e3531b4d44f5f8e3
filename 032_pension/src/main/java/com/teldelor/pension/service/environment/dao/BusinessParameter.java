/*
 * Holds one set of business parameter values in memory, as exact decimal amounts (BigDecimal),
 * whole-number counts and percentages (Integer), and dates (Date). An instance is built empty by
 * the no-argument constructor and then filled field by field through its setters; each getter
 * returns whatever was last stored, or null if nothing was. No setter checks ranges or relations
 * between fields, so any rule such as a minimum not exceeding a maximum must be kept by the code
 * that fills or reads the object. Setters store the passed reference as is, so a caller that later
 * mutates a Date it passed in changes the value seen here.
 */
package com.teldelor.pension.service.environment.dao;

import java.math.BigDecimal;
import java.util.Date;

public class BusinessParameter {
    /**
     * Held as BigDecimal so an amount such as 25.00 keeps its exact decimal digits. Compare these
     * amounts with compareTo rather than equals, because BigDecimal.equals also compares scale and
     * treats 25.0 and 25.00 as different.
     */
    private BigDecimal enrolledHomePageSuggestedAddContribAmount;

    private BigDecimal nonEnrolledHomePageSuggestedContribAmount;

	/**
	 * An Integer rather than an int, so it is null until set; a caller that unboxes it to int
	 * before it is set gets a NullPointerException.
	 */
	private Integer pinNoRegenDayCnt;

	/**
	 * Date fields hold the reference handed to the setter, not a copy, and stay null until set.
	 */
	private Date pinSyncCutoffDate;
	
	private Date webLaunchDate;
	
	private Date pinCardLaunchDate;
	
	private Date businessConvertedCutoffDate;

    /**
     * Exact decimal amount, kept separately from the percentage limits below; nothing here relates
     * the two.
     */
    private BigDecimal irsPlanDeferLimit;
    
    /**
     * The percentage fields are whole numbers held as Integer. Nothing here keeps deferMinLimitPct
     * at or below deferMaxLimitPct, or any of them within 0 to 100; a value such as 150 is stored
     * unchanged.
     */
    private Integer defaultPct;
    
    private Integer deferMaxLimitPct;
    
    private Integer deferMinLimitPct;    

    /**
     * A day count held as Integer; a negative or zero value is stored as given.
     */
    private Integer daysToAnnivWarning;
    
    private Integer defaultAnnualIncPct; 
    
    private Integer deferRequestDeclineDays;
    
    private Date csfContentWebLaunchDate;
    
    private Date loansLaunchDate;
    
    private Date erisa408B2EffectiveDate;
    
    /**
     * EE and ER variants of each limit are stored independently, so setting one never changes the
     * other.
     */
    private Integer ecEEMoneyTypeHoursOfServiceLimit;
    
    private Integer ecERMoneyTypeHoursOfServiceLimit;
    
    /**
     * Day and month limits are two separate fields with no conversion between them; setting 90
     * days leaves the months field at its own value, or null.
     */
    private Integer ecEEMoneyTypePeriodOfServiceDaysLimit;
    
    private Integer ecEEMoneyTypePeriodOfServiceMonthsLimit;
    
    private Integer ecERMoneyTypePeriodOfServiceDaysLimit;
    
    private Integer ecERMoneyTypePeriodOfServiceMonthsLimit;    
    
    /**
     * Age limits are BigDecimal, so a fractional value such as 59.5 can be stored exactly. No
     * setter checks that a minimum stays at or below its matching maximum.
     */
    private BigDecimal ecEEMinimumAgeLimit;
    
    private BigDecimal ecEEMaximumAgeLimit;
    
    private BigDecimal ecERMinimumAgeLimit;
    
    private BigDecimal ecERMaximumAgeLimit;
	
	
    public BusinessParameter(BigDecimal enrolledHomePageSuggestedAddContribAmount, BigDecimal nonEnrolledHomePageSuggestedContribAmount, Integer pinNoRegenDayCnt, Date pinSyncCutoffDate, Date webLaunchDate) {	
    }


	/**
	 * Leaves every field null; callers fill the object through the setters.
	 */
	public BusinessParameter() {
		
	}


	/**
	 * Returns the stored reference, or null if the setter was never called.
	 */
	public BigDecimal getEnrolledHomePageSuggestedAddContribAmount() {
		return enrolledHomePageSuggestedAddContribAmount;
	}


	/**
	 * May return null, so unbox it only after checking.
	 */
	public Integer getPinNoRegenDayCnt() {
		return pinNoRegenDayCnt;
	}

	public BigDecimal getNonEnrolledHomePageSuggestedContribAmount() {
		return nonEnrolledHomePageSuggestedContribAmount;
	}

	public Date getPinSyncCutoffDate() {
		return pinSyncCutoffDate;
	}
	
	public Date getWebLaunchDate() {
		return webLaunchDate;
	}

	/**
	 * Accepts null, which clears the value back to its unset state.
	 */
	public void setEnrolledHomePageSuggestedAddContribAmount(BigDecimal enrolledHomePageSuggestedAddContribAmount) {
		this.enrolledHomePageSuggestedAddContribAmount = enrolledHomePageSuggestedAddContribAmount;
	}


	public void setPinNoRegenDayCnt(Integer pinNoRegenDayCnt) {
		this.pinNoRegenDayCnt = pinNoRegenDayCnt;
	}

	public void setNonEnrolledHomePageSuggestedContribAmount(BigDecimal nonEnrolledHomePageSuggestedContribAmount) {
		this.nonEnrolledHomePageSuggestedContribAmount = nonEnrolledHomePageSuggestedContribAmount;
	}

	public void setPinSyncCutoffDate(Date pinSyncCutoffDate) {
		this.pinSyncCutoffDate = pinSyncCutoffDate;
	}
	
	public void setWebLaunchDate(Date webLaunchDate) {
		this.webLaunchDate = webLaunchDate;
	}

	/**
	 * @return the pinCardLaunchDate
	 */
	public Date getPinCardLaunchDate() {
		return pinCardLaunchDate;
	}

	/**
	 * @param pinCardLaunchDate the pinCardLaunchDate to set
	 */
	public void setPinCardLaunchDate(Date pinCardLaunchDate) {
		this.pinCardLaunchDate = pinCardLaunchDate;
	}

	/**
	 * @return the businessConvertedCutoffDate
	 */
	public Date getBusinessConvertedCutoffDate() {
		return businessConvertedCutoffDate;
	}

	/**
	 * @param businessConvertedCutoffDate the businessConvertedCutoffDate to set
	 */
	public void setBusinessConvertedCutoffDate(Date businessConvertedCutoffDate) {
		this.businessConvertedCutoffDate = businessConvertedCutoffDate;
	}


	/**
	 * Null when unset; zero or negative values come back exactly as stored.
	 */
	public Integer getDaysToAnnivWarning() {
		return daysToAnnivWarning;
	}


	public void setDaysToAnnivWarning(Integer daysToAnnivWarning) {
		this.daysToAnnivWarning = daysToAnnivWarning;
	}


	public Integer getDefaultAnnualIncPct() {
		return defaultAnnualIncPct;
	}


	public void setDefaultAnnualIncPct(Integer defaultAnnualIncPct) {
		this.defaultAnnualIncPct = defaultAnnualIncPct;
	}


	public Integer getDefaultPct() {
		return defaultPct;
	}


	public void setDefaultPct(Integer defaultPct) {
		this.defaultPct = defaultPct;
	}


	/**
	 * Read together with getDeferMinLimitPct; this class does not ensure the pair is ordered.
	 */
	public Integer getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}


	public void setDeferMaxLimitPct(Integer deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}


	public Integer getDeferMinLimitPct() {
		return deferMinLimitPct;
	}


	public void setDeferMinLimitPct(Integer deferMinLimitPct) {
		this.deferMinLimitPct = deferMinLimitPct;
	}


	/**
	 * Returns the same BigDecimal instance that was set; BigDecimal is immutable, so sharing it is
	 * harmless.
	 */
	public BigDecimal getIrsPlanDeferLimit() {
		return irsPlanDeferLimit;
	}


	public void setIrsPlanDeferLimit(BigDecimal irsPlanDeferLimit) {
		this.irsPlanDeferLimit = irsPlanDeferLimit;
	}


	public Integer getDeferRequestDeclineDays() {
		return deferRequestDeclineDays;
	}


	public void setDeferRequestDeclineDays(Integer deferRequestDeclineDays) {
		this.deferRequestDeclineDays = deferRequestDeclineDays;
	}


	/**
	 * @return the csfContentWebLaunchDate
	 */
	public Date getCsfContentWebLaunchDate() {
		return csfContentWebLaunchDate;
	}


	/**
	 * @param csfContentWebLaunchDate the csfContentWebLaunchDate to set
	 */
	public void setCsfContentWebLaunchDate(Date csfContentWebLaunchDate) {
		this.csfContentWebLaunchDate = csfContentWebLaunchDate;
	}


	/**
	 * @return the loansLaunchDate
	 */
	public Date getLoansLaunchDate() {
		return loansLaunchDate;
	}


	/**
	 * @param loansLaunchDate the loansLaunchDate to set
	 */
	public void setLoansLaunchDate(Date loansLaunchDate) {
		this.loansLaunchDate = loansLaunchDate;
	}


	/**
	 * @return the ecEEMoneyTypeHoursOfServiceLimit
	 */
	public Integer getEcEEMoneyTypeHoursOfServiceLimit() {
		// Hours-of-service limit as an Integer; null means no value was set, which is distinct
		// from zero.
		return ecEEMoneyTypeHoursOfServiceLimit;
	}


	/**
	 * @param ecEEMoneyTypeHoursOfServiceLimit the ecEEMoneyTypeHoursOfServiceLimit to set
	 */
	public void setEcEEMoneyTypeHoursOfServiceLimit(
			Integer ecEEMoneyTypeHoursOfServiceLimit) {
		this.ecEEMoneyTypeHoursOfServiceLimit = ecEEMoneyTypeHoursOfServiceLimit;
	}


	/**
	 * @return the ecERMoneyTypeHoursOfServiceLimit
	 */
	public Integer getEcERMoneyTypeHoursOfServiceLimit() {
		return ecERMoneyTypeHoursOfServiceLimit;
	}


	/**
	 * @param ecERMoneyTypeHoursOfServiceLimit the ecERMoneyTypeHoursOfServiceLimit to set
	 */
	public void setEcERMoneyTypeHoursOfServiceLimit(
			Integer ecERMoneyTypeHoursOfServiceLimit) {
		this.ecERMoneyTypeHoursOfServiceLimit = ecERMoneyTypeHoursOfServiceLimit;
	}


	/**
	 * @return the ecEEMoneyTypePeriodOfServiceDaysLimit
	 */
	public Integer getEcEEMoneyTypePeriodOfServiceDaysLimit() {
		return ecEEMoneyTypePeriodOfServiceDaysLimit;
	}


	/**
	 * @param ecEEMoneyTypePeriodOfServiceDaysLimit the ecEEMoneyTypePeriodOfServiceDaysLimit to set
	 */
	public void setEcEEMoneyTypePeriodOfServiceDaysLimit(
			Integer ecEEMoneyTypePeriodOfServiceDaysLimit) {
		this.ecEEMoneyTypePeriodOfServiceDaysLimit = ecEEMoneyTypePeriodOfServiceDaysLimit;
	}


	/**
	 * @return the ecEEMoneyTypePeriodOfServiceMonthsLimit
	 */
	public Integer getEcEEMoneyTypePeriodOfServiceMonthsLimit() {
		return ecEEMoneyTypePeriodOfServiceMonthsLimit;
	}


	/**
	 * @param ecEEMoneyTypePeriodOfServiceMonthsLimit the ecEEMoneyTypePeriodOfServiceMonthsLimit to set
	 */
	public void setEcEEMoneyTypePeriodOfServiceMonthsLimit(
			Integer ecEEMoneyTypePeriodOfServiceMonthsLimit) {
		this.ecEEMoneyTypePeriodOfServiceMonthsLimit = ecEEMoneyTypePeriodOfServiceMonthsLimit;
	}


	/**
	 * @return the ecERMoneyTypePeriodOfServiceDaysLimit
	 */
	public Integer getEcERMoneyTypePeriodOfServiceDaysLimit() {
		return ecERMoneyTypePeriodOfServiceDaysLimit;
	}


	/**
	 * @param ecERMoneyTypePeriodOfServiceDaysLimit the ecERMoneyTypePeriodOfServiceDaysLimit to set
	 */
	public void setEcERMoneyTypePeriodOfServiceDaysLimit(
			Integer ecERMoneyTypePeriodOfServiceDaysLimit) {
		this.ecERMoneyTypePeriodOfServiceDaysLimit = ecERMoneyTypePeriodOfServiceDaysLimit;
	}


	/**
	 * @return the ecERMoneyTypePeriodOfServiceMonthsLimit
	 */
	public Integer getEcERMoneyTypePeriodOfServiceMonthsLimit() {
		return ecERMoneyTypePeriodOfServiceMonthsLimit;
	}


	/**
	 * @param ecERMoneyTypePeriodOfServiceMonthsLimit the ecERMoneyTypePeriodOfServiceMonthsLimit to set
	 */
	public void setEcERMoneyTypePeriodOfServiceMonthsLimit(
			Integer ecERMoneyTypePeriodOfServiceMonthsLimit) {
		this.ecERMoneyTypePeriodOfServiceMonthsLimit = ecERMoneyTypePeriodOfServiceMonthsLimit;
	}


	/**
	 * @return the ecEEMinimumAgeLimit
	 */
	public BigDecimal getEcEEMinimumAgeLimit() {
		// Returned as stored; compare with compareTo, since 21 and 21.0 are unequal under
		// BigDecimal.equals.
		return ecEEMinimumAgeLimit;
	}


	/**
	 * @param ecEEMinimumAgeLimit the ecEEMinimumAgeLimit to set
	 */
	public void setEcEEMinimumAgeLimit(BigDecimal ecEEMinimumAgeLimit) {
		this.ecEEMinimumAgeLimit = ecEEMinimumAgeLimit;
	}


	/**
	 * @return the ecEEMaximumAgeLimit
	 */
	public BigDecimal getEcEEMaximumAgeLimit() {
		return ecEEMaximumAgeLimit;
	}


	/**
	 * @param ecEEMaximumAgeLimit the ecEEMaximumAgeLimit to set
	 */
	public void setEcEEMaximumAgeLimit(BigDecimal ecEEMaximumAgeLimit) {
		this.ecEEMaximumAgeLimit = ecEEMaximumAgeLimit;
	}


	/**
	 * @return the ecERMinimumAgeLimit
	 */
	public BigDecimal getEcERMinimumAgeLimit() {
		return ecERMinimumAgeLimit;
	}


	/**
	 * @param ecERMinimumAgeLimit the ecERMinimumAgeLimit to set
	 */
	public void setEcERMinimumAgeLimit(BigDecimal ecERMinimumAgeLimit) {
		this.ecERMinimumAgeLimit = ecERMinimumAgeLimit;
	}


	/**
	 * @return the ecERMaximumAgeLimit
	 */
	public BigDecimal getEcERMaximumAgeLimit() {
		return ecERMaximumAgeLimit;
	}


	/**
	 * @param ecERMaximumAgeLimit the ecERMaximumAgeLimit to set
	 */
	public void setEcERMaximumAgeLimit(BigDecimal ecERMaximumAgeLimit) {
		// Stores the reference without checking it against the matching minimum age limit.
		this.ecERMaximumAgeLimit = ecERMaximumAgeLimit;
	}
	
}

/*
 * Holds one set of configuration values as a mutable bean: a no-argument constructor plus a getter
 * and setter for each private field, with no validation or derived logic.
 * BusinessParameterDAO.selectBusinessParameter builds an instance from the first row its query
 * returns, naming each field in its businessParameterPropertyNames list, and hands it to callers
 * that read the values through the getters. Every field uses a wrapper or reference type, so any
 * value never set stays null.
 */
package com.teldelor.pension.service.party.dao;

import java.math.BigDecimal;
import java.util.Date;

public class BusinessParameter{


	
	/**
	 * Each field name here also appears, spelled the same, in BusinessParameterDAO's
	 * businessParameterPropertyNames, where it is numbered to match one query column, so a rename
	 * has to be made in both places.
	 */
	private BigDecimal enrolledHomePageSuggestedAddContribAmount;

	private BigDecimal nonEnrolledHomePageSuggestedContribAmount;

	/**
	 * Dates are held as java.util.Date, which is mutable; the Date getters return this very
	 * instance, so a caller that changes the returned object changes this bean's value too.
	 */
	private Date webLaunchDate;
	
	private Date businessConvertedCutoffDate;
	private BigDecimal irsPlanDeferLimit;
	/**
	 * Integer fields may be null; code that unboxes a getter result into an int throws
	 * NullPointerException when no value was set.
	 */
	private Integer defaultPct;
	private Integer deferMaxLimitPct;
	private Integer deferMinLimitPct;
	private Integer daysToAnnivWarning;
	private Integer defaultAnnualIncPct;
	private Integer deferRequestDeclineDays;
	private Date csfContentWebLaunchDate;
	private Date loansLaunchDate;
	private Date erisa408B2EffectiveDate;
	/**
	 * The ten ec fields come in EE and ER pairs: one hours-of-service limit, two period-of-service
	 * limits (days and months) and two age limits on each side, filled from columns 14 to 23 of
	 * the DAO's query.
	 */
	private Integer ecEEMoneyTypeHoursOfServiceLimit;
	private Integer ecERMoneyTypeHoursOfServiceLimit;
	private Integer ecEEMoneyTypePeriodOfServiceDaysLimit;
	private Integer ecEEMoneyTypePeriodOfServiceMonthsLimit;
	private Integer ecERMoneyTypePeriodOfServiceDaysLimit;
	private Integer ecERMoneyTypePeriodOfServiceMonthsLimit;
	/**
	 * The age limits are BigDecimal rather than Integer, so a limit can carry a fractional part
	 * that an int would drop.
	 */
	private BigDecimal ecEEMinimumAgeLimit;
	private BigDecimal ecEEMaximumAgeLimit;
	private BigDecimal ecERMinimumAgeLimit;
	private BigDecimal ecERMaximumAgeLimit;
	/**
	 * Default Constructor
	 */
	public BusinessParameter() {
	}

	/**
	 * Constructor to create a instance
	 * 
	 */
	public BusinessParameter(
			BigDecimal enrolledHomePageSuggestedAddContribAmount,
			BigDecimal nonEnrolledHomePageSuggestedContribAmount, 
			Integer macNoRegenDayCnt, Date pinSyncCutoffDate,Date webLaunchDate) {
	}

	/**
	 * @return the enrolledHomePageSuggestedAddContribAmount
	 */
	public BigDecimal getEnrolledHomePageSuggestedAddContribAmount() {
		// Returns the stored reference as is; BigDecimal is immutable, so the caller cannot alter
		// this bean through it.
		return enrolledHomePageSuggestedAddContribAmount;
	}

	/**
	 * @return the nonEnrolledHomePageSuggestedContribAmount
	 */
	public BigDecimal getNonEnrolledHomePageSuggestedContribAmount() {
		return nonEnrolledHomePageSuggestedContribAmount;
	}

	/**
	 * @return the webLaunchDate
	 */
	public Date getWebLaunchDate() {
		return webLaunchDate;
	}
	/**
	 * @param enrolledHomePageSuggestedAddContribAmount
	 */
	public void setEnrolledHomePageSuggestedAddContribAmount(BigDecimal enrolledHomePageSuggestedAddContribAmount) {
		this.enrolledHomePageSuggestedAddContribAmount = enrolledHomePageSuggestedAddContribAmount;
	}

	/**
	 * @param nonEnrolledHomePageSuggestedContribAmount
	 */
	public void setNonEnrolledHomePageSuggestedContribAmount(BigDecimal nonEnrolledHomePageSuggestedContribAmount) {
		this.nonEnrolledHomePageSuggestedContribAmount = nonEnrolledHomePageSuggestedContribAmount;
	}

	/**
	 * @param webLaunchDate the webLaunchDate to set
	 */
	public void setWebLaunchDate(Date webLaunchDate) {
		// Stores the caller's Date without copying, so later changes the caller makes to that
		// object show up here.
		this.webLaunchDate = webLaunchDate;
	}
	
	/**
	 * @return businessConvertedCutoffDate
	 */
	public Date getBusinessConvertedCutoffDate() {
		return businessConvertedCutoffDate;
	}

	/**
	 * @param businessConvertedCutoffDate
	 */
	public void setBusinessConvertedCutoffDate(Date businessConvertedCutoffDate) {
		this.businessConvertedCutoffDate = businessConvertedCutoffDate;
	}

	/**
	 * @return daysToAnnivWarning
	 */
	public Integer getDaysToAnnivWarning() {
		return daysToAnnivWarning;
	}

	/**
	 * @param daysToAnnivWarning
	 */
	public void setDaysToAnnivWarning(Integer daysToAnnivWarning) {
		this.daysToAnnivWarning = daysToAnnivWarning;
	}
	
	/**
	 * @return defaultAnnualIncPct
	 */
	public Integer getDefaultAnnualIncPct() {
		return defaultAnnualIncPct;
	}

	/**
	 * @param defaultAnnualIncPct
	 */
	public void setDefaultAnnualIncPct(Integer defaultAnnualIncPct) {
		this.defaultAnnualIncPct = defaultAnnualIncPct;
	}
	
	/**
	 * @return defaultPct
	 */
	public Integer getDefaultPct() {
		return defaultPct;
	}

	/**
	 * @param defaultPct
	 */
	public void setDefaultPct(Integer defaultPct) {
		this.defaultPct = defaultPct;
	}
	
	/**
	 * @return deferMaxLimitPct
	 */
	public Integer getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}

	/**
	 * @param deferMaxLimitPct
	 */
	public void setDeferMaxLimitPct(Integer deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}
	
	/**
	 * @return deferMinLimitPct
	 */
	public Integer getDeferMinLimitPct() {
		return deferMinLimitPct;
	}

	/**
	 * @param deferMinLimitPct
	 */
	public void setDeferMinLimitPct(Integer deferMinLimitPct) {
		this.deferMinLimitPct = deferMinLimitPct;
	}

	/**
	 * @return irsPlanDeferLimit
	 */
	public BigDecimal getIrsPlanDeferLimit() {
		// BigDecimal.equals treats 100 and 100.00 as different because their scales differ, so
		// comparisons against this amount need compareTo to match on value alone.
		return irsPlanDeferLimit;
	}

	/**
	 * @param irsPlanDeferLimit
	 */
	public void setIrsPlanDeferLimit(BigDecimal irsPlanDeferLimit) {
		this.irsPlanDeferLimit = irsPlanDeferLimit;
	}
	
	/**
	 * @return deferRequestDeclineDays
	 */
	public Integer getDeferRequestDeclineDays() {
		return deferRequestDeclineDays;
	}

	/**
	 * @param deferRequestDeclineDays
	 */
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
	 * Like the documented accessors above, each pair from here on reads or writes only its own
	 * field, with no range check, so a negative or null limit is stored exactly as given.
	 */
	public Integer getEcEEMoneyTypeHoursOfServiceLimit() {
		return ecEEMoneyTypeHoursOfServiceLimit;
	}

	public void setEcEEMoneyTypeHoursOfServiceLimit(
			Integer ecEEMoneyTypeHoursOfServiceLimit) {
		this.ecEEMoneyTypeHoursOfServiceLimit = ecEEMoneyTypeHoursOfServiceLimit;
	}
	
	public Integer getEcERMoneyTypeHoursOfServiceLimit() {
		return ecERMoneyTypeHoursOfServiceLimit;
	}

	public void setEcERMoneyTypeHoursOfServiceLimit(
			Integer ecERMoneyTypeHoursOfServiceLimit) {
		this.ecERMoneyTypeHoursOfServiceLimit = ecERMoneyTypeHoursOfServiceLimit;
	}
	
	public Integer getEcEEMoneyTypePeriodOfServiceDaysLimit() {
		return ecEEMoneyTypePeriodOfServiceDaysLimit;
	}

	public void setEcEEMoneyTypePeriodOfServiceDaysLimit(
			Integer ecEEMoneyTypePeriodOfServiceDaysLimit) {
		this.ecEEMoneyTypePeriodOfServiceDaysLimit = ecEEMoneyTypePeriodOfServiceDaysLimit;
	}
	
	public Integer getEcEEMoneyTypePeriodOfServiceMonthsLimit() {
		return ecEEMoneyTypePeriodOfServiceMonthsLimit;
	}

	public void setEcEEMoneyTypePeriodOfServiceMonthsLimit(
			Integer ecEEMoneyTypePeriodOfServiceMonthsLimit) {
		this.ecEEMoneyTypePeriodOfServiceMonthsLimit = ecEEMoneyTypePeriodOfServiceMonthsLimit;
	}
	
	public Integer getEcERMoneyTypePeriodOfServiceDaysLimit() {
		return ecERMoneyTypePeriodOfServiceDaysLimit;
	}

	public void setEcERMoneyTypePeriodOfServiceDaysLimit(
			Integer ecERMoneyTypePeriodOfServiceDaysLimit) {
		this.ecERMoneyTypePeriodOfServiceDaysLimit = ecERMoneyTypePeriodOfServiceDaysLimit;
	}
	
	public Integer getEcERMoneyTypePeriodOfServiceMonthsLimit() {
		return ecERMoneyTypePeriodOfServiceMonthsLimit;
	}

	public void setEcERMoneyTypePeriodOfServiceMonthsLimit(
			Integer ecERMoneyTypePeriodOfServiceMonthsLimit) {
		this.ecERMoneyTypePeriodOfServiceMonthsLimit = ecERMoneyTypePeriodOfServiceMonthsLimit;
	}
	
	/**
	 * Nothing ties the minimum to the matching maximum; setting 65 here and 21 through
	 * setEcEEMaximumAgeLimit is accepted without complaint.
	 */
	public BigDecimal getEcEEMinimumAgeLimit() {
		return ecEEMinimumAgeLimit;
	}

	public void setEcEEMinimumAgeLimit(BigDecimal ecEEMinimumAgeLimit) {
		this.ecEEMinimumAgeLimit = ecEEMinimumAgeLimit;
	}
	
	public BigDecimal getEcEEMaximumAgeLimit() {
		return ecEEMaximumAgeLimit;
	}

	public void setEcEEMaximumAgeLimit(BigDecimal ecEEMaximumAgeLimit) {
		this.ecEEMaximumAgeLimit = ecEEMaximumAgeLimit;
	}
	
	public BigDecimal getEcERMinimumAgeLimit() {
		return ecERMinimumAgeLimit;
	}

	public void setEcERMinimumAgeLimit(BigDecimal ecERMinimumAgeLimit) {
		this.ecERMinimumAgeLimit = ecERMinimumAgeLimit;
	}
	
	public BigDecimal getEcERMaximumAgeLimit() {
		return ecERMaximumAgeLimit;
	}

	public void setEcERMaximumAgeLimit(BigDecimal ecERMaximumAgeLimit) {
		// Like every other setter it accepts null, which returns the value to the state a new
		// instance starts in.
		this.ecERMaximumAgeLimit = ecERMaximumAgeLimit;
	}
}

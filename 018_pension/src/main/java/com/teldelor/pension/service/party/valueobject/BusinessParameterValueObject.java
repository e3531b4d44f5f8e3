/*
 * Carries settings read as a single object: suggested contribution amounts, launch and cutoff
 * dates, deferral percentage limits and defaults, day counts, and hours, period-of-service and age
 * limits split into EE and ER variants. Every field is a wrapper or reference type that starts
 * null. Each setter stores its argument as given, with no validation or copying, and each getter
 * returns that same instance. Callers must check for null before unboxing or comparing.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.math.BigDecimal;
import java.util.Date;

public class BusinessParameterValueObject implements ValueObject {

	/**
	 * Pins the version Java serialization checks when reading an instance back; changing it makes
	 * previously written instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4236849311801976725L;

	/**
	 * Amounts are BigDecimal, so compare them with compareTo; equals treats 100.0 and 100.00 as
	 * different because it also compares scale.
	 */
	private BigDecimal enrolledHomePageSuggestedAddContribAmount;

	private BigDecimal nonEnrolledHomePageSuggestedContribAmount;

	/**
	 * Date is mutable and is stored and returned by reference, so a caller that calls setTime on
	 * the result of a getter changes the value held here.
	 */
	private Date webLaunchDate;

	private Date businessConvertedCutoffDate;

	private BigDecimal irsPlanDeferLimit;

	/**
	 * Percentages and counts are Integer, not int, so an unset value is null. Using it in
	 * arithmetic or in a comparison such as pct > 0 throws NullPointerException on unboxing.
	 */
	private Integer defaultPct;

	/**
	 * Nothing here enforces deferMinLimitPct <= deferMaxLimitPct or that defaultPct lies between
	 * them; any such rule is applied wherever the values are loaded or used.
	 */
	private Integer deferMaxLimitPct;

	private Integer deferMinLimitPct;

	/**
	 * Day counts, like the other Integer fields, are not range-checked, so a negative or zero
	 * value is stored as given.
	 */
	private Integer daysToAnnivWarning;

	private Integer defaultAnnualIncPct;

	private Integer deferRequestDeclineDays;

	private Date csfContentWebLaunchDate;

	private Date loansLaunchDate;

	/**
	 * EE and ER hours-of-service limits are separate fields, so each can be set or left null on
	 * its own.
	 */
	private Integer ecEEMoneyTypeHoursOfServiceLimit;

	private Integer ecERMoneyTypeHoursOfServiceLimit;

	/**
	 * Period of service is held as separate day and month limits for each of EE and ER; nothing in
	 * this class combines the two parts into one span.
	 */
	private Integer ecEEMoneyTypePeriodOfServiceDaysLimit;

	private Integer ecEEMoneyTypePeriodOfServiceMonthsLimit;

	private Integer ecERMoneyTypePeriodOfServiceDaysLimit;

	private Integer ecERMoneyTypePeriodOfServiceMonthsLimit;

	/**
	 * Age limits are BigDecimal rather than Integer, so they can hold non-whole ages.
	 */
	private BigDecimal ecEEMinimumAgeLimit;

	private BigDecimal ecEEMaximumAgeLimit;

	private BigDecimal ecERMinimumAgeLimit;

	private BigDecimal ecERMaximumAgeLimit;

	/**
	 * Leaves every field null; the object is filled only through the setters.
	 */
	public BusinessParameterValueObject() {
		super();

	}

	/**
	 * @return Returns the enrolledHomePageSuggestedAddContribAmount.
	 */
	public BigDecimal getEnrolledHomePageSuggestedAddContribAmount() {
		return enrolledHomePageSuggestedAddContribAmount;
	}

	/**
	 * @return Returns the nonEnrolledHomePageSuggestedContribAmount.
	 */
	public BigDecimal getNonEnrolledHomePageSuggestedContribAmount() {
		return nonEnrolledHomePageSuggestedContribAmount;
	}

	/**
	 * @return Returns the webLaunchDate.
	 */
	public Date getWebLaunchDate() {
		return webLaunchDate;
	}

	/**
	 * @param enrolledHomePageSuggestedAddContribAmount
	 *            The enrolledHomePageSuggestedAddContribAmount to set.
	 */
	public void setEnrolledHomePageSuggestedAddContribAmount(
			BigDecimal enrolledHomePageSuggestedAddContribAmount) {
		this.enrolledHomePageSuggestedAddContribAmount = enrolledHomePageSuggestedAddContribAmount;
	}

	/**
	 * @param nonEnrolledHomePageSuggestedContribAmount
	 *            The nonEnrolledHomePageSuggestedContribAmount to set.
	 */
	public void setNonEnrolledHomePageSuggestedContribAmount(
			BigDecimal nonEnrolledHomePageSuggestedContribAmount) {
		this.nonEnrolledHomePageSuggestedContribAmount = nonEnrolledHomePageSuggestedContribAmount;
	}

	/**
	 * @param webLaunchDate
	 *            The webLaunchDate to set.
	 */
	public void setWebLaunchDate(Date webLaunchDate) {
		this.webLaunchDate = webLaunchDate;
	}

	/**
	 * @return Returns the businessConvertedCutoffDate.
	 */
	public Date getBusinessConvertedCutoffDate() {
		return businessConvertedCutoffDate;
	}

	/**
	 * @param businessConvertedCutoffDate
	 *            The businessConvertedCutoffDate to set.
	 */
	public void setBusinessConvertedCutoffDate(Date businessConvertedCutoffDate) {
		this.businessConvertedCutoffDate = businessConvertedCutoffDate;
	}

	/**
	 * @return Returns the daysToAnnivWarning.
	 */
	public Integer getDaysToAnnivWarning() {
		return daysToAnnivWarning;
	}

	/**
	 * @param daysToAnnivWarning
	 *            The daysToAnnivWarning to set.
	 */
	public void setDaysToAnnivWarning(Integer daysToAnnivWarning) {
		this.daysToAnnivWarning = daysToAnnivWarning;
	}

	/**
	 * @return Returns the defaultAnnualIncPct.
	 */
	public Integer getDefaultAnnualIncPct() {
		return defaultAnnualIncPct;
	}

	/**
	 * @param defaultAnnualIncPct
	 *            The defaultAnnualIncPct to set.
	 */
	public void setDefaultAnnualIncPct(Integer defaultAnnualIncPct) {
		this.defaultAnnualIncPct = defaultAnnualIncPct;
	}

	/**
	 * @return Returns the defaultPct.
	 */
	public Integer getDefaultPct() {
		return defaultPct;
	}

	/**
	 * @param defaultPct
	 *            The defaultPct to set.
	 */
	public void setDefaultPct(Integer defaultPct) {
		this.defaultPct = defaultPct;
	}

	/**
	 * @return Returns the deferMaxLimitPct.
	 */
	public Integer getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}

	/**
	 * @param deferMaxLimitPct
	 *            The deferMaxLimitPct to set.
	 */
	public void setDeferMaxLimitPct(Integer deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}

	/**
	 * @return Returns the deferMinLimitPct.
	 */
	public Integer getDeferMinLimitPct() {
		return deferMinLimitPct;
	}

	/**
	 * @param deferMinLimitPct
	 *            The deferMinLimitPct to set.
	 */
	public void setDeferMinLimitPct(Integer deferMinLimitPct) {
		this.deferMinLimitPct = deferMinLimitPct;
	}

	/**
	 * @return Returns the deferRequestDeclineDays.
	 */
	public Integer getDeferRequestDeclineDays() {
		return deferRequestDeclineDays;
	}

	/**
	 * @param deferRequestDeclineDays
	 *            The deferRequestDeclineDays to set.
	 */
	public void setDeferRequestDeclineDays(Integer deferRequestDeclineDays) {
		this.deferRequestDeclineDays = deferRequestDeclineDays;
	}

	/**
	 * @return Returns the irsPlanDeferLimit.
	 */
	public BigDecimal getIrsPlanDeferLimit() {
		return irsPlanDeferLimit;
	}

	/**
	 * @param irsPlanDeferLimit
	 *            The irsPlanDeferLimit to set.
	 */
	public void setIrsPlanDeferLimit(BigDecimal irsPlanDeferLimit) {
		this.irsPlanDeferLimit = irsPlanDeferLimit;
	}

	/**
	 * @return the CsfContentWebLaunchDate
	 */
	public Date getCsfContentWebLaunchDate() {
		// Returns null until setCsfContentWebLaunchDate has been called.
		return csfContentWebLaunchDate;
	}

	/**
	 * @param csfContentWebLaunchDate
	 *            to set
	 */
	public void setCsfContentWebLaunchDate(Date csfContentWebLaunchDate) {
		this.csfContentWebLaunchDate = csfContentWebLaunchDate;
	}

	/**
	 * @return the LoansLaunchDate
	 */
	public Date getLoansLaunchDate() {
		return loansLaunchDate;
	}

	/**
	 * @param loansLaunchDate
	 *            to set
	 */
	public void setLoansLaunchDate(Date loansLaunchDate) {
		this.loansLaunchDate = loansLaunchDate;
	}

	/**
	 * Returns null when no limit has been set, which callers must tell apart from a limit of 0.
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
	 * Together with getEcEEMaximumAgeLimit this gives a range, but nothing here checks that the
	 * minimum is not above the maximum.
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

	/**
	 * Like every other setter in the class, this accepts null.
	 */
	public void setEcERMaximumAgeLimit(BigDecimal ecERMaximumAgeLimit) {
		this.ecERMaximumAgeLimit = ecERMaximumAgeLimit;
	}

	public BusinessParameterValueObject(
			BigDecimal enrolledHomePageSuggestedAddContribAmount,
			BigDecimal nonEnrolledHomePageSuggestedContribAmount,
			Integer macNoRegenDayCnt, Date pinSyncCutoffDate,
			Date webLaunchDate) {
		super();
	}

}

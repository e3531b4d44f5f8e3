/*
 * Carries the plan-level facts a notice is built from: plan identity and year end, contract and
 * enrollment numbers, deferral limits, Roth, catch-up, loan, rollover and hardship options,
 * vesting schedules, default investments, automatic contribution and increase settings, sponsor
 * contact details and yearly IRS limits. Every member is a plain field with a getter and setter.
 * Nothing is computed, checked or converted, so whatever a caller stores is returned unchanged.
 * The three code checks inherited from BasePlanData are overridden to return false, so this object
 * never reports errors, warnings or alerts of its own. Fields start null, except vestingSchedules,
 * which starts as an empty list.
 */
package com.teldelor.pension.service.notices.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Needed because defaultInvestments and its getter and setter use the raw Collection type; without
 * it the compiler reports raw-type and unchecked warnings, not errors.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class NoticePlanCommonVO extends BasePlanData {

	// Fixed at 1 so standard Java serialization accepts streams written by this class; changing it
	// makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;
	private String planName;
	private DayOfYear planYearEnd;
	private String contractNumber;
	private String enrollmentAccessNumber;
	private String contractNotices;
	private String serviceSelected;
	private String noticeType;
	private PlanEmployeeDeferralElection planEmployeeDeferralElection;
	private String contributionMoneyType;
	private String moneyTypeFreequency;
	private String planEntryFreequencyDate;
	// The deferral bounds are held both as percentages (BigDecimal) and as a whole-number amount
	// (Integer), and nothing checks that min is at most max, so a min of 10 with a max of 5 is
	// stored as given.
	private BigDecimal deferralMinPercent;
	private BigDecimal deferralMaxPercent;
	private Integer deferralMaxAmount;
	// A Boolean wrapper, so it is null until set, and unboxing getDeferralIrsApplies() into a
	// boolean then throws NullPointerException; the Integer fields deferralMaxAmount and
	// irsContributionYear behave the same way.
	private Boolean deferralIrsApplies;
	// The Roth, catch-up, loan, rollover and hardship options are Strings rather than booleans, so
	// nothing here limits them to a fixed set of values; any text a setter receives is stored and
	// read back as is.
	private String planAllowRothDeferrals;
	private String catchUpContributionsAllowed;
	private String planAllowLoans;
	// Loan limits are two independent values, an amount and a percent; either, both or neither may
	// be set, and neither is derived from the other.
	private BigDecimal loanAmountAllowed;
	private BigDecimal loanPercentAllowed;
	private String planAllowRolloverContribution;
	private String planAllowsHardshipWithdrawal;
	// Starts as an empty list so callers can add schedules or iterate without a null check;
	// setVestingSchedules can replace it with null or with the caller's own collection.
	private Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule>();
	private String hasQDIAOnCSF;
	// Raw and starting null, unlike vestingSchedules, so readers must check for null before
	// iterating; this class does not fix the element type.
	private Collection defaultInvestments;
	// Date is mutable and both accessors pass the reference straight through, so changing the
	// returned Date later also changes the value held here.
	private Date automaticContributionEffectiveDate;
	// The default deferral percentage and the increase settings below (increase percent, its cap
	// and annualApplyDate) are stored independently; no rule here ties the cap to the default or
	// to the increase.
	private BigDecimal defaultDeferralPercentage;
	private String aciAllowed;
	private DayOfYear annualApplyDate;
	private BigDecimal defaultIncreasePercent;
	private BigDecimal defaultAutoIncreaseMaxPercent;
	private String primaryContactName;
	private String planSponsorMailingAddress;
	private String planSponsorCitySateZip;
	private String planSponsorContactPhone;
	private String planSponsorEmailAddress;
	// The two IRS amounts and irsContributionYear are separate fields, and setting one leaves the
	// others untouched, so they stay consistent only if callers set them together.
	private BigDecimal irsAnnualRegularMaximumAmount;
	private BigDecimal irsAnnualCatchUpAmount;
	private Integer irsContributionYear;

	/**
	 * @return the automaticContributionEffectiveDate
	 */
	public Date getAutomaticContributionEffectiveDate() {
		return automaticContributionEffectiveDate;
	}

	/**
	 * @param automaticContributionEffectiveDate
	 *            the automaticContributionEffectiveDate to set
	 */
	public void setAutomaticContributionEffectiveDate(
			Date automaticContributionEffectiveDate) {
		this.automaticContributionEffectiveDate = automaticContributionEffectiveDate;
	}

	/**
	 * @return the planName
	 */
	public String getPlanName() {
		return planName;
	}

	/**
	 * @param planName
	 *            the planName to set
	 */
	public void setPlanName(String planName) {
		this.planName = planName;
	}

	/**
	 * @return the planYearEnd
	 */
	public DayOfYear getPlanYearEnd() {
		return planYearEnd;
	}

	/**
	 * @param planYearEnd
	 *            the planYearEnd to set
	 */
	public void setPlanYearEnd(DayOfYear planYearEnd) {
		this.planYearEnd = planYearEnd;
	}

	/**
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return the enrollmentAccessNumber
	 */
	public String getEnrollmentAccessNumber() {
		return enrollmentAccessNumber;
	}

	/**
	 * @param enrollmentAccessNumber
	 *            the enrollmentAccessNumber to set
	 */
	public void setEnrollmentAccessNumber(String enrollmentAccessNumber) {
		this.enrollmentAccessNumber = enrollmentAccessNumber;
	}

	/**
	 * @return the contractNotices
	 */
	public String getContractNotices() {
		return contractNotices;
	}

	/**
	 * @param contractNotices
	 *            the contractNotices to set
	 */
	public void setContractNotices(String contractNotices) {
		this.contractNotices = contractNotices;
	}

	/**
	 * @return the serviceSelected
	 */
	public String getServiceSelected() {
		return serviceSelected;
	}

	/**
	 * @param serviceSelected
	 *            the serviceSelected to set
	 */
	public void setServiceSelected(String serviceSelected) {
		this.serviceSelected = serviceSelected;
	}

	/**
	 * @return the noticeType
	 */
	public String getNoticeType() {
		return noticeType;
	}

	/**
	 * @param noticeType
	 *            the noticeType to set
	 */
	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getCatchUpContributionsAllowed() {
		return catchUpContributionsAllowed;
	}

	public void setCatchUpContributionsAllowed(
			String catchUpContributionsAllowed) {
		this.catchUpContributionsAllowed = catchUpContributionsAllowed;
	}

	public String getPlanAllowLoans() {
		return planAllowLoans;
	}

	public void setPlanAllowLoans(String planAllowLoans) {
		this.planAllowLoans = planAllowLoans;
	}

	public BigDecimal getLoanAmountAllowed() {
		return loanAmountAllowed;
	}

	public void setLoanAmountAllowed(BigDecimal loanAmountAllowed) {
		this.loanAmountAllowed = loanAmountAllowed;
	}

	public BigDecimal getLoanPercentAllowed() {
		return loanPercentAllowed;
	}

	public void setLoanPercentAllowed(BigDecimal loanPercentAllowed) {
		this.loanPercentAllowed = loanPercentAllowed;
	}

	public String getPlanAllowsHardshipWithdrawal() {
		return planAllowsHardshipWithdrawal;
	}

	public void setPlanAllowsHardshipWithdrawal(
			String planAllowsHardshipWithdrawal) {
		this.planAllowsHardshipWithdrawal = planAllowsHardshipWithdrawal;
	}

	public Collection<VestingSchedule> getVestingSchedules() {
		// Returns the live collection, not a copy, so adding or removing schedules through it
		// changes this object.
		return vestingSchedules;
	}

	public void setVestingSchedules(
			Collection<VestingSchedule> vestingSchedules) {
		// Stores the caller's collection itself, so later changes the caller makes to it show
		// through getVestingSchedules; passing null replaces the initial empty list.
		this.vestingSchedules = vestingSchedules;
	}

	public String getPrimaryContactName() {
		return primaryContactName;
	}

	public void setPrimaryContactName(String primaryContactName) {
		this.primaryContactName = primaryContactName;
	}

	public String getPlanSponsorContactPhone() {
		return planSponsorContactPhone;
	}

	public void setPlanSponsorContactPhone(String planSponsorContactPhone) {
		this.planSponsorContactPhone = planSponsorContactPhone;
	}

	public String getPlanSponsorEmailAddress() {
		return planSponsorEmailAddress;
	}

	public void setPlanSponsorEmailAddress(String planSponsorEmailAddress) {
		this.planSponsorEmailAddress = planSponsorEmailAddress;
	}

	// Exposes the serialVersionUID constant, which is always 1.
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	// Returns null until setDefaultInvestments has been called.
	public Collection getDefaultInvestments() {
		return defaultInvestments;
	}

	public void setDefaultInvestments(Collection defaultInvestments) {
		this.defaultInvestments = defaultInvestments;
	}

	public String getPlanAllowRothDeferrals() {
		return planAllowRothDeferrals;
	}

	public void setPlanAllowRothDeferrals(String planAllowRothDeferrals) {
		this.planAllowRothDeferrals = planAllowRothDeferrals;
	}

	public String getPlanAllowRolloverContribution() {
		return planAllowRolloverContribution;
	}

	public void setPlanAllowRolloverContribution(
			String planAllowRolloverContribution) {
		this.planAllowRolloverContribution = planAllowRolloverContribution;
	}

	/**
	 * @return the planEmployeeDeferralElection
	 */
	public PlanEmployeeDeferralElection getPlanEmployeeDeferralElection() {
		return planEmployeeDeferralElection;
	}

	/**
	 * @param planEmployeeDeferralElection
	 *            the planEmployeeDeferralElection to set
	 */
	public void setPlanEmployeeDeferralElection(
			PlanEmployeeDeferralElection planEmployeeDeferralElection) {
		this.planEmployeeDeferralElection = planEmployeeDeferralElection;
	}

	// Always false, whatever error codes BasePlanData may hold, so this type never signals errors,
	// unlike NoticePlanDataVO, which checks its collected error codes.
	@Override
	public boolean doErrorCodesExist() {
		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		return false;
	}

	@Override
	public boolean doAlertCodesExist() {
		// Always false as well, so no alert state is reported either.
		return false;
	}

	public BigDecimal getDefaultDeferralPercentage() {
		return defaultDeferralPercentage;
	}

	public void setDefaultDeferralPercentage(
			BigDecimal defaultDeferralPercentage) {
		this.defaultDeferralPercentage = defaultDeferralPercentage;
	}

	public String getAciAllowed() {
		return aciAllowed;
	}

	public void setAciAllowed(String aciAllowed) {
		this.aciAllowed = aciAllowed;
	}

	public String getContributionMoneyType() {
		return contributionMoneyType;
	}

	public void setContributionMoneyType(String contributionMoneyType) {
		this.contributionMoneyType = contributionMoneyType;
	}

	public String getMoneyTypeFreequency() {
		return moneyTypeFreequency;
	}

	public void setMoneyTypeFreequency(String moneyTypeFreequency) {
		this.moneyTypeFreequency = moneyTypeFreequency;
	}

	public String getPlanEntryFreequencyDate() {
		return planEntryFreequencyDate;
	}

	public void setPlanEntryFreequencyDate(String planEntryFreequencyDate) {
		this.planEntryFreequencyDate = planEntryFreequencyDate;
	}

	public String getHasQDIAOnCSF() {
		return hasQDIAOnCSF;
	}

	public void setHasQDIAOnCSF(String hasQDIAOnCSF) {
		this.hasQDIAOnCSF = hasQDIAOnCSF;
	}

	public String getPlanSponsorMailingAddress() {
		return planSponsorMailingAddress;
	}

	public void setPlanSponsorMailingAddress(String planSponsorMailingAddress) {
		this.planSponsorMailingAddress = planSponsorMailingAddress;
	}

	public String getPlanSponsorCitySateZip() {
		return planSponsorCitySateZip;
	}

	public void setPlanSponsorCitySateZip(String planSponsorCitySateZip) {
		this.planSponsorCitySateZip = planSponsorCitySateZip;
	}

	public DayOfYear getAnnualApplyDate() {
		return annualApplyDate;
	}

	public void setAnnualApplyDate(DayOfYear annualApplyDate) {
		this.annualApplyDate = annualApplyDate;
	}

	public BigDecimal getDefaultIncreasePercent() {
		return defaultIncreasePercent;
	}

	public void setDefaultIncreasePercent(BigDecimal defaultIncreasePercent) {
		this.defaultIncreasePercent = defaultIncreasePercent;
	}

	public BigDecimal getDefaultAutoIncreaseMaxPercent() {
		return defaultAutoIncreaseMaxPercent;
	}

	public void setDefaultAutoIncreaseMaxPercent(
			BigDecimal defaultAutoIncreaseMaxPercent) {
		this.defaultAutoIncreaseMaxPercent = defaultAutoIncreaseMaxPercent;
	}

	public BigDecimal getIrsAnnualRegularMaximumAmount() {
		return irsAnnualRegularMaximumAmount;
	}

	public void setIrsAnnualRegularMaximumAmount(
			BigDecimal irsAnnualRegularMaximumAmount) {
		this.irsAnnualRegularMaximumAmount = irsAnnualRegularMaximumAmount;
	}

	public BigDecimal getIrsAnnualCatchUpAmount() {
		return irsAnnualCatchUpAmount;
	}

	public void setIrsAnnualCatchUpAmount(BigDecimal irsAnnualCatchUpAmount) {
		this.irsAnnualCatchUpAmount = irsAnnualCatchUpAmount;
	}

	public Integer getIrsContributionYear() {
		return irsContributionYear;
	}

	public void setIrsContributionYear(Integer irsContributionYear) {
		this.irsContributionYear = irsContributionYear;
	}

	public BigDecimal getDeferralMinPercent() {
		return deferralMinPercent;
	}

	public void setDeferralMinPercent(BigDecimal deferralMinPercent) {
		this.deferralMinPercent = deferralMinPercent;
	}

	public BigDecimal getDeferralMaxPercent() {
		return deferralMaxPercent;
	}

	public void setDeferralMaxPercent(BigDecimal deferralMaxPercent) {
		this.deferralMaxPercent = deferralMaxPercent;
	}

	public Integer getDeferralMaxAmount() {
		return deferralMaxAmount;
	}

	public void setDeferralMaxAmount(Integer deferralMaxAmount) {
		this.deferralMaxAmount = deferralMaxAmount;
	}

	public Boolean getDeferralIrsApplies() {
		return deferralIrsApplies;
	}

	public void setDeferralIrsApplies(Boolean deferralIrsApplies) {
		this.deferralIrsApplies = deferralIrsApplies;
	}

}

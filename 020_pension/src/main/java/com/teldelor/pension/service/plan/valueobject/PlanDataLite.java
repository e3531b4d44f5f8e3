/*
 * Holds a flat set of plan settings as plain fields behind getters and setters: identifiers, entry
 * and vesting rules, automatic enrollment and automatic contribution increase settings, deferral
 * limits, loan terms and summary flags. No method computes, validates or cross-checks anything.
 * Each setter stores its argument as given and each getter returns the stored value, so keeping
 * related fields consistent is up to whoever fills the object. Two collections start empty and the
 * outstanding-loan count starts at zero. Every other object field starts null, and the four
 * boolean flags start false.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Declares no constructor, so instances start from the field initializers below and are filled one
 * setter at a time; no setter depends on another having been called first.
 */
public class PlanDataLite extends BaseSerializableCloneableObject{
	
	/**
	 * Under Java serialization, a fixed value keeps streams written before a field change
	 * readable. Any field missing from such a stream is left at its type default (null, 0 or
	 * false) rather than the initializers below, since field initializers do not run on
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Both identifiers are Integer, so null means not yet set; nothing here requires them to be
	 * present before other setters run.
	 */
	private Integer contractId;
	private Integer planId;
	private String planTypeCode;
	private String planLegalName;
	private DayOfYear firstPlanEntryDate;
	/**
	 * These settings are kept as raw Strings; this class neither parses nor checks them, so any
	 * value, including null or blank, is stored as given.
	 */
	private String multipleVestingSchedulesForOneSingleMoneyType;
	private String vestingServiceCreditMethod;
	private String vestingComputationPeriod;
	private String intendsToMeetIrcQualifiedAutomaticContributionArrangement;
	private String isNinetyDayOrShorterWithdrawalElectionOffered;
	private String eligibilityComputationPeriodAfterTheInitialPeriod;
	private String multipleEligibilityRulesForOneSingleMoneyType; 
	/**
	 * The Date fields are stored and returned by reference with no copy, so calling setTime on a
	 * Date obtained from a getter changes the value held here.
	 */
	private Date planEffectiveDate;
    private String automaticEnrollmentAllowed;
    private Date automaticEnrollmentEffectiveDate;
    /**
     * The percentage fields are BigDecimal with no scale or unit enforced here, so whatever
     * representation the caller supplies is what every reader gets back.
     */
    private BigDecimal deferralPercentageForAutomaticEnrollment;
	private String planEntryFrequencyForMoneyTypeEedef;
	private String aciAllowed;
	private String aciApplyTo;
	private Date aciNewParticipantApplyDate;
	private Date aciEffectiveDate;
	private DayOfYear aciAnnualApplyDate;
	private BigDecimal aciDefaultIncreasePercent;
	private BigDecimal aciDefaultAutoIncreaseMaxPercent;
	/**
	 * The four deferral fields match PlanDeferralLimits field for field in name and type, so
	 * values can move between the two classes without conversion.
	 */
	private BigDecimal deferralMaxPercent;
	/**
	 * The maximum deferral amount is an Integer, so unlike the percentage fields it holds only
	 * whole numbers.
	 */
	private Integer deferralMaxAmount;
	private BigDecimal deferralMinPercent;
	/**
	 * A Boolean wrapper with three states: TRUE, FALSE and null when never set. Code that unboxes
	 * getDeferralIrsApplies() into a boolean throws NullPointerException in the null case.
	 */
	private Boolean deferralIrsApplies;
	/**
	 * IrsAnnualMaximums and PlanEmployeeDeferralElection are single object references that start
	 * null. The getters return that same object, so changes made through it are visible here.
	 */
	private IrsAnnualMaximums irsAnnualMaximums;
	private DayOfYear planYearEnd;
	private String catchUpContributionsAllowed;
	/**
	 * Starts as an empty ArrayList so getWithdrawalReasons() returns a usable collection before
	 * any setter runs. The getter hands out this same list, so adding to it changes this object.
	 */
	private Collection<String> withdrawalReasons = new ArrayList<String>();
	private Integer hoursOfService;
	/**
	 * Same rule as withdrawalReasons: empty by default and shared by reference with every caller
	 * of the getter.
	 */
	private Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule>();
	private PlanEmployeeDeferralElection planEmployeeDeferralElection; 

    private String loansAllowedInd;
    private String requiresSpousalConsentForDistributions;
    private BigDecimal minimumLoanAmount;
    private BigDecimal maximumLoanAmount;
    /**
     * Starts at 0 rather than null, so unboxing getMaximumNumberofOutstandingLoans() is safe until
     * a caller passes null to the setter.
     */
    private Integer maximumNumberofOutstandingLoans = 0;
    private BigDecimal loanInterestRateAbovePrime;
    
    /**
     * Primitive flags default to false, so a flag that was never set reads the same as one set to
     * false.
     */
    private boolean isAnyDeferralsMoneyTypesAvailable = false;
   
    private boolean isRetirementAgeSpecified = false;
    private boolean isVestingMissedForAnyERMoneyType = false;
    private boolean isAnyERMoneyTypeNotFullyVested = false;
	private String planEntryBasis;

	private BigDecimal maximumLoanPct;
	private String rolloversDelayedUntilEligibilityReqtMet;
	private BigDecimal planRetirementAge;
	
	
	/**
	 * Accessors for the primitive flags use the is/set prefix pair. This gives JavaBeans property
	 * names such as vestingMissedForAnyERMoneyType, not the field names with their is prefix, and
	 * bean-mapping tools bind by those property names.
	 */
	public boolean isVestingMissedForAnyERMoneyType() {
		return isVestingMissedForAnyERMoneyType;
	}
	public void setVestingMissedForAnyERMoneyType(
			boolean isVestingMissedForAnyERMoneyType) {
		this.isVestingMissedForAnyERMoneyType = isVestingMissedForAnyERMoneyType;
	}
	/**
	 * Like the other flags, this is set only from outside; nothing here derives it from
	 * vestingSchedules.
	 */
	public boolean isAnyERMoneyTypeNotFullyVested() {
		return isAnyERMoneyTypeNotFullyVested;
	}
	public void setAnyERMoneyTypeNotFullyVested(boolean isAnyERMoneyTypeNotFullyVested) {
		this.isAnyERMoneyTypeNotFullyVested = isAnyERMoneyTypeNotFullyVested;
	}
	public boolean isRetirementAgeSpecified() {
		return isRetirementAgeSpecified;
	}
	public void setRetirementAgeSpecified(boolean isRetirementAgeSpecified) {
		this.isRetirementAgeSpecified = isRetirementAgeSpecified;
	}

	
	public String getPlanLegalName() {
		return planLegalName;
	}
	/**
	 * The parameter is named planName but the value goes to planLegalName; there is no separate
	 * plan name field.
	 */
	public void setPlanLegalName(String planName) {
		this.planLegalName = planName;
	}
	
	public Integer getContractId() {
		return contractId;
	}

	public DayOfYear getPlanYearEnd() {
		return planYearEnd;
	}
	/**
	 * @param planYearEnd the planYearEnd to set
	 */
	public void setPlanYearEnd(DayOfYear planYearEnd) {
		this.planYearEnd = planYearEnd;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getPlanId() {
		return planId;
	}
	public void setPlanId(Integer planId) {
		this.planId = planId;
	}
	public String getPlanTypeCode() {
		return planTypeCode;
	}
	public void setPlanTypeCode(String planType) {
		this.planTypeCode = planType;
	}
	
	public DayOfYear getFirstPlanEntryDate() {
		return firstPlanEntryDate;
	}
	public void setFirstPlanEntryDate(DayOfYear firstPlanEntryDate) {
		this.firstPlanEntryDate = firstPlanEntryDate;
	}
	
	public String getVestingServiceCreditMethod() {
		return vestingServiceCreditMethod;
	}
	public void setVestingServiceCreditMethod(String vestingServiceCreditMethod) {
		this.vestingServiceCreditMethod = vestingServiceCreditMethod;
	}
	
	public String getIntendsToMeetIrcQualifiedAutomaticContributionArrangement() {
		return intendsToMeetIrcQualifiedAutomaticContributionArrangement;
	}
	public void setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(
			String intendsToMeetIrcQualifiedAutomaticContributionArrangement) {
		this.intendsToMeetIrcQualifiedAutomaticContributionArrangement = intendsToMeetIrcQualifiedAutomaticContributionArrangement;
	}
	public String getIsNinetyDayOrShorterWithdrawalElectionOffered() {
		return isNinetyDayOrShorterWithdrawalElectionOffered;
	}
	public void setIsNinetyDayOrShorterWithdrawalElectionOffered(String isNinetyDayOrShorterWithdrawalElectionOffered) {
		this.isNinetyDayOrShorterWithdrawalElectionOffered = isNinetyDayOrShorterWithdrawalElectionOffered;
	}

	public String getAutomaticEnrollmentAllowed() {
		return automaticEnrollmentAllowed;
	}
	public void setAutomaticEnrollmentAllowed(String automaticEnrollmentAllowed) {
		this.automaticEnrollmentAllowed = automaticEnrollmentAllowed;
	}

	public PlanEmployeeDeferralElection getPlanEmployeeDeferralElection() {
		return planEmployeeDeferralElection;
	}
	public void setPlanEmployeeDeferralElection(
			PlanEmployeeDeferralElection planEmployeeDeferralElection) {
		this.planEmployeeDeferralElection = planEmployeeDeferralElection;
	}
	public Date getAutomaticEnrollmentEffectiveDate() {
		return automaticEnrollmentEffectiveDate;
	}
	public void setAutomaticEnrollmentEffectiveDate(
			Date automaticEnrollmentEffectiveDate) {
		this.automaticEnrollmentEffectiveDate = automaticEnrollmentEffectiveDate;
	}
	public BigDecimal getDeferralPercentageForAutomaticEnrollment() {
		return deferralPercentageForAutomaticEnrollment;
	}
	public void setDeferralPercentageForAutomaticEnrollment(
			BigDecimal deferralPercentageForAutomaticEnrollment) {
		this.deferralPercentageForAutomaticEnrollment = deferralPercentageForAutomaticEnrollment;
	}

	public String getAciAllowed() {
		return aciAllowed;
	}
	public void setAciAllowed(String aciAllowed) {
		this.aciAllowed = aciAllowed;
	}
	
	public String getAciApplyTo() {
		return aciApplyTo;
	}
	public void setAciApplyTo(String aciApplyTo) {
		this.aciApplyTo = aciApplyTo;
	}

	public Date getAciEffectiveDate() {
		return aciEffectiveDate;
	}
	public void setAciEffectiveDate(Date aciEffectiveDate) {
		this.aciEffectiveDate = aciEffectiveDate;
	}
	
	public DayOfYear getAciAnnualApplyDate() {
		return aciAnnualApplyDate;
	}
	/**
	 * Sets aciAnnualApplyDate, the yearly DayOfYear, not aciNewParticipantApplyDate, which is a
	 * full Date with its own setter.
	 */
	public void setAciAnnualApplyDate(DayOfYear aciApplyDate) {
		this.aciAnnualApplyDate = aciApplyDate;
	}

	public BigDecimal getAciDefaultIncreasePercent() {
		return aciDefaultIncreasePercent;
	}
	public void setAciDefaultIncreasePercent(BigDecimal aciDefaultIncreasePercent) {
		this.aciDefaultIncreasePercent = aciDefaultIncreasePercent;
	}

	public BigDecimal getAciDefaultAutoIncreaseMaxPercent() {
		return aciDefaultAutoIncreaseMaxPercent;
	}
	public void setAciDefaultAutoIncreaseMaxPercent(BigDecimal aciDefaultAutoIncreaseMaxPercent) {
		this.aciDefaultAutoIncreaseMaxPercent = aciDefaultAutoIncreaseMaxPercent;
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
	
	public BigDecimal getDeferralMinPercent() {
		return deferralMinPercent;
	}
	public void setDeferralMinPercent(BigDecimal deferralMinPercent) {
		this.deferralMinPercent = deferralMinPercent;
	}
	
	public Boolean getDeferralIrsApplies() {
		return deferralIrsApplies;
	}
	public void setDeferralIrsApplies(Boolean deferralIrsApplies) {
		this.deferralIrsApplies = deferralIrsApplies;
	}
	
	public String getPlanEntryFrequencyForMoneyTypeEedef() {
		return planEntryFrequencyForMoneyTypeEedef;
	}
	public void setPlanEntryFrequencyForMoneyTypeEedef(String planEntryFrequencyForMoneyTypeEedef) {
		this.planEntryFrequencyForMoneyTypeEedef = planEntryFrequencyForMoneyTypeEedef;
	}
	
	public IrsAnnualMaximums getIrsAnnualMaximums() {
		return irsAnnualMaximums;
	}
	public void setIrsAnnualMaximums(IrsAnnualMaximums irsAnnualMaximums) {
		this.irsAnnualMaximums = irsAnnualMaximums;
	}
	
	public String getMultipleVestingSchedulesForOneSingleMoneyType() {
		return multipleVestingSchedulesForOneSingleMoneyType;
	}
	public void setMultipleVestingSchedulesForOneSingleMoneyType(
			String multipleVestingSchedulesForOneSingleMoneyType) {
		this.multipleVestingSchedulesForOneSingleMoneyType = multipleVestingSchedulesForOneSingleMoneyType;
	}
	
	public String getVestingComputationPeriod() {
		return vestingComputationPeriod;
	}
	public void setVestingComputationPeriod(String vestingComputationPeriod) {
		this.vestingComputationPeriod = vestingComputationPeriod;
	}
	
	public Date getAciNewParticipantApplyDate() {
		return aciNewParticipantApplyDate;
	}
	public void setAciNewParticipantApplyDate(Date newParticipantApplyDate) {
		this.aciNewParticipantApplyDate = newParticipantApplyDate;
	}
	
	public Collection<String> getWithdrawalReasons() {
		return withdrawalReasons;
	}
	/**
	 * Replaces the default list with the caller's collection object itself. Passing null makes
	 * getWithdrawalReasons() return null from then on, so readers cannot rely on the empty default
	 * after this is called.
	 */
	public void setWithdrawalReasons(Collection<String> withdrawalReasons) {
		this.withdrawalReasons = withdrawalReasons;
	}
	
	public Integer getHoursOfService() {
		return hoursOfService;
	}
	public void setHoursOfService(Integer hoursOfService) {
		this.hoursOfService = hoursOfService;
	}
	
	public Collection<VestingSchedule> getVestingSchedules() {
		return vestingSchedules;
	}
	/**
	 * Like setWithdrawalReasons, this swaps in the caller's collection by reference and accepts
	 * null.
	 */
	public void setVestingSchedules(Collection<VestingSchedule> vestingSchedules) {
		this.vestingSchedules = vestingSchedules;
	}
	
	public String getEligibilityComputationPeriodAfterTheInitialPeriod() {
		return eligibilityComputationPeriodAfterTheInitialPeriod;
	}
	public void setEligibilityComputationPeriodAfterTheInitialPeriod(
			String eligibilityComputationPeriodAfterTheInitialPeriod) {
		this.eligibilityComputationPeriodAfterTheInitialPeriod = eligibilityComputationPeriodAfterTheInitialPeriod;
	}
	
	public String getMultipleEligibilityRulesForOneSingleMoneyType() {
		return multipleEligibilityRulesForOneSingleMoneyType;
	}
	public void setMultipleEligibilityRulesForOneSingleMoneyType(
			String multipleEligibilityRulesForOneSingleMoneyType) {
		this.multipleEligibilityRulesForOneSingleMoneyType = multipleEligibilityRulesForOneSingleMoneyType;
	}
	
	public Date getPlanEffectiveDate() {
		return planEffectiveDate;
	}
	public void setPlanEffectiveDate(Date planEffectiveDate) {
		this.planEffectiveDate = planEffectiveDate;
	}
	public String getCatchUpContributionsAllowed() {
		return this.catchUpContributionsAllowed;
	}
	public void setCatchUpContributionsAllowed(String catchUpContributionsAllowed) {
		this.catchUpContributionsAllowed = catchUpContributionsAllowed;
	}
	/**
	 * The loan settings are independent fields with no cross-check here; for example, nothing
	 * stops minimumLoanAmount from exceeding maximumLoanAmount.
	 */
	public String getLoansAllowedInd() {
		return loansAllowedInd;
	}
	public void setLoansAllowedInd(String loansAllowedInd) {
		this.loansAllowedInd = loansAllowedInd;
	}
	
	public String getRequiresSpousalConsentForDistributions() {
		return requiresSpousalConsentForDistributions;
	}
	public void setRequiresSpousalConsentForDistributions(
			String requiresSpousalConsentForDistributions) {
		this.requiresSpousalConsentForDistributions = requiresSpousalConsentForDistributions;
	}
	public BigDecimal getMinimumLoanAmount() {
		return minimumLoanAmount;
	}
	public void setMinimumLoanAmount(BigDecimal minimumLoanAmount) {
		this.minimumLoanAmount = minimumLoanAmount;
	}
	public BigDecimal getMaximumLoanAmount() {
		return maximumLoanAmount;
	}
	public void setMaximumLoanAmount(BigDecimal maximumLoanAmount) {
		this.maximumLoanAmount = maximumLoanAmount;
	}
	public Integer getMaximumNumberofOutstandingLoans() {
		return maximumNumberofOutstandingLoans;
	}
	/**
	 * Accepts null, which undoes the zero default and makes later unboxing of the getter throw
	 * NullPointerException.
	 */
	public void setMaximumNumberofOutstandingLoans(
			Integer maximumNumberofOutstandingLoans) {
		this.maximumNumberofOutstandingLoans = maximumNumberofOutstandingLoans;
	}
	public BigDecimal getLoanInterestRateAbovePrime() {
		return loanInterestRateAbovePrime;
	}
	public void setLoanInterestRateAbovePrime(BigDecimal loanInterestRateAbovePrime) {
		this.loanInterestRateAbovePrime = loanInterestRateAbovePrime;
	}
	/**
	 * Set by whoever fills the object; it is not derived from planEmployeeDeferralElection or the
	 * deferral limit fields.
	 */
	public boolean isAnyDeferralsMoneyTypesAvailable() {
		return isAnyDeferralsMoneyTypesAvailable;
	}
	public void setAnyDeferralsMoneyTypesAvailable(
			boolean isAnyDeferralsMoneyTypesAvailable) {
		this.isAnyDeferralsMoneyTypesAvailable = isAnyDeferralsMoneyTypesAvailable;
	}
	public String getPlanEntryBasis() {
		return planEntryBasis;
	}
	public void setPlanEntryBasis(String planEntryBasis) {
		this.planEntryBasis = planEntryBasis;
	}
	public String getRolloversDelayedUntilEligibilityReqtMet() {
		return rolloversDelayedUntilEligibilityReqtMet;
	}
	/**
	 * The parameter name puts the words in another order, but the value is stored in
	 * rolloversDelayedUntilEligibilityReqtMet.
	 */
	public void setRolloversDelayedUntilEligibilityReqtMet(
			String delayedRolloversUntilEligibilityReqtMet) {
		this.rolloversDelayedUntilEligibilityReqtMet = delayedRolloversUntilEligibilityReqtMet;
	}
	public BigDecimal getMaximumLoanPct() {
		return maximumLoanPct;
	}
	public void setMaximumLoanPct(BigDecimal maximumLoanPct) {
		this.maximumLoanPct = maximumLoanPct;
	}

	/**
	 * planRetirementAge is independent of the isRetirementAgeSpecified flag. Setting one never
	 * updates the other, so callers must keep them consistent.
	 */
	public BigDecimal getPlanRetirementAge() {
		return planRetirementAge;
	}

	public void setPlanRetirementAge(BigDecimal planRetirementAge) {
		this.planRetirementAge = planRetirementAge;
	}

	
	
}

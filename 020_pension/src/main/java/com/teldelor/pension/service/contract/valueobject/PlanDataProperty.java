/*
 * Holds string constants, grouped by comment headings into plan areas such as general,
 * eligibility, hardship withdrawal, loans, vesting, contribution and rules, that name the
 * properties of plan data. Each is a public static final String, so other code can use it wherever
 * a property key is needed without creating an instance. The class declares no fields or methods
 * beyond these constants, and no constructor, so Java supplies a public no-argument one that
 * nothing here needs. What counts is the exact text of each key, not the Java name, because code
 * comparing keys matches on that text.
 */
package com.teldelor.pension.service.contract.valueobject;

/**
 * This class hold all the PlanData property
 * 
 */

public class PlanDataProperty {

	// General
	public static final String PLAN_NAME = "planName";
	public static final String EMPLOYER_TAX_IDENTIFICATION_NUMBER = "employerTaxIdentificationNumber";
	public static final String PLAN_NUMBER = "planNumber";
	public static final String PLAN_EFFECTIVE_DATE = "planEffectiveDate";
	public static final String ENTITY_TYPE_OTHER_DESCRIPTION = "entityTypeOtherDescription";
	/**
	 * The key ends in String, which the constant name does not, so lookups must use this exact
	 * text.
	 */
	public static final String FIRST_PLAN_ENTRY_DATE = "firstPlanEntryDateString";
	/**
	 * The constant name speaks of a hardship money type, but the key is
	 * selectedAllowableMoneyTypesForWithdrawals; matching goes by that text.
	 */
	public static final String HARDSHIP_MONEY_TYPE = "selectedAllowableMoneyTypesForWithdrawals";

	// Eligibility
	public static final String RETIREMENT_AGE = "retirementAge";
	public static final String EARLY_RETIREMENT_AGE = "earlyRetirementAge";
	
	// Hardship Withdrawal
	public static final String MINIMUM_HARDSHIP_AMOUNT = "minimumHardshipAmount";
	public static final String MAXIMUM_HARDSHIP_AMOUNT = "maximumHardshipAmount";
	public static final String EEDEF_EARNINGS_ALLOWED_IND = "eedefEarningsAllowedInd";
	
	// Loans - General Loan
	public static final String MINIMUM_LOAN_AMOUNT = "minimumLoanAmount";
	public static final String MAXIMUM_LOAN_AMOUNT = "maximumLoanAmount";
	public static final String MAXIMUM_LOAN_PERCENTAGE = "maximumLoanPercentage";
	/**
	 * The key ends in Select and writes Numberof with a lower-case o, so it must be matched
	 * character for character.
	 */
	public static final String MAXIMUM_NUMBER_OF_LOANS_ALLOWED = "maximumNumberofOutstandingLoansSelect";
	public static final String LOAN_INTEREST_RATE_ABOVE_PRIME = "loanInterestRateAbovePrime";
	
	// Loans - Maximum Amortization 
	public static final String GENERAL_PURPOSE_MAXIMUM_AMORTIZATION = "maximumAmortizationPeriodGeneralPurpose";
	public static final String HARDSHIP_MAXIMUM_AMORTIZATION = "maximumAmortizationPeriodHardship";
	public static final String PRIMARY_RESIDENCE_MAXIMUM_AMORTIZATION = "maximumAmortizationPeriodPrimaryResidence";

	
	// Death Benefit
	public static final String VESTING_SERVICE_CREDIT_METHOD = "vestingServiceCreditMethod";
	/**
	 * Holds hoursOfService, the same text as MONEY_TYPE_ELIGBILITY_HOURS_OF_SERVICE below, so a
	 * comparison against either constant matches both and the two keys cannot be told apart by
	 * value.
	 */
	public static final String HOURS_OF_SERVICE = "hoursOfService";
	
	//Vesting Schedules
	public static final String VESTING_SCHEDULE_TYPE = "vestingScheduleType";
	/**
	 * The key is the plain word amount rather than a vesting-specific text.
	 */
	public static final String VESTING_PERCENTAGE = "amount";
	/**
	 * These two constant names end in ERROR while their keys name an installment status, and the
	 * keys spell installment with two l's where the names use one.
	 */
	public static final String INSTALMENT_STATUS_CHANGE_ERROR = "installmentStatus";
	public static final String APOLLO_INSTALMENT_STATUS_CHANGE_ERROR = "apolloInstallmentStatus";
	
	//ACI specific properties
	public static final String AUTOMATIC_CONTRIBUTION_ALLOWED = "aciAllowed";
	public static final String AUTOMATIC_ENROLLMENT_ALLOWED = "automaticEnrollmentAllowed";

	/**
	 * The constant names in this group spell ELIGBILITY and ELIGIBILTY as they stand, and
	 * references must use those exact spellings.
	 */
	public static final String MONEY_TYPE_ELIGBILITY_PERIOD_OF_SERVICE = "periodOfService";
	public static final String MONEY_TYPE_ELIGBILITY_HOURS_OF_SERVICE = "hoursOfService";
	public static final String MONEY_TYPE_ELIGBILITY_PLAN_FREQUENCY = "planEntryFrequencyIndicator";
	public static final String MONEY_TYPE_ELIGIBILITY_MINIMUM_AGE = "minimumAge";
	public static final String MONEY_TYPE_ELIGIBILTY_IMMEDIATE_ELIG_IND = "immediateEligibilityIndicator";
	public static final String MONEY_TYPE_ELIGIBILITY_SERVICE_CREDITING_METHOD = "serviceCreditingMethod";
	public static final String MONEY_TYPE_ELIGIBILTY_PART_TIME_ELIG_IND = "partTimeEligibilityIndicator";
	
	public static final String MULTIPLE_ELIG_RULES_FOR_SINGLE_MT = "multipleEligibilityRulesForOneSingleMoneyType";
	public static final String EC_ELIG_COMP_PERIOD_AFTER_INITIAL_PERIOD = "eligibilityComputationPeriodAfterTheInitialPeriod";
	public static final String EMPLOYEE_PLAN_ENTRY_BASIS = "planEntryDateBasis";
		
		
	public static final String DEFERRAL_PERCENTAGE_FOR_AUTO_ENROLLMENT = "deferralPercentageForAutomaticEnrollment";
	public static final String VESTING_COMPUTATION_PERIOD = "vestingComputationPeriod";
	public static final String MULTIPLE_VESTING_SCHEDULES_FOR_ONE_SINGLE_MONEY_TYPE = "multipleVestingSchedulesForOneSingleMoneyType";
	
	public static final String AUTOMATIC_ENROLLMENT_EFFECTIVE_DATE = "automaticEnrollmentEffectiveDate";

	/**
	 * The key isNinetyDayOrShorterWithdrawalElectionOffered reads as a yes-or-no question and
	 * differs in wording from the constant name.
	 */
	public static final String AUTOMATIC_ENROLLMENT_AUTOMATIC_WITHDRAWALS = "isNinetyDayOrShorterWithdrawalElectionOffered";
	
	public static final String QDIA_RESTRICTION_DETAILS = "qdiaRestrictionDetails";
	
	public static final String ACI_EFFECTIVE_DATE = "aciEffectiveDate";
	public static final String ACI_APPLIES_TO = "aciAppliesTo";
	public static final String ACI_APPLY_DATE = "aciApplyDate";
	/**
	 * Both constant names spell DEFUALT while their keys spell Default, so the name and the key
	 * text differ.
	 */
	public static final String ACI_DEFUALT_INCREASE = "aciDefaultIncreasePercent";
	public static final String ACI_DEFUALT_MAX = "aciDefaultAutoIncreaseMaxPercent";
	public static final String ACI_APPLIES_TO_EFFECTIVE_DATE = "aciAppliesToEffectiveDate";
	public static final String PLAN_ALLOWS_LOANS = "loansAllowed";
	public static final String ACI_PLAN_EMPLOYEE_DEFERRAL_ELECTION_CODE = "planEmployeeDeferralElectionCode";
	public static final String ACI_PLAN_EMPLOYEE_DEFERRAL_SELECTED_DAY = "planEmployeeDeferralSelectedDay";
	public static final String ACI_PLAN_EMPLOYEE_DEFERRAL_SELECTED_MONTHS = "planEmployeeDeferralSelectedMonths";

	// ACI Deferral Limits
	public static final String ACI_DEFERRAL_LIMIT_MAX = "aciDeferralLimitMax";
	public static final String ACI_DEFERRAL_LIMIT_MIN = "aciDeferralLimitMin";
	public static final String ACI_DEFERRAL_ANNUAL_LIMIT = "aciDeferralAnnualLimit";
	
	// ACI Rules
	public static final String ACI_MAX_MATCH_TYPE = "_max_match_type";
	public static final String ACI_FIRST_PERCENT_TYPE = "_first_percent_type";
	public static final String ACI_NEXT_PERCENT_TYPE = "_next_percent_type";
	public static final String ACI_NEXT_PERCENT = "_next_percent";
	
	/**
	 * These two rule keys share the leading underscore of the ones above.
	 */
	public static final String ACI_RULE_TYPE = "_type";
	public static final String ACI_RULE_MONEY_TYPES = "_money_types";
	
	// Contribution
	public static final String MAX_EMPLOYEE_BEFORE_TAX_DEFERRAL_PCT = "maxEmployeeBeforeTaxDeferralPct";
	public static final String MAX_EMPLOYEE_BEFORE_TAX_DEFERRAL_AMT = "maxEmployeeBeforeTaxDeferralAmt";
	/**
	 * The Roth keys use Deferrals in the plural while the constant names use DEFERRAL.
	 */
	public static final String MAX_EMPLOYEE_ROTH_DEFERRAL_PCT = "maxEmployeeRothDeferralsPct";
	public static final String MAX_EMPLOYEE_ROTH_DEFERRAL_AMT = "maxEmployeeRothDeferralsAmt";
	// Contribution - SPD
	public static final String SPD_EMPLOYEE_CONTRIBUTION_REF = "spdEmployeeContributionRef";
}

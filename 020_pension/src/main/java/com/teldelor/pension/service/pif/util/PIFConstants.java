/*
 * Collects shared PIF constants in one class. It holds string flags and codes, two enums that
 * attach short codes to money groups and process statuses, and per-thread number formatters. It
 * also holds a code-to-label map, the accepted contract status codes, company identifiers, and a
 * long enum whose constant names act as element identifiers. The only logic is the static block,
 * which fills codeDesc when the class loads, before any caller can read the map.
 */
package com.teldelor.pension.service.pif.util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class PIFConstants {

	public static final String CHANGED = "changed";
	
	public static final String TRUE = "true";
	
	public static final String FALSE = "false";
	
	public static final String NEW = "new";
	
	public static final String DELETED = "deleted";
	
	public static final String INITIAL_VALUE = "initialValue";
	
	/**
	 * YES and NO match the "Y" and "N" keys in codeDesc, which map them to "Yes" and "No".
	 */
	public static final String YES = "Y";
	
	public static final String NO = "N";
	
	public static final String VOLUNTARY_CONTRIBUTIONS_CODE = "VC";
	
	public static final String TASK_PRINT = "print";
	
	public static final String EEAT1 = "EEAT1";
	
	/**
	 * Both suffixes start with a hyphen, while the matching *_DESC constants below hold the
	 * parenthesised forms without one.
	 */
	public static final String EEAT_403A = "-403a";
	
	public static final String EEAT_401A = "-401a";
	
	/**
	 * This is a single space, not the zero-length EMPTY value, so the two never compare equal.
	 */
	public static final String EEAT1_SINGLE = " ";
	
	public static final String EEAT1_403A_DESC = "403(a)";
	
	public static final String EEAT1_401A_DESC = "401(a)";	
	
	public static final String DESC_401A = "401(A) AFTER-TAX ROLLOVER CONTRIBUTIONS";

	public static final String DESC_403A = "403(A) AFTER-TAX ROLLOVER CONTRIBUTIONS";
	
	public static final String EARLY_RETIREMENT = "Early retirement";
	
	public static final String PERMANENT_DISABILITY = "Permanent disability";
	
	/**
	 * Kept as the string "99" rather than a number, so comparisons against it must be textual.
	 */
	public static final String MAX_NUMBER_OF_OUTSTANDING_LOANS_UNLIMITED = "99";
	
	public static final String PLAN_SUBMISSION_CASE_TYPE_CODE = "I";
	
	public static final String ALLOW_FORFEITURE_REALLOCATIONS = "ALLOW_FORFEITURE_REALLOCATIONS";
	
	public static final String SHOW_DEFAULT_PLAN_YEAR_END_TEXT = "SHOW_DEFAULT_PLAN_YEAR_END_TEXT";
	
	/**
	 * Each constant carries a two-letter code returned by getGroup, for example EMPLOYEE gives
	 * "EE" and ROLLOVER gives "RR".
	 */
	public static enum MoneyGroup {
		EMPLOYEE("EE"), ROLLOVER("RR"), EMPLOYER("ER");

		private String group;

		private MoneyGroup(String group) {
			this.group = group;
		}

		public String getGroup() {
			return this.group;
		}
	};

	/**
	 * 1234567 formats as "1,234,567", and AMOUNT_FORMATTER formats 1234.5 as "1,234.50".
	 * DecimalFormat is not thread-safe, so each thread gets its own instance of these formatters.
	 */
	public static final ThreadLocal<DecimalFormat> INTEGER_FORMATTER = new ThreadLocal<DecimalFormat>() {
		// initialValue runs on a thread's first get(), so callers must call get() at each use
		// rather than keep or share the returned instance across threads.
		protected DecimalFormat initialValue() {
			return new DecimalFormat( "#,##0");
		}
	};

	public static final ThreadLocal<DecimalFormat> AMOUNT_FORMATTER = new ThreadLocal<DecimalFormat>() {
		protected DecimalFormat initialValue() {
			return new DecimalFormat( "#,##0.00");
		}
	};

	public static final ThreadLocal<DecimalFormat> PERCENTAGE_FORMATTER = new ThreadLocal<DecimalFormat>() {
		protected DecimalFormat initialValue() {
			// Uses no grouping and at most three decimals, dropping trailing zeros: 12.5 gives
			// "12.5", 7 gives "7" and 12.3456 gives "12.346".
			return new DecimalFormat("##0.###");
		}
	};

	/**
	 * Filled only by the static block below; get on any code not put there returns null.
	 */
	public static final Map<String, String> codeDesc = new HashMap<String, String>();
	
	public enum ProcessStatus {
		/**
		 * codeDesc maps SUBMITTED, GENERATING and COMPLETED codes ("I1", "I5", "16") all to
		 * "Submitted" and DRAFT's "14" to "Draft", and it has no entry for DELETED's "I2".
		 */
		SUBMITTED("I1"), DELETED("I2"), DRAFT("14"), GENERATING("I5"), COMPLETED("16");

		private String code;
		
		private ProcessStatus(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return this.code;
		}
		
	};
	
	/**
	 * final fixes only the array reference, so any caller can still reassign elements; DI_STATUS
	 * below repeats the last entry, "DI".
	 */
	public static final String validContractStatus[] = {
		"PS", "DC", "PC", "CA", "AC", "CF", "DI"
	};
	
	/**
	 * NULL is a null reference and EMPTY is a zero-length string, so the two are not
	 * interchangeable in equals checks.
	 */
	public static final String NULL = null;
	
	public static final String EMPTY = "";	
	
	/**
	 * Matches the text that Double.toString produces for a NaN value.
	 */
	public static final String NAN = "NaN";
	
	public static final String ERRORS = "errors";
	

	  static {
		  codeDesc.put("Y", "Yes");
		  codeDesc.put("N", "No");
		  // "U" maps to an empty string, so a lookup returns "" for it rather than the null
		  // returned for an unknown code.
		  codeDesc.put("U", "");
		  codeDesc.put("I1", "Submitted");
		  codeDesc.put("I5", "Submitted");
		  codeDesc.put("16", "Submitted");
		  codeDesc.put("14", "Draft");
	  }	
	
	public static final String DI_STATUS = "DI";

	public static final String MONEY_TYPE_ID = "EEDEF";
	
	/**
	 * The company ids are three-digit strings with leading zeros, so they must be compared as
	 * text; parsing them to numbers would drop the zero.
	 */
	public static final String US_COMPANY_ID = "019";
	
	public static final String NY_COMPANY_ID = "094";
	
	public static final String US_COMPANY = "US";
	
	public static final String NY_COMPANY = "NY";

	/**
	 * name() returns each identifier exactly as spelled, case included, so renaming a constant
	 * changes the text it yields.
	 */
	public static enum PIFXMLElement {
		string, 
		list, 
		entry,
		PlanInfoVO,
		elementRemoved,		
		headerInfoElement,
		tpaFirmName,
		tpaFirmId,
		contractName,
		profileId,
		submissionId,
		userName,
		submissionDate,
		previousSubmissionDate,
		generalInformations,
		teldelorCompanyId,
		planName,
		contractNumber,
		employerTaxIdentificationNumber,
		irsPlanNumber,
		planEffectiveDate,
		planYearEnd,
		isSafeHarborPlan,
		isQacaIncluded,
		isForfeitureReallocationAllowed,
		pifMoneyType,
		moneyType,
		tpaSourceCode,
		removedFromPlan,
		shortName,
		eligibility,
		rollover,
		category,
		longName,
		moneyPurchaseIndicator,
		/**
		 * Differs from pifMoneyType only in case; the two are separate constants with different
		 * names.
		 */
		PIFMoneyType,
		permittedEmployeeMoneyTypes,
		rolloverContributionsPermitted,
		rolloverContributions,
		permittedEmployerMoneyTypes,
		planInfoEligibility,
		hasMultipleEligibilityRules,
		eligibilityRequirements,
		eligibilityRequirementsSec,
		EligibilityRequirementsVO,
		moneyTypeId,
		contractMoneyTypeShortName,
		planEntryFrequencyIndicator,
		immediateEligibilityIndicator,
		minimumAge,
		serviceCreditingMethod,
		periodOfService,
		periodOfServiceUnit,
		partTimeEligibilityIndicator,
		firstPlanEntryDate,
		planEntryDateBasis,
		eligibilityComputationPeriod,
		rolloversDelayedUntilEligibilityReqtMet,
		moneyTypeExcludedEmployees,
		MoneyTypeExcludedEmployee,
		contractMoneyTypeLongName,
		union,
		nonResidentAliens,
		highlyCompensated,
		leased,
		other,
		excludedEmployees,
		isAutomaticEnrollmentAllowed,
		automaticEnrollmentDate,
		isAutomaticContributionsWithdrawalsAllowed,
		defaultDeferralPercentage,
		automaticEnrollment,
		planInfoContributions,
		planEmployeeDeferralElection,
		employeeDeferralElectionCode,
		employeeDeferralElectionSelectedDay,
		employeeDeferralElectionSelectedMonths,
		catchUpContributionsAllowed,
		PlanDeferralLimits,
		deferralMinPercent,
		deferralMaxPercent,
		deferralMaxAmount,
		deferralIrsApplies,
		employeeContributions,
		aciAllowed,
		PlanAutoContributionIncrease,
		appliesTo,
		contributionEffectiveDate,
		annualApplyDate,
		newParticipantApplyDate,
		defaultIncreasePercent,
		defaultAutoIncreaseMaxPercent,
		automaticContributionIncreases,
		contributionsFormulaCount,
		contributionFormulas,
		PlanContributionRule,
		ruleNumber,
		ruleCode,
		employerMatchContributionFirstPercent,
		employerMatchContributionNextPercent,
		employerMatchFirstEmployeeDeferralPercent,
		employerMatchFirstEmployeeDeferralAmount,
		employerMatchNextEmployeeDeferralPercent,
		employerMatchNextEmployeeDeferralAmount,
		employerContributionMaxMatchPercent,
		employerContributionMaxMatchAmount,
		nonElectiveContributionPercent,
		maxMatchType,
		firstEmployeeDeferralType,
		nextEmployeeDeferralType,
		maxMatchValue,
		firstEmployeeDeferralValue,
		nextEmployeeDeferralValue,
		planMoneyTypeEmployerContributions,
		PlanMoneyTypeEmployerContribution,
		employerContributions,
		planInfoVesting,
		withdrawalReasons,
		reason,
		withdrawalReasonCode,
		withdrawalReasonDescription,
		creditingMethod,
		hoursOfService,
		ComputationPeriod,
		hasMultipleVestingSchedules,
		generalVestingProvisions,
		vestingSchedules,
		vestingSchedulesSec,
		VestingSchedule,
		moneyTypeShortName,
		moneyTypeLongName,
		vestingScheduleType,
		vestingScheduleDescription,
		moneyTypeCategoryCode,
		schedules,
		ScheduleAmount,
		amount,
		forfeitures,
		forfeituresOptions,
		ForfeituresOptionVO,
		availableOptionsCode,
		availableOptionsDesc,
		selectOption,
		defaultOption,
		withdrawals,
		requiresSpousalConsentForDistributions,
		allowMandatoryDistributions,
		allowQualifiedBirthOrAdoptionDistribution,	
		allowEmployeeVoluntaryContributions,
		generalWithdrawalProvisions,
		retirementAge,
		allowPreRetirementWithdrawals,
		preRetirementWithdrawalsAge,
		retirementProvisions,
		allowHardshipWithdrawals,
		hardshipWithdrawalsBase,
		eedefEarningsAllowedInd,
		minimumHardshipAmount,
		maximumHardshipAmount,		
		prototypePlanAdoptionAgreement,
		hardshipProvisions,
		allowedMoneyTypes,
		allowableMoneyTypesForHardshipWithdrawals,
		selectedMoneyTypesForHardship,
		withdrawalDistributionMethod,
		lumpSumIndicator,
		installmentsIndicator,
		annuityIndicator,
		partialWithdrawalIndicator,
		minWithdrawalAmount,
		otherIndicator,
		formsOfDistribution,
		loans,
		allowLoans,
		requireSpousalConsent,
		maxAmortizationPeriodGeneral,
		maxAmortizationPeriodHardship,
		maxAmortizationPeriodPrimaryResidence,
		minimumLoanAmount,
		maximumLoanAmount,
		maximumLoanPercentage,
		maximumNumberOfOutstandingLoans,
		maxNumberOfOutstandingLoansIndicator,
		loanInterestRateAbovePrime,
		loanInterestAbovePrimeIndicator,
		generalLoanProvisions,
		PIFAllowableMoneyTypesVO,
		moneyTypeCode,
		moneyTypeDescription,
		investmentIndicator,
		selectedIndicator,		
		allowableMoneyTypesForLoans,
		otherInformation,
		permittedDisparityProvided,
		individualSecuritiesInvestmentAllowed,
		qdiaRestrictionImposed,
		/**
		 * The last constant has no trailing comma, so one must be added here before appending
		 * another constant.
		 */
		qdiaRestrictionDetails
	}
}

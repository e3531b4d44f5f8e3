/*
 * Holds the settings of one pension plan (identity, payroll, eligibility, vesting, loans, hardship
 * withdrawals, forfeiture options, deferral limits and auto-increase data) and compares them
 * against an earlier copy to record what changed. generatePlanHistoryEvents runs a fixed sequence
 * of section methods. Most of them read the earlier record's fields directly, append before/after
 * PlanDataHistoryEvent entries to this object's event list and raise that section's changed flag,
 * which callers then read through the has... and is... accessors. Lookup maps supply
 * code-to-description tables for display text, and a ParticipantPlanUpdateVO collects
 * participant-level updates during the auto-increase and deferral-election comparisons.
 * createPlanDataAttributeChangedEvent later turns a list of these events into one
 * attribute-changed message.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.event.PlanAttributeChangedEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.common.PlanMessage;
import com.teldelor.pension.service.contract.common.PlanMessageType;
import com.teldelor.pension.service.contract.common.PlanMessageTypePredicate;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.util.ContractServiceFeatureUtil;
import com.teldelor.pension.service.contract.util.PlanUtils;
import com.teldelor.pension.service.environment.valueobject.CodeEqualityPredicate;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.plan.valueobject.IrsAnnualMaximums;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * Plan data value object, including the generation of plan history events
 * between two versions of the plan data.
 */

public class PlanData extends BasePlanData {
	
	/** Constant for plan type 457 */
	public static final String PLAN_TYPE_457B = "457";
	/**
	 * Deferral type codes: a dollar amount, a percentage, or either of the two.
	 */
	public static final String DEFERRAL_TYPE_DOLLAR = "$";
	public static final String DEFERRAL_TYPE_PERCENT = "%";
	public static final String DEFERRAL_TYPE_EITHER = "E";
	
	/**
	 * Vesting computation period codes with their display texts. The plain _STRING variant embeds
	 * an HTML line break for page display, while the _FOR_HISTORY variant has a space there so
	 * history text carries no markup. getVestingComputationPeriodDisplay picks the first and
	 * getVestingComputationPeriodDisplayForHistory the second.
	 */
	public static final String VESTING_COMPUTATION_PERIOD_PLAN_YEAR_CODE = "P";
	public static final String VESTING_COMPUTATION_PERIOD_PLAN_YEAR_STRING = "the Plan Year";
	public static final String VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_CODE = "A";
	public static final String VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_STRING = "the date an Employee first performs an Hour of Service<br>and each anniversay thereof";
	public static final String VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_STRING_FOR_HISTORY = "the date an Employee first performs an Hour of Service and each anniversay thereof";
	
	/**
	 * Eligibility computation period codes. As with the vesting codes, the anniversary text has a
	 * markup variant for display and a plain variant used by the history comparison. The letters P
	 * and A repeat the vesting codes but are matched only against the eligibility field.
	 */
	public static final String ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_CODE = "P";
	public static final String ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_STRING = "Shift to the Plan Year";
	public static final String ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_CODE = "A";
	public static final String ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_STRING = "Be based on each anniversary of the date the<br>Employee first completes an Hour of Service";
	public static final String ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_STRING_FOR_HISTORY = "Be based on each anniversary of the date the Employee first completes an Hour of Service";
	
	/**
	 * Plan entry date basis codes, matched without regard to case by getPlanEntryDateBasisDisplay.
	 * UN has no text of its own and, like any unknown code, is shown as Unspecified.
	 */
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_COINCIDENT_NEXT_CODE = "CN";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_COINCIDENT_NEXT_STRING = "Coincides with or immediately follows the eligibility date";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEXT_CODE = "NE";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEXT_STRING = "Next follows the eligibility date";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEAREST_CODE = "NR";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEAREST_STRING = "Nearest to the eligibility date";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_OTHER_CODE = "OT";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_OTHER_STRING = "Other";
	public static final String ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_UNSPECIFIED_CODE = "UN";
	
	/**
	 * Withdrawal reason codes looked up in withdrawalReasons when fully vested withdrawal changes
	 * are recorded. The retirement category codes reuse the same two values, RE and PD.
	 */
	public static final String WITHDRAWAL_REASON_RETIREMENT = "RE";
	public static final String WITHDRAWAL_REASON_EARLY_RETIREMENT = "PD";
	public static final String WITHDRAWAL_REASON_DEATH = "DE";
	public static final String WITHDRAWAL_REASON_DISABILITY = "DI";
	public static final String RETIREMENT_CATEGORY_CODE_NORMAL = "RE";
	public static final String RETIREMENT_CATEGORY_CODE_EARLY = "PD";
	
	/**
	 * Unvested money option codes. History text for these options comes from the
	 * PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS lookup table rather than from constants here.
	 */
	public static final String UNVESTED_OPTION_PAY_OUTSTANDING_CONTRACT_CHARGES = "CC";
	public static final String UNVESTED_OPTION_TRANSFER_TO_CASH_ACCOUNT = "CA";
	public static final String UNVESTED_OPTION_REFUND_TO_TRUSTEE = "TR";
	public static final String UNVESTED_OPTION_LEAVE_IN_ACCOUNT_AS_INVESTED = "PA";
	public static final String UNVESTED_OPTION_LEAVE_IN_ACCOUNT_TRANSFER_TO_DIO = "DI";
	
	/**
	 * Vesting service credit method codes. U is the one value
	 * getIsAnyFieldRequiredToCalculateVestingMissing treats as a missing method.
	 */
	public static final String VESTING_SERVICE_CREDIT_METHOD_HOURS_OF_SERVICE = "H";
	public static final String VESTING_SERVICE_CREDIT_METHOD_ELAPSED_TIME = "E";
	public static final String VESTING_SERVICE_CREDIT_METHOD_UNSPECIFIED = "U";
	
	/**
	 * Payroll frequency codes; semi-monthly is H, not S. History descriptions for these codes come
	 * from the PAYROLL_FREQUENCY lookup table.
	 */
	public static final String PAYROLL_FREQUENCY_WEEKLY = "W";
	public static final String PAYROLL_FREQUENCY_BI_WEEKLY = "B";
	public static final String PAYROLL_FREQUENCY_MONTHLY = "M";
	public static final String PAYROLL_FREQUENCY_SEMI_MONTHLY = "H";
	public static final String PAYROLL_FREQUENCY_UNSPECIFIED = "U";
	
	/**
	 * Plan entry frequency codes, with U for unspecified.
	 */
	public static final String PLAN_ENTRY_FREQUENCY_IMMEDIATELY = "I";
	public static final String PLAN_ENTRY_FREQUENCY_ANNUALLY = "A";
	public static final String PLAN_ENTRY_FREQUENCY_MONTHLY = "M";
	public static final String PLAN_ENTRY_FREQUENCY_QUARTERLY = "Q";
	public static final String PLAN_ENTRY_FREQUENCY_SEMI_ANNUALLY = "S";
	public static final String PLAN_ENTRY_FREQUENCY_UNSPECIFIED = "U";
	
	/**
	 * Hardship provision codes. getHardshipWithdrawalProvisionsDisplay maps F and S to the two
	 * texts below and every other value, including U and null, to Unspecified.
	 */
	public static final String HARDSHIP_WITHDRAWAL_PROVISION_FACTS_AND_CIRCUMSTANCES = "F";
	public static final String HARDSHIP_WITHDRAWAL_PROVISION_SAFE_HARBOR = "S";
	public static final String HARDSHIP_WITHDRAWAL_PROVISION_UNSPECIFIED = "U";
	public static final String FACTS_AND_CIRCUMSTANCES = "Facts & Circumstances";
	public static final String SAFE_HARBOR = "Safe Harbor";
	
	public static final String LOAN_TYPE_GENERAL_PURPOSE = "GP";
	public static final String LOAN_TYPE_HARDSHIP = "HA";
	public static final String LOAN_TYPE_PRIMARY_RESIDENCE = "PR";
	
	/**
	 * Hours of service limits: the default and the maximum are both 1000, the minimum is 1.
	 */
	public static final Integer HOURS_OF_SERVICE_DEFAULT = new Integer(1000);
	public static final Integer HOURS_OF_SERVICE_MAXIMUM = new Integer(1000);
	public static final Integer HOURS_OF_SERVICE_MINIMUM = new Integer(1);
	
	/**
	 * Indicator codes stored in the String flag fields. getYesNoUnspecifiedDisplay turns Y and N
	 * into Yes and No; U, null, an empty string or any other value becomes Unspecified.
	 */
	public static final String YES_CODE = "Y";
	public static final String NO_CODE = "N";
	public static final String UNSPECIFIED_CODE = "U";
	
	public static final String YES = "Yes";
	public static final String NO = "No";
	/**
	 * Punctuation used when joining money type descriptions into text such as "LongA (SA), LongB
	 * (SB)".
	 */
	public static final String OPEN_BRACE = "(";
	public static final String CLOSE_BRACE = ")";
	public static final String COMMA = ",";
	public static final String SPACE = " ";
	public static final String UNSPECIFIED = "Unspecified";
	
	/**
	 * Shown in history when the maximum number of outstanding loans holds the sentinel 99.
	 */
	public static final String UNLIMITED = "Unlimited";
	
	public static final String NO_ADDRESS_ON_RECORD = "No address on record";

	public static final String NO_ADDRESSES_ON_RECORD = "No addresses on record";

	/**
	 * Required length of the Employer Tax Identification Number value.
	 */
	public static final int EMPLOYER_TAX_IDENTIFICATION_NUMBER_LENGTH = 9;
	
	/**
	 * The plan number has a fixed length of 3 characters, the plan name at most 140, and the
	 * other-entity-type description at most 128.
	 */
	public static final int PLAN_NUMBER_LENGTH = 3;
	
	public static final int PLAN_NAME_MAX_LENGTH = 140;
	
	public static final int ENTITY_TYPE_OTHER_DESCRIPTION_MAX_LENGTH = 128;
	
	public static final String ENTITY_TYPE_OTHER_CODE = "OT";
	
	/**
	 * Plan entry dates use "-" as separator in stored form and "/" on web pages, and are 5
	 * characters long.
	 */
	public static final String PLAN_ENTRY_DATE_DATABASE_SEPARATOR = "-";
	
	public static final String PLAN_ENTRY_DATE_WEB_SEPARATOR = "/";
	
	public static final int PLAN_ENTRY_DATE_LENGTH = 5;
	
	/**
	 * Hardship amount bounds. The minimum's upper bound is the maximum's upper bound and the
	 * maximum's lower bound is the minimum's lower bound, so both fields share the single range 0
	 * to 999,999,999.99.
	 */
	public static final BigDecimal MINIMUM_HARDSHIP_AMOUNT_LOWER_BOUND = BigDecimal.ZERO;
	
	public static final BigDecimal MAXIMUM_HARDSHIP_AMOUNT_UPPER_BOUND = new BigDecimal("999999999.99");
	
	public static final BigDecimal MINIMUM_HARDSHIP_AMOUNT_UPPER_BOUND = MAXIMUM_HARDSHIP_AMOUNT_UPPER_BOUND;
	
	public static final BigDecimal MAXIMUM_HARDSHIP_AMOUNT_LOWER_BOUND = MINIMUM_HARDSHIP_AMOUNT_LOWER_BOUND;
	
	/**
	 * Loan amount bounds follow the same scheme: both the minimum and the maximum loan amount
	 * range from 0.00 to 50,000.00.
	 */
	public static final BigDecimal MINIMUM_LOAN_AMOUNT_LOWER_BOUND = new BigDecimal("0.00");
	
	public static final BigDecimal MAXIMUM_LOAN_AMOUNT_UPPER_BOUND = new BigDecimal("50000.00");
	
	public static final BigDecimal MINIMUM_LOAN_AMOUNT_UPPER_BOUND = MAXIMUM_LOAN_AMOUNT_UPPER_BOUND;
	
	public static final BigDecimal MAXIMUM_LOAN_AMOUNT_LOWER_BOUND = MINIMUM_LOAN_AMOUNT_LOWER_BOUND;
	
	/**
	 * The maximum loan percentage is capped at 50 and carries three decimal places, as
	 * MAXIMUM_LOAN_PERCENTAGE_SCALE states.
	 */
	public static final BigDecimal MAXIMUM_LOAN_PERCENTAGE = new BigDecimal("50.000");
	
	/**
	 * Ages range from 1 to 100 and carry one decimal place, per AGE_SCALE.
	 */
	public static final BigDecimal AGE_UPPER_BOUND = new BigDecimal("100");
	
	public static final BigDecimal AGE_LOWER_BOUND = BigDecimal.ONE;
	
	public static final int MAXIMUM_LOAN_PERCENTAGE_SCALE = 3;
	
	/**
	 * Money amounts carry two decimal places.
	 */
	public static final int AMOUNT_SCALE = 2;
	
	public static final int AGE_SCALE = 1;
	
	public static final BigDecimal ALLOWABLE_AGE_FRACTION = new BigDecimal("0.5");
	
	/**
	 * Sentinels for maximumNumberofOutstandingLoans: 99 means unlimited and 0 means nothing
	 * selected. Zero is also the field's initial value and what a null setter argument becomes.
	 */
	public static final Integer UNLIMITED_LOANS_ALLOWED = new Integer("99");
	
	public static final Integer UNSELECTED_LOANS_ALLOWED = new Integer("0");
	
	/**
	 * The loan interest rate above prime is capped at 9.999 with three decimal places; percentage
	 * rates in general also use three.
	 */
	public static final BigDecimal MAXIMUM_INTEREST_RATE_ABOVE_PRIME = new BigDecimal("9.999");
	
	public static final int MAXIMUM_INTEREST_RATE_SCALE = 3;
	
	public static final int MAXIMUM_PERCENTAGE_RATE_SCALE = 3;
	
	/**
	 * Amortization period ranges: 1 to 5 for general purpose and hardship loans, 1 to 30 for
	 * primary residence loans.
	 */
	public static final int MINIMUM_GENERAL_PURPOSE_AMORTIZATION_PERIOD = 1;
	
	public static final int MAXIMUM_GENERAL_PURPOSE_AMORTIZATION_PERIOD = 5;
	
	public static final int MINIMUM_HARDSHIP_AMORTIZATION_PERIOD = 1;
	
	public static final int MAXIMUM_HARDSHIP_AMORTIZATION_PERIOD = 5;
	
	public static final int MINIMUM_PRIMARY_RESIDENCE_AMORTIZATION_PERIOD = 1;
	
	public static final int MAXIMUM_PRIMARY_RESIDENCE_AMORTIZATION_PERIOD = 30;
	
	/** constant for QMAC money type */
	public static final String MONEY_TYPE_QMAC = "ERMC1";
	
	/** constant for QNEC money type */
	public static final String MONEY_TYPE_QNEC = "ERFS";
	
	/** constant for the RA457 product */
	public static final String PLAN_TYPE_RA457 = "RA457";
	
	/**
	 * Shared month/day/four-digit-year formatter for history text. FastDateFormat from Commons
	 * Lang is thread-safe, so unlike the DecimalFormat instances below it is used without
	 * synchronization.
	 */
	protected static final FastDateFormat DATE_FORMATTER = PlanUtils
			.getDateFormatter("MM/dd/yyyy");
	
	/** Integer Formatter */
	public static final DecimalFormat INTEGER_FORMATTER = new DecimalFormat(
			"#,##0");
	/** Amount Formatter */
	public static final DecimalFormat AMOUNT_FORMATTER = new DecimalFormat(
			"#,##0.00");
	/** Percentage Formatter. */
	public static final DecimalFormat PERCENTAGE_FORMATTER = new DecimalFormat(
			"##0.###");
	
	/**
	 * Money group code for employee money.
	 */
	public static final String EMPLOYEE_MONEY_GROUP = "EE";
	
	/**
	 * DecimalFormat is not thread-safe and the three formatters are shared statics, so every
	 * format helper is static synchronized. All of them lock on PlanData.class and therefore run
	 * one at a time across threads. With the "##0.###" pattern, 6 prints as "6", 4.5 as "4.5" and
	 * 12.3456 as "12.346" after rounding to three places.
	 */
	public static synchronized String formatPercentageFormatter(Double value){
	    return PERCENTAGE_FORMATTER.format(value);
	}
	/**
	 * Gives the same result as formatPercentageFormatter(BigDecimal); both BigDecimal overloads
	 * use the one percentage pattern.
	 */
	public static synchronized String formatBigDecimalPercentageFormatter(BigDecimal value){
	    return PERCENTAGE_FORMATTER.format(value);
	}
	public static synchronized String formatPercentageFormatter(BigDecimal value){
	    return PERCENTAGE_FORMATTER.format(value);
	}
	/**
	 * The integer pattern "#,##0" groups thousands, so 1000 prints as "1,000" and 0 as "0".
	 */
	public static synchronized String  formatIntegerFormatter(Integer value){
	    return INTEGER_FORMATTER.format(value);
	}
	/**
	 * The amount pattern "#,##0.00" always shows two decimals, so 1234.5 prints as "1,234.50" and
	 * 0 as "0.00".
	 */
	public static synchronized  String formatAmountFormatter(BigDecimal value){
	    return AMOUNT_FORMATTER.format(value);
	}
	
	/**
	 * Lowest maximum deferral percentage, 6, tied to the QACA provision.
	 */
	public static final BigDecimal MINIMUM_MAX_DEFERRAL_LIMITS_FOR_QACA = new BigDecimal(6);	
	
	/**
	 * Upper limit of 3500 characters for qdiaRestrictionDetails.
	 */
	public static final int QDIA_RESTRICTION_DETAILS_MAX_LENGTH = 3500;
	
	public static final String EE_MONEY_TYPE_CATEGORY_CODE = "EE";
	public static final String ER_MONEY_TYPE_CATEGORY_CODE = "ER";
	
	/**
	 * Period of service units: months (M) or days (D).
	 */
	public static final String POS_MONTH_CODE = "M";
	public static final String POS_DAY_CODE = "D";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private list with no initializer, so it stays null until setSameTaxIDContracts is
	 * called. This differs from the collection fields below, which start as empty lists.
	 */
	List<String> sameTaxIDContracts;

	
	public Integer getPlanId() {
		return planId;
	}
	
	public void setPlanId(Integer planId) {
		this.planId = planId;
	}
	
	
	public String getCsfPptChangeDeferralsOnline() {
		return csfPptChangeDeferralsOnline;
	}
	public void setCsfPptChangeDeferralsOnline(String csfPptChangeDeferralsOnline) {
		this.csfPptChangeDeferralsOnline = csfPptChangeDeferralsOnline;
	}


	/**
	 * contractId and userId are copied into the attribute-changed event built by
	 * createPlanDataAttributeChangedEvent.
	 */
	private Integer contractId;

	private Integer planId;

	private Integer clientId;

	private String planName;
	
    private String planType;

    private String planTypeDescription;
    
	private String planNumber;

	private boolean installmentStatus;
	
	private String employerTaxIdentificationNumber;

	private Date planEffectiveDate;

	/**
	 * The plan year end and the first plan entry date are DayOfYear values. The history comparison
	 * relies on DayOfYear equality and on getData for their text.
	 */
	private DayOfYear planYearEnd;

	private String contractIssuedStateCode;

	private String contractIssuedStateName;

	private Date contractEffectiveDate;

	private String companyName;
	
	private String industryType;
	
	private String industryTypeCode;
	
	private String entityType;
	
	private String entityTypeCode;
	
	private String entityTypeOtherDescription;
	
	private String payrollFrequency; 
	
	/**
	 * Collection fields start as empty lists, so iteration and contains checks work on a freshly
	 * built object. The setters can still replace them with other collections.
	 */
	private Collection<Address> addresses = new ArrayList<Address>();
	
	private boolean isCsfAutoEnrollmentEnabled;
	
    private boolean isCalculateVestingEnabled;
	
    private boolean johnHancockDoesRecordKeeping;
	
    private DayOfYear firstPlanEntryDate;
    
    private DayOfYear origFirstPlanEntryDate; 
    
    /**
     * Indicator strings hold codes such as Y, N or U. The matching ...Display methods turn them
     * into Yes, No or Unspecified.
     */
    private String intendsToMeetIrcQualifiedAutomaticContributionArrangement;
    
    private String isNinetyDayOrShorterWithdrawalElectionOffered;
    
    private String allowPermittedDisparity;
    
    private String isSafeHarborPlan;
    
    private String requiresSpousalConsentForDistributions;
    
    private String eedefEarningsAllowedInd;
    
    /**
     * Boolean, not boolean: the history comparison calls equals on the earlier record's value, so
     * that value must be set. A null on this side differs from it and is shown as No.
     */
    private Boolean allowMandatoryDistributions;
    
    private Boolean allowQualifiedBirthOrAdoptionDistribution;
    
    /**
     * Set only by generateQualifiedBirthOrAdoptionDistributionHistoryEvents, which does not touch
     * planDataChanged.
     */
    private boolean qualifiedBirthOrAdoptionDistributionChanged = false;
    
    private WithdrawalReason qbadProvision;

    /**
     * Retirement ages are BigDecimal so fractional ages keep their decimals. Comparison uses
     * compareTo, so 65 and 65.0 count as equal.
     */
    private BigDecimal retirementAge;
    
	private BigDecimal earlyRetirementAge;
	
	/**
	 * Defaults to true.
	 */
	private Boolean hardshipsAllowed = true;

	private String hardshipWithdrawalProvisions;
	
	private BigDecimal minimumHardshipAmount;
	
	private BigDecimal maximumHardshipAmount;
	
    private Collection<String> allowableMoneyTypesForWithdrawals = new ArrayList<String>();
    
    private String loansAllowed;

	/**
	 * Also defaults to true.
	 */
	private Boolean earlyRetirementAllowed = true;
	
	private Collection<String> allowableMoneyTypesForLoans = new ArrayList<String>();
	
	private BigDecimal minimumLoanAmount;
	
	private BigDecimal maximumLoanAmount;
	
	private BigDecimal maximumLoanPercentage;
	
	/**
	 * Starts at 0, the nothing-selected sentinel, rather than null.
	 */
	private Integer maximumNumberofOutstandingLoans = UNSELECTED_LOANS_ALLOWED;

	private BigDecimal loanInterestRateAbovePrime;
	
	/**
	 * Null means no period has been chosen; history shows it as an empty string.
	 */
	private Integer maximumAmortizationPeriodGeneralPurpose = null;
	
	private Integer maximumAmortizationPeriodHardship = null;
	
	private Integer maximumAmortizationPeriodPrimaryResidence = null;
	
	/**
	 * Holds withdrawal reason codes such as RE or DE. History only checks membership of four
	 * codes, so order and duplicates have no effect there.
	 */
	private Collection<String> withdrawalReasons = new ArrayList<String>();
	
	private String vestingServiceCreditMethod;
	
	private Integer hoursOfService;
	
	/**
	 * Paired by position with the earlier record's list during history comparison, so both lists
	 * must have the same length and order.
	 */
	private Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule> ();
	
	private Collection<String> unvestedMoneyOptions = new ArrayList<String>();
	
	private String defaultUnvestedMoneyOption;
	
	private Boolean planDataInitialized;

	/**
	 * Marks if the employer tax id number is unique for this client 
	 */
	private boolean employerTaxIdentificationNumberUnique = false;
	
	private Date minimumEmployeeEligibilityDate;
	/** Mandatory distribution. */
	private WithdrawalReason mandatoryDistribution;

	/** User id */
	private long userId;
	/** User Id type. */
	private String userIdType;
	/** User id name. */
	private String userName;
	/** User Principal name */
	private String principalFirstName;
	/** User Principal last name. */
	private String principalLastName;
	
	/**
	 * Receives every event from the generate methods. Nothing in the comparison clears it, so
	 * running generatePlanHistoryEvents twice on the same object appends a second set.
	 */
	private Collection<PlanDataHistoryEvent> planDataHistoryEvents = new ArrayList<PlanDataHistoryEvent>();
	
	/**
	 * Marks if any data in PlanData has changed
	 */
	private boolean planDataChanged = false;

	/**
	 * Marks if plan name changed
	 */
	private boolean planNameChanged = false;
	/**
	 * Marks if vesting method data changed
	 */
	private boolean vestingMethodDataChanged = false;
	
	/**
	 * Marks if vesting schedule data changed
	 */
	private boolean vestingScheduleDataChanged = false;

	/**
	 * Marks if CSF data changed
	 */
	private boolean csfDataChanged = false;

	/**
	 * Marks if client data changed
	 */
	private boolean clientDataChanged = false;

	/**
	 * Marks if hardship money type data changed
	 */
	private boolean hardshipMoneyTypeDataChanged = false;

	/**
	 * Marks if loans money type data changed
	 */
	private boolean loansMoneyTypeDataChanged = false;

	/**
	 * Marks if loan amortization data changed
	 */
	private boolean loanAmortizationDataChanged = false;

	/**
	 * Marks if withdrawal hardship data changed
	 */
	private boolean withdrawalHardshipDataChanged = false;

	/**
	 * Marks if unvested money option data changed
	 */
	private boolean unvestedMoneyOptionDataChanged = false;

	/**
	 * Marks if fully vested withdrawal reason data changed
	 */
	private boolean fullyVestedWithdrawalReasonDataChanged = false;

	/**
	 * Marks if retirement data changed
	 */
	private boolean retirementEligibilityDataChanged = false;

	/**
	 * Marks if money type eligibility criteria data changed
	 */
	private boolean moneyTypeEligibilityCriteriaChanged = false;

	/**
	 * Marks if money type excluded employees data changed
	 */
	private boolean moneyTypeExcludedEmployeesChanged = false;

	/**
	 * Marks if withdrawal distribution data changed
	 */
	private boolean withdrawalDistributionMethodsChanged = false;

	/**
	 * Marks the plan effective date changed
	 */
	private boolean planEffectiveDateChanged = false;

	/**
	 * Marks the first plan entry date changed
	 */
	private boolean firstPlanEntryDateChanged = false;
	
	/**
	 * Marks the deferral limit data changed
	 */
	private boolean planDeferralDataChanged = false;	
	
	/**
	 * Marks the ACI data changed
	 */
	private boolean planAutoContributionIncreaseDataChanged = false;	

	/**
	 * Marks the deferral data changed
	 */
	private boolean planEmployeeDeferralElectionDataChanged = false;	

	/**
	 * Marks the contribution rule data changed
	 */
	private boolean planContributionRuleDataChanged = false;
	
	
	/**
	 * Marks the plan contribution money type data changed
	 */
	private boolean planMoneyTypeEmployerContributionChanged = false;	


	private Collection<String> invalidHardshipMoneyTypes  = new ArrayList<String>();

	private String rolloversDelayedUntilEligibilityReqtMet;

	private String eligibilityComputationPeriodAfterTheInitialPeriod;

	/**
	 * Compared by position with the earlier record's list; a size mismatch throws
	 * IllegalStateException during history generation.
	 */
	private List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriteria = new ArrayList<MoneyTypeEligibilityCriterion>();
	
	private List<MoneyTypeEligibilityCriterion> origMoneyTypeEligibilityCriteria = new ArrayList<MoneyTypeEligibilityCriterion>();
	
	/**
	 * Same positional pairing and size requirement as the eligibility criteria list.
	 */
	private List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees = new ArrayList<MoneyTypeExcludedEmployee>();
	
	private String multipleEligibilityRulesForOneSingleMoneyType;
	private String automaticEnrollmentAllowed;
	
	private String individualSecuritiesInvestmentAllowed;
	private String qdiaRestrictionImposed;
	private String qdiaRestrictionDetails;
	
	/**
	 * Starts as a non-null object because the history comparison calls planHistoryEquals on the
	 * earlier record's instance.
	 */
	private WithdrawalDistributionMethod withdrawalDistributionMethod = new WithdrawalDistributionMethod();

	private String vestingComputationPeriod;

	private String multipleVestingSchedulesForOneSingleMoneyType;

	// Auto Contribution Increases (ACI)
	private String catchUpContributionsAllowed;
	/**
	 * aciAllowed and catchUpContributionsAllowed are compared untrimmed, unlike most indicator
	 * strings.
	 */
	private String aciAllowed;
	private String origAciAllowed;

	/**
	 * No initializer. The deferral history comparison dereferences both this value and the earlier
	 * record's, so both must be set before generatePlanHistoryEvents runs.
	 */
	private PlanDeferralLimits planDeferralLimits;
	
	/**
	 * Must be non-null on both sides when history is generated, since planHistoryEquals is called
	 * on the earlier value and getters on both.
	 */
	private PlanAutoContributionIncrease planAutoContributionIncrease;
	
	private PlanAutoContributionIncrease origPlanAutoContributionIncrease;
	
	/**
	 * Must also be non-null on both sides when history is generated, for the same reason.
	 */
	private PlanEmployeeDeferralElection planEmployeeDeferralElection;
	
	/**
	 * Contribution rules are referenced by 1-based rule number from the employer contribution
	 * money types: rule 2 is the element at index 1.
	 */
	private List<PlanContributionRule>planContributionRules = new ArrayList<PlanContributionRule>();

	/**
	 * Money type to rule assignments. Only entries whose selected indicator is true count when
	 * rule numbers are looked up.
	 */
	private List<PlanMoneyTypeEmployerContribution> PlanMoneyTypeEmployerContributions = new ArrayList<PlanMoneyTypeEmployerContribution>();
	
	private BigDecimal deferralPercentageForAutomaticEnrollment;
	private BigDecimal origDeferralPercentageForAutomaticEnrollment;
	
	private Date csfInitialEnrollmentDate;
	
	private Date automaticEnrollmentEffectiveDate;
	
	private Date origAutomaticEnrollmentEffectiveDate;

	// Fields for IRS annual values. 
	private BigDecimal irsAnnualRegularMaximumAmount;
	private BigDecimal irsAnnualCatchUpAmount;
	
	private Integer irsContributionYear;
	
	private Integer numberOfRuleSets;
	
	private Date csfAciAnniversaryDate;
	
	private Date contractAnniversaryDate;

	private int csfAciAnniversaryYear;
	
	/**
	 * Unboxed in the auto-increase comparison whenever the applies-to value changes, so it must be
	 * set at that point.
	 */
	private Boolean csfACIOn;
	
	private String csfACISignupMethod;
	
	private String teldelorCompanyId;
	
	private ContractServiceFeature ecCsf;
	//CSF AE
	private ContractServiceFeature aeCsf;
	
	/**
	 * These eligibility limits are set from outside and only held and returned here.
	 */
	private int ecEEMinAgeUpperLimit;
	
	private int ecEEMinAgeLowerLimit;	
	
	private int ecERMinAgeUpperLimit;
	
	private int ecERMinAgeLowerLimit;	
	
	private int ecEEHOSLimit;
	
	private int ecERHOSLimit;
	
	private int ecEEPOSLimitDays;
	
	private int ecERPOSLimitDays;
	
	private int ecEEPOSLimitMonths;
	
	private int ecERPOSLimitMonths;
	
	private boolean isCsfSphEnabled;
	
	private String csfPptChangeDeferralsOnline;
	
	/**
	 * When this is "A", changes to the default maximum or default annual increase are copied into
	 * the participant update object.
	 */
	private String autoOrSignUp;
	
	private boolean disableAttrForUpdate;
	
	private Integer payrollCutOffDays;
		
	/**
	 * Raised by the auto-increase comparison when applies-to becomes NE with ACI on and the
	 * new-participant apply date already reached.
	 */
	private boolean newParticipantApplyDateDisabled;
	
	private String contractStatus;
	
	/**
	 * Holds one of the plan entry date basis codes CN, NE, NR, OT or UN.
	 */
	private String planEntryDateBasis;

	private BigDecimal csfDeferralLimitPercent;
	
	private BigDecimal csfDeferralLimitAmount;
	
	private ContractContact contractHolderName;

	private String productId;

	public Integer getClientId() {
		return clientId;
	}

	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanType() {
		return planType;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public Date getPlanEffectiveDate() {
		return planEffectiveDate;
	}

	public void setPlanEffectiveDate(Date planEffectiveDate) {
		this.planEffectiveDate = planEffectiveDate;
	}

	public DayOfYear getPlanYearEnd() {
		return planYearEnd;
	}

	public void setPlanYearEnd(DayOfYear planYearEnd) {
		this.planYearEnd = planYearEnd;
	}

	public String getContractIssuedStateCode() {
		return contractIssuedStateCode;
	}

	public void setContractIssuedStateCode(String contractIssuedStateCode) {
		this.contractIssuedStateCode = contractIssuedStateCode;
	}

	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}

	public String getIndustryType() {
		return industryType;
	}

	public void setIndustryType(String industryType) {
		this.industryType = industryType;
	}

	public String getPlanNumber() {
		return planNumber;
	}

	public void setPlanNumber(String planNumber) {
		this.planNumber = planNumber;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getIndustryTypeCode() {
		return industryTypeCode;
	}

	public void setIndustryTypeCode(String industryTypeCode) {
		this.industryTypeCode = industryTypeCode;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getEntityTypeCode() {
		return entityTypeCode;
	}

	public void setEntityTypeCode(String entityTypeCode) {
		this.entityTypeCode = entityTypeCode;
	}

	public String getEntityTypeOtherDescription() {
		return entityTypeOtherDescription;
	}

	public void setEntityTypeOtherDescription(String entityTypeOtherDescription) {
		this.entityTypeOtherDescription = entityTypeOtherDescription;
	}

	public String getAllowPermittedDisparity() {
		return allowPermittedDisparity;
	}

	public void setAllowPermittedDisparity(String allowPermittedDisparity) {
		this.allowPermittedDisparity = allowPermittedDisparity;
	}

	public String getIsSafeHarborPlan() {
		return isSafeHarborPlan;
	}

	public String getTeldelorCompanyId() {
		return teldelorCompanyId;
	}

	public void setTeldelorCompanyId(String teldelorCompanyId) {
		this.teldelorCompanyId = teldelorCompanyId;
	}

	public void setIsSafeHarborPlan(String isSafeHarborPlan) {
		this.isSafeHarborPlan = isSafeHarborPlan;
	}

	public Collection<String> getWithdrawalReasons() {
		return withdrawalReasons;
	}

	public void setWithdrawalReasons(Collection<String> withdrawalReasons) {
		this.withdrawalReasons = withdrawalReasons;
	}

	public String getVestingServiceCreditMethod() {
		return vestingServiceCreditMethod;
	}

	public void setVestingServiceCreditMethod(String vestingServiceCreditMethod) {
		this.vestingServiceCreditMethod = vestingServiceCreditMethod;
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

	public void setVestingSchedules(Collection<VestingSchedule> vestingSchedules) {
		this.vestingSchedules = vestingSchedules;
	}

	public Collection<String> getUnvestedMoneyOptions() {
		return unvestedMoneyOptions;
	}

	public void setUnvestedMoneyOptions(Collection<String> unvestedMoneyOptions) {
		this.unvestedMoneyOptions = unvestedMoneyOptions;
	}

	public String getDefaultUnvestedMoneyOption() {
		return defaultUnvestedMoneyOption;
	}

	public void setDefaultUnvestedMoneyOption(String defaultUnvestedMoneyOption) {
		this.defaultUnvestedMoneyOption = defaultUnvestedMoneyOption;
	}

	public String getLoansAllowed() {
		return loansAllowed;
	}

	public void setLoansAllowed(String loansAllowed) {
		this.loansAllowed = loansAllowed;
	}

	public Collection<String> getAllowableMoneyTypesForLoans() {
		return allowableMoneyTypesForLoans;
	}

	public void setAllowableMoneyTypesForLoans(Collection<String> allowableMoneyTypesForLoans) {
		this.allowableMoneyTypesForLoans = allowableMoneyTypesForLoans;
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

	public BigDecimal getMaximumLoanPercentage() {
		return maximumLoanPercentage;
	}

	public void setMaximumLoanPercentage(BigDecimal maximumLoanPercentage) {
		this.maximumLoanPercentage = maximumLoanPercentage;
	}

	public Integer getMaximumNumberofOutstandingLoans() {
		return maximumNumberofOutstandingLoans;
	}

	// a null value is stored as 0 (no selection)
	public void setMaximumNumberofOutstandingLoans(Integer maximumNumberofOutstandingLoans) {
		// Afterwards, 99 reads back as UNLIMITED_LOANS_ALLOWED and 0 as UNSELECTED_LOANS_ALLOWED;
		// history shows them as Unlimited and as a blank.
		this.maximumNumberofOutstandingLoans = maximumNumberofOutstandingLoans == null ? 0
				: maximumNumberofOutstandingLoans.intValue();
	}

	public BigDecimal getDeferralPercentageForAutomaticEnrollment() {
		return deferralPercentageForAutomaticEnrollment;
	}

	public void setDeferralPercentageForAutomaticEnrollment(BigDecimal deferralPercentageForAutomaticEnrollment) {
		this.deferralPercentageForAutomaticEnrollment = deferralPercentageForAutomaticEnrollment;
	}

	public BigDecimal getOrigDeferralPercentageForAutomaticEnrollment() {
		return origDeferralPercentageForAutomaticEnrollment;
	}

	public void setOrigDeferralPercentageForAutomaticEnrollment(BigDecimal origDeferralPercentageForAutomaticEnrollment) {
		this.origDeferralPercentageForAutomaticEnrollment = origDeferralPercentageForAutomaticEnrollment;
	}

	public BigDecimal getLoanInterestRateAbovePrime() {
		return loanInterestRateAbovePrime;
	}

	public void setLoanInterestRateAbovePrime(BigDecimal loanInterestRateAbovePrime) {
		this.loanInterestRateAbovePrime = loanInterestRateAbovePrime;
	}

	public DayOfYear getFirstPlanEntryDate() {
		return firstPlanEntryDate;
	}

	public void setFirstPlanEntryDate(DayOfYear firstPlanEntryDate) {
		this.firstPlanEntryDate = firstPlanEntryDate;
	}

	public String getIntendsToMeetIrcQualifiedAutomaticContributionArrangement() {
		return intendsToMeetIrcQualifiedAutomaticContributionArrangement;
	}

	public void setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(
			String intendsToMeetIrcQualifiedAutomaticContributionArrangement) {
		this.intendsToMeetIrcQualifiedAutomaticContributionArrangement = intendsToMeetIrcQualifiedAutomaticContributionArrangement;
	}

	public String getRequiresSpousalConsentForDistributions() {
		return requiresSpousalConsentForDistributions;
	}

	public void setRequiresSpousalConsentForDistributions(String requiresSpousalConsentForDistributions) {
		this.requiresSpousalConsentForDistributions = requiresSpousalConsentForDistributions;
	}

	public String getEedefEarningsAllowedInd() {
		return eedefEarningsAllowedInd;
	}

	public void setEedefEarningsAllowedInd(String eedefEarningsAllowedInd) {
		this.eedefEarningsAllowedInd = eedefEarningsAllowedInd;
	}

	public Boolean getAllowMandatoryDistributions() {
		return allowMandatoryDistributions;
	}

	public void setAllowMandatoryDistributions(Boolean allowMandatoryDistributions) {
		this.allowMandatoryDistributions = allowMandatoryDistributions;
	}

	public Boolean getAllowQualifiedBirthOrAdoptionDistribution() {
		return allowQualifiedBirthOrAdoptionDistribution;
	}

	public void setAllowQualifiedBirthOrAdoptionDistribution(Boolean allowQualifiedBirthOrAdoptionDistribution) {
		this.allowQualifiedBirthOrAdoptionDistribution = allowQualifiedBirthOrAdoptionDistribution;
	}

	public boolean hasQualifiedBirthOrAdoptionDistributionChanged() {
		return qualifiedBirthOrAdoptionDistributionChanged;
	}

	public void setQualifiedBirthOrAdoptionDistributionChanged(boolean qualifiedBirthOrAdoptionDistributionChanged) {
		this.qualifiedBirthOrAdoptionDistributionChanged = qualifiedBirthOrAdoptionDistributionChanged;
	}

	public WithdrawalReason getQbadProvision() {
		return qbadProvision;
	}

	public void setQbadProvision(WithdrawalReason qbadProvision) {
		this.qbadProvision = qbadProvision;
	}

	public BigDecimal getRetirementAge() {
		return retirementAge;
	}

	public void setRetirementAge(BigDecimal retirementAge) {
		this.retirementAge = retirementAge;
	}

	public BigDecimal getEarlyRetirementAge() {
		return earlyRetirementAge;
	}

	public void setEarlyRetirementAge(BigDecimal earlyRetirementAge) {
		this.earlyRetirementAge = earlyRetirementAge;
	}

	public String getHardshipWithdrawalProvisions() {
		return hardshipWithdrawalProvisions;
	}

	public void setHardshipWithdrawalProvisions(String hardshipWithdrawalProvisions) {
		this.hardshipWithdrawalProvisions = hardshipWithdrawalProvisions;
	}

	public BigDecimal getMinimumHardshipAmount() {
		return minimumHardshipAmount;
	}

	public void setMinimumHardshipAmount(BigDecimal minimumHardshipAmount) {
		this.minimumHardshipAmount = minimumHardshipAmount;
	}

	public BigDecimal getMaximumHardshipAmount() {
		return maximumHardshipAmount;
	}

	public void setMaximumHardshipAmount(BigDecimal maximumHardshipAmount) {
		this.maximumHardshipAmount = maximumHardshipAmount;
	}

	public Collection<String> getAllowableMoneyTypesForWithdrawals() {
		return allowableMoneyTypesForWithdrawals;
	}

	public void setAllowableMoneyTypesForWithdrawals(Collection<String> allowableMoneyTypesForWithdrawals) {
		this.allowableMoneyTypesForWithdrawals = allowableMoneyTypesForWithdrawals;
	}

	public String getEmployerTaxIdentificationNumber() {
		return employerTaxIdentificationNumber;
	}

	public void setEmployerTaxIdentificationNumber(String employerTaxIdentificationNumber) {
		this.employerTaxIdentificationNumber = employerTaxIdentificationNumber;
	}

	public String getPayrollFrequency() {
		return payrollFrequency;
	}

	public void setPayrollFrequency(String payrollFrequency) {
		this.payrollFrequency = payrollFrequency;
	}

	public Collection<Address> getAddresses() {
		return addresses;
	}

	public void setAddresses(Collection<Address> addresses) {
		this.addresses = addresses;
	}

	public Boolean getHardshipsAllowed() {
		return hardshipsAllowed;
	}

	public void setHardshipsAllowed(Boolean hardshipsAllowed) {
		this.hardshipsAllowed = hardshipsAllowed;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getContractIssuedStateName() {
		return contractIssuedStateName;
	}

	public void setContractIssuedStateName(String contractIssuedStateName) {
		this.contractIssuedStateName = contractIssuedStateName;
	}

	public Boolean getEarlyRetirementAllowed() {
		return earlyRetirementAllowed;
	}

	public void setEarlyRetirementAllowed(Boolean earlyRetirementAllowed) {
		this.earlyRetirementAllowed = earlyRetirementAllowed;
	}

	public Boolean getPlanDataInitialized() {
		return planDataInitialized;
	}

	public void setPlanDataInitialized(Boolean planDataInitialized) {
		this.planDataInitialized = planDataInitialized;
	}

	public String getPlanTypeDescription() {
		return planTypeDescription;
	}

	public void setPlanTypeDescription(String planTypeDescription) {
		this.planTypeDescription = planTypeDescription;
	}

	/**
	 * Checks the plan, its vesting schedules, money type eligibility criteria
	 * and money type excluded employees for errors.
	 */
	@Override
	public boolean doErrorCodesExist() {
		// Stops at the first source holding an error: the plan's own codes, then each vesting
		// schedule, each eligibility criterion and each excluded-employee entry. Empty child lists
		// simply add nothing.
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		}
		for (VestingSchedule schedule : getVestingSchedules()) {
			if (schedule.doErrorCodesExist()) {
				return true;
			}
		}
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : getMoneyTypeEligibilityCriteria()) {
			if (moneyTypeEligibilityCriterion.doErrorCodesExist()) {
				return true;
			}
		}
		for (MoneyTypeExcludedEmployee moneyTypeExcludedEmployee : getMoneyTypeExcludedEmployees()) {
			if (moneyTypeExcludedEmployee.doErrorCodesExist()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the plan, its vesting schedules, money type eligibility criteria
	 * and money type excluded employees for warnings.
	 */
	@Override
	public boolean doWarningCodesExist() {
		// Same search order as doErrorCodesExist, applied to warnings.
		if (CollectionUtils.isNotEmpty(getWarningCodes())) {
			return true;
		}
		for (VestingSchedule schedule : getVestingSchedules()) {
			if (schedule.doWarningCodesExist()) {
				return true;
			}
		}
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : getMoneyTypeEligibilityCriteria()) {
			if (moneyTypeEligibilityCriterion.doWarningCodesExist()) {
				return true;
			}
		}
		for (MoneyTypeExcludedEmployee moneyTypeExcludedEmployee : getMoneyTypeExcludedEmployees()) {
			if (moneyTypeExcludedEmployee.doWarningCodesExist()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the plan and its vesting schedules for alerts.
	 */
	@Override
	public boolean doAlertCodesExist() {
		// Unlike the error and warning checks, alerts are looked for only on the plan and its
		// vesting schedules.
		if (CollectionUtils.isNotEmpty(getAlertCodes())) {
			return true;
		}
		for (VestingSchedule schedule : getVestingSchedules()) {
			if (schedule.doAlertCodesExist()) {
				return true;
			}
		}
		return false;
	}

	public boolean isEmployerTaxIdentificationNumberUnique() {
		return employerTaxIdentificationNumberUnique;
	}

	public void setEmployerTaxIdentificationNumberUnique(boolean employerTaxIdentificationNumberUnique) {
		this.employerTaxIdentificationNumberUnique = employerTaxIdentificationNumberUnique;
	}

	public Date getMinimumEmployeeEligibilityDate() {
		return minimumEmployeeEligibilityDate;
	}

	public void setMinimumEmployeeEligibilityDate(Date minimumEmployeeEligibilityDate) {
		this.minimumEmployeeEligibilityDate = minimumEmployeeEligibilityDate;
	}

	public boolean getIsCsfAutoEnrollmentEnabled() {
		return isCsfAutoEnrollmentEnabled;
	}

	public void setIsCsfAutoEnrollmentEnabled(boolean isAutoEnrollmentEnabled) {
		isCsfAutoEnrollmentEnabled = isAutoEnrollmentEnabled;
	}

	public WithdrawalReason getMandatoryDistribution() {
		return mandatoryDistribution;
	}

	public void setMandatoryDistribution(WithdrawalReason mandatoryDistribution) {
		this.mandatoryDistribution = mandatoryDistribution;
	}

	public boolean getIsCalculateVestingEnabled() {
		return isCalculateVestingEnabled;
	}

	public void setIsCalculateVestingEnabled(boolean isCalculateVestingEnabled) {
		this.isCalculateVestingEnabled = isCalculateVestingEnabled;
	}

	public Integer getMaximumAmortizationPeriodGeneralPurpose() {
		return maximumAmortizationPeriodGeneralPurpose;
	}

	public void setMaximumAmortizationPeriodGeneralPurpose(Integer maximumAmortizationPeriodGeneralPurpose) {
		this.maximumAmortizationPeriodGeneralPurpose = maximumAmortizationPeriodGeneralPurpose;
	}

	public Integer getMaximumAmortizationPeriodHardship() {
		return maximumAmortizationPeriodHardship;
	}

	public void setMaximumAmortizationPeriodHardship(Integer maximumAmortizationPeriodHardship) {
		this.maximumAmortizationPeriodHardship = maximumAmortizationPeriodHardship;
	}

	public Integer getMaximumAmortizationPeriodPrimaryResidence() {
		return maximumAmortizationPeriodPrimaryResidence;
	}

	public void setMaximumAmortizationPeriodPrimaryResidence(Integer maximumAmortizationPeriodPrimaryResidence) {
		this.maximumAmortizationPeriodPrimaryResidence = maximumAmortizationPeriodPrimaryResidence;
	}

	public boolean getJohnHancockDoesRecordKeeping() {
		return johnHancockDoesRecordKeeping;
	}

	public void setJohnHancockDoesRecordKeeping(boolean johnHancockDoesRecordKeeping) {
		this.johnHancockDoesRecordKeeping = johnHancockDoesRecordKeeping;
	}

	public void setNewParticipantApplyDateDisabled(boolean newParticipantApplyDateDisabled) {
		this.newParticipantApplyDateDisabled = newParticipantApplyDateDisabled;
	}

	public boolean isNewParticipantApplyDateDisabled() {
		return newParticipantApplyDateDisabled;
	}

	public String getContractStatus() {
		return this.contractStatus;
	}

	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}

	@Override
	public void removeMessages() {
		// Clears the plan's own messages through the base class, then each vesting schedule's.
		// Eligibility criteria and excluded employees are not walked here.
		super.removeMessages();
		
		for (Iterator<VestingSchedule> iterator = getVestingSchedules().iterator(); iterator.hasNext(); ) {
			VestingSchedule vestingSchedule = iterator.next();
			vestingSchedule.removeMessages();
		}
	}
		
	/**
	 * Determines if the warning for CSF 'Calculate vesting' being Yes while
	 * vesting information is missing is present on the plan or any of its
	 * vesting schedules.
	 * 
	 * @return true if the warning is present, false otherwise.
	 */
	public boolean getIsCsfVestingCalculateWarningPresent() {
		// The predicate matches messages of the one
		// NO_VESTING_INFORMATION_WHEN_CSF_CALCULATE_VESTING_YES type. The plan's warnings are
		// searched first, then each schedule's, stopping at the first hit.
		PlanMessageTypePredicate predicate = new PlanMessageTypePredicate(PlanMessageType.NO_VESTING_INFORMATION_WHEN_CSF_CALCULATE_VESTING_YES);
		if (CollectionUtils.exists(getWarningCodes(), predicate)) {
			return true;
		}
		else {
			for (Iterator<VestingSchedule> iterator = getVestingSchedules().iterator(); iterator.hasNext();) {
				VestingSchedule vestingSchedule = iterator.next();
				if (CollectionUtils.exists(vestingSchedule.getWarningCodes(), predicate)) {
					return true;
				}
			}
		}
		return false;
	}
	
		
	/**
	 * Determine if any fields required to calculate vesting are missing.
	 * 
	 * @return true if any fields required to calculate vesting are missing, false
	 * otherwise.
	 */
	public boolean getIsAnyFieldRequiredToCalculateVestingMissing() {
		// Only checked when calculate vesting is enabled. The method counts as missing only when
		// it is exactly U; a null or blank method does not, because StringUtils.equals("U", null)
		// is false. Any schedule with a null, empty or whitespace-only type also counts as
		// missing.
		if (getIsCalculateVestingEnabled()) {
			if (StringUtils.equals(VESTING_SERVICE_CREDIT_METHOD_UNSPECIFIED, getVestingServiceCreditMethod())) {
				return true;
			}
			for (Iterator iterator = getVestingSchedules().iterator(); iterator.hasNext(); ) {
				VestingSchedule vestingSchedule = (VestingSchedule) iterator.next();
				if (StringUtils.isBlank(vestingSchedule.getVestingScheduleType())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * The comparison is exact and case-sensitive: "Y" gives Yes, but "y" or " Y" give Unspecified.
	 */
	private String getYesNoUnspecifiedDisplay(String code) {
		if (StringUtils.equals(YES_CODE, code)) {
			return YES;
		}
		else if (StringUtils.equals(NO_CODE, code)) {
			return NO;
		}
		else {
			return UNSPECIFIED;
		}
	}
	
	/**
	 * The display getters for indicator fields all go through getYesNoUnspecifiedDisplay, so they
	 * share its case-sensitive mapping.
	 */
	public String getLoansAllowedDisplay() {
		return getYesNoUnspecifiedDisplay(getLoansAllowed());
	}
	public String getIsNinetyDayOrShorterWithdrawalElectionOfferedDisplay() {
		return getYesNoUnspecifiedDisplay(getIsNinetyDayOrShorterWithdrawalElectionOffered());
	}	
	public String getIntendsToMeetIrcQualifiedAutomaticContributionArrangementDisplay() {
		return getYesNoUnspecifiedDisplay(getIntendsToMeetIrcQualifiedAutomaticContributionArrangement());
	}

	public String getRolloversDelayedUntilEligibilityReqtMetDisplay() {
		return getYesNoUnspecifiedDisplay(getRolloversDelayedUntilEligibilityReqtMet());
	}
	
	public String getIndividualSecuritiesInvestmentAllowedDisplay() {
		return getYesNoUnspecifiedDisplay(getIndividualSecuritiesInvestmentAllowed());
	}
	
	public String getQdiaRestrictionImposedDisplay() {
		return getYesNoUnspecifiedDisplay(getQdiaRestrictionImposed());
	}
	

	public Date getCsfInitialEnrollmentDate() {
		return csfInitialEnrollmentDate;
	}
	
	public void setCsfInitialEnrollmentDate(Date csfInitialEnrollmentDate) {
		this.csfInitialEnrollmentDate = csfInitialEnrollmentDate;
	}
	
	public Date getAutomaticEnrollmentEffectiveDate() {
		return automaticEnrollmentEffectiveDate;
	}
	
	public void setAutomaticEnrollmentEffectiveDate(Date automaticEnrollmentEffectiveDate) {
		this.automaticEnrollmentEffectiveDate = automaticEnrollmentEffectiveDate;
	}
	
	/**
	 * Raised by the history comparison when the effective date is added, removed or moved to a
	 * different calendar day.
	 */
	public void setPlanEffectiveDateChanged(boolean planEffectiveDateChanged) {
		this.planEffectiveDateChanged = planEffectiveDateChanged;
	}
	
	public boolean hasPlanEffectiveDateChanged() {
		return planEffectiveDateChanged;
	}

	
	/**
	 * Raised by the history comparison when the first plan entry date differs under DayOfYear
	 * equality.
	 */
	public void setFirstPlanEntryDateChanged(boolean firstPlanEntryDateChanged) {
		this.firstPlanEntryDateChanged = firstPlanEntryDateChanged;
	}

	public boolean hasFirstPlanEntryDateChanged() {
		return firstPlanEntryDateChanged;
	}
	/**
	 * @return the ecCsf
	 */
	public ContractServiceFeature getEcCsf() {
		return ecCsf;
	}
	/**
	 * @param ecCsf the ecCsf to set
	 */
	public void setEcCsf(ContractServiceFeature ecCsf) {
		this.ecCsf = ecCsf;
	}
	/**
	 * CSF AE
	 * @return the aeCsf
	 */
	public ContractServiceFeature getAeCsf() {
		return aeCsf;
	}
	/**
	 * CSF AE
	 * @param aeCsf the aeCsf to set
	 */
	public void setAeCsf(ContractServiceFeature aeCsf) {
		this.aeCsf = aeCsf;
	}
	public int getEcEEMinAgeUpperLimit() {
		return ecEEMinAgeUpperLimit;
	}
	public void setEcEEMinAgeUpperLimit(int ecEEMinAgeUpperLimit) {
		this.ecEEMinAgeUpperLimit = ecEEMinAgeUpperLimit;
	}
	public int getEcEEMinAgeLowerLimit() {
		return ecEEMinAgeLowerLimit;
	}
	public void setEcEEMinAgeLowerLimit(int ecEEMinAgeLowerLimit) {
		this.ecEEMinAgeLowerLimit = ecEEMinAgeLowerLimit;
	}
	public int getEcERMinAgeUpperLimit() {
		return ecERMinAgeUpperLimit;
	}
	public void setEcERMinAgeUpperLimit(int ecERMinAgeUpperLimit) {
		this.ecERMinAgeUpperLimit = ecERMinAgeUpperLimit;
	}
	public int getEcERMinAgeLowerLimit() {
		return ecERMinAgeLowerLimit;
	}
	public void setEcERMinAgeLowerLimit(int ecERMinAgeLowerLimit) {
		this.ecERMinAgeLowerLimit = ecERMinAgeLowerLimit;
	}
	public int getEcEEHOSLimit() {
		return ecEEHOSLimit;
	}
	public void setEcEEHOSLimit(int ecEEHOSLimit) {
		this.ecEEHOSLimit = ecEEHOSLimit;
	}
	public int getEcERHOSLimit() {
		return ecERHOSLimit;
	}
	public void setEcERHOSLimit(int ecERHOSLimit) {
		this.ecERHOSLimit = ecERHOSLimit;
	}
	public int getEcEEPOSLimitDays() {
		return ecEEPOSLimitDays;
	}
	public void setEcEEPOSLimitDays(int ecEEPOSLimitDays) {
		this.ecEEPOSLimitDays = ecEEPOSLimitDays;
	}
	public int getEcERPOSLimitDays() {
		return ecERPOSLimitDays;
	}
	public void setEcERPOSLimitDays(int ecERPOSLimitDays) {
		this.ecERPOSLimitDays = ecERPOSLimitDays;
	}
	public int getEcEEPOSLimitMonths() {
		return ecEEPOSLimitMonths;
	}
	public void setEcEEPOSLimitMonths(int ecEEPOSLimitMonths) {
		this.ecEEPOSLimitMonths = ecEEPOSLimitMonths;
	}
	public int getEcERPOSLimitMonths() {
		return ecERPOSLimitMonths;
	}
	public void setEcERPOSLimitMonths(int ecERPOSLimitMonths) {
		this.ecERPOSLimitMonths = ecERPOSLimitMonths;
	}
	/**
	 * This method is used to generated a collection of state history
	 * events between this plan object and the passed in one.
	 * 
	 * @param record
	 * 			The other plan object to compare the state history events against.
	 * @param lookupData
	 * 			A map containing maps of selected lookup data.
	 * @param pptPlanUpdateVO change this value when auto increase is updated.
	 */
	public void generatePlanHistoryEvents(PlanData record, Map lookupData,ParticipantPlanUpdateVO pptPlanUpdateVO) {
		
		// Sections run in this fixed order, and the event list follows it. The auto-increase step
		// must come before the deferral election step: it may store an annual apply date in
		// pptPlanUpdateVO that the deferral step reads to choose trigger 0 or 1. Each step may
		// overwrite the trigger an earlier one set. The record argument is the earlier state; this
		// object holds the new values.
		generatePlanDataHistoryEvents(record, lookupData);
		generateQualifiedBirthOrAdoptionDistributionHistoryEvents(record, lookupData);
		generateClientDataHistoryEvents(record, lookupData);
		generateCsfDataHistoryEvents(record, lookupData);
		generateRetirementEligbilityDataHistoryEvents(record, lookupData);
		generateHardshipInfoDataHistoryEvents(record, lookupData);
		generateHardshipMoneyTypeDataHistoryEvents(record, lookupData);
		generateLoanMoneyTypeDataHistoryEvents(record, lookupData);
		generateFullyVestedWithdrawalReasonDataHistoryEvents(record, lookupData);
		generateLoanAmortizationDataHistoryEvents(record, lookupData);
		generateVestingMethodDataHistoryEvents(record, lookupData);
		generateUnvestedMoneyOptionsDataHistoryEvents(record, lookupData);
		generateVestingScheduleDataHistoryEvents(record, lookupData);
		generateMoneyTypeEligibilityCriteriaHistoryEvent(record, lookupData);
		generateMoneyTypeExcludedEmployeesHistoryEvents(record, lookupData);
		generateWithdrawalDistributionMethodHistoryEvents(record, lookupData);
		generatePlanDeferralDataHistoryEvents(record, lookupData);
		generatePlanAutoContributionIncreaseDataHistoryEvents(record, lookupData,pptPlanUpdateVO);
		generatePlanEmployeeDeferralElectionHistoryEvents(record, lookupData,pptPlanUpdateVO);
		generatePlanContributionRuleHistoryEvent(record, lookupData);
		generatePlanMoneyTypeEmployerContributionsHistoryEvent(record, lookupData);
	}
	
	/**
	 * Compares plan-level fields one at a time. Every change found sets planDataChanged, and name,
	 * effective date and first entry date changes also set their own flags. Most String fields are
	 * trimmed to empty first, so null, "" and blanks count as the same value.
	 */
	protected void generatePlanDataHistoryEvents(PlanData record, Map lookupData) {
		// plan name
		String oldPlanName = StringUtils.trimToEmpty(record.planName);
		// Because of trimming, "Plan A " and "Plan A" raise no event. Only this field sets
		// planNameChanged.
		String newPlanName = StringUtils.trimToEmpty(planName);
		if (!StringUtils.equals(oldPlanName, newPlanName)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Name", oldPlanName, newPlanName));
			setPlanDataChanged(true);
			setPlanNameChanged(true);
		}
		
		// Plan Number
		String oldPlanNumber = StringUtils.trimToEmpty(record.planNumber);
		String newPlanNumber = StringUtils.trimToEmpty(planNumber);
		if (!StringUtils.equals(oldPlanNumber, newPlanNumber)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Number", oldPlanNumber, newPlanNumber));
			setPlanDataChanged(true);
		}
		
		// plan effective date
		Date oldPlanEffectiveDate = record.planEffectiveDate;
		// Dates are compared by calendar day through DateUtils.isSameDay, so a difference in time
		// of day raises no event. Both null raises none either.
		Date newPlanEffectiveDate = planEffectiveDate;
		if (oldPlanEffectiveDate != null && newPlanEffectiveDate != null) {
			if (!DateUtils.isSameDay(oldPlanEffectiveDate, newPlanEffectiveDate)) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Effective Date", DATE_FORMATTER
						.format(oldPlanEffectiveDate), DATE_FORMATTER
						.format(newPlanEffectiveDate)));
				setPlanEffectiveDateChanged(true);
				setPlanDataChanged(true);
			}
		}
		// plan effective date added or removed
		else if (oldPlanEffectiveDate != null || newPlanEffectiveDate != null){
			// Exactly one side is null here; the null side is shown as an empty string.
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Effective Date", oldPlanEffectiveDate == null ? "" : DATE_FORMATTER
					.format(oldPlanEffectiveDate), newPlanEffectiveDate == null ? "" :  DATE_FORMATTER
							.format(newPlanEffectiveDate)));
			setPlanEffectiveDateChanged(true);
			setPlanDataChanged(true);
		}
			
		// payrollFrequency
		String oldPayrollFrequency = StringUtils.trimToEmpty(record.payrollFrequency);
		String newPayrollFrequency = StringUtils.trimToEmpty(payrollFrequency);
		if (!StringUtils.equals(oldPayrollFrequency, newPayrollFrequency)) {
			// Text comes from the PAYROLL_FREQUENCY lookup collection. The new code, and the old
			// one when it is not empty, must be present there, since getDescription is called on
			// the match directly. An empty old code is shown as an empty string.
			Collection<DeCodeVO> payrollFrequencies = ((Collection<DeCodeVO>) lookupData.get("PAYROLL_FREQUENCY"));
			DeCodeVO payrollFrequencyNew = (DeCodeVO) CollectionUtils.find(payrollFrequencies, new CodeEqualityPredicate(newPayrollFrequency));
			if (StringUtils.isNotEmpty(oldPayrollFrequency)) {
				DeCodeVO payrollFrequencyOld = (DeCodeVO) CollectionUtils.find(payrollFrequencies, new CodeEqualityPredicate(oldPayrollFrequency));
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Payroll frequency", payrollFrequencyOld.getDescription(), payrollFrequencyNew.getDescription()));
			}
			else {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Payroll frequency", "", payrollFrequencyNew.getDescription()));
			}
			setPlanDataChanged(true);
		}
		
		String oldIsSafeHarbor = StringUtils.trimToEmpty(record.isSafeHarborPlan);
		String newIsSafeHarbor = StringUtils.trimToEmpty(isSafeHarborPlan);
		if (!StringUtils.equals(oldIsSafeHarbor, newIsSafeHarbor)) {
			// The old text comes from the trimmed old code, the new text from the display getter
			// on this object.
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan provisions for Safe Harbor contributions", getYesNoUnspecifiedDisplay(oldIsSafeHarbor), getIsSafeHarborPlanDisplay()));
			setPlanDataChanged(true);
		}

		String oldRequiresSpousalConsent = StringUtils.trimToEmpty(record.requiresSpousalConsentForDistributions);
		String newRequiresSpousalConsent = StringUtils.trimToEmpty(requiresSpousalConsentForDistributions);
		if (!StringUtils.equals(oldRequiresSpousalConsent, newRequiresSpousalConsent)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Spousal Consent Required", getYesNoUnspecifiedDisplay(oldRequiresSpousalConsent), getRequiresSpousalConsentForDistributionsDisplay()));
			setPlanDataChanged(true);
		}
		

		Boolean oldAllowMandatoryDistributions = record.allowMandatoryDistributions;
		Boolean newAllowMandatoryDistributions = allowMandatoryDistributions;
		// equals is called on the earlier value, so the record's flag must be non-null. A null new
		// value differs from it and shows as No, since BooleanUtils.isTrue treats null as false.
		if(!oldAllowMandatoryDistributions.equals(newAllowMandatoryDistributions)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Mandatory Distributions Allowed", BooleanUtils.isTrue(oldAllowMandatoryDistributions) ? "Yes" : "No", BooleanUtils.isTrue(newAllowMandatoryDistributions) ? "Yes" : "No"));
			setPlanDataChanged(true);
		}
			
		BigDecimal oldMinimumLoanAmount = record.minimumLoanAmount;
		BigDecimal newMinimumLoanAmount = minimumLoanAmount;
		
		// Numeric fields follow one pattern. When both are set, compareTo decides, so 1000 and
		// 1000.00 raise no event. When exactly one is set, an event shows the missing side as
		// empty. When both are null, nothing is recorded. Amounts print through the two-decimal
		// formatter, so 500 appears as "500.00".
		if (oldMinimumLoanAmount != null && newMinimumLoanAmount != null) {
			if (newMinimumLoanAmount.compareTo(oldMinimumLoanAmount) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans minimum amount", oldMinimumLoanAmount == null ? "" : formatAmountFormatter(oldMinimumLoanAmount), newMinimumLoanAmount == null ? "" : formatAmountFormatter(newMinimumLoanAmount)));
				setPlanDataChanged(true);
			}
		}
		else {
			if (oldMinimumLoanAmount != null || newMinimumLoanAmount != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans minimum amount", oldMinimumLoanAmount == null ? "" : formatAmountFormatter(oldMinimumLoanAmount), newMinimumLoanAmount == null ? "" : formatAmountFormatter(newMinimumLoanAmount)));
				setPlanDataChanged(true);
			}
		}
			
		BigDecimal oldMaximumLoanAmount = record.maximumLoanAmount;
		BigDecimal newMaximumLoanAmount = maximumLoanAmount;
		
		if (oldMaximumLoanAmount != null && newMaximumLoanAmount != null) {
			if (newMaximumLoanAmount.compareTo(oldMaximumLoanAmount) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amount", oldMaximumLoanAmount == null ? "" : formatAmountFormatter(oldMaximumLoanAmount), newMaximumLoanAmount == null ? "" :formatAmountFormatter(newMaximumLoanAmount)));
				setPlanDataChanged(true);
			}
		}
		else {
			if (oldMaximumLoanAmount != null || newMaximumLoanAmount != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amount", oldMaximumLoanAmount == null ? "" : formatAmountFormatter(oldMaximumLoanAmount), newMaximumLoanAmount == null ? "" : formatAmountFormatter(newMaximumLoanAmount)));
				setPlanDataChanged(true);
			}
		}

		// Same null and compareTo handling as the loan amounts.
		BigDecimal oldMaximumLoanPercentage = record.maximumLoanPercentage;
		BigDecimal newMaximumLoanPercentage = maximumLoanPercentage;
		if (oldMaximumLoanPercentage != null && newMaximumLoanPercentage != null) {
			if (newMaximumLoanPercentage.compareTo(oldMaximumLoanPercentage) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum percentage", oldMaximumLoanPercentage == null ? "" : formatAmountFormatter(oldMaximumLoanPercentage), newMaximumLoanPercentage == null ? "" : formatPercentageFormatter(newMaximumLoanPercentage)));
				setPlanDataChanged(true);
			}
		}
		else {
			if (oldMaximumLoanPercentage != null || newMaximumLoanPercentage != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum percentage", oldMaximumLoanPercentage == null ? "" : formatAmountFormatter(oldMaximumLoanPercentage), newMaximumLoanPercentage == null ? "" : formatPercentageFormatter(newMaximumLoanPercentage)));
				setPlanDataChanged(true);
			}
		}

		// Same null and compareTo handling as the loan amounts.
		BigDecimal oldLoanInterestRateAbovePrime = record.loanInterestRateAbovePrime;
		BigDecimal newLoanInterestRateAbovePrime = loanInterestRateAbovePrime;
		if (oldLoanInterestRateAbovePrime != null && newLoanInterestRateAbovePrime != null) {
			if (newLoanInterestRateAbovePrime.compareTo(oldLoanInterestRateAbovePrime) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loan percentage interest rate above prime", oldLoanInterestRateAbovePrime == null ? "" : formatAmountFormatter(oldLoanInterestRateAbovePrime), newLoanInterestRateAbovePrime == null ? "" : formatPercentageFormatter(newLoanInterestRateAbovePrime)));
				setPlanDataChanged(true);
			}
		}
		else {
			if (oldLoanInterestRateAbovePrime != null || newLoanInterestRateAbovePrime != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loan percentage interest rate above prime", oldLoanInterestRateAbovePrime == null ? "" : formatAmountFormatter(oldLoanInterestRateAbovePrime), newLoanInterestRateAbovePrime == null ? "" : formatPercentageFormatter(newLoanInterestRateAbovePrime)));
				setPlanDataChanged(true);
			}
		}

		Integer oldMaximumNumberOfOutstandingLoans = record.maximumNumberofOutstandingLoans;
		Integer newMaximumNumberOfOutstandingLoans = maximumNumberofOutstandingLoans;
		// ObjectUtils.equals is null-safe. Each side is shown as Unlimited for 99, empty for 0 and
		// as the plain number otherwise. So 0 changed to 3 is recorded as "" to "3", and 3 changed
		// to 99 as "3" to "Unlimited".
		if (!ObjectUtils.equals(oldMaximumNumberOfOutstandingLoans, newMaximumNumberOfOutstandingLoans)) {
			String outstandingLoanTextNew;
			if (UNLIMITED_LOANS_ALLOWED.equals(newMaximumNumberOfOutstandingLoans)) {
				outstandingLoanTextNew = UNLIMITED;
			}
			else if (UNSELECTED_LOANS_ALLOWED.equals(newMaximumNumberOfOutstandingLoans)) {
				outstandingLoanTextNew = "";
			}
			else {
				outstandingLoanTextNew = String.valueOf(newMaximumNumberOfOutstandingLoans);
			}
			String outstandingLoanTextOld;
			if (UNLIMITED_LOANS_ALLOWED.equals(oldMaximumNumberOfOutstandingLoans)) {
				outstandingLoanTextOld = UNLIMITED;
			}
			else if (UNSELECTED_LOANS_ALLOWED.equals(oldMaximumNumberOfOutstandingLoans)) {
				outstandingLoanTextOld = "";
			}
			else {
				outstandingLoanTextOld = String.valueOf(oldMaximumNumberOfOutstandingLoans);
			}
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum number outstanding allowed", outstandingLoanTextOld, outstandingLoanTextNew));
			setPlanDataChanged(true);
		}

		// This and the following indicator checks share one pattern: the trimmed codes are
		// compared, the old code is rendered through getYesNoUnspecifiedDisplay, and the new one
		// through its display getter.
		String oldMultipleEligibilityRulesForOneSingleMoneyType = StringUtils.trimToEmpty(record.multipleEligibilityRulesForOneSingleMoneyType);
		String newMultipleEligibilityRulesForOneSingleMoneyType = StringUtils.trimToEmpty(multipleEligibilityRulesForOneSingleMoneyType);
		if (!StringUtils.equals(oldMultipleEligibilityRulesForOneSingleMoneyType, newMultipleEligibilityRulesForOneSingleMoneyType)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility multiple rules for any single money type", getYesNoUnspecifiedDisplay(oldMultipleEligibilityRulesForOneSingleMoneyType), getMultipleEligibilityRulesForOneSingleMoneyTypeDisplay()));
			setPlanDataChanged(true);
		}

		String oldRolloversDelayedUntilEligibilityReqtMet = StringUtils.trimToEmpty(record.rolloversDelayedUntilEligibilityReqtMet);
		String newRolloversDelayedUntilEligibilityReqtMet = StringUtils.trimToEmpty(rolloversDelayedUntilEligibilityReqtMet);
		if (!StringUtils.equals(oldRolloversDelayedUntilEligibilityReqtMet, newRolloversDelayedUntilEligibilityReqtMet)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility Rollovers delayed until eligibility requirements are met", getYesNoUnspecifiedDisplay(oldRolloversDelayedUntilEligibilityReqtMet), getRolloversDelayedUntilEligibilityReqtMetDisplay()));
			setPlanDataChanged(true);
		}

		String oldEligibilityComputationPeriodAfterTheInitialPeriod = StringUtils.trimToEmpty(record.eligibilityComputationPeriodAfterTheInitialPeriod);
		String newEligibilityComputationPeriodAfterTheInitialPeriod = StringUtils.trimToEmpty(eligibilityComputationPeriodAfterTheInitialPeriod);
		if (!StringUtils.equals(oldEligibilityComputationPeriodAfterTheInitialPeriod, newEligibilityComputationPeriodAfterTheInitialPeriod)) {
			// Uses the history variant of the display text, which has no HTML line break.
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility computation period after initial computation period", getEligibilityComputationPeriodAfterTheInitialPeriodDisplayForHistory(oldEligibilityComputationPeriodAfterTheInitialPeriod), getEligibilityComputationPeriodAfterTheInitialPeriodDisplayForHistory()));
			setPlanDataChanged(true);
		}

		String oldAutomaticEnrollment = StringUtils.trimToEmpty(record.automaticEnrollmentAllowed);
		String newAutomaticEnrollment = StringUtils.trimToEmpty(automaticEnrollmentAllowed);
		if (!StringUtils.equals(oldAutomaticEnrollment, newAutomaticEnrollment)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("AE provision", getYesNoUnspecifiedDisplay(oldAutomaticEnrollment), getAutomaticEnrollmentAllowedDisplay()));
			setPlanDataChanged(true);
		}

		String oldIndividualSecuritiesInvestmentAllowed = StringUtils.trimToEmpty(record.individualSecuritiesInvestmentAllowed);
		String newIndividualSecuritiesInvestmentAllowed = StringUtils.trimToEmpty(individualSecuritiesInvestmentAllowed);
		if (!StringUtils.equals(oldIndividualSecuritiesInvestmentAllowed, newIndividualSecuritiesInvestmentAllowed)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan permits investments in individual securities", getYesNoUnspecifiedDisplay(oldIndividualSecuritiesInvestmentAllowed), getIndividualSecuritiesInvestmentAllowedDisplay()));
			setPlanDataChanged(true);
		}

		String oldQdiaRestrictionImposed = StringUtils.trimToEmpty(record.qdiaRestrictionImposed);
		String newQdiaRestrictionImposed = StringUtils.trimToEmpty(qdiaRestrictionImposed);
		if (!StringUtils.equals(oldQdiaRestrictionImposed, newQdiaRestrictionImposed)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("QDIA restrictions", getYesNoUnspecifiedDisplay(oldQdiaRestrictionImposed), getQdiaRestrictionImposedDisplay()));
			setPlanDataChanged(true);
		}

		String oldQdiaRestrictionDetails = StringUtils.trimToEmpty(record.qdiaRestrictionDetails);
		String newQdiaRestrictionDetails = StringUtils.trimToEmpty(qdiaRestrictionDetails);
		// The old text is the trimmed value; the new text is the field as stored, untrimmed.
		if (!StringUtils.equals(oldQdiaRestrictionDetails, newQdiaRestrictionDetails)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("QDIA restrictions wording", oldQdiaRestrictionDetails, getQdiaRestrictionDetails()));
			setPlanDataChanged(true);
		}
		
		String oldVestingComputationPeriod = StringUtils.trimToEmpty(record.vestingComputationPeriod);
		String newVestingComputationPeriod = StringUtils.trimToEmpty(vestingComputationPeriod);
		if (!StringUtils.equals(oldVestingComputationPeriod, newVestingComputationPeriod)) {
			// Uses the history variant without the HTML line break, as for the eligibility period.
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting computation period", getVestingComputationPeriodDisplayForHistory(oldVestingComputationPeriod), getVestingComputationPeriodDisplayForHistory()));
			setPlanDataChanged(true);
		}
		
		String oldMultipleVestingSchedules = StringUtils.trimToEmpty(record.multipleVestingSchedulesForOneSingleMoneyType);
		String newMultipleVestingSchedules = StringUtils.trimToEmpty(multipleVestingSchedulesForOneSingleMoneyType);
		if (!StringUtils.equals(oldMultipleVestingSchedules, newMultipleVestingSchedules)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting multiple schedules for any single money type", getYesNoUnspecifiedDisplay(oldMultipleVestingSchedules), getMultipleVestingSchedulesForOneSingleMoneyTypeDisplay()));
			setPlanDataChanged(true);
		}

		String oldAciAllowed = record.aciAllowed;
		String newAciAllowed = aciAllowed;
		// No trimming here, so null and "" differ and raise an event shown as Unspecified on both
		// sides; " Y" and "Y" also differ.
		if (!StringUtils.equals(oldAciAllowed, newAciAllowed)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI provision", getYesNoUnspecifiedDisplay(oldAciAllowed), getAciAllowedDisplay()));
			setPlanDataChanged(true);
		}

		// Same untrimmed comparison as the ACI provision.
		String oldCatchUpContributionsAllowed = record.catchUpContributionsAllowed;
		String newCatchUpContributionsAllowed = catchUpContributionsAllowed;
		if (!StringUtils.equals(oldCatchUpContributionsAllowed, newCatchUpContributionsAllowed)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan allow for catch-up increases", getYesNoUnspecifiedDisplay(oldCatchUpContributionsAllowed), getCatchUpContributionsAllowedDisplay()));
			setPlanDataChanged(true);
		}

		// first plan entry date
		DayOfYear oldFirstPlanEntryDate = record.firstPlanEntryDate;
		DayOfYear newFirstPlanEntryDate = firstPlanEntryDate;
		// Relies on DayOfYear equality. Each side is shown through getData, or as empty when null,
		// and firstPlanEntryDateChanged is set alongside planDataChanged.
		if (!ObjectUtils.equals(oldFirstPlanEntryDate, newFirstPlanEntryDate)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("First plan entry date", oldFirstPlanEntryDate == null ? "" : oldFirstPlanEntryDate.getData(), newFirstPlanEntryDate == null ? "" : newFirstPlanEntryDate.getData()));
			setFirstPlanEntryDateChanged(true);
			setPlanDataChanged(true);
		}

		String oldIntendsToMeetIrcQualifiedAutomaticContributionArrangement = StringUtils.trimToEmpty(record.intendsToMeetIrcQualifiedAutomaticContributionArrangement);
		String newIntendsToMeetIrcQualifiedAutomaticContributionArrangement = StringUtils.trimToEmpty(intendsToMeetIrcQualifiedAutomaticContributionArrangement);
		if (!StringUtils.equals(oldIntendsToMeetIrcQualifiedAutomaticContributionArrangement, newIntendsToMeetIrcQualifiedAutomaticContributionArrangement)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan include a Qualified Automatic Contribution Arrangement (QACA)", getYesNoUnspecifiedDisplay(oldIntendsToMeetIrcQualifiedAutomaticContributionArrangement), getIntendsToMeetIrcQualifiedAutomaticContributionArrangementDisplay()));
			setPlanDataChanged(true);
		}

		String oldIsNinetyDayOrShorterWithdrawalElectionOffered = StringUtils.trimToEmpty(record.isNinetyDayOrShorterWithdrawalElectionOffered);
		String newIsNinetyDayOrShorterWithdrawalElectionOffered = StringUtils.trimToEmpty(isNinetyDayOrShorterWithdrawalElectionOffered);
		if (!StringUtils.equals(oldIsNinetyDayOrShorterWithdrawalElectionOffered, newIsNinetyDayOrShorterWithdrawalElectionOffered)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan allows for automatic contribution withdrawals", getYesNoUnspecifiedDisplay(oldIsNinetyDayOrShorterWithdrawalElectionOffered), getIsNinetyDayOrShorterWithdrawalElectionOfferedDisplay()));
			setPlanDataChanged(true);
		}
		
		BigDecimal oldDeferralPercentageForAutomaticEnrollment = record.deferralPercentageForAutomaticEnrollment;
		BigDecimal newDeferralPercentageForAutomaticEnrollment = deferralPercentageForAutomaticEnrollment;
		if (oldDeferralPercentageForAutomaticEnrollment != null && newDeferralPercentageForAutomaticEnrollment != null) {
			// Same null and compareTo handling as the loan amounts. The percentage formatter drops
			// trailing zeros, so 3.000 prints as "3".
			if (oldDeferralPercentageForAutomaticEnrollment.compareTo(newDeferralPercentageForAutomaticEnrollment) != 0) {
				addPlanDataHistoryEvent(
						new PlanDataHistoryEvent("AE Initial default deferral percentage",
								oldDeferralPercentageForAutomaticEnrollment == null ? ""
										: formatPercentageFormatter(oldDeferralPercentageForAutomaticEnrollment),
								newDeferralPercentageForAutomaticEnrollment == null ? ""
										: formatPercentageFormatter(newDeferralPercentageForAutomaticEnrollment)));
				setPlanDataChanged(true);
			}
		}
		else {
			if (oldDeferralPercentageForAutomaticEnrollment != null || newDeferralPercentageForAutomaticEnrollment != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("AE Initial default deferral percentage", oldDeferralPercentageForAutomaticEnrollment == null ? "" : formatPercentageFormatter(oldDeferralPercentageForAutomaticEnrollment), newDeferralPercentageForAutomaticEnrollment == null ? "" : formatPercentageFormatter(newDeferralPercentageForAutomaticEnrollment)));
				setPlanDataChanged(true);
			}
		}


		Date oldAutomaticEnrollmentEffectiveDate = record.automaticEnrollmentEffectiveDate;
		Date newAutomaticEnrollmentEffectiveDate = automaticEnrollmentEffectiveDate;
		// date has been changed
		if (oldAutomaticEnrollmentEffectiveDate != null && newAutomaticEnrollmentEffectiveDate != null) {
			// Same same-day and null handling as the plan effective date, but no flag of its own
			// beyond planDataChanged.
			if (!DateUtils.isSameDay(oldAutomaticEnrollmentEffectiveDate, newAutomaticEnrollmentEffectiveDate)) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("AE effective date", DATE_FORMATTER
						.format(oldAutomaticEnrollmentEffectiveDate), DATE_FORMATTER.format(newAutomaticEnrollmentEffectiveDate)));
				setPlanDataChanged(true);
			}
		}
		// date has been added or removed
		else if(oldAutomaticEnrollmentEffectiveDate != null || newAutomaticEnrollmentEffectiveDate != null){
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("AE effective date", oldAutomaticEnrollmentEffectiveDate == null ? "" : DATE_FORMATTER
					.format(oldAutomaticEnrollmentEffectiveDate), newAutomaticEnrollmentEffectiveDate == null ? ""  :  DATE_FORMATTER
							.format(newAutomaticEnrollmentEffectiveDate)));
			setPlanDataChanged(true);
		}

		String oldLoansAllowedInd = StringUtils.trimToEmpty(record.loansAllowed);
		String newLoansAllowedInd = StringUtils.trimToEmpty(loansAllowed);
		if (!StringUtils.equals(oldLoansAllowedInd, newLoansAllowedInd)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan allows loans", getYesNoUnspecifiedDisplay(oldLoansAllowedInd), getLoansAllowedDisplay()));
			setPlanDataChanged(true);
		}
		
		String oldPlanEntryBasis = StringUtils.trimToEmpty(record.planEntryDateBasis);
		String newPlanEntryBasis = StringUtils.trimToEmpty(planEntryDateBasis);
		if(!StringUtils.equals(oldPlanEntryBasis, newPlanEntryBasis)){
			// Both sides go through getPlanEntryDateBasisDisplay, which matches codes without
			// regard to case. The comparison itself is case-sensitive.
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility plan entry basis", getPlanEntryDateBasisDisplay(oldPlanEntryBasis), getPlanEntryDateBasisDisplay(newPlanEntryBasis)));
			setPlanDataChanged(true);
		}
		
		}


	/**
	 * Compares only the QBAD Boolean. The earlier record's value must be non-null since equals is
	 * called on it. A change sets only qualifiedBirthOrAdoptionDistributionChanged, not
	 * planDataChanged.
	 */
	protected void generateQualifiedBirthOrAdoptionDistributionHistoryEvents(PlanData record, Map lookupData) {
		Boolean oldAllowQualifiedBirthOrAdoptionDistribution = record.allowQualifiedBirthOrAdoptionDistribution;
		Boolean newAllowQualifiedBirthOrAdoptionDistribution = allowQualifiedBirthOrAdoptionDistribution;
		if(!oldAllowQualifiedBirthOrAdoptionDistribution.equals(newAllowQualifiedBirthOrAdoptionDistribution)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Qualified Birth Or Adoption Distributions Allowed", BooleanUtils.isTrue(oldAllowQualifiedBirthOrAdoptionDistribution) ? "Yes" : "No", BooleanUtils.isTrue(newAllowQualifiedBirthOrAdoptionDistribution) ? "Yes" : "No"));
			setQualifiedBirthOrAdoptionDistributionChanged(true);
		}
		
	}
	
	/**
	 * The employer tax ID and the other-entity text are recorded as trimmed text. Changes set only
	 * clientDataChanged.
	 */
	protected void generateClientDataHistoryEvents(PlanData record, Map lookupData) {
		// employer tax ID
		String oldEmployerTaxId = StringUtils.trimToEmpty(record.employerTaxIdentificationNumber);
		String newEmployerTaxId = StringUtils.trimToEmpty(employerTaxIdentificationNumber);
		if (!StringUtils.equals(oldEmployerTaxId, newEmployerTaxId)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Tax Identification Number", oldEmployerTaxId, newEmployerTaxId));
			setClientDataChanged(true);
		}
		
		// other type of entity text
		String oldEntityTypeOtherDescription = StringUtils.trimToEmpty(record.entityTypeOtherDescription);
		String newEntityTypeOtherDescription = StringUtils.trimToEmpty(entityTypeOtherDescription);
		if (!StringUtils.equals(oldEntityTypeOtherDescription, newEntityTypeOtherDescription)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Other Type of Entity", oldEntityTypeOtherDescription, newEntityTypeOtherDescription));
			setClientDataChanged(true);
		}
		
	}

	protected void generateCsfDataHistoryEvents(PlanData record, Map lookupData) {
	}

	/**
	 * Ages are shown with toPlainString, so 59.5 stays "59.5" and no exponent form appears. Null
	 * and compareTo handling matches the loan amounts, and changes set only
	 * retirementEligibilityDataChanged.
	 */
	protected void generateRetirementEligbilityDataHistoryEvents(PlanData record, Map lookupData) {
		BigDecimal oldRetirementAge = record.retirementAge;
		BigDecimal newRetirementAge = retirementAge;
		if (oldRetirementAge != null && newRetirementAge != null) {
			if (newRetirementAge.compareTo(oldRetirementAge) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Normal Retirement age rule", oldRetirementAge == null ? null : oldRetirementAge.toPlainString(), newRetirementAge == null ? null : newRetirementAge.toPlainString()));
				setRetirementEligibilityDataChanged(true);
			}
		}
		else {
			if (oldRetirementAge != null || newRetirementAge != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Normal Retirement age rule", oldRetirementAge == null ? "" : oldRetirementAge.toPlainString(), newRetirementAge == null ? "" : newRetirementAge.toPlainString()));
				setRetirementEligibilityDataChanged(true);
			}
		}

		BigDecimal oldEarlyRetirementAge = record.earlyRetirementAge;
		BigDecimal newEarlyRetirementAge = earlyRetirementAge;
		if (oldEarlyRetirementAge != null && newEarlyRetirementAge != null) {
			if(newEarlyRetirementAge.compareTo(oldEarlyRetirementAge) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Early retirement age rule", oldEarlyRetirementAge == null ? "" : oldEarlyRetirementAge.toPlainString(), newEarlyRetirementAge == null ? "" : newEarlyRetirementAge.toPlainString()));
				setRetirementEligibilityDataChanged(true);
			}
		}
		else {
			if (oldEarlyRetirementAge != null || newEarlyRetirementAge != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Early retirement age rule", oldEarlyRetirementAge == null ? "" : oldEarlyRetirementAge.toPlainString(), newEarlyRetirementAge == null ? "" : newEarlyRetirementAge.toPlainString()));
				setRetirementEligibilityDataChanged(true);
			}
		}
	}

	/**
	 * Hardship amounts use the same null and compareTo handling as the loan amounts. Every
	 * hardship change here, including the provision and the EEDEF earnings indicator, sets
	 * withdrawalHardshipDataChanged.
	 */
	protected void generateHardshipInfoDataHistoryEvents(PlanData record, Map lookupData) {
		BigDecimal oldMinimumHardshipAmount = record.minimumHardshipAmount;
		BigDecimal newMinimumHardshipAmount = minimumHardshipAmount;
		if (oldMinimumHardshipAmount != null && newMinimumHardshipAmount != null) {
			if (newMinimumHardshipAmount.compareTo(oldMinimumHardshipAmount) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship minimum withdrawal amount", oldMinimumHardshipAmount == null ? "" : formatAmountFormatter(oldMinimumHardshipAmount), newMinimumHardshipAmount == null ? "" : formatAmountFormatter(newMinimumHardshipAmount)));
				setWithdrawalHardshipDataChanged(true);
			}
		}
		else {
			if (oldMinimumHardshipAmount != null || newMinimumHardshipAmount != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship minimum withdrawal amount", oldMinimumHardshipAmount == null ? "" : formatAmountFormatter(oldMinimumHardshipAmount), newMinimumHardshipAmount == null ? "" : formatAmountFormatter(newMinimumHardshipAmount)));
				setWithdrawalHardshipDataChanged(true);
			}
		}

		BigDecimal oldMaximumHardshipAmount = record.maximumHardshipAmount;
		BigDecimal newMaximumHardshipAmount = maximumHardshipAmount;
		if (oldMaximumHardshipAmount != null && newMaximumHardshipAmount != null) {
			if (newMaximumHardshipAmount.compareTo(oldMaximumHardshipAmount) != 0) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship maximum withdrawal amount", oldMaximumHardshipAmount == null ? "": formatAmountFormatter(oldMaximumHardshipAmount), newMaximumHardshipAmount == null ? "" : formatAmountFormatter(newMaximumHardshipAmount)));
				setWithdrawalHardshipDataChanged(true);
			}
		}
		else {
			if (oldMaximumHardshipAmount != null || newMaximumHardshipAmount != null) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship maximum withdrawal amount", oldMaximumHardshipAmount == null ? "" : formatAmountFormatter(oldMaximumHardshipAmount), newMaximumHardshipAmount == null ? "" : formatAmountFormatter(newMaximumHardshipAmount)));
				setWithdrawalHardshipDataChanged(true);
			}
		}

		String oldHardshipWithdrawalProvision = StringUtils.trimToEmpty(record.hardshipWithdrawalProvisions);
		String newHardshipWithdrawalProvision = StringUtils.trimToEmpty(hardshipWithdrawalProvisions);
		// Provision codes F and S show as Facts & Circumstances and Safe Harbor; anything else
		// shows as Unspecified.
		if (!StringUtils.equals(oldHardshipWithdrawalProvision, newHardshipWithdrawalProvision)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent(
					"Hardship based on FC or SH rules",
					getHardshipWithdrawalProvisionsDisplay(oldHardshipWithdrawalProvision),
					getHardshipWithdrawalProvisionsDisplay()));
			setWithdrawalHardshipDataChanged(true);
		}

		String oldEedefEarningsAllowedInd = StringUtils.trimToEmpty(record.eedefEarningsAllowedInd);
		String newEedefEarningsAllowedInd = StringUtils.trimToEmpty(eedefEarningsAllowedInd);
		if (!StringUtils.equals(oldEedefEarningsAllowedInd, newEedefEarningsAllowedInd)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship withdrawals allow earnings from EEDEF", getYesNoUnspecifiedDisplay(oldEedefEarningsAllowedInd), getEedefEarningsAllowedIndDisplay()));
			setWithdrawalHardshipDataChanged(true);
		}
	}

	protected void generateHardshipMoneyTypeDataHistoryEvents(PlanData record, Map lookupData) {
		Collection<String> oldAllowableHardshipMoneyTypes = record.allowableMoneyTypesForWithdrawals;
		Collection<String> newAllowableHardshipMoneyTypes = allowableMoneyTypesForWithdrawals;
		// CollectionUtils.disjunction is empty only when both collections hold the same codes the
		// same number of times, whatever the order. So [A, B] against [B, A] raises nothing, while
		// [A, A] against [A] yields [A] and raises an event. Descriptions come from the
		// MONEY_TYPES_BY_CONTRACT lookup, so every selected id must exist there.
		if (!CollectionUtils.disjunction(oldAllowableHardshipMoneyTypes, newAllowableHardshipMoneyTypes).isEmpty()) {
			Collection<MoneyTypeVO> moneyTypes = ((Collection<MoneyTypeVO>) lookupData.get("MONEY_TYPES_BY_CONTRACT"));
			String oldSelectedMoneyTypesDescription = generateSelectedMoneyTypeDescription(oldAllowableHardshipMoneyTypes, moneyTypes);
			String newSelectedMoneyTypesDescription = generateSelectedMoneyTypeDescription(newAllowableHardshipMoneyTypes, moneyTypes);
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship withdrawal money types", 
					StringUtils.isNotBlank(oldSelectedMoneyTypesDescription) ? oldSelectedMoneyTypesDescription : "", 
							StringUtils.isNotBlank(newSelectedMoneyTypesDescription) ? newSelectedMoneyTypesDescription : ""));
			setHardshipMoneyTypeDataChanged(true);
		}
	}

	protected void generateLoanMoneyTypeDataHistoryEvents(PlanData record, Map lookupData) {
		Collection<String> oldAllowableLoanMoneyTypes = record.allowableMoneyTypesForLoans;
		Collection<String> newAllowableLoanMoneyTypes = allowableMoneyTypesForLoans;
		// Same order-insensitive comparison and description lookup as the hardship money types.
		if (!CollectionUtils.disjunction(oldAllowableLoanMoneyTypes, newAllowableLoanMoneyTypes).isEmpty()) {
			Collection<MoneyTypeVO> moneyTypes = ((Collection<MoneyTypeVO>) lookupData.get("MONEY_TYPES_BY_CONTRACT"));
			String oldSelectedMoneyTypesDescription = generateSelectedMoneyTypeDescription(oldAllowableLoanMoneyTypes, moneyTypes);
			String newSelectedMoneyTypesDescription = generateSelectedMoneyTypeDescription(newAllowableLoanMoneyTypes, moneyTypes);
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans money types", 
					StringUtils.isNotBlank(oldSelectedMoneyTypesDescription) ? oldSelectedMoneyTypesDescription : "", 
							StringUtils.isNotBlank(newSelectedMoneyTypesDescription) ? newSelectedMoneyTypesDescription : ""));
			setLoansMoneyTypeDataChanged(true);
		}
	}

	/**
	 * Checks four reason codes independently and records one Yes/No event for each code whose
	 * membership flipped; other codes are ignored. Old [RE, DE] against new [RE] gives one event,
	 * death withdrawals Yes to No. Both collections must be non-null.
	 */
	protected void generateFullyVestedWithdrawalReasonDataHistoryEvents(PlanData record, Map lookupData) {
		Collection<String> oldFullyVestedWithdrawalReasons = record.withdrawalReasons;
		Collection<String> newFullyVestedWithdrawalReasons = withdrawalReasons;
		
		boolean oldRetirementSelected = oldFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_RETIREMENT);
		boolean newRetirementSelected = newFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_RETIREMENT);
		if (oldRetirementSelected != newRetirementSelected) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for normal retirement withdrawals", oldRetirementSelected ? "Yes" : "No", newRetirementSelected ? "Yes" : "No"));
			setFullyVestedWithdrawalReasonDataChanged(true);
		}
		
		boolean oldEarlyRetirementSelected = oldFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_EARLY_RETIREMENT);
		boolean newEarlyRetirementSelected = newFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_EARLY_RETIREMENT);
		if (oldEarlyRetirementSelected != newEarlyRetirementSelected) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for early retirement withdrawals", oldEarlyRetirementSelected ? "Yes" : "No", newEarlyRetirementSelected ? "Yes" : "No"));
			setFullyVestedWithdrawalReasonDataChanged(true);
		}
		
		boolean oldDeathSelected = oldFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_DEATH);
		boolean newDeathSelected = newFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_DEATH);
		if (oldDeathSelected != newDeathSelected) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for death withdrawals", oldDeathSelected ? "Yes" : "No", newDeathSelected ? "Yes" : "No"));
			setFullyVestedWithdrawalReasonDataChanged(true);
		}
		
		boolean oldDisabilitySelected = oldFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_DISABILITY);
		boolean newDisabilitySelected = newFullyVestedWithdrawalReasons.contains(PlanData.WITHDRAWAL_REASON_DISABILITY);
		if (oldDisabilitySelected != newDisabilitySelected) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for permanent disability withdrawals", oldDisabilitySelected ? "Yes" : "No", newDisabilitySelected ? "Yes" : "No"));
			setFullyVestedWithdrawalReasonDataChanged(true);
		}
	}

	protected void generateLoanAmortizationDataHistoryEvents(PlanData record, Map lookupData) {
		Integer oldGeneralPurposePeriod = record.maximumAmortizationPeriodGeneralPurpose;
		Integer newGeneralPurposePeriod = maximumAmortizationPeriodGeneralPurpose;
		// Null-safe Integer comparison with null shown as empty, so null to 5 is recorded as "" to
		// "5".
		if (!ObjectUtils.equals(oldGeneralPurposePeriod, newGeneralPurposePeriod)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amortization period for general purpose", oldGeneralPurposePeriod == null ? "" : String.valueOf(oldGeneralPurposePeriod), newGeneralPurposePeriod == null ? "" : String.valueOf(newGeneralPurposePeriod)));
			setLoanAmortizationDataChanged(true);
		}
		
		Integer oldHardshipPeriod = record.maximumAmortizationPeriodHardship;
		Integer newHardshipPeriod = maximumAmortizationPeriodHardship;
		if (!ObjectUtils.equals(oldHardshipPeriod, newHardshipPeriod)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amortization period for hardship", oldHardshipPeriod == null ? "" : String.valueOf(oldHardshipPeriod), newHardshipPeriod == null ? "" : String.valueOf(newHardshipPeriod)));
			setLoanAmortizationDataChanged(true);
		}
		
		Integer oldPrimaryResidencePeriod = record.maximumAmortizationPeriodPrimaryResidence;
		Integer newPrimaryResidencePeriod = maximumAmortizationPeriodPrimaryResidence;
		if (!ObjectUtils.equals(oldPrimaryResidencePeriod, newPrimaryResidencePeriod)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amortization period for primary residence", oldPrimaryResidencePeriod == null ? "" : String.valueOf(oldPrimaryResidencePeriod), newPrimaryResidencePeriod == null ? "" : String.valueOf(newPrimaryResidencePeriod)));
			setLoanAmortizationDataChanged(true);
		}
		
	}

	protected void generateVestingMethodDataHistoryEvents(PlanData record, Map lookupData) {
		String oldVestingMethod = StringUtils.trimToEmpty(record.vestingServiceCreditMethod);
		String newVestingMethod = StringUtils.trimToEmpty(vestingServiceCreditMethod);
		// Descriptions come from the VESTING_SERVICE_CREDIT_METHOD lookup, with the same presence
		// requirement and empty-old handling as payroll frequency.
		if (!StringUtils.equals(oldVestingMethod, newVestingMethod)) {
			Collection<DeCodeVO> vestingMethods = ((Collection<DeCodeVO>) lookupData.get("VESTING_SERVICE_CREDIT_METHOD"));
			DeCodeVO vestingMethodNew = (DeCodeVO) CollectionUtils.find(vestingMethods, new CodeEqualityPredicate(newVestingMethod));
			if (StringUtils.isNotEmpty(oldVestingMethod)) {
				DeCodeVO vestingMethodOld = (DeCodeVO) CollectionUtils.find(vestingMethods, new CodeEqualityPredicate(oldVestingMethod));
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting service crediting method", vestingMethodOld.getDescription(), vestingMethodNew.getDescription()));
			}
			else {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting service crediting method", "", vestingMethodNew.getDescription()));
			}
			setVestingMethodDataChanged(true);
		}
		
		Integer oldHoursOfService = record.hoursOfService;
		Integer newHoursOfService = hoursOfService;
		
		if (!ObjectUtils.equals(oldHoursOfService, newHoursOfService)) {
			// Hours print with grouping, so 1000 appears as "1,000".
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting hours of service", oldHoursOfService == null ? "" : formatIntegerFormatter(oldHoursOfService), newHoursOfService == null ? "" : formatIntegerFormatter(newHoursOfService)));
			setVestingMethodDataChanged(true);
		}
	}

	protected void generateVestingScheduleDataHistoryEvents(PlanData record, Map lookupData) {
		Collection<VestingSchedule> oldVestingSchedules = record.vestingSchedules;
		Collection<VestingSchedule> newVestingSchedules = vestingSchedules;
		// Schedules are paired by iteration position, so both lists must have the same size.
		// Otherwise IllegalStateException is thrown with a message such as "Vesting schedule count
		// [3] is not equal to vesting schedule record count [2]."
		if (oldVestingSchedules.size() != newVestingSchedules.size()) {
			throw new IllegalStateException(new StringBuffer("Vesting schedule count [")
					.append(newVestingSchedules.size())
					.append("] is not equal to vesting schedule record count [")
					.append(oldVestingSchedules.size()).append("].").toString());
		}
		// The new iterator advances once per old element; the size check above keeps the two in
		// step.
		Iterator oldIterator = oldVestingSchedules.iterator();
		Iterator newIterator = newVestingSchedules.iterator();
		while (oldIterator.hasNext()) {
			VestingSchedule oldVestingSchedule = (VestingSchedule) oldIterator.next();
			
			VestingSchedule newVestingSchedule = (VestingSchedule) newIterator.next();
			// A schedule that was fully vested in the earlier record is skipped, whatever the new
			// one holds.
			if (oldVestingSchedule.getIsFullyVested() == false) {
				if (!oldVestingSchedule.planHistoryEquals(newVestingSchedule)) {
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting money type complete schedule",
							oldVestingSchedule.toHistoryString(lookupData),
							newVestingSchedule.toHistoryString(lookupData)));
					setVestingScheduleDataChanged(true);
				}
			}
		}
	}

	protected void generateMoneyTypeEligibilityCriteriaHistoryEvent(PlanData record, Map lookupData) {
		Collection<MoneyTypeEligibilityCriterion> oldMoneyTypeEligibilityCriteria = record.moneyTypeEligibilityCriteria;
		Collection<MoneyTypeEligibilityCriterion> newMoneyTypeEligibilityCriteria = moneyTypeEligibilityCriteria;
		// Same positional pairing and size check as the vesting schedules.
		if (oldMoneyTypeEligibilityCriteria.size() != newMoneyTypeEligibilityCriteria.size()) {
			throw new IllegalStateException(new StringBuffer(
					"Money type eligibility count [").append(
							newMoneyTypeEligibilityCriteria.size()).append(
							"] is not equal to money type eligibility record count [").append(
									oldMoneyTypeEligibilityCriteria.size()).append("].").toString());
		}
		Iterator oldIterator = oldMoneyTypeEligibilityCriteria.iterator();
		Iterator newIterator = newMoneyTypeEligibilityCriteria.iterator();
		while (oldIterator.hasNext()) {
			MoneyTypeEligibilityCriterion oldMoneyTypeEligibilityCriterion = (MoneyTypeEligibilityCriterion) oldIterator.next();
			
			MoneyTypeEligibilityCriterion newMoneyTypeEligibilityCriterion = (MoneyTypeEligibilityCriterion) newIterator.next();
			// Both history strings are built from the old criterion and the result of is457Plan.
			// Only criteria that differ are marked with setPersistDataInd(true) here.
			if (!oldMoneyTypeEligibilityCriterion.planHistoryEquals(newMoneyTypeEligibilityCriterion)) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility Money Type Requirement",
						oldMoneyTypeEligibilityCriterion.toHistoryString(oldMoneyTypeEligibilityCriterion, is457Plan()),
						newMoneyTypeEligibilityCriterion.toHistoryString(oldMoneyTypeEligibilityCriterion, is457Plan())));
				newMoneyTypeEligibilityCriterion.setPersistDataInd(true);
				setMoneyTypeEligibilityCriteriaChanged(true);
				
			}
		}
	}

	protected void generateMoneyTypeExcludedEmployeesHistoryEvents(PlanData record, Map lookupData) {
		Collection<MoneyTypeExcludedEmployee> oldMoneyTypeExcludedEmployees = record.moneyTypeExcludedEmployees;
		Collection<MoneyTypeExcludedEmployee> newMoneyTypeExcludedEmployees = moneyTypeExcludedEmployees;
		// Same positional pairing and size check as the vesting schedules.
		if (oldMoneyTypeExcludedEmployees.size() != newMoneyTypeExcludedEmployees.size()) {
			throw new IllegalStateException(new StringBuffer(
					"Money type excluded employees count [").append(
							newMoneyTypeExcludedEmployees.size()).append(
							"] is not equal to money type excluded employees record count [").append(
									oldMoneyTypeExcludedEmployees.size()).append("].").toString());
		}
		Iterator oldIterator = oldMoneyTypeExcludedEmployees.iterator();
		Iterator newIterator = newMoneyTypeExcludedEmployees.iterator();
		while (oldIterator.hasNext()) {
			MoneyTypeExcludedEmployee oldMoneyTypeExcludedEmployee = (MoneyTypeExcludedEmployee) oldIterator.next();
			
			MoneyTypeExcludedEmployee newMoneyTypeExcludedEmployee = (MoneyTypeExcludedEmployee) newIterator.next();
			// Only differing entries are marked for persistence, and both texts are built with the
			// old entry passed in.
			if (!oldMoneyTypeExcludedEmployee.planHistoryEquals(newMoneyTypeExcludedEmployee)) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Excluded employees",
						oldMoneyTypeExcludedEmployee.toHistoryString(oldMoneyTypeExcludedEmployee),
						newMoneyTypeExcludedEmployee.toHistoryString(oldMoneyTypeExcludedEmployee)));
				newMoneyTypeExcludedEmployee.setPersistDataInd(true);
				setMoneyTypeExcludedEmployeesChanged(true);
				
			}
		}
		
	}

	protected void generateWithdrawalDistributionMethodHistoryEvents(PlanData record, Map lookupData) {
		WithdrawalDistributionMethod oldWithdrawalDistributionMethod = record.withdrawalDistributionMethod;
		WithdrawalDistributionMethod newWithdrawalDistributionMethod = withdrawalDistributionMethod;
		// A single object compared through planHistoryEquals; the earlier record's instance must
		// be non-null.
		if (!oldWithdrawalDistributionMethod.planHistoryEquals(newWithdrawalDistributionMethod)) {
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Forms of distribution",
					oldWithdrawalDistributionMethod.toHistoryString(oldWithdrawalDistributionMethod),
					newWithdrawalDistributionMethod.toHistoryString(oldWithdrawalDistributionMethod)));
			setWithdrawalDistributionMethodsChanged(true);
		}
	}

	protected void generateUnvestedMoneyOptionsDataHistoryEvents(PlanData record, Map lookupData) {
		Collection<String> oldUnvestedMoneyOptions = record.unvestedMoneyOptions;
		Collection<String> newUnvestedMoneyOptions = unvestedMoneyOptions;
		// Order-insensitive comparison as for money types. The text joins descriptions from
		// PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS, and every selected code must be present there.
		if (!CollectionUtils.disjunction(oldUnvestedMoneyOptions, newUnvestedMoneyOptions).isEmpty()) {
			Collection<DeCodeVO> unvestedMoneyOptions = ((Collection<DeCodeVO>) lookupData.get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS"));
			String selectedUnvestedMoneyOptionsOld = generateSelectedUnvestedMoneyOptionsDescription(oldUnvestedMoneyOptions, unvestedMoneyOptions);
			String selectedUnvestedMoneyOptionsNew = generateSelectedUnvestedMoneyOptionsDescription(newUnvestedMoneyOptions, unvestedMoneyOptions);
			addPlanDataHistoryEvent(new PlanDataHistoryEvent("Forfeiture options selected", selectedUnvestedMoneyOptionsOld, selectedUnvestedMoneyOptionsNew));
			setUnvestedMoneyOptionDataChanged(true);
		}
		
		String oldUnvestedMoneyOptionDefault = StringUtils.trimToEmpty(record.defaultUnvestedMoneyOption);
		String newUnvestedMoneyOptionDefault = StringUtils.trimToEmpty(defaultUnvestedMoneyOption);
		// The default option follows the payroll frequency pattern: the new code must be in the
		// lookup, and an empty old code shows as empty.
		if (!StringUtils.equals(oldUnvestedMoneyOptionDefault, newUnvestedMoneyOptionDefault)) {
			Collection<DeCodeVO> unvestedMoneyOptions = ((Collection<DeCodeVO>) lookupData.get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS"));
			DeCodeVO unvestedMoneyOptionDefaultNew = (DeCodeVO) CollectionUtils.find(unvestedMoneyOptions, new CodeEqualityPredicate(newUnvestedMoneyOptionDefault));
			if (StringUtils.isNotEmpty(oldUnvestedMoneyOptionDefault)) {
				DeCodeVO unvestedMoneyOptionDefaultOld = (DeCodeVO) CollectionUtils.find(unvestedMoneyOptions, new CodeEqualityPredicate(oldUnvestedMoneyOptionDefault));
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Forfeiture options default", unvestedMoneyOptionDefaultOld.getDescription(), unvestedMoneyOptionDefaultNew.getDescription()));
			}
			else {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Forfeiture options default", "", unvestedMoneyOptionDefaultNew.getDescription()));
			}
			setUnvestedMoneyOptionDataChanged(true);
		}
	}

	/**
	 * For each selected id in iteration order, appends "long name (short name)", with ", " only
	 * between entries, as in "LongA (SA), LongB (SB)". An empty selection gives "". Each id must
	 * match a MoneyTypeVO in the lookup.
	 */
	private String generateSelectedMoneyTypeDescription(Collection<String> selectedMoneyTypes, Collection<MoneyTypeVO> moneyTypes) {
		StringBuffer buffer = new StringBuffer();
		for (Iterator<String> iterator = selectedMoneyTypes.iterator(); iterator.hasNext(); ) {
			String selectedMoneyType = iterator.next();
			MoneyTypeVO moneyType = (MoneyTypeVO) CollectionUtils.find(moneyTypes, new MoneyTypeIdPredicate(selectedMoneyType));
			buffer.append(moneyType.getContractLongName()).append(SPACE).append(OPEN_BRACE).append(moneyType.getContractShortName()).append(CLOSE_BRACE);
			if (iterator.hasNext()) {
				buffer.append(COMMA).append(SPACE);
			}
		}
		return buffer.toString();
	}
	
	private String generateSelectedUnvestedMoneyOptionsDescription(Collection selectedUnvestedMoneyOptions, Collection unvestedMoneyOptions) {
		StringBuffer buffer = new StringBuffer();
		// Joins the lookup descriptions of the selected codes with ", " between them; an empty
		// selection gives "".
		for (Iterator iterator = selectedUnvestedMoneyOptions.iterator(); iterator.hasNext(); ) {
			String selectedUnvestedMoneyOption = (String) iterator.next();
			DeCodeVO unvestedMoneyOption = (DeCodeVO) CollectionUtils.find(unvestedMoneyOptions, new CodeEqualityPredicate(selectedUnvestedMoneyOption));
			buffer.append(unvestedMoneyOption.getDescription());
			if (iterator.hasNext()) {
				buffer.append(COMMA).append(SPACE);
			}
		}
		return buffer.toString();
	}
	
	public Collection<PlanDataHistoryEvent> getPlanDataHistoryEvents() {
		return planDataHistoryEvents;
	}
	
	public void setPlanDataHistoryEvents(Collection<PlanDataHistoryEvent> planDataHistoryEvents) {
		this.planDataHistoryEvents = planDataHistoryEvents;
	}
	
	private void addPlanDataHistoryEvent(PlanDataHistoryEvent planDataHistoryEvent) {
		// Appends without checking for duplicates, so the list keeps the order of generation.
		planDataHistoryEvents.add(planDataHistoryEvent);
	}

	/**
	 * Raised only by generatePlanDataHistoryEvents. Changes in other sections, such as hardship
	 * amounts or vesting schedules, leave it false and set their own flags instead.
	 */
	public boolean hasPlanDataChanged() {
		return planDataChanged;
	}

	public void setPlanDataChanged(boolean planDataChanged) {
		this.planDataChanged = planDataChanged;
	}

	/**
	 * Raised when any schedule that was not fully vested differs from its new counterpart.
	 */
	public boolean hasVestingScheduleDataChanged() {
		return vestingScheduleDataChanged;
	}
	
	public void setVestingScheduleDataChanged(boolean vestingScheduleDataChanged) {
		this.vestingScheduleDataChanged = vestingScheduleDataChanged;
	}
	
	public boolean hasCsfDataChanged() {
		return csfDataChanged;
	}
	
	public void setCsfDataChanged(boolean csfDataChanged) {
		this.csfDataChanged = csfDataChanged;
	}
	
	/**
	 * Raised by a change to the employer tax ID or the other-entity text.
	 */
	public boolean hasClientDataChanged() {
		return clientDataChanged;
	}
	
	public void setClientDataChanged(boolean clientDataChanged) {
		this.clientDataChanged = clientDataChanged;
	}
	
	/**
	 * Raised by a change to the service credit method or the hours of service.
	 */
	public boolean hasVestingMethodDataChanged() {
		return vestingMethodDataChanged;
	}
	
	public void setVestingMethodDataChanged(boolean vestingMethodDataChanged) {
		this.vestingMethodDataChanged = vestingMethodDataChanged;
	}
	
	/**
	 * Raised when the hardship money type selections differ as multisets.
	 */
	public boolean hasHardshipMoneyTypeDataChanged() {
		return hardshipMoneyTypeDataChanged;
	}
	
	public void setHardshipMoneyTypeDataChanged(boolean hardshipMoneyTypeDataChanged) {
		this.hardshipMoneyTypeDataChanged = hardshipMoneyTypeDataChanged;
	}

	/**
	 * Raised when the loan money type selections differ as multisets.
	 */
	public boolean hasLoansMoneyTypeDataChanged() {
		return loansMoneyTypeDataChanged;
	}
	
	public void setLoansMoneyTypeDataChanged(boolean loansMoneyTypeDataChanged) {
		this.loansMoneyTypeDataChanged = loansMoneyTypeDataChanged;
	}
	
	/**
	 * Raised by hardship amount, provision or EEDEF earnings indicator changes.
	 */
	public boolean hasWithdrawalHardshipDataChanged() {
		return withdrawalHardshipDataChanged;
	}
	
	public void setWithdrawalHardshipDataChanged(boolean withdrawalHardshipDataChanged) {
		this.withdrawalHardshipDataChanged = withdrawalHardshipDataChanged;
	}

	/**
	 * Raised by a change to the selected forfeiture options or their default.
	 */
	public boolean hasUnvestedMoneyOptionDataChanged() {
		return unvestedMoneyOptionDataChanged;
	}
	
	public void setUnvestedMoneyOptionDataChanged(boolean unvestedMoneyOptionDataChanged) {
		this.unvestedMoneyOptionDataChanged = unvestedMoneyOptionDataChanged;
	}
	
	/**
	 * Raised when any of the four fully vested reason codes was added or removed.
	 */
	public boolean hasFullyVestedWithdrawalReasonDataChanged() {
		return fullyVestedWithdrawalReasonDataChanged;
	}
	
	public void setFullyVestedWithdrawalReasonDataChanged(boolean fullyVestedWithdrawalReasonDataChanged) {
		this.fullyVestedWithdrawalReasonDataChanged = fullyVestedWithdrawalReasonDataChanged;
	}
	
	/**
	 * Raised by normal or early retirement age changes.
	 */
	public boolean hasRetirementEligibilityDataChanged() {
		return retirementEligibilityDataChanged;
	}
	
	public void setRetirementEligibilityDataChanged(boolean retirementEligibilityDataChanged) {
		this.retirementEligibilityDataChanged = retirementEligibilityDataChanged;
	}
	
	/**
	 * Raised by a change in any of the three maximum amortization periods.
	 */
	public boolean hasLoanAmortizationDataChanged() {
		return loanAmortizationDataChanged;
	}
	
	public void setLoanAmortizationDataChanged(boolean loanAmortizationDataChanged) {
		this.loanAmortizationDataChanged = loanAmortizationDataChanged;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public String getIsSafeHarborPlanDisplay() {
		return getYesNoUnspecifiedDisplay(getIsSafeHarborPlan());
	}

	public String getAutomaticEnrollmentAllowedDisplay() {
		return getYesNoUnspecifiedDisplay(getAutomaticEnrollmentAllowed());
	}
	
	public String getMultipleEligibilityRulesForOneSingleMoneyTypeDisplay() {
		return getYesNoUnspecifiedDisplay(getMultipleEligibilityRulesForOneSingleMoneyType());
	}

	/**
	 * Display variant whose anniversary text carries an HTML line break.
	 */
	public String getEligibilityComputationPeriodAfterTheInitialPeriodDisplay() {
		String code = getEligibilityComputationPeriodAfterTheInitialPeriod();
		if (StringUtils.equals(ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_CODE, code)) {
			return ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_STRING;
		} else if (StringUtils.equals(ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_CODE, code)) {
			return ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_STRING;
		} else {
			return UNSPECIFIED;
		}
	}
	
	public String getEligibilityComputationPeriodAfterTheInitialPeriodDisplayForHistory() {
		String code = getEligibilityComputationPeriodAfterTheInitialPeriod();
		return getEligibilityComputationPeriodAfterTheInitialPeriodDisplayForHistory(code);
	}
	
	/**
	 * P maps to Shift to the Plan Year, A to the plain anniversary text, and anything else,
	 * including null, to Unspecified.
	 */
	public String getEligibilityComputationPeriodAfterTheInitialPeriodDisplayForHistory(String code) {
		if (StringUtils.equals(ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_CODE, code)) {
			return ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_STRING;
		} else if (StringUtils.equals(ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_CODE, code)) {
			return ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_STRING_FOR_HISTORY;
		} else {
			return UNSPECIFIED;
		}
	}
	
	public String getPlanEntryDateBasisDisplay(){
		
		String code = getPlanEntryDateBasis();		
		return getPlanEntryDateBasisDisplay(code);
	}

	/**
	 * Matching uses equalsIgnoreCase on the constants, so "cn" shows the same as "CN", and a null
	 * code falls through to Unspecified.
	 */
	private String getPlanEntryDateBasisDisplay(String code){
		
		if(ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_COINCIDENT_NEXT_CODE.equalsIgnoreCase(code)){
			return ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_COINCIDENT_NEXT_STRING;
		}else if(ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEXT_CODE.equalsIgnoreCase(code)){
			return ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEXT_STRING;
		}else if(ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEAREST_CODE.equalsIgnoreCase(code)){
			return ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_NEAREST_STRING;
		}else if(ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_OTHER_CODE.equalsIgnoreCase(code)){
			return ELIGIBLE_EMPLOYEE_PLAN_ENTRY_DATE_OTHER_STRING;
		}else{
			return UNSPECIFIED;
		}	
	}
	public String getRequiresSpousalConsentForDistributionsDisplay() {
		return getYesNoUnspecifiedDisplay(getRequiresSpousalConsentForDistributions());
	}

	public String getHardshipWithdrawalProvisionsDisplay() {
		String hardshipProvision = getHardshipWithdrawalProvisions();
		return getHardshipWithdrawalProvisionsDisplay(hardshipProvision);
	}
	
	// Same as getHardshipWithdrawalProvisionsDisplay() for a given provision code.
	public String getHardshipWithdrawalProvisionsDisplay(String hardshipProvision){ 
		if (StringUtils.equals(HARDSHIP_WITHDRAWAL_PROVISION_FACTS_AND_CIRCUMSTANCES, hardshipProvision)) {
			return FACTS_AND_CIRCUMSTANCES;
		} else if (StringUtils.equals(HARDSHIP_WITHDRAWAL_PROVISION_SAFE_HARBOR, hardshipProvision)) {
			return SAFE_HARBOR;
		} else {
			return UNSPECIFIED;
		}
		
	}

	public String getEedefEarningsAllowedIndDisplay() {
		return getYesNoUnspecifiedDisplay(getEedefEarningsAllowedInd());
	}	
	
	public Collection<String> getInvalidHardshipMoneyTypes() {
		return invalidHardshipMoneyTypes;
	}

	public void setInvalidHardshipMoneyTypes(
			Collection<String> invalidHardshipMoneyTypes) {
		this.invalidHardshipMoneyTypes = invalidHardshipMoneyTypes;
	}

	/**
	 * @return the userName
	 */
	public String getUserName()  {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName)  {
		this.userName = userName;
	}

	/**
	 * @return the principalFirstName
	 */
	public String getPrincipalFirstName()  {
		return principalFirstName;
	}

	/**
	 * @param principalFirstName the principalFirstName to set
	 */
	public void setPrincipalFirstName(String principalFirstName)  {
		this.principalFirstName = principalFirstName;
	}

	/**
	 * @return the principalLastName
	 */
	public String getPrincipalLastName()  {
		return principalLastName;
	}

	/**
	 * @param principalLastName the principalLastName to set
	 */
	public void setPrincipalLastName(String principalLastName)  {
		this.principalLastName = principalLastName;
	}
	
	public List<MoneyTypeEligibilityCriterion> getMoneyTypeEligibilityCriteria() {
		return moneyTypeEligibilityCriteria;
	}
	
	public void setMoneyTypeEligibilityCriteria(List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriteria) {
		this.moneyTypeEligibilityCriteria = moneyTypeEligibilityCriteria;
	}
	
	public List<MoneyTypeExcludedEmployee> getMoneyTypeExcludedEmployees() {
		return moneyTypeExcludedEmployees;
	}
	
	public void setMoneyTypeExcludedEmployees(List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees) {
		this.moneyTypeExcludedEmployees = moneyTypeExcludedEmployees;
	}
	
	/**
	 * Raised when any criterion differs from the one at the same position in the earlier list.
	 */
	public boolean hasMoneyTypeEligibilityCriteriaChanged() {
		return moneyTypeEligibilityCriteriaChanged;
	}
	
	public void setMoneyTypeEligibilityCriteriaChanged(boolean moneyTypeEligibilityCriteriaChanged) {
		this.moneyTypeEligibilityCriteriaChanged = moneyTypeEligibilityCriteriaChanged;
	}

	/**
	 * Raised when any excluded-employee entry differs from the one at the same position in the
	 * earlier list.
	 */
	public boolean hasMoneyTypeExcludedEmployeesChanged() {
		return moneyTypeExcludedEmployeesChanged;
	}
	
	public void setMoneyTypeExcludedEmployeesChanged(boolean moneyTypeExcludedEmployeesChanged) {
		this.moneyTypeExcludedEmployeesChanged = moneyTypeExcludedEmployeesChanged;
	}

	public String getRolloversDelayedUntilEligibilityReqtMet() {
		return rolloversDelayedUntilEligibilityReqtMet;
	}

	public void setRolloversDelayedUntilEligibilityReqtMet(String delayedRolloversUntilEligibilityReqtMet) {
		this.rolloversDelayedUntilEligibilityReqtMet = delayedRolloversUntilEligibilityReqtMet;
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

	public String getAutomaticEnrollmentAllowed() {
		return automaticEnrollmentAllowed;
	}

	public void setAutomaticEnrollmentAllowed(String automaticEnrollmentAllowed) {
		this.automaticEnrollmentAllowed = automaticEnrollmentAllowed;
	}

	public String getIndividualSecuritiesInvestmentAllowed() {
		return individualSecuritiesInvestmentAllowed;
	}

	public void setIndividualSecuritiesInvestmentAllowed(
			String individualSecuritiesInvestmentAllowed) {
		this.individualSecuritiesInvestmentAllowed = individualSecuritiesInvestmentAllowed;
	}
	
	public String getQdiaRestrictionImposed() {
		return qdiaRestrictionImposed;
	}

	public void setQdiaRestrictionImposed(String qdiaRestrictionImposed) {
		this.qdiaRestrictionImposed = qdiaRestrictionImposed;
	}

	public String getQdiaRestrictionDetails() {
		return qdiaRestrictionDetails;
	}

	public void setQdiaRestrictionDetails(String qdiaRestrictionDetails) {
		this.qdiaRestrictionDetails = qdiaRestrictionDetails;
	}

	/**
	 * Raised when the distribution method object differs under planHistoryEquals.
	 */
	public boolean hasWithdrawalDistributionMethodsChanged() {
		return withdrawalDistributionMethodsChanged;
	}

	public void setWithdrawalDistributionMethodsChanged(
			boolean withdrawalDistributionMethodsChanged) {
		this.withdrawalDistributionMethodsChanged = withdrawalDistributionMethodsChanged;
	}

	public WithdrawalDistributionMethod getWithdrawalDistributionMethod() {
		return withdrawalDistributionMethod;
	}

	public void setWithdrawalDistributionMethod(
			WithdrawalDistributionMethod withdrawalDistributionMethod) {
		this.withdrawalDistributionMethod = withdrawalDistributionMethod;
	}

	public String getVestingComputationPeriod() {
		return vestingComputationPeriod;
	}

	public void setVestingComputationPeriod(String vestingComputationPeriod) {
		this.vestingComputationPeriod = vestingComputationPeriod;
	}

	/**
	 * Display variant with the HTML line break; the history variant below has a space in its
	 * place.
	 */
	public String getVestingComputationPeriodDisplay() {
		String code = getVestingComputationPeriod();
		if (StringUtils.equals(VESTING_COMPUTATION_PERIOD_PLAN_YEAR_CODE, code)) {
			return VESTING_COMPUTATION_PERIOD_PLAN_YEAR_STRING;
		} else if (StringUtils.equals(VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_CODE, code)) {
			return VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_STRING;
		} else {
			return UNSPECIFIED;
		}
	}
	
	public String getVestingComputationPeriodDisplayForHistory() {
		String code = getVestingComputationPeriod();
		return getVestingComputationPeriodDisplayForHistory(code);
	}
	
	public String getVestingComputationPeriodDisplayForHistory(String code) {
		if (StringUtils.equals(VESTING_COMPUTATION_PERIOD_PLAN_YEAR_CODE, code)) {
			return VESTING_COMPUTATION_PERIOD_PLAN_YEAR_STRING;
		} else if (StringUtils.equals(VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_CODE, code)) {
			return VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_STRING_FOR_HISTORY;
		} else {
			return UNSPECIFIED;
		}
	}

	public String getMultipleVestingSchedulesForOneSingleMoneyType() {
		return multipleVestingSchedulesForOneSingleMoneyType;
	}

	public void setMultipleVestingSchedulesForOneSingleMoneyType(
			String multipleVestingSchedulesForOneSingleMoneyType) {
		this.multipleVestingSchedulesForOneSingleMoneyType = multipleVestingSchedulesForOneSingleMoneyType;
	}

	public String getMultipleVestingSchedulesForOneSingleMoneyTypeDisplay() {
		return getYesNoUnspecifiedDisplay(getMultipleVestingSchedulesForOneSingleMoneyType());
	}

	public String getCatchUpContributionsAllowed() {
		return catchUpContributionsAllowed;
	}

	public void setCatchUpContributionsAllowed(
			String catchUpContributionsAllowed) {
		this.catchUpContributionsAllowed = catchUpContributionsAllowed;
	}

	public String getCatchUpContributionsAllowedDisplay() {
		return getYesNoUnspecifiedDisplay(getCatchUpContributionsAllowed());
	}

	public String getAciAllowed() {
		return aciAllowed;
	}

	public void setAciAllowed(String aciAllowed) {
		this.aciAllowed = aciAllowed;
	}

	public String getOrigAciAllowed() {
		return origAciAllowed;
	}

	public void setOrigAciAllowed(String origAciAllowed) {
		this.origAciAllowed = origAciAllowed;
	}
	
	public String getAciAllowedDisplay() {
		return getYesNoUnspecifiedDisplay(getAciAllowed());
	}

	/**
	 * The accessor names use PlanDeferral while the field is planDeferralLimits.
	 */
	public PlanDeferralLimits getPlanDeferral() {
		return planDeferralLimits;
	}

	public void setPlanDeferral(PlanDeferralLimits planDeferralLimits) {
		this.planDeferralLimits = planDeferralLimits;
	}

	/**
	 * Raised whenever the deferral limit objects differ, even if no single event was recorded.
	 */
	public boolean hasPlanDeferralDataChanged() {
		return planDeferralDataChanged;
	}

	public void setPlanDeferralDataChanged(boolean planDeferralDataChanged) {
		this.planDeferralDataChanged = planDeferralDataChanged;
	}


	/**
	 * Raised whenever the auto-increase objects differ under planHistoryEquals.
	 */
	public boolean hasPlanAutoContributionIncreaseDataChanged() {
		return planAutoContributionIncreaseDataChanged;
	}

	public void setPlanAutoContributionIncreaseDataChanged(
			boolean planAutoContributionIncreaseDataChanged) {
		this.planAutoContributionIncreaseDataChanged = planAutoContributionIncreaseDataChanged;
	}

	public PlanAutoContributionIncrease getPlanAutoContributionIncrease() {
		return planAutoContributionIncrease;
	}

	public void setPlanAutoContributionIncrease(
			PlanAutoContributionIncrease planAutoContributionIncrease) {
		this.planAutoContributionIncrease = planAutoContributionIncrease;
	}

	/**
	 * Raised whenever the deferral election objects differ under planHistoryEquals.
	 */
	public boolean hasPlanEmployeeDeferralElectionDataChanged() {
		return planEmployeeDeferralElectionDataChanged;
	}

	public void setPlanEmployeeDeferralElectionDataChanged(
			boolean planEmployeeDeferralElectionDataChanged) {
		this.planEmployeeDeferralElectionDataChanged = planEmployeeDeferralElectionDataChanged;
	}

	public PlanEmployeeDeferralElection getPlanEmployeeDeferralElection() {
		return planEmployeeDeferralElection;
	}

	public void setPlanEmployeeDeferralElection(
			PlanEmployeeDeferralElection planEmployeeDeferralElection) {
		this.planEmployeeDeferralElection = planEmployeeDeferralElection;
	}

	/**
	 * Reads the same flag as hasPlanAutoContributionIncreaseDataChanged.
	 */
	public boolean isPlanAutoContributionIncreaseDataChanged() {
		return planAutoContributionIncreaseDataChanged;
	}

	
	/**
	 * Raised when any contribution rule event is recorded.
	 */
	public boolean hasPlanContributionRuleDataChanged() {
		return planContributionRuleDataChanged;
	}

	public void setPlanContributionRuleDataChanged(
			boolean planContributionRuleDataChanged) {
		this.planContributionRuleDataChanged = planContributionRuleDataChanged;
	}

	public List<PlanContributionRule> getPlanContributionRules() {
		return planContributionRules;
	}

	public void setPlanContributionRules(
			List<PlanContributionRule> planContributionRules) {
		this.planContributionRules = planContributionRules;
	}

	public Integer getNumberOfRuleSets() {
		return numberOfRuleSets;
	}

	public void setNumberOfRuleSets(Integer numberOfRuleSets) {
		this.numberOfRuleSets = numberOfRuleSets;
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

	/**
	 * Set on every history run, whether or not anything differs.
	 */
	public boolean hasPlanMoneyTypeEmployerContributionChanged() {
		return planMoneyTypeEmployerContributionChanged;
	}

	public void setPlanMoneyTypeEmployerContributionChanged(
			boolean planMoneyTypeEmployerContributionChanged) {
		this.planMoneyTypeEmployerContributionChanged = planMoneyTypeEmployerContributionChanged;
	}
	
	public List<PlanMoneyTypeEmployerContribution> getPlanMoneyTypeEmployerContributions() {
		return PlanMoneyTypeEmployerContributions;
	}
	public void setPlanMoneyTypeEmployerContributions(
			List<PlanMoneyTypeEmployerContribution> planMoneyTypeEmployerContributions) {
		PlanMoneyTypeEmployerContributions = planMoneyTypeEmployerContributions;
	}

	public String getIsNinetyDayOrShorterWithdrawalElectionOffered() {
		return isNinetyDayOrShorterWithdrawalElectionOffered;
	}

	public void setIsNinetyDayOrShorterWithdrawalElectionOffered(
			String isNinetyDayOrShorterWithdrawalElectionOffered) {
		this.isNinetyDayOrShorterWithdrawalElectionOffered = isNinetyDayOrShorterWithdrawalElectionOffered;
	}

	public Date getCsfAciAnniversaryDate() {
		return csfAciAnniversaryDate;
	}

	public void setCsfAciAnniversaryDate(Date csfAciAnniversaryDate) {
		this.csfAciAnniversaryDate = csfAciAnniversaryDate;
	}

	public Boolean getCsfACIOn() {
		return csfACIOn;
	}
	
	public void setCsfACIOn(Boolean csfACIOn) {
		this.csfACIOn = csfACIOn;
	}

	public String getAutoOrSignUp() {
		return autoOrSignUp;
	}

	public void setAutoOrSignUp(String autoOrSignUp) {
		this.autoOrSignUp = autoOrSignUp;
	}

	public String getCsfACISignupMethod() {
		return csfACISignupMethod;
	}

	public void setCsfACISignupMethod(String csfACISignupMethod) {
		this.csfACISignupMethod = csfACISignupMethod;
	}

	public PlanAutoContributionIncrease getOrigPlanAutoContributionIncrease() {
		return origPlanAutoContributionIncrease;
	}

	public void setOrigPlanAutoContributionIncrease(
			PlanAutoContributionIncrease origPlanAutoContributionIncrease) {
		this.origPlanAutoContributionIncrease = origPlanAutoContributionIncrease;
	}

	public boolean isCsfSphEnabled() {
		return isCsfSphEnabled;
	}

	public void setCsfSphEnabled(boolean isCsfSphEnabled) {
		this.isCsfSphEnabled = isCsfSphEnabled;
	}

	public DayOfYear getOrigFirstPlanEntryDate() {
		return origFirstPlanEntryDate;
	}

	public void setOrigFirstPlanEntryDate(DayOfYear origFirstPlanEntryDate) {
		this.origFirstPlanEntryDate = origFirstPlanEntryDate;
	}

	public List<MoneyTypeEligibilityCriterion> getOrigMoneyTypeEligibilityCriteria() {
		return origMoneyTypeEligibilityCriteria;
	}

	public void setOrigMoneyTypeEligibilityCriteria(
			List<MoneyTypeEligibilityCriterion> origMoneyTypeEligibilityCriteria) {
		this.origMoneyTypeEligibilityCriteria = origMoneyTypeEligibilityCriteria;
	}

	public Date getOrigAutomaticEnrollmentEffectiveDate() {
		return origAutomaticEnrollmentEffectiveDate;
	}

	public void setOrigAutomaticEnrollmentEffectiveDate(
			Date origAutomaticEnrollmentEffectiveDate) {
		this.origAutomaticEnrollmentEffectiveDate = origAutomaticEnrollmentEffectiveDate;
	}

	public void setDisableAttrForUpdate(boolean disableAttrForUpdate) {
		this.disableAttrForUpdate = disableAttrForUpdate;
	}

	public boolean isDisableAttrForUpdate() {
		return disableAttrForUpdate;
	}




	public void setPayrollCutOffDays(Integer payrollCutOffDays) {
		this.payrollCutOffDays = payrollCutOffDays;
	}




	public Integer getPayrollCutOffDays() {
		return payrollCutOffDays;
	}
		
	protected void generatePlanDeferralDataHistoryEvents(PlanData record, Map lookupData) {

		// The whole limits object is compared first; the individual parts are only examined when
		// it differs.
		PlanDeferralLimits oldPlanDeferral = record.planDeferralLimits ;
		PlanDeferralLimits newPlanDeferral = planDeferralLimits;
		if (!oldPlanDeferral.planHistoryEquals(newPlanDeferral)) {
			BigDecimal val1 = oldPlanDeferral.getDeferralMinPercent();
			BigDecimal val2 = newPlanDeferral.getDeferralMinPercent();
			boolean minEqual = false;
			// The minimum and maximum percentages count as equal when both are null or the same
			// reference, or when both are set and their double values match, so 5 and 5.00 are
			// equal.
			if (val1 == val2) 
				minEqual = true;
			else if ((val1 != null) && (val2 != null))		
				minEqual = (val1.doubleValue() == val2.doubleValue());

			val1 = oldPlanDeferral.getDeferralMaxPercent();
			val2 = newPlanDeferral.getDeferralMaxPercent();
			boolean maxEqual = false;
			if (val1 == val2) 
				maxEqual = true;
			else if ((val1 != null) && (val2 != null))		
				maxEqual = (val1.doubleValue() == val2.doubleValue());
			
			// These events are built with a field name and the new text only. A null new
			// percentage is recorded as Unspecified.
			if (!minEqual)
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral Limits - Minimum percentage",
					(newPlanDeferral.getDeferralMinPercent() != null) ? formatPercentageFormatter(newPlanDeferral.getDeferralMinPercent()) : "Unspecified"));
			if (!maxEqual)
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral Limits - Maximum percentage",
						(newPlanDeferral.getDeferralMaxPercent() != null) ? formatPercentageFormatter(newPlanDeferral.getDeferralMaxPercent()) : "Unspecified"));			
			
			//dollar limit
			if((oldPlanDeferral.getDeferralIrsApplies() != null && oldPlanDeferral.getDeferralIrsApplies())
					|| (newPlanDeferral.getDeferralIrsApplies() == null || !newPlanDeferral.getDeferralIrsApplies())){
				// This branch runs unless the IRS flag goes from not-true to true. It records the
				// new dollar maximum only when that maximum is set and differs from the old one,
				// so 18000 to 19000 is recorded as "19000", while a change to null records
				// nothing.
				Integer val11 = oldPlanDeferral.getDeferralMaxAmount();
				Integer val22 = newPlanDeferral.getDeferralMaxAmount();	
				boolean isValueChanged = false;
				if(val11 == null && val22 != null)
					isValueChanged = true;
				else if(val22 != null && !val22.equals(val11))
					isValueChanged = true;
				if(isValueChanged)
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral annual dollar limit",(newPlanDeferral.getDeferralMaxAmount() != null) ? newPlanDeferral.getDeferralMaxAmount().toString() : "Unspecified"));	
			}
			else{
				// Reached when the old IRS flag is null or false and the new one is true. The
				// current IRS regular annual maximum is read through PlanDAO and recorded. A
				// SystemException is printed and no event is added, though the changed flag below
				// is still set.
				IrsAnnualMaximums irsAnnualMaximums = null;
				try {
					irsAnnualMaximums = PlanDAO.getIrsAnnualMaximums();
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral annual dollar limit",
							(irsAnnualMaximums != null) ? String.valueOf(irsAnnualMaximums.getIrsAnnualRegularMaximumAmount()) : "Unspecified"));	
				} catch (SystemException e) {
					e.printStackTrace();
				}
			}
			
			// Set whenever the objects differ, even if no individual event was recorded.
			setPlanDeferralDataChanged(true);
		}
	}


	/** Also records in pptPlanUpdateVO the ACI changes that participants have to be updated with. */
	protected void generatePlanAutoContributionIncreaseDataHistoryEvents(PlanData record, Map lookupData,ParticipantPlanUpdateVO pptPlanUpdateVO) {

		
		// Both old and new settings must be non-null. Events here carry only the new text.
		// pptPlanUpdateVO receives values and a trigger code, and each later assignment replaces
		// the earlier one. If applies-to moves to AL (trigger 2) and the default maximum changes
		// in auto mode (trigger 3), the trigger ends at 3.
		PlanAutoContributionIncrease o = record.planAutoContributionIncrease ;
		PlanAutoContributionIncrease n = planAutoContributionIncrease;
		if (!o.planHistoryEquals(n)) {
			
			if (!StringUtils.equals(o.getAppliesTo(),n.getAppliesTo()) ) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI applies to",n.getAciAppliesToDisplay()));
				// For NE, new-participant dating is disabled once the current date is on or after
				// the new participant apply date, which must then be set. csfACIOn is unboxed on
				// the next check whenever applies-to changes, so it must be non-null.
				if(StringUtils.equals(n.getAppliesTo(),"NE") && getCsfACIOn() && !ContractServiceFeatureUtil.getCurrentDate().before(n.getNewParticipantApplyDate()))
				{
					this.setNewParticipantApplyDateDisabled(true);
				}
				if(getCsfACIOn() && StringUtils.equals(n.getAppliesTo(),"AL")){
					pptPlanUpdateVO.setEventToTrigger(2);
				}
					
			}
			
			if (!ObjectUtils.equals(o.getAnnualApplyDate(),n.getAnnualApplyDate())) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI annual increase applied",n.getAnnualApplyDate() == null ? "" : n.getAnnualApplyDate().toString()));
			// Only this one statement is guarded, despite the indentation. The apply date is
			// passed on as a non-leap-year date.
			if(n.getAnnualApplyDate() != null)	
				pptPlanUpdateVO.setAnnualApplyDate(n.getAnnualApplyDate().getAsDateNonLeapYear());
				
			}
			// PlanUtils.autoIncreasePercentEquals decides whether the two percentages are equal.
			if (!PlanUtils.autoIncreasePercentEquals(o.getDefaultAutoIncreaseMaxPercent(),n.getDefaultAutoIncreaseMaxPercent())) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI default maximum",n.getDefaultAutoIncreaseMaxPercent() == null ? "" : n.getDefaultAutoIncreaseMaxPercent().toString()));
				
				// Participant defaults are pushed only when auto-or-signup is "A".
				if("A".equals(getAutoOrSignUp())){
				pptPlanUpdateVO.setDefaultAutoIncrease(n.getDefaultAutoIncreaseMaxPercent());
				pptPlanUpdateVO.setEventToTrigger(3);
				}
			}
						
			if (!PlanUtils.autoIncreasePercentEquals(o.getDefaultIncreasePercent(),n.getDefaultIncreasePercent())) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI default annual increase",n.getDefaultIncreasePercent() == null ? "" : n.getDefaultIncreasePercent().toString()));
				if("A".equals(getAutoOrSignUp())){
				pptPlanUpdateVO.setDefaultAnnualIncrease(n.getDefaultIncreasePercent());
				pptPlanUpdateVO.setEventToTrigger(3);
				}
			}
			
			
			if (!ObjectUtils.equals(o.getEffectiveDate(),n.getEffectiveDate())) {
				// A fresh SimpleDateFormat is created per use, since that class is not
				// thread-safe.
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI effective date",n.getEffectiveDate() == null ? "" : new SimpleDateFormat("MM/dd/yyyy").format(n.getEffectiveDate())));
			}
			
			if (!ObjectUtils.equals(o.getNewParticipantApplyDate(),n.getNewParticipantApplyDate())) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("ACI new participants effective date",n.getNewParticipantApplyDate() == null ? "" : new SimpleDateFormat("MM/dd/yyyy").format(n.getNewParticipantApplyDate())));
			}
			
			
			setPlanAutoContributionIncreaseDataChanged(true);
		}
	}

	protected void generatePlanEmployeeDeferralElectionHistoryEvents(PlanData record, Map lookupData, ParticipantPlanUpdateVO pptPlanUpdateVO) {

		
		PlanEmployeeDeferralElection oldObj = record.planEmployeeDeferralElection;
		PlanEmployeeDeferralElection newObj = planEmployeeDeferralElection;
		

		if (!oldObj.planHistoryEquals(newObj)) {
			// A code change is recorded with its display text and passed to pptPlanUpdateVO. For
			// codes M, Q, S, O or Y, the trigger becomes 0, or 1 if the auto-increase step already
			// stored an annual apply date. This overrides any trigger that step set.
			String val1 = StringUtils.trimToEmpty(oldObj.getEmployeeDeferralElectionCode());
			String val2 = StringUtils.trimToEmpty(newObj.getEmployeeDeferralElectionCode());
			
			if (!StringUtils.equals(val1, val2)) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral changes",newObj.getEmployeeDeferralElectionCodeDisplay()));
				pptPlanUpdateVO.setEmployeeDeferralElectionCode(val2);
				if("M".equals(val2) || "Q".equals(val2)
						|| "S".equals(val2) || "O".equals(val2) ||
						"Y".equals(val2)){
					pptPlanUpdateVO.setEventToTrigger(0);
					if(pptPlanUpdateVO.getAnnualApplyDate()!= null)
						pptPlanUpdateVO.setEventToTrigger(1);
					
				}
			}
					
			val1 = StringUtils.trimToEmpty(oldObj.getEmployeeDeferralElectionSelectedDay());
			val2 = StringUtils.trimToEmpty(newObj.getEmployeeDeferralElectionSelectedDay());
			if (!StringUtils.equals(val1, val2)) {
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral changes day",newObj.getEmployeeDeferralElectionSelectedDay()));
			}
					
			// equals is called on the earlier months value, so it must be non-null.
			if(!oldObj.getEmployeeDeferralElectionSelectedMonths().equals(newObj.getEmployeeDeferralElectionSelectedMonths()))
			{
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Deferral changes months",newObj.getSelectedMonthsDisplay()));
			}
			setPlanEmployeeDeferralElectionDataChanged(true);
		}

	}
	protected void generatePlanContributionRuleHistoryEvent(PlanData record, Map lookupData) {
		List<PlanContributionRule>  oldRules = record.planContributionRules;
		List<PlanContributionRule>  newRules = planContributionRules;
		List<PlanMoneyTypeEmployerContribution> newMoneyTypes = this.getPlanMoneyTypeEmployerContributions();
		List<PlanMoneyTypeEmployerContribution> oldMoneyTypes = record.getPlanMoneyTypeEmployerContributions();
		int oldRuleNumber;
		int newRuleNumber;
		String moneyTypeId;
		PlanMoneyTypeEmployerContribution currentMoneyType;
		// Walks the new employer contribution money types and looks each up by id among the
		// selected entries of both lists. Rule numbers are 1-based positions into the rules lists,
		// so rule 2 reads get(1).
		for(int i=0; i < newMoneyTypes.size() ; i++){
			currentMoneyType = newMoneyTypes.get(i);
			newRuleNumber = getRuleNumber(currentMoneyType,newMoneyTypes);
			oldRuleNumber = getRuleNumber(currentMoneyType,oldMoneyTypes);
			moneyTypeId = currentMoneyType.getMoneyTypeId();
			
			if(newRuleNumber > 0 && oldRuleNumber > 0){
				// A money type that moved from rule 1 to rule 2 produces two events: "Employer
				// Contribution Formula 1" marked DEL and "Employer Contribution Formula 2" marked
				// NEW.
				if ( newRuleNumber != oldRuleNumber){
					
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Contribution Formula "+oldRuleNumber,
						oldRules.get(oldRuleNumber-1).toHistoryString(null, "DEL", moneyTypeId, lookupData)));
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Contribution Formula "+newRuleNumber,
							newRules.get(newRuleNumber-1).toHistoryString(null, "NEW", moneyTypeId, lookupData)));
					setPlanContributionRuleDataChanged(true);
				}else{
					// With the same rule number on both sides, an UPD event is added only when the
					// two rules differ, with the old rule passed for comparison.
					if (!oldRules.get(oldRuleNumber-1).planHistoryEquals( newRules.get(newRuleNumber-1)) ){
						addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Contribution Formula "+newRuleNumber,
						newRules.get(newRuleNumber-1).toHistoryString(oldRules.get(oldRuleNumber-1), "UPD", moneyTypeId, lookupData)));
						setPlanContributionRuleDataChanged(true);
					}
				}
			}else if (oldRuleNumber == -1 && newRuleNumber > 0){
				// -1 means the type was not found as selected. A type selected only in the new
				// list gets a NEW event.
				addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Contribution Formula "+newRuleNumber,
						newRules.get(newRuleNumber-1).toHistoryString(null, "NEW", moneyTypeId, lookupData)));
				setPlanContributionRuleDataChanged(true);
			}else if (oldRuleNumber > 0 && newRuleNumber == -1){
				// Selected before but not now: a DEL event is added only when the old rule number
				// equals the rule number carried on the current new entry.
				if (oldRuleNumber == currentMoneyType.getRuleNumber()){
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Contribution Formula "+oldRuleNumber,
							oldRules.get(oldRuleNumber-1).toHistoryString(null, "DEL", currentMoneyType.getMoneyTypeId(), lookupData)));
					setPlanContributionRuleDataChanged(true);
				}
			}
		}
		// When the new list is shorter, each old money type not found selected in the new list
		// gets a DEL event under its own rule number. Types selected in neither list produce
		// nothing.
		if(newMoneyTypes.size() < oldMoneyTypes.size()){
			for(PlanMoneyTypeEmployerContribution mt: oldMoneyTypes){
				if(getRuleNumber(mt , newMoneyTypes) == -1){
					addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Contribution Formula "+mt.getRuleNumber(),
							oldRules.get(mt.getRuleNumber()-1).toHistoryString(null, "DEL", mt.getMoneyTypeId(), lookupData)));
					setPlanContributionRuleDataChanged(true);
				}
			}

		}
			
	}
	/**
	 * Returns the rule number of the first entry with the same money type id whose selected
	 * indicator is true, or -1 if none matches.
	 */
	private int getRuleNumber(PlanMoneyTypeEmployerContribution planMoneyTypeEmployerContribution,
			List<PlanMoneyTypeEmployerContribution>  oldMoneyTypes) {
		for(PlanMoneyTypeEmployerContribution oldMoneyType: oldMoneyTypes){
			if(StringUtils.equals(planMoneyTypeEmployerContribution.getMoneyTypeId(), oldMoneyType.getMoneyTypeId())
					&& oldMoneyType.getSelectedInd()){
				return oldMoneyType.getRuleNumber();
			}
		}
		return -1;
	}
	
	protected void generatePlanMoneyTypeEmployerContributionsHistoryEvent(PlanData record, Map lookupData) {
		// Sets the flag on every run without comparing anything.
		this.setPlanMoneyTypeEmployerContributionChanged(true);
	}



	/**
	 * Removes only the first FIRST_PLAN_ENTRY_DATE_REQUIRED error, matched by identity. The loop
	 * breaks right after removing through the collection rather than the iterator, because calling
	 * next() again afterwards may throw ConcurrentModificationException.
	 */
	public void removeFirstPlanEntryDateErrorMessage() {
	      Collection<PlanMessage> planMessages = getErrorCodes();
	      if(planMessages != null){
	          for (Iterator<PlanMessage> i = planMessages.iterator(); i.hasNext();){
	              PlanMessage planMessage = i.next();
	              if(planMessage.getPlanMessageType() == PlanMessageType.FIRST_PLAN_ENTRY_DATE_REQUIRED)
	              {
	                  planMessages.remove(planMessage);
	                  break;
	                  
	              }
	          }
	      }
	   }

	/**
	 * Builds one attribute-changed event from the given list, not from this object's own list.
	 * Each history event is attached as field name, after value, then before value, in that
	 * argument order. The event is sent by prepareAndSendJMSMessage on the PS EventClientUtility
	 * instance only when the list is non-empty and the contractStatus argument is AC or CF;
	 * otherwise it is built and dropped.
	 */
	public void createPlanDataAttributeChangedEvent(Collection<PlanDataHistoryEvent> planDataHistoryEvents,String contractStatus) throws SystemException{
		PlanAttributeChangedEvent event = new PlanAttributeChangedEvent(getClass().getName(), "createPlanDataAttributeChangedEvent");
		event.setInitiator(this.userId);
		event.setContractId(this.contractId);
		for (Iterator<PlanDataHistoryEvent> i=planDataHistoryEvents.iterator(); i.hasNext();) {
			PlanDataHistoryEvent planDataHistoryEvent = i.next();
			event.addAttribute(planDataHistoryEvent.getFieldName(), planDataHistoryEvent.getAfterValue(), planDataHistoryEvent.getBeforeValue());
		}
		if((!planDataHistoryEvents.isEmpty()) && ("AC".equals(contractStatus) || "CF".equals(contractStatus))){
			EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
		}
		
	}


	public int getCsfAciAnniversaryYear() {
		return this.csfAciAnniversaryYear;
	}

	public void setCsfAciAnniversaryYear(int csfAciAnniversaryYear) {
		this.csfAciAnniversaryYear = csfAciAnniversaryYear;
	}

	public Date getContractAnniversaryDate() {
		return contractAnniversaryDate;
	}

	public void setContractAnniversaryDate(Date contractAnniversaryDate) {
		this.contractAnniversaryDate = contractAnniversaryDate;
	}

	public String getPlanEntryDateBasis() {
		return planEntryDateBasis;
	}

	public void setPlanEntryDateBasis(String planEntryDateBasis) {
		this.planEntryDateBasis = planEntryDateBasis;
	}

	
	public BigDecimal getCsfDeferralLimitPercent() {
		return csfDeferralLimitPercent;
	}


	public void setCsfDeferralLimitPercent(BigDecimal csfDeferralLimitPercent) {
		this.csfDeferralLimitPercent = csfDeferralLimitPercent;
	}


	public BigDecimal getCsfDeferralLimitAmount() {
		return csfDeferralLimitAmount;
	}


	public void setCsfDeferralLimitAmount(BigDecimal csfDeferralLimitAmount) {
		this.csfDeferralLimitAmount = csfDeferralLimitAmount;
	}


	public List<String> getSameTaxIDContracts() {
		return sameTaxIDContracts;
	}


	public void setSameTaxIDContracts(List<String> sameTaxIDContracts) {
		this.sameTaxIDContracts = sameTaxIDContracts;
	}


	public void setContractHolderName(ContractContact contractHolderName) {
		this.contractHolderName = contractHolderName;
	}


	public ContractContact getContractHolderName() {
		return contractHolderName;
	}


	public boolean isPlanNameChanged() {
		return planNameChanged;
	}


	public void setPlanNameChanged(boolean planNameChanged) {
		this.planNameChanged = planNameChanged;
	}


	public boolean isInstallmentStatus() {
		return installmentStatus;
	}


	public void setInstallmentStatus(boolean installmentStatus) {
		this.installmentStatus = installmentStatus;
	}


	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
	/**
	 * True when planType is "457" or productId is "RA457", both ignoring case. The constant is the
	 * receiver, so a null field simply gives false.
	 */
	public boolean is457Plan() {
		if((PlanData.PLAN_TYPE_457B.equalsIgnoreCase(planType)) || (PlanData.PLAN_TYPE_RA457.equalsIgnoreCase(productId))){
			return true;
		}
		return false;
	}
}

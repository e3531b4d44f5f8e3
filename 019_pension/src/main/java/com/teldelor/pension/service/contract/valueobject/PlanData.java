/*
 * Holds one retirement plan's settings (identity, client details, eligibility, loans, hardship
 * withdrawals, vesting and forfeiture options) together with the editing user's details, and
 * records what changed between an edited copy and a stored copy. The history entry point is called
 * on the edited instance with the stored record and a map of lookup lists. It runs one comparison
 * per section. Each comparison appends a labelled PlanDataHistoryEvent with display text and
 * raises that section's changed flag. The error, warning and alert checks combine the plan-level
 * codes inherited from BasePlanData with those of every vesting schedule, and the display getters
 * turn stored codes into text.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.common.PlanMessageType;
import com.teldelor.pension.service.contract.common.PlanMessageTypePredicate;
import com.teldelor.pension.service.environment.valueobject.CodeEqualityPredicate;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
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

/**
 * A plan value object that adds plan fields, code constants and change-history generation to
 * BasePlanData. BasePlanData supplies the error, warning and alert code collections and their base
 * removal. Instances are compared field by field against another PlanData, so both must have their
 * collections filled in the same order for the positional comparisons further down.
 */
public class PlanData extends BasePlanData {
    /**
     * Code and label pairs for the vesting computation period. getVestingComputationPeriodDisplay
     * maps "P" and "A" to these labels and any other value, including null, to "Unspecified".
     */
    public final static String VESTING_COMPUTATION_PERIOD_PLAN_YEAR_CODE = "P";

    public final static String VESTING_COMPUTATION_PERIOD_PLAN_YEAR_STRING = "the Plan Year";

    public final static String VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_CODE = "A";

    public final static String VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_STRING = "the date an Employee first performs an Hour of Service and Each anniversay thereof";

    /**
     * Code and label pairs for the eligibility computation period after the initial period. They
     * reuse the letters "P" and "A" of the vesting pair above, so a code only has meaning together
     * with the field it is stored in.
     */
    public final static String ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_CODE = "P";

    public final static String ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_STRING = "shift to the Plan Year";

    public final static String ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_CODE = "A";

    public final static String ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_STRING = "be based on each anniversary of the date the Employee first completes an Hour of Service";

    /**
     * Withdrawal reason codes. The fully vested withdrawal history looks for exactly these four
     * values in withdrawalReasons. Any other code in that collection is never reported.
     */
    public final static String WITHDRAWAL_REASON_RETIREMENT = "RE";

    public final static String WITHDRAWAL_REASON_EARLY_RETIREMENT = "PD";

    public final static String WITHDRAWAL_REASON_DEATH = "DE";

    public final static String WITHDRAWAL_REASON_DISABILITY = "DI";

    /**
     * Retirement category codes. They hold the same strings as the normal and early retirement
     * withdrawal reasons above, so either constant matches the same stored value.
     */
    public final static String RETIREMENT_CATEGORY_CODE_NORMAL = "RE";

    public final static String RETIREMENT_CATEGORY_CODE_EARLY = "PD";

    /**
     * Codes for the options applied to unvested money. The history events do not use these
     * constants to build their text; they translate the selected codes through the
     * PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS lookup list.
     */
    public final static String UNVESTED_OPTION_PAY_OUTSTANDING_CONTRACT_CHARGES = "CC";

    public final static String UNVESTED_OPTION_TRANSFER_TO_CASH_ACCOUNT = "CA";

    public final static String UNVESTED_OPTION_REFUND_TO_TRUSTEE = "TR";

    public final static String UNVESTED_OPTION_LEAVE_IN_ACCOUNT_AS_INVESTED = "PA";

    public final static String UNVESTED_OPTION_LEAVE_IN_ACCOUNT_TRANSFER_TO_DIO = "DI";

    /**
     * Codes for the vesting service crediting method. Only the unspecified code "U" counts as
     * missing in getIsAnyFieldRequiredToCalculateVestingMissing; a null or blank method does not.
     */
    public final static String VESTING_SERVICE_CREDIT_METHOD_HOURS_OF_SERVICE = "H";

    public final static String VESTING_SERVICE_CREDIT_METHOD_ELAPSED_TIME = "E";

    public final static String VESTING_SERVICE_CREDIT_METHOD_UNSPECIFIED = "U";

    /**
     * Payroll frequency codes. In the history event a changed frequency is shown through the
     * description of the matching entry in the PAYROLL_FREQUENCY lookup list, not through these
     * codes.
     */
    public final static String PAYROLL_FREQUENCY_WEEKLY = "W";

    public final static String PAYROLL_FREQUENCY_BI_WEEKLY = "B";

    public final static String PAYROLL_FREQUENCY_MONTHLY = "M";

    public final static String PAYROLL_FREQUENCY_SEMI_MONTHLY = "H";

    public final static String PAYROLL_FREQUENCY_UNSPECIFIED = "U";

    /**
     * Plan entry frequency codes. A changed value is described through the PLAN_ENTRY_FREQUENCY
     * lookup list in generateCsfDataHistoryEvents.
     */
    public final static String PLAN_ENTRY_FREQUENCY_MONTHLY = "M";

    public final static String PLAN_ENTRY_FREQUENCY_QUARTERLY = "Q";

    public final static String PLAN_ENTRY_FREQUENCY_SEMI_ANNUALLY = "S";

    public final static String PLAN_ENTRY_FREQUENCY_UNSPECIFIED = "U";

    /**
     * Hardship withdrawal provision codes. getHardshipWithdrawalProvisionsDisplay turns "F" into
     * FACTS_AND_CIRCUMSTANCES, "S" into SAFE_HARBOR and anything else, "U" included, into
     * "Unspecified".
     */
    public final static String HARDSHIP_WITHDRAWAL_PROVISION_FACTS_AND_CIRCUMSTANCES = "F";

    public final static String HARDSHIP_WITHDRAWAL_PROVISION_SAFE_HARBOR = "S";

    public final static String HARDSHIP_WITHDRAWAL_PROVISION_UNSPECIFIED = "U";

    public static final String FACTS_AND_CIRCUMSTANCES = "Facts & Circumstances";

    public static final String SAFE_HARBOR = "Safe Harbor";

    /**
     * Loan type codes. Each type has its own amortization period bounds among the constants
     * further down.
     */
    public final static String LOAN_TYPE_GENERAL_PURPOSE = "GP";

    public final static String LOAN_TYPE_HARDSHIP = "HA";

    public final static String LOAN_TYPE_PRIMARY_RESIDENCE = "PR";

    /**
     * The default hours of service equals the maximum, so the allowed range runs from 1 up to 1000
     * and a new value starts at the top of that range.
     */
    public final static Integer HOURS_OF_SERVICE_DEFAULT = 1000;

    public final static Integer HOURS_OF_SERVICE_MAXIMUM = 1000;

    public final static Integer HOURS_OF_SERVICE_MINIMUM = 1;

    /**
     * Codes stored in the yes, no and unspecified fields and the labels they map to.
     * getYesNoUnspecifiedDisplay compares exactly, so a lowercase "y" shows as "Unspecified".
     */
    public final static String YES_CODE = "Y";

    public final static String NO_CODE = "N";

    public final static String UNSPECIFIED_CODE = "U";

    public final static String YES = "Yes";

    public final static String NO = "No";

    /**
     * Pieces used to build the money type and forfeiture option descriptions. For example, two
     * money types become "Long A (A), Long B (B)", joined by COMMA followed by SPACE.
     */
    public static final String OPEN_BRACE = "(";

    public static final String CLOSE_BRACE = ")";

    public static final String COMMA = ",";

    public static final String SPACE = " ";

    /**
     * UNSPECIFIED is the fallback label of every code-to-text display getter. UNLIMITED is shown
     * in the history when the outstanding loan limit equals UNLIMITED_LOANS_ALLOWED.
     */
    public static final String UNSPECIFIED = "Unspecified";

    public static final String UNLIMITED = "Unlimited";

    /**
     * Deferral type codes: a dollar amount, a percentage, or either.
     */
    public static final String DEFERRAL_TYPE_DOLLAR = "$";

    public static final String DEFERRAL_TYPE_PERCENT = "%";

    public static final String DEFERRAL_TYPE_EITHER = "E";

    /**
     * Display texts for a plan with no address records, in singular and plural wording.
     */
    public static final String NO_ADDRESS_ON_RECORD = "No address on record";
    
    public static final String NO_ADDRESSES_ON_RECORD = "No addresses on record";

    /**
     * Fixed lengths of the employer tax identification number (9) and the plan number (3), and the
     * longest allowed plan name (140).
     */
    public final static int EMPLOYER_TAX_IDENTIFICATION_NUMBER_LENGTH = 9;

    public final static int PLAN_NUMBER_LENGTH = 3;    

    public final static int PLAN_NAME_MAX_LENGTH = 140;

    public final static int ENTITY_TYPE_OTHER_DESCRIPTION_MAX_LENGTH = 128;

    /**
     * Entity type code that goes with the free-text entityTypeOtherDescription, which may be at
     * most 128 characters long.
     */
    public final static String ENTITY_TYPE_OTHER_CODE = "OT";

    /**
     * Two separators for the plan entry date, one named for database form and one for web form.
     * Both forms are five characters long, per PLAN_ENTRY_DATE_LENGTH.
     */
    public final static String PLAN_ENTRY_DATE_DATABASE_SEPARATOR = "-";

    public final static String PLAN_ENTRY_DATE_WEB_SEPARATOR = "/";

    public final static int PLAN_ENTRY_DATE_LENGTH = 5;

    /**
     * Hardship amount bounds. The minimum and the maximum share one range, 0 to 999,999,999.99,
     * because each bound constant reuses the opposite one's value.
     */
    public final static BigDecimal MINIMUM_HARDSHIP_AMOUNT_LOWER_BOUND = BigDecimal.ZERO;

    public final static BigDecimal MAXIMUM_HARDSHIP_AMOUNT_UPPER_BOUND = new BigDecimal("999999999.99");

    public final static BigDecimal MINIMUM_HARDSHIP_AMOUNT_UPPER_BOUND = MAXIMUM_HARDSHIP_AMOUNT_UPPER_BOUND;

    public final static BigDecimal MAXIMUM_HARDSHIP_AMOUNT_LOWER_BOUND = MINIMUM_HARDSHIP_AMOUNT_LOWER_BOUND;

    /**
     * Loan amount bounds. The minimum and the maximum loan amount each fall in the range 500.00 to
     * 50,000.00, with the cross-assigned bounds making both ranges identical.
     */
    public final static BigDecimal MINIMUM_LOAN_AMOUNT_LOWER_BOUND = new BigDecimal("500.00");

    public final static BigDecimal MAXIMUM_LOAN_AMOUNT_UPPER_BOUND = new BigDecimal("50000.00");

    public final static BigDecimal MINIMUM_LOAN_AMOUNT_UPPER_BOUND = MAXIMUM_LOAN_AMOUNT_UPPER_BOUND;

    public final static BigDecimal MAXIMUM_LOAN_AMOUNT_LOWER_BOUND = MINIMUM_LOAN_AMOUNT_LOWER_BOUND;

    /**
     * The maximum loan percentage cap is 50.000, held at scale 3 (MAXIMUM_LOAN_PERCENTAGE_SCALE).
     * That scale matches what PERCENTAGE_FORMATTER can show.
     */
    public final static BigDecimal MAXIMUM_LOAN_PERCENTAGE = new BigDecimal("50.000");

    /**
     * Ages are bounded from 1 to 100 inclusive of the named limits, and are kept at one decimal
     * place (AGE_SCALE).
     */
    public final static BigDecimal AGE_UPPER_BOUND = new BigDecimal("100");
    
    public final static BigDecimal AGE_LOWER_BOUND = BigDecimal.ONE;

    public final static int MAXIMUM_LOAN_PERCENTAGE_SCALE = 3;

    public final static int AMOUNT_SCALE = 2;

    public final static int AGE_SCALE = 1;

    /**
     * The one fractional age part named as allowable, 0.5. With AGE_SCALE 1, an age such as 59.5
     * fits, while toPlainString in the retirement history prints it as "59.5".
     */
    public final static BigDecimal ALLOWABLE_AGE_FRACTION = new BigDecimal("0.5");

    /**
     * Sentinel values for the outstanding loan limit. 99 is rendered as "Unlimited" and 0 as an
     * empty string in the history. 0 is also what setMaximumNumberofOutstandingLoans stores for
     * null.
     */
    public final static Integer UNLIMITED_LOANS_ALLOWED = 99;

    public final static Integer UNSELECTED_LOANS_ALLOWED = 0;

    /**
     * The loan interest rate above prime is capped at 9.999, at scale 3.
     */
    public final static BigDecimal MAXIMUM_INTEREST_RATE_ABOVE_PRIME = new BigDecimal("9.999");

    public final static int MAXIMUM_INTEREST_RATE_SCALE = 3;

    /**
     * Amortization period bounds per loan type: 1 to 5 for general purpose, 1 to 5 for hardship
     * and 1 to 30 for primary residence.
     */
    public final static int MINIMUM_GENERAL_PURPOSE_AMORTIZATION_PERIOD = 1;

    public final static int MAXIMUM_GENERAL_PURPOSE_AMORTIZATION_PERIOD = 5;

    public final static int MINIMUM_HARDSHIP_AMORTIZATION_PERIOD = 1;

    public final static int MAXIMUM_HARDSHIP_AMORTIZATION_PERIOD = 5;

    public final static int MINIMUM_PRIMARY_RESIDENCE_AMORTIZATION_PERIOD = 1;

    public final static int MAXIMUM_PRIMARY_RESIDENCE_AMORTIZATION_PERIOD = 30;

	/*
     * Money types for QMAC and QNEC
	 */
	public final static String MONEY_TYPE_QMAC = "ERMC1";
	public final static String MONEY_TYPE_QNEC = "ERFS";
    
    /**
     * Two-digit month, two-digit day and four-digit year, slash separated. It formats the plan
     * effective date for the history. This single static instance is shared by every PlanData.
     */
    protected static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Groups thousands with no decimals; 1000 hours of service is shown as "1,000".
     */
    public static final DecimalFormat INTEGER_FORMATTER = new DecimalFormat("#,##0");

    /**
     * Always two decimals with thousands grouping: 500 becomes "500.00" and 1234.5 becomes
     * "1,234.50".
     */
    public static final DecimalFormat AMOUNT_FORMATTER = new DecimalFormat("#,##0.00");

    /**
     * Up to three decimals, with trailing zeros dropped. 50.000 becomes "50" and 9.125 stays
     * "9.125". 12.3456 is rounded by DecimalFormat's default half-even mode to "12.346".
     */
    public static final DecimalFormat PERCENTAGE_FORMATTER = new DecimalFormat("##0.###");
    
    private static final long serialVersionUID = 1L;

    private Integer contractId;

    private Integer planId;

    private Integer clientId;

    private String planName;

    private String planType;
    
    private String planTypeDescription;

    private String planNumber;

    private String employerTaxIdentificationNumber;

    private Date planEffectiveDate;

    private DayOfYear planYearEnd; // expressed as day/month

    private String prototypePlanAdoptionAgreement;

    private String prototypePlanSerialNumber;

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
     * Starts as an empty list, so getAddresses returns a non-null collection unless a caller
     * passes null to the setter.
     */
    private Collection<Address> addresses = new ArrayList<Address>();

    private boolean isAutoEnrollmentEnabled;

    private boolean isCalculateVestingEnabled;
    
    private boolean johnHancockDoesRecordKeeping;

    /**
     * The stored first entry date. setFirstPlanEntryDate never updates firstPlanEntryDateExists; a
     * caller must set that flag separately.
     */
    private DayOfYear firstPlanEntryDate;

    // Whether the first plan entry date exists.
    private boolean firstPlanEntryDateExists = false;

    /**
     * Plan entry frequency code compared in the CSF history. planEntryFrequencyExists is, like the
     * entry date flag, set only through its own setter.
     */
    private String planEntryFrequency;

    // Whether the plan entry frequency exists.
    private boolean planEntryFrequencyExists = false;

    private Boolean intendsToMeetIrcQualifiedAutomaticContributionArrangement;

    private String deferralType;

    private BigDecimal deferralAmountLimit;

    private String deferralPercentageLimit;

    private String allowPermittedDisparity;

    private String isSafeHarborPlan;

    private String requiresSpousalConsentForDistributions;

    private Boolean allowMandatoryDistributions;

    private BigDecimal retirementAge; // Normal Retirement age rule

    private BigDecimal earlyRetirementAge; // Early retirement age rule

    /**
     * Hardships, loans and early retirement default to allowed (true) on a new instance until a
     * setter changes them.
     */
    private Boolean hardshipsAllowed = true;

    private String hardshipWithdrawalProvisions;

    private BigDecimal minimumHardshipAmount;

    private BigDecimal maximumHardshipAmount;

    /**
     * Money type ids selected for hardship withdrawals. The history compares this as an unordered
     * multiset against the stored record, so only adding or removing ids produces an event, not
     * reordering them.
     */
    private Collection<String> allowableMoneyTypesForWithdrawals = new ArrayList<String>();

    private Boolean loansAllowed = true;
    
    private Boolean earlyRetirementAllowed = true;

    private Collection<String> allowableMoneyTypesForLoans = new ArrayList<String>();

    private BigDecimal minimumLoanAmount;

    private BigDecimal maximumLoanAmount;

    private BigDecimal maximumLoanPercentage;

    /**
     * Defaults to 0, the "none selected" sentinel. The setter keeps it non-null, so the history
     * comparison on this field never sees null from that path.
     */
    private Integer maximumNumberofOutstandingLoans = 0;

    private BigDecimal  loanInterestRateAbovePrime;

    /**
     * The three amortization periods start as null. The loan amortization history shows null as an
     * empty string and treats null versus a number as a change.
     */
    private Integer maximumAmortizationPeriodGeneralPurpose = null;

    private Integer maximumAmortizationPeriodHardship = null;

    private Integer maximumAmortizationPeriodPrimaryResidence = null;

    /**
     * Withdrawal reason codes. The fully vested history calls contains on both this and the stored
     * record's collection, so both must be non-null.
     */
    private Collection<String> withdrawalReasons = new ArrayList<String>();

    private String vestingServiceCreditMethod;

    private Integer hoursOfService;

    /**
     * Vesting schedules are paired with the stored record's schedules by iteration position. Both
     * collections must hold the same number of schedules in the same order, or the history throws
     * IllegalStateException.
     */
    private Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule>();

    private Collection<String> unvestedMoneyOptions = new ArrayList<String>();

    private String defaultUnvestedMoneyOption;

    /**
     * Nullable Boolean, so "not yet known" (null) is distinct from false.
     */
    private Boolean planDataInitialized;

    // Flag to hold whether the employer tax id is unique.
    private boolean employerTaxIdentificationNumberUnique = false;

    // The data is eligible from this value so any date before this date is not
    // valid.
    private Date minimumEmployeeEligibilityDate;
    
    private WithdrawalReason mandatoryDistribution;

    // After this is initialized, this is the ID of the user making the change.
    private long userId;

    // The user role key of this user.
    private String userIdType;

    // The user name of this user.
    private String userName;

    // The principal first name associated with this plan.
    private String principalFirstName;

    // The principal last name associated with this plan.
    private String principalLastName;

    // A list of plan data change history events resulting from the user's
    // change
    private Collection<PlanDataHistoryEvent> planDataHistoryEvents = new ArrayList<PlanDataHistoryEvent>();

    // When the plan data is changed this indicator will be set.
    private boolean planDataChanged = false;

    // When the vesting method data is changed this indicator will be set.
    private boolean vestingMethodDataChanged = false;

    // When the vesting schedule data is changed this indicator will be set.
    private boolean vestingScheduleDataChanged = false;

    // When CSF data is changed this indicator will be set.
    private boolean csfDataChanged = false;

    // When client info data is changed this indicator will be set.
    private boolean clientDataChanged = false;

    // When the hardship money type data is changed this indicator will be set.
    private boolean hardshipMoneyTypeDataChanged = false;
    
    // When the loans money type data is changed this indicator will be set.
    private boolean loansMoneyTypeDataChanged = false;

    // When the loan amortization period data is changed this indicator will be
    // set.
    private boolean loanAmortizationDataChanged = false;

    // When the withdrawal and hardship data is changed this indicator will be
    // set.
    private boolean withdrawalHardshipDataChanged = false;

    // When the plan options for unvested amounts data is changed this indicator
    // will be set.
    private boolean unvestedMoneyOptionDataChanged = false;

    // When the fully vested withdrawal resaon data is changed this indicator
    // will be set.
    private boolean fullyVestedWithdrawalReasonDataChanged = false;

    // When the retirement eligibility data is changed this indicator will be
    // set.
    private boolean retirementEligibilityDataChanged = false;

    // When money type eligibility criteria is changed this indicator will be
    // set.
    private boolean moneyTypeEligibilityCriteriaChanged = false;

    // When money type excluded employees is changed this indicator will be
    // set.
    private boolean moneyTypeExcludedEmployeesChanged = false;

    // When withdrawals Forms Of Distribution is changed this indicator will be
    // set.
    private boolean withdrawalDistributionMethodsChanged = false;
    
    /**
     * A list of invalid hardship money types for this plan
     */
    private Collection<String> invalidHardshipMoneyTypes = new ArrayList<String>();

    // Has rollovers delayed until eligibility requirements met?
    private String rolloversDelayedUntilEligibilityReqtMet;
    
    // What part of eligibility requirement applies after the initial eligibility computation period
    private String eligibilityComputationPeriodAfterTheInitialPeriod;

    /**
     * The eligibility criteria and excluded employee lists are paired with the stored record's
     * lists by position. Unequal sizes make their history methods throw IllegalStateException.
     */
    private List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriteria = new ArrayList<MoneyTypeEligibilityCriterion>();

    private List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees = new ArrayList<MoneyTypeExcludedEmployee>();

    // Does participant choose eligibility rule for any single money type?
    private String multipleEligibilityRulesForOneSingleMoneyType;
    
    // Is automatic enrollment allowed for the plan?
    private String automaticEnrollmentAllowed;

    // Are charges allowed to be deducted from participants' accounts?
    private String deductChargesFromParticipantAllowed;

    // Permit investments in individual securities?
    private String individualSecuritiesInvestmentAllowed;
    
    /**
     * Yes, no and unspecified code, with its free-text details in qdiaRestrictionDetails. The
     * details appear untrimmed in the history text, though they are compared trimmed.
     */
    private String qdiaRestrictionImposed;

    private String qdiaRestrictionDetails;
    
    /**
     * Starts as a new instance so generateWithdrawalDistributionMethodHistoryEvents has an object
     * on both sides to call planHistoryEquals on when no setter has run.
     */
    private WithdrawalDistributionMethod withdrawalDistributionMethod = new WithdrawalDistributionMethod();
    
    // Vesting computation period code.
    private String vestingComputationPeriod;
    
    /**
     * Yes, no and unspecified code shown through
     * getMultipleVestingSchedulesForOneSingleMoneyTypeDisplay.
     */
    private String multipleVestingSchedulesForOneSingleMoneyType;

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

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

    public String getPrototypePlanAdoptionAgreement() {
        return prototypePlanAdoptionAgreement;
    }

    public void setPrototypePlanAdoptionAgreement(String prototypePlanAdoptionAgreement) {
        this.prototypePlanAdoptionAgreement = prototypePlanAdoptionAgreement;
    }

    public String getPrototypePlanSerialNumber() {
        return prototypePlanSerialNumber;
    }

    public void setPrototypePlanSerialNumber(String prototypePlanSerialNumber) {
        this.prototypePlanSerialNumber = prototypePlanSerialNumber;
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

    public Boolean getLoansAllowed() {
        return loansAllowed;
    }

    public void setLoansAllowed(Boolean loansAllowed) {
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

    public void setMaximumNumberofOutstandingLoans(Integer maximumNumberofOutstandingLoans) {
        // Stores 0 for null so the field is never null after this call. Passing null thus reads
        // back as UNSELECTED_LOANS_ALLOWED and appears as an empty string in the history.
        this.maximumNumberofOutstandingLoans = (maximumNumberofOutstandingLoans == null ? 0
                : maximumNumberofOutstandingLoans.intValue());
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

    public String getPlanEntryFrequency() {
        return planEntryFrequency;
    }

    public void setPlanEntryFrequency(String planEntryFrequency) {
        this.planEntryFrequency = planEntryFrequency;
    }

    public Boolean getIntendsToMeetIrcQualifiedAutomaticContributionArrangement() {
        return intendsToMeetIrcQualifiedAutomaticContributionArrangement;
    }

    public void setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(
            Boolean intendsToMeetIrcQualifiedAutomaticContributionArrangement) {
        this.intendsToMeetIrcQualifiedAutomaticContributionArrangement = intendsToMeetIrcQualifiedAutomaticContributionArrangement;
    }

    public BigDecimal getDeferralAmountLimit() {
        return deferralAmountLimit;
    }

    public void setDeferralAmountLimit(BigDecimal deferralAmountLimit) {
        this.deferralAmountLimit = deferralAmountLimit;
    }

    public String getDeferralPercentageLimit() {
        return deferralPercentageLimit;
    }

    public void setDeferralPercentageLimit(String deferralPercentageLimit) {
        this.deferralPercentageLimit = deferralPercentageLimit;
    }

    public String getRequiresSpousalConsentForDistributions() {
        return requiresSpousalConsentForDistributions;
    }

    public void setRequiresSpousalConsentForDistributions(String requiresSpousalConsentForDistributions) {
        this.requiresSpousalConsentForDistributions = requiresSpousalConsentForDistributions;
    }

    public Boolean getAllowMandatoryDistributions() {
        return allowMandatoryDistributions;
    }

    public void setAllowMandatoryDistributions(Boolean allowMandatoryDistributions) {
        this.allowMandatoryDistributions = allowMandatoryDistributions;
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

    public String getDeferralType() {
        return deferralType;
    }

    public void setDeferralType(String deferralType) {
        this.deferralType = deferralType;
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
     * True as soon as the plan-level error codes are non-empty. Otherwise it asks each vesting
     * schedule in turn and stops at the first one that reports errors. With no codes and no
     * schedules the result is false.
     */
    public boolean doErrorCodesExist() {
        if (CollectionUtils.isNotEmpty(this.getErrorCodes())) {
            return true;
        }

        Iterator<VestingSchedule> vestingScheduleItr = this.getVestingSchedules().iterator();
        while (vestingScheduleItr.hasNext()) {
            VestingSchedule vestingSchedule = vestingScheduleItr.next();

            if (vestingSchedule.doErrorCodesExist() == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same short-circuit order as doErrorCodesExist, but over warning codes: plan level first,
     * then each vesting schedule.
     */
    public boolean doWarningCodesExist() {
        if (CollectionUtils.isNotEmpty(this.getWarningCodes())) {
            return true;
        }

        Iterator<VestingSchedule> vestingScheduleItr = this.getVestingSchedules().iterator();
        while (vestingScheduleItr.hasNext()) {
            VestingSchedule vestingSchedule = vestingScheduleItr.next();

            if (vestingSchedule.doWarningCodesExist() == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same short-circuit order as doErrorCodesExist, but over alert codes: plan level first, then
     * each vesting schedule.
     */
    public boolean doAlertCodesExist() {
        if (CollectionUtils.isNotEmpty(this.getAlertCodes())) {
            return true;
        }

        Iterator<VestingSchedule> vestingScheduleItr = this.getVestingSchedules().iterator();
        while (vestingScheduleItr.hasNext()) {
            VestingSchedule vestingSchedule = vestingScheduleItr.next();

            if (vestingSchedule.doAlertCodesExist() == true) {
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

    public boolean getIsAutoEnrollmentEnabled() {
        return isAutoEnrollmentEnabled;
    }

    public void setIsAutoEnrollmentEnabled(boolean isAutoEnrollmentEnabled) {
        this.isAutoEnrollmentEnabled = isAutoEnrollmentEnabled;
    }

    public boolean getFirstPlanEntryDateExists() {
        return firstPlanEntryDateExists;
    }

    public void setFirstPlanEntryDateExists(boolean firstPlanEntryDateExists) {
        this.firstPlanEntryDateExists = firstPlanEntryDateExists;
    }

    public boolean getPlanEntryFrequencyExists() {
        return planEntryFrequencyExists;
    }

    public void setPlanEntryFrequencyExists(boolean planEntryFrequencyExists) {
        this.planEntryFrequencyExists = planEntryFrequencyExists;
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

    /**
     * Removes all the messages from the object.
     */
    public void removeMessages() {
        // Clears the plan-level messages through the base class, then asks every vesting schedule
        // to clear its own. That covers the same two levels the do...CodesExist checks read.
        super.removeMessages();

        Iterator<VestingSchedule> vestingScheduleItr = getVestingSchedules().iterator();
        while (vestingScheduleItr.hasNext()) {
            VestingSchedule vestingSchedule = vestingScheduleItr.next();
            vestingSchedule.removeMessages();
        }
    }

    /**
     * Looks for the single message type about missing vesting information when CSF calculate
     * vesting is yes. It checks the plan's warning codes first, then each schedule's, and returns
     * true at the first match. Errors and alerts are not searched.
     */
    public boolean getIsCsfVestingCalculateWarningPresent() {
        PlanMessageTypePredicate csfVestCalcYesWarn = new PlanMessageTypePredicate(
                PlanMessageType.NO_VESTING_INFORMATION_WHEN_CSF_CALCULATE_VESTING_YES);

        boolean csfVestCalcWarnPresent = false;

        // If a CSF vesting calculate warning is present at the plan level,
        // return true.
        csfVestCalcWarnPresent = CollectionUtils.exists(getWarningCodes(), csfVestCalcYesWarn);
        if (csfVestCalcWarnPresent) {
            return true;
        }

        // If a CSF vesting calculate warning is present at vesting schedule
        // level, return true.
        for (VestingSchedule vestingSchedule : getVestingSchedules()) {
            csfVestCalcWarnPresent = CollectionUtils.exists(vestingSchedule.getWarningCodes(), csfVestCalcYesWarn);

            if (csfVestCalcWarnPresent) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports missing fields only when vesting calculation is enabled; otherwise it is false
     * whatever the data. Within that case a crediting method of exactly "U", or any schedule whose
     * type is null, empty or whitespace, makes it true. The loop checks every schedule even after
     * a hit, which does not change the result.
     */
    public boolean getIsAnyFieldRequiredToCalculateVestingMissing() {
        boolean requiredFieldMissing = false;

        if (getIsCalculateVestingEnabled()) {
            if (StringUtils.equals(VESTING_SERVICE_CREDIT_METHOD_UNSPECIFIED, getVestingServiceCreditMethod())) {
                requiredFieldMissing = true;
            }

            for (VestingSchedule vestingSchedule : getVestingSchedules()) {
                if (StringUtils.isBlank(vestingSchedule.getVestingScheduleType())) {
                    requiredFieldMissing = true;
                }
            }
        }

        return requiredFieldMissing;
    }
    
    /**
     * Exact comparison: "Y" gives "Yes", "N" gives "No", and every other value, including null,
     * "U" and lowercase letters, gives "Unspecified".
     */
    private String getYesNoUnspecifiedDisplay(String code) {
        return StringUtils.equals(PlanData.YES_CODE, code) ? PlanData.YES
                : (StringUtils.equals(PlanData.NO_CODE, code) ? PlanData.NO : PlanData.UNSPECIFIED);
    }

    public String getRolloversDelayedUntilEligibilityReqtMetDisplay() {
        return getYesNoUnspecifiedDisplay(getRolloversDelayedUntilEligibilityReqtMet());
    }

    public String getPrototypePlanAdoptionAgreementDisplay() {
        return getYesNoUnspecifiedDisplay(getPrototypePlanAdoptionAgreement());
    }

    public String getIndividualSecuritiesInvestmentAllowedDisplay() {
        return getYesNoUnspecifiedDisplay(getIndividualSecuritiesInvestmentAllowed());
    }

    public String getQdiaRestrictionImposedDisplay() {
        return getYesNoUnspecifiedDisplay(getQdiaRestrictionImposed());
    }

    /**
     * Entry point of the change history. `this` holds the edited values and `record` the stored
     * ones. lookupData must supply the lists keyed PROTOTYPE_SERIAL_NUMBERS, PAYROLL_FREQUENCY,
     * PLAN_ENTRY_FREQUENCY, MONEY_TYPES_BY_CONTRACT, VESTING_SERVICE_CREDIT_METHOD and
     * PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS, plus whatever the vesting schedules' toHistoryString
     * reads. Events are appended in the order of these calls, so reordering the calls reorders the
     * recorded history.
     */
    public void generatePlanHistoryEvents(PlanData record, Map lookupData) {
        generatePlanDataHistoryEvents(record, lookupData);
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
    }

    /**
     * Compares the general plan fields and loan limits. Each difference appends one event and sets
     * the plan data changed flag. Strings are compared after trimming, dates by calendar day,
     * amounts by numeric value and integers null-safely.
     */
    protected void generatePlanDataHistoryEvents(PlanData record, Map lookupData) {
        // trimToEmpty makes null, "" and "  " all equal. Changing a null name to an empty one
        // therefore records nothing, while "Plan A " to "Plan A" also records nothing.
        String oldPlanName = StringUtils.trimToEmpty(record.planName);
        String newPlanName = StringUtils.trimToEmpty(this.planName);

        if (!StringUtils.equals(oldPlanName, newPlanName)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Name", newPlanName));
            setPlanDataChanged(true);
        }
        
        String oldPlanNumber = StringUtils.trimToEmpty(record.planNumber);
        String newPlanNumber = StringUtils.trimToEmpty(this.planNumber);

        if (!StringUtils.equals(oldPlanNumber, newPlanNumber)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Number", newPlanNumber));
            setPlanDataChanged(true);
        }
        
        // Dates are compared by calendar day only. Two values on the same day with different times
        // produce no event.
        Date oldPlanEffectiveDate = record.planEffectiveDate;
        Date newPlanEffectiveDate = this.planEffectiveDate;

        if (oldPlanEffectiveDate != null && newPlanEffectiveDate != null) {
            if (!DateUtils.isSameDay(oldPlanEffectiveDate, newPlanEffectiveDate)) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Effective Date", DATE_FORMATTER
                        .format(newPlanEffectiveDate)));
                setPlanDataChanged(true);
            }
        }
        else if (oldPlanEffectiveDate != null || newPlanEffectiveDate != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Effective Date",
                    (newPlanEffectiveDate == null ? "" : DATE_FORMATTER.format(newPlanEffectiveDate))));
            setPlanDataChanged(true);
        }

        String oldAdoptionAgreement = StringUtils.trimToEmpty(record.prototypePlanAdoptionAgreement);
        String newAdoptionAgreement = StringUtils.trimToEmpty(this.prototypePlanAdoptionAgreement);

        // The event text is the display form of this object's untrimmed value, so "Y" shows as
        // "Yes" and any code other than "Y" or "N" shows as "Unspecified".
        if (!StringUtils.equals(oldAdoptionAgreement, newAdoptionAgreement)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Prototype Plan Adoption Agreement",
                    getPrototypePlanAdoptionAgreementDisplay()));
            setPlanDataChanged(true);
        }

        String oldSerialNumber = StringUtils.trimToEmpty(record.prototypePlanSerialNumber);
        String newSerialNumber = StringUtils.trimToEmpty(this.prototypePlanSerialNumber);

        // The new serial number code is translated through the PROTOTYPE_SERIAL_NUMBERS list. A
        // code not found there is logged as an empty description.
        if (!StringUtils.equals(oldSerialNumber, newSerialNumber)) {
            Collection<DeCodeVO> serialNumbers = (Collection<DeCodeVO>) lookupData.get("PROTOTYPE_SERIAL_NUMBERS");
            DeCodeVO serialNumber = (DeCodeVO) CollectionUtils.find(serialNumbers, new CodeEqualityPredicate(
                    newSerialNumber));

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Prototype Plan Serial Number",
                    (serialNumber == null ? "" : serialNumber.getDescription())));
            setPlanDataChanged(true);
        }

        String oldPayrollFrequency = StringUtils.trimToEmpty(record.payrollFrequency);
        String newPayrollFrequency = StringUtils.trimToEmpty(this.payrollFrequency);

        // The description is read straight from the PAYROLL_FREQUENCY entry whose code matches the
        // new trimmed value. This relies on that code being present in the list.
        if (!StringUtils.equals(oldPayrollFrequency, newPayrollFrequency)) {
            Collection<DeCodeVO> payrollFrequencies = (Collection<DeCodeVO>) lookupData.get("PAYROLL_FREQUENCY");
            DeCodeVO payrollFrequency = (DeCodeVO) CollectionUtils.find(payrollFrequencies, new CodeEqualityPredicate(
                    newPayrollFrequency));

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Payroll frequency", payrollFrequency.getDescription()));
            setPlanDataChanged(true);
        }

        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldIsSafeHarbor = StringUtils.trimToEmpty(record.isSafeHarborPlan);
        String newIsSafeHarbor = StringUtils.trimToEmpty(this.isSafeHarborPlan);

        if (!StringUtils.equals(oldIsSafeHarbor, newIsSafeHarbor)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Plan Provisions for Safe Harbor contributions",
                    getIsSafeHarborPlanDisplay()));
            setPlanDataChanged(true);
        }

        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldRequiresSpousalConsent = StringUtils.trimToEmpty(record.requiresSpousalConsentForDistributions);
        String newRequiresSpousalConsent = StringUtils.trimToEmpty(this.requiresSpousalConsentForDistributions);

        if (!StringUtils.equals(oldRequiresSpousalConsent, newRequiresSpousalConsent)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Spousal Consent Required",
                    getRequiresSpousalConsentForDistributionsDisplay()));
            setPlanDataChanged(true);
        }

        Boolean oldAllowMandatoryDistributions = record.allowMandatoryDistributions;
        Boolean newAllowMandatoryDistributions = this.allowMandatoryDistributions;

        // equals is called on the stored record's value, so that record must carry a non-null
        // Boolean here. A new null value counts as different and is shown as "No", since
        // BooleanUtils.isTrue is false for null.
        if (!oldAllowMandatoryDistributions.equals(newAllowMandatoryDistributions)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Mandatory Distributions Allowed",
                    (BooleanUtils.isTrue(newAllowMandatoryDistributions) ? "Yes" : "No")));
            setPlanDataChanged(true);
        }
        
        // compareTo ignores scale, so 500.0 and 500.00 are equal and produce no event. One null
        // side always logs, showing "" when the new value is null.
        BigDecimal oldMinimumLoanAmount = record.minimumLoanAmount;
        BigDecimal newMinimumLoanAmount = this.minimumLoanAmount;

        if (oldMinimumLoanAmount != null && newMinimumLoanAmount != null) {
            if (newMinimumLoanAmount.compareTo(oldMinimumLoanAmount) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans minimum amount",
                        (newMinimumLoanAmount == null ? "" : AMOUNT_FORMATTER.format(newMinimumLoanAmount))));
                setPlanDataChanged(true);
            }
        }
        else if (oldMinimumLoanAmount != null || newMinimumLoanAmount != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans minimum amount",
                    (newMinimumLoanAmount == null ? "" : AMOUNT_FORMATTER.format(newMinimumLoanAmount))));
            setPlanDataChanged(true);
        }
        
        // Same pattern as the minimum loan amount: a numeric comparison when both are present, and
        // an event whenever exactly one is null.
        BigDecimal oldMaximumLoanAmount = record.maximumLoanAmount;
        BigDecimal newMaximumLoanAmount = this.maximumLoanAmount;

        if (oldMaximumLoanAmount != null && newMaximumLoanAmount != null) {
            if (newMaximumLoanAmount.compareTo(oldMaximumLoanAmount) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amount",
                        (newMaximumLoanAmount == null ? "" : AMOUNT_FORMATTER.format(newMaximumLoanAmount))));
                setPlanDataChanged(true);
            }
        }
        else if (oldMaximumLoanAmount != null || newMaximumLoanAmount != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amount",
                    (newMaximumLoanAmount == null ? "" : AMOUNT_FORMATTER.format(newMaximumLoanAmount))));
            setPlanDataChanged(true);
        }
        
        // Percentages are shown through PERCENTAGE_FORMATTER. Changing 45 to 50.000 logs "50", and
        // a removed value logs "".
        BigDecimal oldMaximumLoanPercentage = record.maximumLoanPercentage;
        BigDecimal newMaximumLoanPercentage = this.maximumLoanPercentage;

        if (oldMaximumLoanPercentage != null && newMaximumLoanPercentage != null) {
            if (newMaximumLoanPercentage.compareTo(oldMaximumLoanPercentage) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum percentage",
                        (newMaximumLoanPercentage == null ? "" : PERCENTAGE_FORMATTER.format(newMaximumLoanPercentage))));
                setPlanDataChanged(true);
            }
        }
        else if (oldMaximumLoanPercentage != null || newMaximumLoanPercentage != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum percentage",
                    (newMaximumLoanPercentage == null ? "" : PERCENTAGE_FORMATTER.format(newMaximumLoanPercentage))));
            setPlanDataChanged(true);
        }
        
        // The interest rate above prime follows the same null and compareTo rules. It is formatted
        // like a percentage, so 2.250 is logged as "2.25".
        BigDecimal oldLoanInterestRateAbovePrime = record.loanInterestRateAbovePrime;
        BigDecimal newLoanInterestRateAbovePrime = this.loanInterestRateAbovePrime;

        if (oldLoanInterestRateAbovePrime != null && newLoanInterestRateAbovePrime != null) {
            if (newLoanInterestRateAbovePrime.compareTo(oldLoanInterestRateAbovePrime) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loan percentage interest rate above prime",
                        (newLoanInterestRateAbovePrime == null ? "" : PERCENTAGE_FORMATTER.format(newLoanInterestRateAbovePrime))));
                setPlanDataChanged(true);
            }
        }
        else if (oldLoanInterestRateAbovePrime != null || newLoanInterestRateAbovePrime != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loan percentage interest rate above prime",
                    (newLoanInterestRateAbovePrime == null ? "" : PERCENTAGE_FORMATTER.format(newLoanInterestRateAbovePrime))));
            setPlanDataChanged(true);
        }

        // Compared null-safely. The new value's text is chosen by sentinel: 99 becomes
        // "Unlimited", 0 becomes "", and anything else its digits, so 3 becomes "3".
        Integer oldMaximumNumberOfOutstandingLoans = record.maximumNumberofOutstandingLoans;
        Integer newMaximumNumberOfOutstandingLoans = this.maximumNumberofOutstandingLoans;

        if (!ObjectUtils.equals(oldMaximumNumberOfOutstandingLoans, newMaximumNumberOfOutstandingLoans)) {

            String outstandingLoanText = null;

            if (UNLIMITED_LOANS_ALLOWED.equals(newMaximumNumberOfOutstandingLoans)) {
                outstandingLoanText = UNLIMITED;
            } else if (UNSELECTED_LOANS_ALLOWED.equals(newMaximumNumberOfOutstandingLoans)) {
                outstandingLoanText = "";
            } else {
                outstandingLoanText = String.valueOf(newMaximumNumberOfOutstandingLoans);
            }

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum number outstanding allowed",
                    outstandingLoanText));

            setPlanDataChanged(true);
        }

        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldMultipleEligibilityRulesForOneSingleMoneyType = StringUtils
                .trimToEmpty(record.multipleEligibilityRulesForOneSingleMoneyType);
        String newMultipleEligibilityRulesForOneSingleMoneyType = StringUtils
                .trimToEmpty(this.multipleEligibilityRulesForOneSingleMoneyType);

        // Compared trimmed but shown through the Yes/No/Unspecified mapping of the new value.
        if (!StringUtils.equals(oldMultipleEligibilityRulesForOneSingleMoneyType,
                newMultipleEligibilityRulesForOneSingleMoneyType)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Multiple eligibility rules for any single money type",
                    getMultipleEligibilityRulesForOneSingleMoneyTypeDisplay()));
            setPlanDataChanged(true);
        }

        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldRolloversDelayedUntilEligibilityReqtMet = StringUtils
                .trimToEmpty(record.rolloversDelayedUntilEligibilityReqtMet);
        String newRolloversDelayedUntilEligibilityReqtMet = StringUtils
                .trimToEmpty(this.rolloversDelayedUntilEligibilityReqtMet);

        if (!StringUtils.equals(oldRolloversDelayedUntilEligibilityReqtMet,
                newRolloversDelayedUntilEligibilityReqtMet)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Rollovers delayed until eligibility requirements are met",
                    getRolloversDelayedUntilEligibilityReqtMetDisplay()));
            setPlanDataChanged(true);
        }

        // The text comes from getEligibilityComputationPeriodAfterTheInitialPeriodDisplay, so only
        // "P" and "A" produce a sentence and other codes show "Unspecified".
        String oldEligibilityComputationPeriodAfterTheInitialPeriod = StringUtils
                .trimToEmpty(record.eligibilityComputationPeriodAfterTheInitialPeriod);
        String newEligibilityComputationPeriodAfterTheInitialPeriod = StringUtils
                .trimToEmpty(this.eligibilityComputationPeriodAfterTheInitialPeriod);

        if (!StringUtils.equals(oldEligibilityComputationPeriodAfterTheInitialPeriod,
                newEligibilityComputationPeriodAfterTheInitialPeriod)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility computation period after initial computation period",
            		getEligibilityComputationPeriodAfterTheInitialPeriodDisplay()));
            setPlanDataChanged(true);
        }
        
        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldAutomaticEnrollment = StringUtils.trimToEmpty(record.automaticEnrollmentAllowed);
        String newAutomaticEnrollment = StringUtils.trimToEmpty(this.automaticEnrollmentAllowed);

        if (!StringUtils.equals(oldAutomaticEnrollment, newAutomaticEnrollment)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Automatic enrollment offered",
                    getAutomaticEnrollmentAllowedDisplay()));
            setPlanDataChanged(true);
        }

        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldDeductChargesFromParticipantAllowed = StringUtils.trimToEmpty(record.deductChargesFromParticipantAllowed);
        String newDeductChargesFromParticipantAllowed = StringUtils.trimToEmpty(this.deductChargesFromParticipantAllowed);

        if (!StringUtils.equals(oldDeductChargesFromParticipantAllowed, newDeductChargesFromParticipantAllowed)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Allow for charges to be deducted from participants' accounts?",
                    getDeductChargesFromParticipantAllowedDisplay()));
            setPlanDataChanged(true);
        }

        // handling the YN_ANSWER generation, for which there are only 3 card
        // code : Y,N and U. A method is created to handle it before calling the
        // plan history method
        String oldIndividualSecuritiesInvestmentAllowed = StringUtils
                .trimToEmpty(record.individualSecuritiesInvestmentAllowed);
        String newIndividualSecuritiesInvestmentAllowed = StringUtils
                .trimToEmpty(this.individualSecuritiesInvestmentAllowed);

        if (!StringUtils.equals(oldIndividualSecuritiesInvestmentAllowed, newIndividualSecuritiesInvestmentAllowed)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Permit investments in individual securities",
                    getIndividualSecuritiesInvestmentAllowedDisplay()));
            setPlanDataChanged(true);
        }
        
        // Compared trimmed, with the yes, no and unspecified mapping as its display. The details
        // field below is a separate event, so changing both logs two events.
        String oldQdiaRestrictionImposed = StringUtils.trimToEmpty(record.qdiaRestrictionImposed);
        String newQdiaRestrictionImposed = StringUtils.trimToEmpty(this.qdiaRestrictionImposed);

        if (!StringUtils.equals(oldQdiaRestrictionImposed, newQdiaRestrictionImposed)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("QDIA restrictions",
                    getQdiaRestrictionImposedDisplay()));
            setPlanDataChanged(true);
        }
        
        // Unlike the coded fields, the logged text is the raw new details string as stored, not
        // the trimmed value used in the comparison.
        String oldQdiaRestrictionDetails = StringUtils.trimToEmpty(record.qdiaRestrictionDetails);
        String newQdiaRestrictionDetails = StringUtils.trimToEmpty(this.qdiaRestrictionDetails);

        if (!StringUtils.equals(oldQdiaRestrictionDetails, newQdiaRestrictionDetails)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("QDIA restrictions wording",
                    getQdiaRestrictionDetails()));
            setPlanDataChanged(true);
        }
        
        // The display comes from getVestingComputationPeriodDisplay, which maps "P" and "A" and
        // falls back to "Unspecified".
        String oldVestingComputationPeriod = StringUtils.trimToEmpty(record.vestingComputationPeriod);
        String newVestingComputationPeriod = StringUtils.trimToEmpty(this.vestingComputationPeriod);

        if (!StringUtils.equals(oldVestingComputationPeriod, newVestingComputationPeriod)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting computation period",
                    getVestingComputationPeriodDisplay()));
            setPlanDataChanged(true);
        }
        
        String oldMultipleVestingSchedules = StringUtils.trimToEmpty(record.multipleVestingSchedulesForOneSingleMoneyType);
        String newMultipleVestingSchedules = StringUtils.trimToEmpty(this.multipleVestingSchedulesForOneSingleMoneyType);

        if (!StringUtils.equals(oldMultipleVestingSchedules, newMultipleVestingSchedules)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Multiple vesting schedules for any single money type",
                    getMultipleVestingSchedulesForOneSingleMoneyTypeDisplay()));
            setPlanDataChanged(true);
        }
    }

    /**
     * Compares the client-level fields and sets the client data changed flag rather than the plan
     * one. lookupData is not read here. Both events log the trimmed new value.
     */
    protected void generateClientDataHistoryEvents(PlanData record, Map lookupData) {
        // Determine if the Employer Tax Identification Number was changed.
        String oldEmployerTaxId = StringUtils.trimToEmpty(record.employerTaxIdentificationNumber);
        String newEmployerTaxId = StringUtils.trimToEmpty(this.employerTaxIdentificationNumber);

        if (!StringUtils.equals(oldEmployerTaxId, newEmployerTaxId)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Employer Tax Identification Number", newEmployerTaxId));
            setClientDataChanged(true);
        }

        String oldEntityTypeOtherDescription = StringUtils.trimToEmpty(record.entityTypeOtherDescription);
        String newEntityTypeOtherDescription = StringUtils.trimToEmpty(this.entityTypeOtherDescription);

        if (!StringUtils.equals(oldEntityTypeOtherDescription, newEntityTypeOtherDescription)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Other Type of Entity", newEntityTypeOtherDescription));
            setClientDataChanged(true);
        }
    }

    /**
     * CSF section: plan entry frequency and first plan entry date, both raising the CSF data
     * changed flag.
     */
    protected void generateCsfDataHistoryEvents(PlanData record, Map lookupData) {
        String oldPlanEntryFrequency = StringUtils.trimToEmpty(record.planEntryFrequency);
        String newPlanEntryFrequency = StringUtils.trimToEmpty(this.planEntryFrequency);

        if (!StringUtils.equals(oldPlanEntryFrequency, newPlanEntryFrequency)) {
            // The new frequency code is looked up in PLAN_ENTRY_FREQUENCY and its description read
            // directly. This relies on the code being present in that list.
            Collection<DeCodeVO> planEntryFrequencies = (Collection<DeCodeVO>) lookupData.get("PLAN_ENTRY_FREQUENCY");
            DeCodeVO planEntryFrequency = (DeCodeVO) CollectionUtils.find(planEntryFrequencies,
                    new CodeEqualityPredicate(newPlanEntryFrequency));

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Frequency of plan entry", planEntryFrequency
                    .getDescription()));
            setCsfDataChanged(true);
        }

        DayOfYear oldPlanEntryDate = record.firstPlanEntryDate;
        DayOfYear newPlanEntryDate = this.firstPlanEntryDate;

        // ObjectUtils.equals is null-safe and otherwise defers to DayOfYear.equals. A cleared date
        // is logged as an empty string, and a set one as its getData() text.
        if (!ObjectUtils.equals(oldPlanEntryDate, newPlanEntryDate)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("First plan entry date", (newPlanEntryDate == null ? ""
                    : newPlanEntryDate.getData())));
            setCsfDataChanged(true);
        }
    }

    /**
     * Normal and early retirement ages, compared numerically. Both set the retirement eligibility
     * changed flag, and each prints with toPlainString, so 65 logs "65" and 59.5 logs "59.5".
     */
    protected void generateRetirementEligbilityDataHistoryEvents(PlanData record, Map lookupData) {
        BigDecimal oldRetirementAge = record.retirementAge;
        BigDecimal newRetirementAge = this.retirementAge;

        if (oldRetirementAge != null && newRetirementAge != null) {
            if (newRetirementAge.compareTo(oldRetirementAge) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Normal Retirement age rule",
                        (newRetirementAge == null ? null : newRetirementAge.toPlainString())));
                setRetirementEligibilityDataChanged(true);
            }
        }
        else if (oldRetirementAge != null || newRetirementAge != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Normal Retirement age rule",
                    (newRetirementAge == null ? "" : newRetirementAge.toPlainString())));
            setRetirementEligibilityDataChanged(true);
        }
        
        // As with the normal age, 55.0 versus 55 is no change because compareTo ignores scale.
        // Removing the age logs an empty string.
        BigDecimal oldEarlyRetirementAge = record.earlyRetirementAge;
        BigDecimal newEarlyRetirementAge = this.earlyRetirementAge;

        if (oldEarlyRetirementAge != null && newEarlyRetirementAge != null) {
            if (newEarlyRetirementAge.compareTo(oldEarlyRetirementAge) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Early retirement age rule",
                        (newEarlyRetirementAge == null ? "" : newEarlyRetirementAge.toPlainString())));
                setRetirementEligibilityDataChanged(true);
            }
        }
        else if (oldEarlyRetirementAge != null || newEarlyRetirementAge != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Early retirement age rule",
                    (newEarlyRetirementAge == null ? "" : newEarlyRetirementAge.toPlainString())));
            setRetirementEligibilityDataChanged(true);
        }
    }

    /**
     * Hardship minimum and maximum amounts plus the provision code, all under the withdrawal
     * hardship changed flag. The amounts are logged with AMOUNT_FORMATTER, so 1000 appears as
     * "1,000.00".
     */
    protected void generateHardshipInfoDataHistoryEvents(PlanData record, Map lookupData) {
        BigDecimal oldMinimumHardshipAmount = record.minimumHardshipAmount;
        BigDecimal newMinimumHardshipAmount = this.minimumHardshipAmount;

        if (oldMinimumHardshipAmount != null && newMinimumHardshipAmount != null) {
            if (newMinimumHardshipAmount.compareTo(oldMinimumHardshipAmount) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship minimum withdrawal amount",
                        (newMinimumHardshipAmount == null ? "" : AMOUNT_FORMATTER.format(newMinimumHardshipAmount))));
                setWithdrawalHardshipDataChanged(true);
            }
        }
        else if (oldMinimumHardshipAmount != null || newMinimumHardshipAmount != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship minimum withdrawal amount",
                    (newMinimumHardshipAmount == null ? "" : AMOUNT_FORMATTER.format(newMinimumHardshipAmount))));
            setWithdrawalHardshipDataChanged(true);
        }

        BigDecimal oldMaximumHardshipAmount = record.maximumHardshipAmount;
        BigDecimal newMaximumHardshipAmount = this.maximumHardshipAmount;

        if (oldMaximumHardshipAmount != null && newMaximumHardshipAmount != null) {
            if (newMaximumHardshipAmount.compareTo(oldMaximumHardshipAmount) != 0) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship maximum withdrawal amount",
                        (newMaximumHardshipAmount == null ? "" : AMOUNT_FORMATTER.format(newMaximumHardshipAmount))));
                setWithdrawalHardshipDataChanged(true);
            }
        }
        else if (oldMaximumHardshipAmount != null || newMaximumHardshipAmount != null) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship maximum withdrawal amount",
                    (newMaximumHardshipAmount == null ? "" : AMOUNT_FORMATTER.format(newMaximumHardshipAmount))));
            setWithdrawalHardshipDataChanged(true);
        }

        String oldHardshipWithdrawalProvision = StringUtils.trimToEmpty(record.hardshipWithdrawalProvisions);
        String newHardshipWithdrawalProvision = StringUtils.trimToEmpty(this.hardshipWithdrawalProvisions);

        // The provision is compared trimmed and logged through
        // getHardshipWithdrawalProvisionsDisplay, for example "F" as "Facts & Circumstances".
        if (!StringUtils.equals(oldHardshipWithdrawalProvision, newHardshipWithdrawalProvision)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship based on FC or SH rules",
                    getHardshipWithdrawalProvisionsDisplay()));
            setWithdrawalHardshipDataChanged(true);
        }
    }

    /**
     * Hardship money types are compared as multisets: old [A, B] against new [B, A] has an empty
     * disjunction and logs nothing. Old [A] against new [A, C] gives [C] and logs the full new
     * selection, not just the difference.
     */
    protected void generateHardshipMoneyTypeDataHistoryEvents(PlanData record, Map lookupData) {
        Collection<String> oldAllowableHardshipMoneyTypes = record.allowableMoneyTypesForWithdrawals;
        Collection<String> newAllowableHardshipMoneyTypes = this.allowableMoneyTypesForWithdrawals;
        Collection<String> differingAllowableMoneyTypes = CollectionUtils.disjunction(oldAllowableHardshipMoneyTypes,
                newAllowableHardshipMoneyTypes);

        if (!differingAllowableMoneyTypes.isEmpty()) {
            // Every selected id must match a MoneyTypeVO in MONEY_TYPES_BY_CONTRACT, since
            // generateSelectedMoneyTypeDescription reads the match's names directly. Deselecting
            // everything logs an empty string.
            Collection<MoneyTypeVO> moneyTypes = (Collection<MoneyTypeVO>) lookupData.get("MONEY_TYPES_BY_CONTRACT");
            String selectedMoneyTypesDescription = generateSelectedMoneyTypeDescription(newAllowableHardshipMoneyTypes,
                    moneyTypes);

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Hardship withdrawal money types",
                    (StringUtils.isNotBlank(selectedMoneyTypesDescription) ? selectedMoneyTypesDescription : "")));
            setHardshipMoneyTypeDataChanged(true);
        }
    }
    
    /**
     * Same multiset comparison and description building as the hardship money types, applied to
     * the loan money types, with the loans money type changed flag.
     */
    protected void generateLoanMoneyTypeDataHistoryEvents(PlanData record, Map lookupData) {
        Collection<String> oldAllowableLoanMoneyTypes = record.allowableMoneyTypesForLoans;
        Collection<String> newAllowableLoanMoneyTypes = this.allowableMoneyTypesForLoans;
        Collection<String> differingAllowableLoanMoneyTypes = CollectionUtils.disjunction(oldAllowableLoanMoneyTypes,
                newAllowableLoanMoneyTypes);

        if (!differingAllowableLoanMoneyTypes.isEmpty()) {
            Collection<MoneyTypeVO> moneyTypes = (Collection<MoneyTypeVO>) lookupData.get("MONEY_TYPES_BY_CONTRACT");
            String selectedMoneyTypesDescription = generateSelectedMoneyTypeDescription(newAllowableLoanMoneyTypes,
                    moneyTypes);

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans money types",
                    (StringUtils.isNotBlank(selectedMoneyTypesDescription) ? selectedMoneyTypesDescription : "")));
            setLoansMoneyTypeDataChanged(true);
        }
    }

    /**
     * Checks the four reasons one at a time by membership on each side. Each reason whose presence
     * flipped logs "Yes" if it is now selected and "No" if it was removed. Adding death and
     * disability together logs two events.
     */
    protected void generateFullyVestedWithdrawalReasonDataHistoryEvents(PlanData record, Map lookupData) {
        Collection<String> oldFullyVestedWithdrawalReasons = record.withdrawalReasons;
        Collection<String> newFullyVestedWithdrawalReasons = this.withdrawalReasons;

        boolean retirementSelected = newFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_RETIREMENT);
        if (oldFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_RETIREMENT) != retirementSelected) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for normal retirement withdrawals",
                    (retirementSelected ? "Yes" : "No")));
            setFullyVestedWithdrawalReasonDataChanged(true);
        }

        boolean earlyRetirementSelected = newFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_EARLY_RETIREMENT);
        if (oldFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_EARLY_RETIREMENT) != earlyRetirementSelected) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for early retirement withdrawals",
                    (earlyRetirementSelected ? "Yes" : "No")));
            setFullyVestedWithdrawalReasonDataChanged(true);
        }

        boolean deathSelected = newFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_DEATH);
        if (oldFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_DEATH) != deathSelected) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for death withdrawals",
                    (deathSelected ? "Yes" : "No")));
            setFullyVestedWithdrawalReasonDataChanged(true);
        }

        boolean disabilitySelected = newFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_DISABILITY);
        if (oldFullyVestedWithdrawalReasons.contains(WITHDRAWAL_REASON_DISABILITY) != disabilitySelected) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting 100 percent for permanent disability withdrawals",
                    (disabilitySelected ? "Yes" : "No")));
            setFullyVestedWithdrawalReasonDataChanged(true);
        }
    }

    /**
     * Each loan type's maximum period is compared null-safely and logged as its digits, or "" when
     * cleared; a change from 5 to 10 logs "10". The minimums are not compared.
     */
    protected void generateLoanAmortizationDataHistoryEvents(PlanData record, Map lookupData) {
        Integer oldGeneralPurposePeriod = record.maximumAmortizationPeriodGeneralPurpose;
        Integer newGeneralPurposePeriod = this.maximumAmortizationPeriodGeneralPurpose;

        if (!ObjectUtils.equals(oldGeneralPurposePeriod, newGeneralPurposePeriod)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amortization period for general purpose",
                    (newGeneralPurposePeriod == null ? "" : String.valueOf(newGeneralPurposePeriod))));
            setLoanAmortizationDataChanged(true);
        }

        Integer oldHardshipPeriod = record.maximumAmortizationPeriodHardship;
        Integer newHardshipPeriod = this.maximumAmortizationPeriodHardship;

        if (!ObjectUtils.equals(oldHardshipPeriod, newHardshipPeriod)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amortization period for hardship",
                    (newHardshipPeriod == null ? "" : String.valueOf(newHardshipPeriod))));
            setLoanAmortizationDataChanged(true);
        }

        Integer oldPrimaryResidencePeriod = record.maximumAmortizationPeriodPrimaryResidence;
        Integer newPrimaryResidencePeriod = this.maximumAmortizationPeriodPrimaryResidence;

        if (!ObjectUtils.equals(oldPrimaryResidencePeriod, newPrimaryResidencePeriod)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Loans maximum amortization period for primary residence",
                    (newPrimaryResidencePeriod == null ? "" : String.valueOf(newPrimaryResidencePeriod))));
            setLoanAmortizationDataChanged(true);
        }
    }

    /**
     * The crediting method and the hours of service, both under the vesting method changed flag.
     */
    protected void generateVestingMethodDataHistoryEvents(PlanData record, Map lookupData) {
        // Vesting Method History
        String oldVestingMethod = StringUtils.trimToEmpty(record.vestingServiceCreditMethod);
        String newVestingMethod = StringUtils.trimToEmpty(this.vestingServiceCreditMethod);

        if (!StringUtils.equals(oldVestingMethod, newVestingMethod)) {
            // The new method code is translated through VESTING_SERVICE_CREDIT_METHOD and its
            // description read directly. The code must exist in that list.
            Collection<DeCodeVO> vestingMethods = (Collection<DeCodeVO>) lookupData.get("VESTING_SERVICE_CREDIT_METHOD");
            DeCodeVO vestingMethod = (DeCodeVO) CollectionUtils.find(vestingMethods,
                    new CodeEqualityPredicate(newVestingMethod));

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting service crediting method", vestingMethod
                    .getDescription()));
            setVestingMethodDataChanged(true);
        }

        Integer oldHoursOfService = record.hoursOfService;
        Integer newHoursOfService = this.hoursOfService;

        // Hours of service are compared null-safely and logged with grouping, so 1000 appears as
        // "1,000" and a cleared value as "".
        if (!ObjectUtils.equals(oldHoursOfService, newHoursOfService)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting hours of service",
                    (newHoursOfService == null ? "" : INTEGER_FORMATTER.format(newHoursOfService))));
            setVestingMethodDataChanged(true);
        }
    }

    /**
     * Walks the old and new schedules in step and logs one event per schedule that differs
     * according to planHistoryEquals. The text is the new schedule's toHistoryString, which
     * receives the lookup map.
     */
    protected void generateVestingScheduleDataHistoryEvents(PlanData record, Map lookupData) {
        // Determine if the Vesting Schedules were changed
        Collection<VestingSchedule> oldVestingSchedules = record.vestingSchedules;
        Collection<VestingSchedule> newVestingSchedules = this.vestingSchedules;

        // The positional pairing below needs equal counts. A mismatch stops the whole history
        // generation with IllegalStateException naming both sizes, and later sections are not
        // compared.
        if (oldVestingSchedules.size() != newVestingSchedules.size()) {
            throw new IllegalStateException(new StringBuffer().append("Vesting schedule count [").append(
                    newVestingSchedules.size()).append("] is not equal to vesting schedule record count [").append(
                    oldVestingSchedules.size()).append("].").toString());
        }

        Iterator<VestingSchedule> oldIterator = oldVestingSchedules.iterator();
        Iterator<VestingSchedule> newIterator = newVestingSchedules.iterator();

        while (oldIterator.hasNext()) {
            VestingSchedule oldVestingSchedule = (VestingSchedule) oldIterator.next();
            VestingSchedule newVestingSchedule = (VestingSchedule) newIterator.next();

            // Schedules that were fully vested in the stored record are skipped, so changes to
            // them are never logged here.
            if (!oldVestingSchedule.getIsFullyVested()) {
                if (!oldVestingSchedule.planHistoryEquals(newVestingSchedule)) {
                    addPlanDataHistoryEvent(new PlanDataHistoryEvent("Vesting money type complete schedule",
                            newVestingSchedule.toHistoryString(lookupData)));
                    setVestingScheduleDataChanged(true);
                }
            }
        }
    }

    /**
     * Pairs stored and edited eligibility criteria by position. Each differing pair logs the new
     * criterion's toHistoryString, built against the old one.
     */
    protected void generateMoneyTypeEligibilityCriteriaHistoryEvent(PlanData record, Map lookupData) {
        // Determine if the Money Type Eligibility Criteria were changed
        Collection<MoneyTypeEligibilityCriterion> oldMoneyTypeEligibilityCriteria = record.moneyTypeEligibilityCriteria;
        Collection<MoneyTypeEligibilityCriterion> newMoneyTypeEligibilityCriteria = this.moneyTypeEligibilityCriteria;

        if (oldMoneyTypeEligibilityCriteria.size() != newMoneyTypeEligibilityCriteria.size()) {
            throw new IllegalStateException(new StringBuffer().append("Money type eligibility count [").append(
                    newMoneyTypeEligibilityCriteria.size()).append(
                    "] is not equal to money type eligibility record count [").append(
                    oldMoneyTypeEligibilityCriteria.size()).append("].").toString());
        }

        Iterator<MoneyTypeEligibilityCriterion> oldIterator = oldMoneyTypeEligibilityCriteria.iterator();
        Iterator<MoneyTypeEligibilityCriterion> newIterator = newMoneyTypeEligibilityCriteria.iterator();

        while (oldIterator.hasNext()) {
            MoneyTypeEligibilityCriterion oldMoneyTypeEligibilityCriterion = (MoneyTypeEligibilityCriterion) oldIterator
                    .next();
            MoneyTypeEligibilityCriterion newMoneyTypeEligibilityCriterion = (MoneyTypeEligibilityCriterion) newIterator
                    .next();

            if (!oldMoneyTypeEligibilityCriterion.planHistoryEquals(newMoneyTypeEligibilityCriterion)) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Eligibility Money Type Requirement",
                        newMoneyTypeEligibilityCriterion.toHistoryString(oldMoneyTypeEligibilityCriterion)));

                // Marks only the changed criterion, so unchanged criteria keep whatever indicator
                // they already had.
                newMoneyTypeEligibilityCriterion.setPersistDataInd(true);
                setMoneyTypeEligibilityCriteriaChanged(true);
            }
        }
    }

    /**
     * Pairs stored and edited excluded employee entries by position under the same size rule as
     * the criteria. Each differing entry logs its history text and is marked for persistence.
     */
    protected void generateMoneyTypeExcludedEmployeesHistoryEvents(PlanData record, Map lookupData) {
        Collection<MoneyTypeExcludedEmployee> oldMoneyTypeExcludedEmployees = record.moneyTypeExcludedEmployees;
        Collection<MoneyTypeExcludedEmployee> newMoneyTypeExcludedEmployees = this.moneyTypeExcludedEmployees;

        if (oldMoneyTypeExcludedEmployees.size() != newMoneyTypeExcludedEmployees.size()) {
            throw new IllegalStateException(new StringBuffer().append("Money type excluded employees count [").append(
                    newMoneyTypeExcludedEmployees.size()).append(
                    "] is not equal to money type excluded employees record count [").append(
                    oldMoneyTypeExcludedEmployees.size()).append("].").toString());
        }

        Iterator<MoneyTypeExcludedEmployee> oldIterator = oldMoneyTypeExcludedEmployees.iterator();
        Iterator<MoneyTypeExcludedEmployee> newIterator = newMoneyTypeExcludedEmployees.iterator();

        while (oldIterator.hasNext()) {
            MoneyTypeExcludedEmployee oldMoneyTypeExcludedEmployee = (MoneyTypeExcludedEmployee) oldIterator.next();
            MoneyTypeExcludedEmployee newMoneyTypeExcludedEmployee = (MoneyTypeExcludedEmployee) newIterator.next();

            if (!oldMoneyTypeExcludedEmployee.planHistoryEquals(newMoneyTypeExcludedEmployee)) {
                addPlanDataHistoryEvent(new PlanDataHistoryEvent("Excluded employees",
                        newMoneyTypeExcludedEmployee.toHistoryString(oldMoneyTypeExcludedEmployee)));

                newMoneyTypeExcludedEmployee.setPersistDataInd(true);
                setMoneyTypeEligibilityCriteriaChanged(true);
            }
        }
        setMoneyTypeExcludedEmployeesChanged(true);
    }

    /**
     * Compares the single distribution method object. Its history text is built by the new object
     * against the old one, and both must be non-null because planHistoryEquals is called on the
     * stored side.
     */
    protected void generateWithdrawalDistributionMethodHistoryEvents(PlanData record, Map lookupData) {
        WithdrawalDistributionMethod oldWithdrawalDistributionMethod = record.withdrawalDistributionMethod;
        WithdrawalDistributionMethod newWithdrawalDistributionMethod = this.withdrawalDistributionMethod;

        if (!oldWithdrawalDistributionMethod.planHistoryEquals(newWithdrawalDistributionMethod)) {
            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Withdrawals Forms of Distribution",
                    newWithdrawalDistributionMethod.toHistoryString(oldWithdrawalDistributionMethod)));
            setWithdrawalDistributionMethodsChanged(true);
        }
    }

    /**
     * The forfeiture option selection is compared as a multiset, like the money types. A change
     * logs the descriptions of every option now selected, resolved through
     * PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS.
     */
    protected void generateUnvestedMoneyOptionsDataHistoryEvents(PlanData record, Map lookupData) {
        // Unvested Money Options History
        Collection<String> oldUnvestedMoneyOptions = record.unvestedMoneyOptions;
        Collection<String> newUnvestedMoneyOptions = this.unvestedMoneyOptions;
        Collection<String> differingUnvestedMoneyOptions = CollectionUtils.disjunction(oldUnvestedMoneyOptions,
                newUnvestedMoneyOptions);

        if (!differingUnvestedMoneyOptions.isEmpty()) {
            Collection<DeCodeVO> unvestedMoneyOptions = (Collection<DeCodeVO>) lookupData
                    .get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS");
            String selectedUnvestedMoneyOptions = generateSelectedUnvestedMoneyOptionsDescription(newUnvestedMoneyOptions,
                    unvestedMoneyOptions);

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Forfeiture options selected", selectedUnvestedMoneyOptions));
            setUnvestedMoneyOptionDataChanged(true);
        }

        // The default option is compared trimmed and logged as the description of its entry in the
        // same lookup list. This relies on the new code being found there.
        String oldUnvestedMoneyOptionDefault = StringUtils.trimToEmpty(record.defaultUnvestedMoneyOption);
        String newUnvestedMoneyOptionDefault = StringUtils.trimToEmpty(this.defaultUnvestedMoneyOption);

        if (!StringUtils.equals(oldUnvestedMoneyOptionDefault, newUnvestedMoneyOptionDefault)) {
            Collection<DeCodeVO> unvestedMoneyOptions = (Collection<DeCodeVO>) lookupData
                    .get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS");
            DeCodeVO unvestedMoneyOptionDefault = (DeCodeVO) CollectionUtils.find(unvestedMoneyOptions,
                    new CodeEqualityPredicate(newUnvestedMoneyOptionDefault));

            addPlanDataHistoryEvent(new PlanDataHistoryEvent("Forfeiture options default", unvestedMoneyOptionDefault
                    .getDescription()));
            setUnvestedMoneyOptionDataChanged(true);
        }
    }

    /**
     * Builds "LongName (ShortName)" for each selected id in the selection's iteration order,
     * separated by ", ". Two ids give "Long A (A), Long B (B)". An empty selection returns "".
     * Each id must have a matching MoneyTypeVO, since the match's names are read without a check.
     */
    private String generateSelectedMoneyTypeDescription(Collection<String> selectedMoneyTypes,
            Collection<MoneyTypeVO> moneyTypes) {
        StringBuffer buffer = new StringBuffer();
        Iterator<String> iterator = selectedMoneyTypes.iterator();

        while (iterator.hasNext()) {
            String selectedMoneyTypeId = (String) iterator.next();
            MoneyTypeVO moneyType = (MoneyTypeVO) CollectionUtils.find(moneyTypes, new MoneyTypeIdPredicate(
                    selectedMoneyTypeId));

            buffer.append(moneyType.getContractLongName()).append(SPACE).append(OPEN_BRACE).append(
                    moneyType.getContractShortName()).append(CLOSE_BRACE);

            if (iterator.hasNext()) {
                buffer.append(COMMA).append(SPACE);
            }
        }
        return buffer.toString();
    }

    /**
     * Joins the descriptions of the selected option codes with ", " in the selection's order. Each
     * code must be present in the lookup list, and an empty selection yields "".
     */
    private String generateSelectedUnvestedMoneyOptionsDescription(Collection<String> selectedUnvestedMoneyOptions,
            Collection<DeCodeVO> unvestedMoneyOptions) {
        StringBuffer buffer = new StringBuffer();
        Iterator<String> iterator = selectedUnvestedMoneyOptions.iterator();

        while (iterator.hasNext()) {
            String selectedOptionCode = (String) iterator.next();
            DeCodeVO option = (DeCodeVO) CollectionUtils.find(unvestedMoneyOptions, new CodeEqualityPredicate(
                    selectedOptionCode));

            buffer.append(option.getDescription());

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

    /**
     * Appends to whatever collection is currently set, so events go into a list supplied through
     * setPlanDataHistoryEvents if one replaced the default.
     */
    private void addPlanDataHistoryEvent(PlanDataHistoryEvent planDataHistoryEvent) {
        planDataHistoryEvents.add(planDataHistoryEvent);
    }

    /**
     * The has...Changed getters report flags set by the history generation. They stay false only
     * if the matching section found no difference and no caller set them.
     */
    public boolean hasPlanDataChanged() {
        return planDataChanged;
    }

    public void setPlanDataChanged(boolean planDataChanged) {
        this.planDataChanged = planDataChanged;
    }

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

    public boolean hasClientDataChanged() {
        return clientDataChanged;
    }

    public void setClientDataChanged(boolean clientDataChanged) {
        this.clientDataChanged = clientDataChanged;
    }

    public boolean hasVestingMethodDataChanged() {
        return vestingMethodDataChanged;
    }

    public void setVestingMethodDataChanged(boolean vestingMethodDataChanged) {
        this.vestingMethodDataChanged = vestingMethodDataChanged;
    }

    public boolean hasHardshipMoneyTypeDataChanged() {
        return hardshipMoneyTypeDataChanged;
    }

    public void setHardshipMoneyTypeDataChanged(boolean hardshipMoneyTypeDataChanged) {
        this.hardshipMoneyTypeDataChanged = hardshipMoneyTypeDataChanged;
    }

    public boolean hasLoansMoneyTypeDataChanged() {
        return loansMoneyTypeDataChanged;
    }

    public void setLoansMoneyTypeDataChanged(boolean loansMoneyTypeDataChanged) {
        this.loansMoneyTypeDataChanged = loansMoneyTypeDataChanged;
    }

    public boolean hasWithdrawalHardshipDataChanged() {
        return withdrawalHardshipDataChanged;
    }

    public void setWithdrawalHardshipDataChanged(boolean withdrawalHardshipDataChanged) {
        this.withdrawalHardshipDataChanged = withdrawalHardshipDataChanged;
    }

    public boolean hasUnvestedMoneyOptionDataChanged() {
        return unvestedMoneyOptionDataChanged;
    }

    public void setUnvestedMoneyOptionDataChanged(boolean unvestedMoneyOptionDataChanged) {
        this.unvestedMoneyOptionDataChanged = unvestedMoneyOptionDataChanged;
    }

    public boolean hasFullyVestedWithdrawalReasonDataChanged() {
        return fullyVestedWithdrawalReasonDataChanged;
    }

    public void setFullyVestedWithdrawalReasonDataChanged(boolean fullyVestedWithdrawalReasonDataChanged) {
        this.fullyVestedWithdrawalReasonDataChanged = fullyVestedWithdrawalReasonDataChanged;
    }

    public boolean hasRetirementEligibilityDataChanged() {
        return retirementEligibilityDataChanged;
    }

    public void setRetirementEligibilityDataChanged(boolean retirementEligibilityDataChanged) {
        this.retirementEligibilityDataChanged = retirementEligibilityDataChanged;
    }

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
     * Exact matching: "P" gives the shift-to-plan-year sentence and "A" the anniversary sentence.
     * Null, "U" or any other code gives "Unspecified".
     */
    public String getEligibilityComputationPeriodAfterTheInitialPeriodDisplay() {
    	String code = getEligibilityComputationPeriodAfterTheInitialPeriod();

        return StringUtils.equals(ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_CODE, code) ? 
        		ELIGIBILITY_COMPUTATION_PERIOD_SHIFT_TO_PLAN_YEAR_STRING
                : (StringUtils.equals(ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_CODE, code) ? 
                        ELIGIBILITY_COMPUTATION_PERIOD_BASED_ON_ANNIVERSARY_OF_EMPLOYEE_FIRST_COMPLETES_HOS_STRING : PlanData.UNSPECIFIED);
    }

    public String getRequiresSpousalConsentForDistributionsDisplay() {
        return getYesNoUnspecifiedDisplay(getRequiresSpousalConsentForDistributions());
    }

    public String getDeductChargesFromParticipantAllowedDisplay() {
        return getYesNoUnspecifiedDisplay(getDeductChargesFromParticipantAllowed());
    }

    /**
     * Exact matching: "F" gives "Facts & Circumstances" and "S" gives "Safe Harbor". Every other
     * value, including null and "U", gives "Unspecified".
     */
    public String getHardshipWithdrawalProvisionsDisplay() {
        String hardshipProvision = getHardshipWithdrawalProvisions();

        return StringUtils.equals(HARDSHIP_WITHDRAWAL_PROVISION_FACTS_AND_CIRCUMSTANCES, hardshipProvision) ? FACTS_AND_CIRCUMSTANCES
                : (StringUtils.equals(HARDSHIP_WITHDRAWAL_PROVISION_SAFE_HARBOR, hardshipProvision) ? SAFE_HARBOR
                        : PlanData.UNSPECIFIED);
    }

    public Collection<String> getInvalidHardshipMoneyTypes() {
        return invalidHardshipMoneyTypes;
    }

    public void setInvalidHardshipMoneyTypes(Collection<String> invalidHardshipMoneyTypes) {
        this.invalidHardshipMoneyTypes = invalidHardshipMoneyTypes;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrincipalFirstName() {
        return principalFirstName;
    }

    public void setPrincipalFirstName(String principalFirstName) {
        this.principalFirstName = principalFirstName;
    }

    public String getPrincipalLastName() {
        return principalLastName;
    }

    public void setPrincipalLastName(String principalLastName) {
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

    public boolean hasMoneyTypeEligibilityCriteriaChanged() {
        return moneyTypeEligibilityCriteriaChanged;
    }

    public void setMoneyTypeEligibilityCriteriaChanged(boolean moneyTypeEligibilityCriteriaChanged) {
        this.moneyTypeEligibilityCriteriaChanged = moneyTypeEligibilityCriteriaChanged;
    }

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

    public void setMultipleEligibilityRulesForOneSingleMoneyType(String multipleEligibilityRulesForOneSingleMoneyType) {
        this.multipleEligibilityRulesForOneSingleMoneyType = multipleEligibilityRulesForOneSingleMoneyType;
    }

    public String getAutomaticEnrollmentAllowed() {
        return automaticEnrollmentAllowed;
    }

    public void setAutomaticEnrollmentAllowed(String automaticEnrollmentAllowed) {
        this.automaticEnrollmentAllowed = automaticEnrollmentAllowed;
    }
    public String getDeductChargesFromParticipantAllowed() {
        return deductChargesFromParticipantAllowed;
    }

    public void setDeductChargesFromParticipantAllowed(String deductChargesFromParticipantAllowed) {
        this.deductChargesFromParticipantAllowed = deductChargesFromParticipantAllowed;
    }
    public String getIndividualSecuritiesInvestmentAllowed() {
        return individualSecuritiesInvestmentAllowed;
    }

    public void setIndividualSecuritiesInvestmentAllowed(String individualSecuritiesInvestmentAllowed) {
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

    public boolean hasWithdrawalDistributionMethodsChanged() {
        return withdrawalDistributionMethodsChanged;
    }

    public void setWithdrawalDistributionMethodsChanged(boolean withdrawalDistributionMethodsChanged) {
        this.withdrawalDistributionMethodsChanged = withdrawalDistributionMethodsChanged;
    }

    public WithdrawalDistributionMethod getWithdrawalDistributionMethod() {
        return withdrawalDistributionMethod;
    }

    public void setWithdrawalDistributionMethod(WithdrawalDistributionMethod withdrawalDistributionMethod) {
        this.withdrawalDistributionMethod = withdrawalDistributionMethod;
    }

    public String getVestingComputationPeriod() {
        return vestingComputationPeriod;
    }

    public void setVestingComputationPeriod(String vestingComputationPeriod) {
        this.vestingComputationPeriod = vestingComputationPeriod;
    }
    
    /**
     * Exact matching: "P" gives "the Plan Year" and "A" the hour-of-service anniversary sentence.
     * Anything else gives "Unspecified".
     */
    public String getVestingComputationPeriodDisplay() {
        String code = getVestingComputationPeriod();

        return StringUtils.equals(VESTING_COMPUTATION_PERIOD_PLAN_YEAR_CODE, code) ? 
        		VESTING_COMPUTATION_PERIOD_PLAN_YEAR_STRING
                : (StringUtils.equals(VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_CODE, code) ? 
                		VESTING_COMPUTATION_BASED_ON_HOS_FIRST_AND_EACH_ANNIVERSARY_THEREOF_STRING : PlanData.UNSPECIFIED);
    }
    
    public String getMultipleVestingSchedulesForOneSingleMoneyType() {
        return multipleVestingSchedulesForOneSingleMoneyType;
    }

    public void setMultipleVestingSchedulesForOneSingleMoneyType(String multipleVestingSchedulesForOneSingleMoneyType) {
        this.multipleVestingSchedulesForOneSingleMoneyType = multipleVestingSchedulesForOneSingleMoneyType;
    }
    
    /**
     * Shown in the vesting history event through the shared yes, no and unspecified mapping.
     */
    public String getMultipleVestingSchedulesForOneSingleMoneyTypeDisplay() {
        return getYesNoUnspecifiedDisplay(getMultipleVestingSchedulesForOneSingleMoneyType());
    }
}

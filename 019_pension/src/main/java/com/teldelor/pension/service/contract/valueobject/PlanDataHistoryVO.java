/*
 * Carries plan field-change data in a Serializable holder: a plan id, a set of boolean flags that
 * callers set and read through plain accessors, and an ordered list of PlanDataHistoryEvent
 * entries. That list grows through addField or is replaced whole through setFields. Alongside the
 * instance state the class publishes human-readable field labels as String constants, a fixed-size
 * label list built with Arrays.asList, and five small arrays that sort some labels by kind of
 * value: free text, whole numbers, ages, amounts and percentages. No method here reads the labels
 * or the flags to derive anything, so what they mean is decided by the callers that fill and read
 * an instance.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances are plain mutable holders with only the implicit default constructor, so a new object
 * starts with planId 0, every flag false and an empty but usable event list.
 */
public class PlanDataHistoryVO implements Serializable {

    /**
     * Fixed stream version id that Java serialization checks on read; changing it makes previously
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6693020049287278987L;

    /**
     * Each label's string value, not its Java name, is what fieldNames and the group arrays carry,
     * so editing the text here changes what those collections hold.
     */
    public static final String FIELD_ALLOWABLE_WITHDRAWAL_REASONS = "Allowable Withdrawal Reasons";
    public static final String FIELD_COMPANY_NAME = "Company Name";
    public static final String FIELD_CONTRACT_EFFECTIVE_DATE = "Contract Effective Date";
    public static final String FIELD_CONTRACT_ISSUED_STATE = "Contract Issued State";
    /**
     * The courier, legal, mailing and trustee address labels are in none of the five group arrays,
     * so none of them is classed as text, number, age, amount or percentage.
     */
    public static final String FIELD_COURIER_ADDRESS = "Courier address";
    public static final String FIELD_EARLY_RETIREMENT_AGE_RULE = "Early retirement age rule";
    public static final String FIELD_EMPLOYER_TAX_IDENTIFICATION_NUMBER = "Employer Tax Identification Number";
    public static final String FIELD_FIRST_PLAN_ENTRY_DATE = "First plan entry date";
    public static final String FIELD_FORFEITURE_OPTIONS_DEFAULT = "Forfeiture options default";
    public static final String FIELD_FORFEITURE_OPTIONS_SELECTED = "Forfeiture options selected";
    public static final String FIELD_FREQUENCY_OF_PLAN_ENTRY = "Frequency of plan entry";
    public static final String FIELD_HARDSHIP_BASED_ON_FC_OR_SH_RULES = "Hardship based on FC or SH rules";
    public static final String FIELD_HARDSHIP_MAXIMUM_WITHDRAWAL_AMOUNT = "Hardship maximum withdrawal amount";
    public static final String FIELD_HARDSHIP_MINIMUM_WITHDRAWAL_AMOUNT = "Hardship minimum withdrawal amount";
    public static final String FIELD_HARDSHIP_WITHDRAWAL_MONEY_TYPES = "Hardship withdrawal money types";
    public static final String FIELD_INDUSTRY_TYPE = "Industry Type";
    public static final String FIELD_LEGAL_ADDRESS = "Legal address";
    /**
     * The text begins with Loan while the neighbouring labels begin with Loans; anything matching
     * labels by exact string has to use the value as written.
     */
    public static final String FIELD_LOANS_PERCENTAGE_INTEREST_RATE_ABOVE_PRIME = "Loan percentage interest rate above prime";
    public static final String FIELD_LOAN_RECORDKEEPING = "Loan recordkeeping";
    /**
     * The three amortization-period labels are also listed in intFields, which groups them with
     * the other whole-number values.
     */
    public static final String FIELD_MAXIMUM_AMORTIZATION_PERIOD_GENERAL_PURPOSE = "Loans maximum amortization period for general purpose";
    public static final String FIELD_MAXIMUM_AMORTIZATION_PERIOD_HARDSHIP = "Loans maximum amortization period for hardship";
    public static final String FIELD_MAXIMUM_AMORTIZATION_PERIOD_PRIMARY_RESIDENCE = "Loans maximum amortization period for primary residence";
    /**
     * The loan maximum and minimum amounts and the two hardship withdrawal amounts are the four
     * members of amtFields.
     */
    public static final String FIELD_LOANS_MAXIMUM_AMOUNT = "Loans maximum amount";
    public static final String FIELD_LOANS_MAXIMUM_NUMBER_OUTSTANDING_ALLOWED = "Loans maximum number outstanding allowed";
    /**
     * This label and the interest-rate-above-prime label are the two members of pctFields.
     */
    public static final String FIELD_LOANS_MAXIMUM_PERCENTAGE = "Loans maximum percentage";
    public static final String FIELD_LOANS_MINIMUM_AMOUNT = "Loans minimum amount";
    public static final String FIELD_LOANS_MONEY_TYPES = "Loans money types";
    public static final String FIELD_MAILING_ADDRESS = "Mailing address";
    public static final String FIELD_MANDATORY_DISTRIBUTIONS_ALLOWED = "Mandatory Distributions Allowed";
    /**
     * Grouped with the early retirement age rule label in ageFields.
     */
    public static final String FIELD_NORMAL_RETIREMENT_AGE_RULE = "Normal Retirement age rule";
    public static final String FIELD_OTHER_TYPE_OF_ENTITY = "Other Type of Entity";
    public static final String FIELD_PAYROLL_FREQUENCY = "Payroll frequency";
    public static final String FIELD_PERMITTED_DISPARITY = "Permitted Disparity";
    public static final String FIELD_PLAN_ALLOWS_LOANS = "Plan allows loans";
    /**
     * Date labels such as this one, the contract effective date and the first plan entry date
     * belong to none of the group arrays.
     */
    public static final String FIELD_PLAN_EFFECTIVE_DATE = "Plan Effective Date";
    public static final String FIELD_PLAN_MEETS_IRC_QUALIFICATION_AUTO_CONTRIBUTIONS = "Plan meets IRC qualification auto contributions";
    public static final String FIELD_PLAN_MONEY_SOURCES = "Plan Money Sources";
    public static final String FIELD_PLAN_MONEY_TYPES = "Plan Money Types";
    /**
     * Plan name, employer tax identification number, plan number and other type of entity are the
     * four labels in txtFields.
     */
    public static final String FIELD_PLAN_NAME = "Plan Name";
    public static final String FIELD_PLAN_NUMBER = "Plan Number";
    public static final String FIELD_PLAN_PROVISIONS_FOR_SAFE_HARBOR_CONTRIBUTIONS = "Plan Provisions for Safe Harbor contributions";
    public static final String FIELD_PLAN_TYPE_CODE = "Plan Type Code";
    public static final String FIELD_PLAN_YEAR_END = "Plan Year End";
    public static final String FIELD_PROTOTYPE_PLAN_ADOPTION_AGREEMENT = "Prototype Plan Adoption Agreement";
    public static final String FIELD_PROTOTYPE_PLAN_SERIAL_NUMBER = "Prototype Plan Serial Number";
    public static final String FIELD_SPOUSAL_CONSENT_REQUIRED = "Spousal Consent Required";
    public static final String FIELD_TRUSTEE_ADDRESS = "Trustee address";
    public static final String FIELD_TYPE_OF_ENTITY = "Type of Entity";
    public static final String FIELD_VESTING_100_FOR_DEATH_WITHDRAWALS = "Vesting 100 percent for death withdrawals";
    public static final String FIELD_VESTING_100_FOR_EARLY_RETIREMENT_WITHDRAWALS = "Vesting 100 percent for early retirement withdrawals";
    public static final String FIELD_VESTING_100_FOR_NORMAL_RETIREMENT_WITHDRAWALS = "Vesting 100 percent for normal retirement withdrawals";
    public static final String FIELD_VESTING_100_FOR_PERMANENT_DISABILITY_WITHDRAWALS = "Vesting 100 percent for permanent disability withdrawals";
    /**
     * The only vesting label placed in intFields.
     */
    public static final String FIELD_VESTING_HOURS_OF_SERVICE = "Vesting hours of service";
    public static final String FIELD_VESTING_MONEY_TYPE_COMPLETE_SCHEDULE = "Vesting money type complete schedule";
    public static final String FIELD_VESTING_SERVICE_CREDITING_METHOD = "Vesting service crediting method";
    
    public static final String FIELD_MULTIPLE_ELIGIBLITY_RULES_FOR_SINGLE_MONEY_TYPE = "Multiple eligibility rules for any single money type";
    public static final String FIELD_ROLLOVERS_DELAYED_UNTIL_ELIGIBLITY_REQ_MET = "Rollovers delayed until eligibility requirements are met";
    
    public static final String FIELD_ELIGIBILITY_COMPUTATION_PERIOD_AFTER_THE_INITIAL_PERIOD = "Eligibility computation period after initial computation period";
    /**
     * The constant name ends in ALLOWED but the text says offered; the text is what the label
     * collections carry.
     */
    public static final String FIELD_AUTOMATIC_ENROLLMENT_ALLOWED = "Automatic enrollment offered";
    public static final String FIELD_ELIGIBILITY_MONEY_TYPE_REQUIREMENT = "Eligibility Money Type Requirement";
    public static final String FIELD_ELIGIBILITY_MONEY_TYPE_EXCLUDED_EMPLOYEE = "Excluded employees";
    /**
     * Because its text begins with "Allow " and a space sorts before letters, fieldNames places it
     * first, ahead of Allowable Withdrawal Reasons.
     */
    public static final String FIELD_DEDUCT_CHARGES_FROM_PARTICIPANT_ALLOWED = "Allow for charges to be deducted from participants' accounts?";
    public static final String FIELD_INDIVIDUAL_SECURITIES_INVESTMENT_ALLOWED = "Permit investments in individual securities";
    public static final String FIELD_QDIA_RESTRICTION_IMPOSED = "QDIA restrictions";
    /**
     * fieldNames lists this label before the shorter QDIA restrictions label, so that list is only
     * roughly alphabetical and must not be binary-searched.
     */
    public static final String FIELD_QDIA_RESTRICTION_DETAILS = "QDIA restrictions wording";
    public static final String FIELD_WITHDRAWAL_DISTRIBUTION_METHOD = "Withdrawals Forms of Distribution";
    public static final String FIELD_VESTING_COMPUTATION_PERIOD = "Vesting computation period";
    public static final String FIELD_MULTIPLE_VESTING_SCHEDULES_FOR_SINGLE_MONEY_TYPE = "Multiple vesting schedules for any single money type";

    /**
     * All fields description
     */
    public static final List fieldNames = Arrays.asList(new String[] {
            FIELD_DEDUCT_CHARGES_FROM_PARTICIPANT_ALLOWED,
            FIELD_ALLOWABLE_WITHDRAWAL_REASONS,
            FIELD_AUTOMATIC_ENROLLMENT_ALLOWED,
            FIELD_COMPANY_NAME, FIELD_CONTRACT_EFFECTIVE_DATE,
            FIELD_CONTRACT_ISSUED_STATE, FIELD_COURIER_ADDRESS,
            FIELD_EARLY_RETIREMENT_AGE_RULE,
            FIELD_ELIGIBILITY_COMPUTATION_PERIOD_AFTER_THE_INITIAL_PERIOD,
            FIELD_EMPLOYER_TAX_IDENTIFICATION_NUMBER, 
            FIELD_ELIGIBILITY_MONEY_TYPE_EXCLUDED_EMPLOYEE,
            FIELD_FIRST_PLAN_ENTRY_DATE, FIELD_FORFEITURE_OPTIONS_DEFAULT,
            FIELD_FORFEITURE_OPTIONS_SELECTED, FIELD_FREQUENCY_OF_PLAN_ENTRY,
            FIELD_HARDSHIP_BASED_ON_FC_OR_SH_RULES,
            FIELD_HARDSHIP_MAXIMUM_WITHDRAWAL_AMOUNT,
            FIELD_HARDSHIP_MINIMUM_WITHDRAWAL_AMOUNT,
            FIELD_HARDSHIP_WITHDRAWAL_MONEY_TYPES, FIELD_INDUSTRY_TYPE,
            FIELD_LEGAL_ADDRESS, FIELD_LOANS_PERCENTAGE_INTEREST_RATE_ABOVE_PRIME,
            FIELD_LOAN_RECORDKEEPING,
            FIELD_MAXIMUM_AMORTIZATION_PERIOD_GENERAL_PURPOSE,
            FIELD_MAXIMUM_AMORTIZATION_PERIOD_HARDSHIP,
            FIELD_MAXIMUM_AMORTIZATION_PERIOD_PRIMARY_RESIDENCE,
            FIELD_LOANS_MAXIMUM_AMOUNT,
            FIELD_LOANS_MAXIMUM_NUMBER_OUTSTANDING_ALLOWED,
            FIELD_LOANS_MAXIMUM_PERCENTAGE, FIELD_LOANS_MINIMUM_AMOUNT,
            FIELD_LOANS_MONEY_TYPES, FIELD_MAILING_ADDRESS,
            FIELD_MANDATORY_DISTRIBUTIONS_ALLOWED,
            FIELD_MULTIPLE_ELIGIBLITY_RULES_FOR_SINGLE_MONEY_TYPE,
            FIELD_MULTIPLE_VESTING_SCHEDULES_FOR_SINGLE_MONEY_TYPE,
            FIELD_NORMAL_RETIREMENT_AGE_RULE, FIELD_OTHER_TYPE_OF_ENTITY,
            FIELD_PAYROLL_FREQUENCY, FIELD_INDIVIDUAL_SECURITIES_INVESTMENT_ALLOWED, 
            FIELD_PERMITTED_DISPARITY, FIELD_PLAN_ALLOWS_LOANS,
            FIELD_PLAN_EFFECTIVE_DATE,
            FIELD_PLAN_MEETS_IRC_QUALIFICATION_AUTO_CONTRIBUTIONS,
            FIELD_PLAN_MONEY_SOURCES, FIELD_PLAN_MONEY_TYPES, FIELD_PLAN_NAME,
            FIELD_PLAN_NUMBER,
            FIELD_PLAN_PROVISIONS_FOR_SAFE_HARBOR_CONTRIBUTIONS,
            FIELD_PLAN_TYPE_CODE, FIELD_PLAN_YEAR_END,
            FIELD_PROTOTYPE_PLAN_ADOPTION_AGREEMENT,
            FIELD_PROTOTYPE_PLAN_SERIAL_NUMBER, FIELD_QDIA_RESTRICTION_DETAILS,
            FIELD_QDIA_RESTRICTION_IMPOSED,
            FIELD_ROLLOVERS_DELAYED_UNTIL_ELIGIBLITY_REQ_MET,
            FIELD_SPOUSAL_CONSENT_REQUIRED, FIELD_TRUSTEE_ADDRESS,
            FIELD_TYPE_OF_ENTITY, FIELD_VESTING_100_FOR_DEATH_WITHDRAWALS,
            FIELD_VESTING_100_FOR_EARLY_RETIREMENT_WITHDRAWALS,
            FIELD_VESTING_100_FOR_NORMAL_RETIREMENT_WITHDRAWALS,
            FIELD_VESTING_100_FOR_PERMANENT_DISABILITY_WITHDRAWALS,
            FIELD_VESTING_COMPUTATION_PERIOD,
            FIELD_VESTING_HOURS_OF_SERVICE,
            FIELD_VESTING_MONEY_TYPE_COMPLETE_SCHEDULE,
            FIELD_VESTING_SERVICE_CREDITING_METHOD,
            FIELD_WITHDRAWAL_DISTRIBUTION_METHOD});

    /**
     * Fields grouped by the kind of value they hold
     */
    public static final String[] txtFields = {FIELD_PLAN_NAME,
            FIELD_EMPLOYER_TAX_IDENTIFICATION_NUMBER, FIELD_PLAN_NUMBER,
            FIELD_OTHER_TYPE_OF_ENTITY};
    /**
     * Labels whose values are whole numbers: the maximum number of outstanding loans, the three
     * amortization periods and vesting hours of service.
     */
    public static final String[] intFields = {
            FIELD_LOANS_MAXIMUM_NUMBER_OUTSTANDING_ALLOWED,
            FIELD_MAXIMUM_AMORTIZATION_PERIOD_GENERAL_PURPOSE,
            FIELD_MAXIMUM_AMORTIZATION_PERIOD_HARDSHIP,
            FIELD_MAXIMUM_AMORTIZATION_PERIOD_PRIMARY_RESIDENCE,
            FIELD_VESTING_HOURS_OF_SERVICE};
    /**
     * Every label in the five group arrays also appears in fieldNames, so a group is a subset of
     * that list, not a replacement for it.
     */
    public static final String[] ageFields = {
            FIELD_NORMAL_RETIREMENT_AGE_RULE, FIELD_EARLY_RETIREMENT_AGE_RULE};
    /**
     * No label appears in more than one of the five group arrays, so a caller checking them in
     * turn finds at most one match for any label.
     */
    public static final String[] amtFields = {FIELD_LOANS_MAXIMUM_AMOUNT,
            FIELD_LOANS_MINIMUM_AMOUNT, FIELD_HARDSHIP_MAXIMUM_WITHDRAWAL_AMOUNT,
            FIELD_HARDSHIP_MINIMUM_WITHDRAWAL_AMOUNT};
    /**
     * A label found in none of the five arrays, such as Plan Effective Date, falls outside every
     * value-kind group.
     */
    public static final String[] pctFields = {FIELD_LOANS_MAXIMUM_PERCENTAGE,
            FIELD_LOANS_PERCENTAGE_INTEREST_RATE_ABOVE_PRIME};

    /**
     * Zero is the value when setPlanId is never called; nothing here tells that apart from a real
     * id of 0.
     */
    private int planId = 0;
    /**
     * Each change flag starts false and changes only through its own setter; no flag is derived
     * from another or from the event list, so setting planChanged, for example, leaves the rest
     * untouched.
     */
    private boolean planChanged = false;
    private boolean contractServiceFeatureAttrChanged = false;
    private boolean clientChanged = false;
    private boolean unVestedMoneyOptionsChanged = false;
    private boolean fullyVestedForDeathChanged = false;
    private boolean fullyVestedForDisabilityChanged = false;
    private boolean fullyVestedForNormalRetireChanged = false;
    private boolean fullyVestedForEarlyRetireChanged = false;
    private boolean ageYearsForNormalRetireChanged = false;
    private boolean ageYearsForEarlyRetireChanged = false;
    private boolean hardshipInfoChanged = false;
    private boolean hardshipMoneyTypesChanged = false;
    private boolean loansMoneyTypesChanged = false;
    private boolean vestingMethodChanged = false;
    private boolean vestingScheduleChanged = false;

    /**
     * Starts as an empty ArrayList so addField works without a prior setFields; insertion order is
     * kept and duplicates and nulls are accepted.
     */
    private List<PlanDataHistoryEvent> fields = new ArrayList<PlanDataHistoryEvent>();

    /**
     * Appends to whatever list is current, including one handed in through setFields; a fixed-size
     * or unmodifiable list makes the add throw UnsupportedOperationException, and a null list
     * makes it throw NullPointerException.
     */
    public void addField(PlanDataHistoryEvent field) {
        fields.add(field);
    }

    public boolean isContractServiceFeatureAttrChanged() {
        return contractServiceFeatureAttrChanged;
    }

    /**
     * Plain assignment, so passing false clears a flag set earlier and the last call wins; every
     * other flag setter behaves the same way.
     */
    public void setContractServiceFeatureAttrChanged(boolean contractServiceFeatureAttrChanged) {
        this.contractServiceFeatureAttrChanged = contractServiceFeatureAttrChanged;
    }

    public boolean isAgeYearsForEarlyRetireChanged() {
        return ageYearsForEarlyRetireChanged;
    }

    public void setAgeYearsForEarlyRetireChanged(boolean ageYearsForEarlyRetireChanged) {
        this.ageYearsForEarlyRetireChanged = ageYearsForEarlyRetireChanged;
    }

    public boolean isAgeYearsForNormalRetireChanged() {
        return ageYearsForNormalRetireChanged;
    }

    public void setAgeYearsForNormalRetireChanged(boolean ageYearsForNormalRetireChanged) {
        this.ageYearsForNormalRetireChanged = ageYearsForNormalRetireChanged;
    }

    public boolean isClientChanged() {
        return clientChanged;
    }

    public void setClientChanged(boolean clientChanged) {
        this.clientChanged = clientChanged;
    }

    public boolean isFullyVestedForDeathChanged() {
        return fullyVestedForDeathChanged;
    }

    public void setFullyVestedForDeathChanged(boolean fullyVestedForDeathChanged) {
        this.fullyVestedForDeathChanged = fullyVestedForDeathChanged;
    }

    public boolean isFullyVestedForDisabilityChanged() {
        return fullyVestedForDisabilityChanged;
    }

    public void setFullyVestedForDisabilityChanged(
            boolean fullyVestedForDisabilityChanged) {
        this.fullyVestedForDisabilityChanged = fullyVestedForDisabilityChanged;
    }

    public boolean isFullyVestedForEarlyRetireChanged() {
        return fullyVestedForEarlyRetireChanged;
    }

    public void setFullyVestedForEarlyRetireChanged(boolean fullyVestedForEarlyRetireChanged) {
        this.fullyVestedForEarlyRetireChanged = fullyVestedForEarlyRetireChanged;
    }

    public boolean isFullyVestedForNormalRetireChanged() {
        return fullyVestedForNormalRetireChanged;
    }

    public void setFullyVestedForNormalRetireChanged(boolean fullyVestedForNormalRetireChanged) {
        this.fullyVestedForNormalRetireChanged = fullyVestedForNormalRetireChanged;
    }

    public boolean isHardshipInfoChanged() {
        return hardshipInfoChanged;
    }

    public void setHardshipInfoChanged(boolean hardshipInfoChanged) {
        this.hardshipInfoChanged = hardshipInfoChanged;
    }

    public boolean isHardshipMoneyTypesChanged() {
        return hardshipMoneyTypesChanged;
    }

    public void setHardshipMoneyTypesChanged(boolean hardshipMoneyTypesChanged) {
        this.hardshipMoneyTypesChanged = hardshipMoneyTypesChanged;
    }

    public boolean isLoansMoneyTypesChanged() {
        return loansMoneyTypesChanged;
    }

    public void setLoansMoneyTypesChanged(boolean loansMoneyTypesChanged) {
        this.loansMoneyTypesChanged = loansMoneyTypesChanged;
    }

    public boolean isPlanChanged() {
        return planChanged;
    }

    public void setPlanChanged(boolean planChanged) {
        this.planChanged = planChanged;
    }

    public boolean isUnVestedMoneyOptionsChanged() {
        return unVestedMoneyOptionsChanged;
    }

    public void setUnVestedMoneyOptionsChanged(boolean unVestedMoneyOptionsChanged) {
        this.unVestedMoneyOptionsChanged = unVestedMoneyOptionsChanged;
    }

    public boolean isVestingMethodChanged() {
        return vestingMethodChanged;
    }

    public void setVestingMethodChanged(boolean vestingMethodChanged) {
        this.vestingMethodChanged = vestingMethodChanged;
    }

    public boolean isVestingScheduleChanged() {
        return vestingScheduleChanged;
    }

    public void setVestingScheduleChanged(boolean vestingScheduleChanged) {
        this.vestingScheduleChanged = vestingScheduleChanged;
    }

    /**
     * Returns the raw int, 0 when it was never set.
     */
    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it show up in this object
     * and in anything serialized from it afterwards.
     */
    public List<PlanDataHistoryEvent> getFields() {
        return fields;
    }

    /**
     * Stores the given reference as is; later addField calls and the caller's own edits to the
     * same list affect each other.
     */
    public void setFields(List<PlanDataHistoryEvent> fields) {
        this.fields = fields;
    }
}

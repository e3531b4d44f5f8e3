package com.teldelor.pension.service.contract.valueobject;

/**
 * Property names, one constant per plan data value. The string value is what a user of the
 * constant gets, and it does not always follow the constant name. For example,
 * FIRST_PLAN_ENTRY_DATE is "firstPlanEntryDateString" and MAXIMUM_NUMBER_OF_LOANS_ALLOWED is
 * "maximumNumberofOutstandingLoansSelect". VESTING_PERCENTAGE is "amount", the same name as the
 * amount property of ScheduleAmount. Renaming a constant leaves its users unaffected, but editing
 * a value changes the name every one of them gets, case included.
 */
public class PlanDataProperty {
    /**
     * Plan Name Property
     */
    public static final String PLAN_NAME = "planName";

    /**
     * Employer Tax Identification Number Property
     */
    public static final String EMPLOYER_TAX_IDENTIFICATION_NUMBER = "employerTaxIdentificationNumber";

    /**
     * Plan Number Property
     */
    public static final String PLAN_NUMBER = "planNumber";

    /**
     * Plan Effective Date Property
     */
    public static final String PLAN_EFFECTIVE_DATE = "planEffectiveDate";

    /**
     * Prototype Plan Serial Number Property
     */
    public static final String PROTOTYPE_PLAN_SERIAL_NUMBER = "prototypePlanSerialNumber";

    /**
     * Entity Type Other Description Property
     */
    public static final String ENTITY_TYPE_OTHER_DESCRIPTION = "entityTypeOtherDescription";

    /**
     * First Plan Entry Date Property
     */
    public static final String FIRST_PLAN_ENTRY_DATE = "firstPlanEntryDateString";

    /**
     * Plan Entry Frequency Property
     */
    public static final String PLAN_ENTRY_FREQUENCY = "planEntryFrequency";

    /**
     * Hardship money type Property
     */
    public static final String HARDSHIP_MONEY_TYPE = "selectedAllowableMoneyTypesForWithdrawals";

    /**
     * retirement age Property
     */
    public static final String RETIREMENT_AGE = "retirementAge";

    /**
     * early retirement age Property
     */
    public static final String EARLY_RETIREMENT_AGE = "earlyRetirementAge";

    /**
     * Minimum Hardship Amount Property
     */
    public static final String MINIMUM_HARDSHIP_AMOUNT = "minimumHardshipAmount";

    /**
     * Maximum Hardship Amount Property
     */
    public static final String MAXIMUM_HARDSHIP_AMOUNT = "maximumHardshipAmount";

    /**
     * Minimum Loan Amount Property
     */
    public static final String MINIMUM_LOAN_AMOUNT = "minimumLoanAmount";

    /**
     * Maximum Loan Amount Property
     */
    public static final String MAXIMUM_LOAN_AMOUNT = "maximumLoanAmount";

    /**
     * Maximum Loan Percent Property
     */
    public static final String MAXIMUM_LOAN_PERCENTAGE = "maximumLoanPercentage";

    /**
     * Maximum Number of Loan Property
     */
    public static final String MAXIMUM_NUMBER_OF_LOANS_ALLOWED = "maximumNumberofOutstandingLoansSelect";

    /**
     * Loan Interest Rate above Prime property
     */
    public static final String LOAN_INTEREST_RATE_ABOVE_PRIME = "loanInterestRateAbovePrime";

    /**
     * General-purpose amortization period property
     */
    public static final String GENERAL_PURPOSE_MAXIMUM_AMORTIZATION = "maximumAmortizationPeriodGeneralPurpose";

    /**
     * Hardship amortization period property
     */
    public static final String HARDSHIP_MAXIMUM_AMORTIZATION = "maximumAmortizationPeriodHardship";

    /**
     * Primary residence amortization period property
     */
    public static final String PRIMARY_RESIDENCE_MAXIMUM_AMORTIZATION = "maximumAmortizationPeriodPrimaryResidence";

    /**
     * Vesting service crediting method property
     */
    public static final String VESTING_SERVICE_CREDIT_METHOD = "vestingServiceCreditMethod";

    /**
     * Hours of service property
     */
    public static final String HOURS_OF_SERVICE = "hoursOfService";

    /**
     * Vesting type property
     */
    public static final String VESTING_SCHEDULE_TYPE = "vestingScheduleType";

    /**
     * Vesting percent property
     */
    public static final String VESTING_PERCENTAGE = "amount";
    
    /**
     * Automatic enrollment property.
     */
    public static final String AUTOMATIC_ENROLLMENT = "automaticEnrollment"; 
}

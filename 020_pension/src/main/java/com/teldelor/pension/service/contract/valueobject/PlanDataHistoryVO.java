/*
 * Holds the change history of one plan's data: a plan id, an ordered list of PlanDataHistoryEvent
 * records, and a set of boolean flags, each marking that one group of plan data changed. The
 * FIELD_ constants are human-readable labels, one per tracked field. getFieldNames gathers the
 * labels into a list sorted case-insensitively and caches it in fieldNames when the class loads.
 * The txtFields, intFields, ageFields, amtFields and pctFields arrays pick out smaller groups of
 * those labels. Callers fill an instance through addField or setFields and the setters; nothing in
 * the class reads the flags or events back on its own.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Instances are Serializable; the default ArrayList in fields is serializable too, but a list
 * handed to setFields is stored as given, so its type decides whether the whole object can be
 * serialized.
 */
public class PlanDataHistoryVO implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6693020049287278987L;
	
	/**
	 * Each constant's string text, not its Java name, is what getFieldNames sorts on and what
	 * callers compare against, so editing a label's text can move it in the sorted list.
	 */
	public static final String FIELD_ALLOWABLE_WITHDRAWAL_REASONS = "Allowable Withdrawal Reasons";
	public static final String FIELD_COMPANY_NAME = "Company Name";
	public static final String FIELD_CONTRACT_EFFECTIVE_DATE = "Contract Effective Date";
	public static final String FIELD_CONTRACT_ISSUED_STATE = "Contract Issued State";
	public static final String FIELD_EARLY_RETIREMENT_AGE_RULE = "Early retirement age rule";
	public static final String FIELD_EMPLOYER_TAX_IDENTIFICATION_NUMBER = "Employer Tax Identification Number";
	public static final String FIELD_FIRST_PLAN_ENTRY_DATE = "First plan entry date";
	public static final String FIELD_FORFEITURE_OPTIONS_DEFAULT = "Forfeiture options default";
	public static final String FIELD_FORFEITURE_OPTIONS_SELECTED = "Forfeiture options selected";
	public static final String FIELD_FREQUENCY_OF_PLAN_ENTRY = "Frequency of plan entry";
	public static final String FIELD_HARDSHIP_BASED_ON_FC_OR_SH_RULES = "Hardship based on FC or SH rules";
	public static final String FIELD_HARDSHIP_WITHDRAWALS_ALLOW_EARNINGS_FROM_EEDEF = "Hardship withdrawals allow earnings from EEDEF";
	public static final String FIELD_HARDSHIP_MAXIMUM_WITHDRAWAL_AMOUNT = "Hardship maximum withdrawal amount";
	public static final String FIELD_HARDSHIP_MINIMUM_WITHDRAWAL_AMOUNT = "Hardship minimum withdrawal amount";
	public static final String FIELD_HARDSHIP_WITHDRAWAL_MONEY_TYPES = "Hardship withdrawal money types";
	public static final String FIELD_INDUSTRY_TYPE = "Industry Type";

	public static final String FIELD_LEGAL_ADDRESS = "Legal address";
	/**
	 * This label reads "Loan" while its neighbours read "Loans"; a space sorts before 's', so
	 * "Loan percentage interest rate above prime" and "Loan recordkeeping" both come before every
	 * "Loans ..." label.
	 */
	public static final String FIELD_LOANS_PERCENTAGE_INTEREST_RATE_ABOVE_PRIME = "Loan percentage interest rate above prime";
	public static final String FIELD_LOAN_RECORDKEEPING = "Loan recordkeeping";
	public static final String FIELD_MAXIMUM_AMORTIZATION_PERIOD_GENERAL_PURPOSE = "Loans maximum amortization period for general purpose";
	public static final String FIELD_MAXIMUM_AMORTIZATION_PERIOD_HARDSHIP = "Loans maximum amortization period for hardship";
	public static final String FIELD_MAXIMUM_AMORTIZATION_PERIOD_PRIMARY_RESIDENCE = "Loans maximum amortization period for primary residence";
	public static final String FIELD_LOANS_MAXIMUM_AMOUNT = "Loans maximum amount";
	public static final String FIELD_LOANS_MAXIMUM_NUMBER_OUTSTANDING_ALLOWED = "Loans maximum number outstanding allowed";
	public static final String FIELD_LOANS_MAXIMUM_PERCENTAGE = "Loans maximum percentage";
	public static final String FIELD_LOANS_MINIMUM_AMOUNT = "Loans minimum amount";
	public static final String FIELD_LOANS_MONEY_TYPES = "Loans money types";
	public static final String FIELD_MAILING_ADDRESS = "Mailing address";
	public static final String FIELD_MANDATORY_DISTRIBUTIONS_ALLOWED = "Mandatory Distributions Allowed";
	public static final String FIELD_QUALIFIED_BIRTH_OR_ADOPTION_DISTRIBUTIONS_ALLOWED = "Qualified Birth Or Adoption Distributions Allowed";
	public static final String FIELD_NORMAL_RETIREMENT_AGE_RULE = "Normal Retirement age rule";
	public static final String FIELD_OTHER_TYPE_OF_ENTITY = "Other Type of Entity";
	public static final String FIELD_PAYROLL_FREQUENCY = "Payroll frequency";
	public static final String FIELD_PERMITTED_DISPARITY = "Permitted Disparity";
	public static final String FIELD_PLAN_ALLOWS_LOANS = "Plan allows loans";
	public static final String FIELD_PLAN_EFFECTIVE_DATE = "Plan Effective Date";
	public static final String FIELD_PLAN_MEETS_IRC_QUALIFICATION_AUTO_CONTRIBUTIONS = "Plan meets IRC qualification auto contributions";
	public static final String FIELD_PLAN_MONEY_SOURCES = "Plan Money Sources";
	public static final String FIELD_PLAN_MONEY_TYPES = "Plan Money Types";
	public static final String FIELD_PLAN_NAME = "Plan Name";
	public static final String FIELD_PLAN_NUMBER = "Plan Number";
	public static final String FIELD_PLAN_PROVISIONS_FOR_SAFE_HARBOR_CONTRIBUTIONS = "Plan provisions for Safe Harbor contributions";
	public static final String FIELD_PLAN_TYPE_CODE = "Plan Type Code";
	public static final String FIELD_PLAN_YEAR_END = "Plan Year End";
	public static final String FIELD_SPOUSAL_CONSENT_REQUIRED = "Spousal Consent Required";

	public static final String FIELD_COURIER_ADDRESS = "Courier address";
	public static final String FIELD_TRUSTEE_ADDRESS = "Trustee address";
	public static final String FIELD_TYPE_OF_ENTITY = "Type of Entity";
	public static final String FIELD_VESTING_100_FOR_DEATH_WITHDRAWALS = "Vesting 100 percent for death withdrawals";
	public static final String FIELD_VESTING_100_FOR_EARLY_RETIREMENT_WITHDRAWALS = "Vesting 100 percent for early retirement withdrawals";
	public static final String FIELD_VESTING_100_FOR_NORMAL_RETIREMENT_WITHDRAWALS = "Vesting 100 percent for normal retirement withdrawals";
	public static final String FIELD_VESTING_100_FOR_PERMANENT_DISABILITY_WITHDRAWALS = "Vesting 100 percent for permanent disability withdrawals";
	public static final String FIELD_VESTING_HOURS_OF_SERVICE = "Vesting hours of service";
	public static final String FIELD_VESTING_MONEY_TYPE_COMPLETE_SCHEDULE = "Vesting money type complete schedule";
	public static final String FIELD_VESTING_SERVICE_CREDITING_METHOD = "Vesting service crediting method";
	/**
	 * The text starts with "Eligibility", so despite the constant's name it sorts among the other
	 * Eligibility labels, not under M.
	 */
	public static final String FIELD_MULTIPLE_ELIGIBLITY_RULES_FOR_SINGLE_MONEY_TYPE = "Eligibility multiple rules for any single money type";
	public static final String FIELD_ROLLOVERS_DELAYED_UNTIL_ELIGIBLITY_REQ_MET = "Eligibility Rollovers delayed until eligibility requirements are met";
	public static final String FIELD_ELIGIBILITY_COMPUTATION_PERIOD_AFTER_THE_INITIAL_PERIOD = "Eligibility computation period after initial computation period";
	/**
	 * The label text "AE provision" sorts before "Allowable Withdrawal Reasons", because
	 * case-insensitively 'e' comes before 'l' in the second character.
	 */
	public static final String FIELD_AUTOMATIC_ENROLLMENT_ALLOWED = "AE provision";
	public static final String FIELD_AUTOMATIC_ENROLLMENT_EFFECTIVE_DATE = "AE effective date";

	public static final String FIELD_ELIGIBILITY_MONEY_TYPE_REQUIREMENT = "Eligibility Money Type Requirement";
	public static final String FIELD_ELIGIBILITY_MONEY_TYPE_EXCLUDED_EMPLOYEE = "Excluded employees";
	public static final String FIELD_INDIVIDUAL_SECURITIES_INVESTMENT_ALLOWED = "Plan permits investments in individual securities";
	public static final String FIELD_QDIA_RESTRICTION_IMPOSED = "QDIA restrictions";
	public static final String FIELD_QDIA_RESTRICTION_DETAILS = "QDIA restrictions wording";
	public static final String FIELD_WITHDRAWAL_DISTRIBUTION_METHOD = "Forms of distribution";

	public static final String FIELD_VESTING_COMPUTATION_PERIOD = "Vesting computation period";
	public static final String FIELD_MULTIPLE_VESTING_SCHEDULES_FOR_SINGLE_MONEY_TYPE = "Vesting multiple schedules for any single money type";

	public static final String FIELD_PLAN_CATCH_UP_CONTRIBUTIONS_ALLOWED = "Plan allow for catch-up increases";
	public static final String FIELD_PLAN_ACI_ALLOWED = "ACI provision";
	public static final String FIELD_PLAN_INTENDS_TO_INCLUDE_QACA = "Plan include a Qualified Automatic Contribution Arrangement (QACA)";
	public static final String FIELD_PLAN_OFFER_NINETY_DAY_OR_SHORTER_WITHDRAWAL_ELECTION = "Plan allows for automatic contribution withdrawals";
	public static final String FIELD_DEFERRAL_PERCENTAGE_FOR_AUTO_ENROLLMENT = "AE Initial default deferral percentage";
	public static final String FIELD_DEFERRAL_CHANGES = "Deferral changes";
	public static final String FIELD_DEFERRAL_DAY = "Deferral changes day";
	public static final String FIELD_DEFERRAL_MONTHS = "Deferral changes months";
	public static final String FIELD_DEFERRAL_LIMIT_MAX = "Deferral Limits - Maximum percentage";
	public static final String FIELD_DEFERRAL_LIMIT_MIN = "Deferral Limits - Minimum percentage";
	public static final String FIELD_DEFERRAL_ANNUAL_DOLLAR_LIMIT = "Deferral annual dollar limit";
	public static final String FIELD_ACI_EFFECTIVE_DATE = "ACI effective date";
	public static final String FIELD_ACI_APPLIES_TO = "ACI applies to";
	public static final String FIELD_ACI_APPLIES_TO_EFFECTIVE_DATE = "ACI new participants effective date";
	public static final String FIELD_ACI_APPLY_DATE = "ACI annual increase applied";
	public static final String FIELD_ACI_DEFUALT_ANNUAL_INCREASE = "ACI default annual increase";
	public static final String FIELD_ACI_DEFAULT_MAXIMUM = "ACI default maximum";

		/**
		 * These last two labels are also listed in getFieldNames, so they take part in the sorted
		 * list like the rest.
		 */
		public static final String FIELD_EMPLOYER_CONTRIBUTION_FORMULA = "Employer Contribution Formula";
		public static final String FIELD_PLAN_ENTRY_BASIS = "Eligibility plan entry basis";

	/**
	 * Built once, at class initialization, from getFieldNames; the result is a fixed-size list
	 * backed by an array, so set works but add or remove throw UnsupportedOperationException. Each
	 * later call to getFieldNames builds a separate list and does not share this one.
	 */
	public static final List fieldNames = getFieldNames();

	// All field names, sorted case-insensitively
	public static List getFieldNames() {
		// Arrays.asList wraps the array without copying, giving a fixed-size list whose elements
		// can still be reordered in place. The literal order is only roughly alphabetical (the
		// Deferral and ACI labels come last), and the sort below fixes that, so a new label can be
		// added anywhere here. A label left out of this array never appears in fieldNames, and a
		// repeated one appears twice, since nothing removes duplicates.
		List<String> fieldNames = Arrays.asList(new String[] {
				FIELD_ALLOWABLE_WITHDRAWAL_REASONS,
				FIELD_AUTOMATIC_ENROLLMENT_ALLOWED,
				FIELD_AUTOMATIC_ENROLLMENT_EFFECTIVE_DATE,
				FIELD_COMPANY_NAME,
				FIELD_CONTRACT_EFFECTIVE_DATE,
				FIELD_CONTRACT_ISSUED_STATE,
				FIELD_COURIER_ADDRESS,
				FIELD_DEFERRAL_PERCENTAGE_FOR_AUTO_ENROLLMENT,
				FIELD_EARLY_RETIREMENT_AGE_RULE,
				FIELD_ELIGIBILITY_MONEY_TYPE_REQUIREMENT,
				FIELD_ELIGIBILITY_COMPUTATION_PERIOD_AFTER_THE_INITIAL_PERIOD,
				FIELD_EMPLOYER_TAX_IDENTIFICATION_NUMBER,
				FIELD_ELIGIBILITY_MONEY_TYPE_EXCLUDED_EMPLOYEE,
				FIELD_FIRST_PLAN_ENTRY_DATE,
				FIELD_FORFEITURE_OPTIONS_DEFAULT,
				FIELD_FORFEITURE_OPTIONS_SELECTED,
				FIELD_FREQUENCY_OF_PLAN_ENTRY,
				FIELD_HARDSHIP_BASED_ON_FC_OR_SH_RULES,
				FIELD_HARDSHIP_WITHDRAWALS_ALLOW_EARNINGS_FROM_EEDEF,
				FIELD_HARDSHIP_MAXIMUM_WITHDRAWAL_AMOUNT,
				FIELD_HARDSHIP_MINIMUM_WITHDRAWAL_AMOUNT,
				FIELD_HARDSHIP_WITHDRAWAL_MONEY_TYPES, FIELD_INDUSTRY_TYPE,
				FIELD_LEGAL_ADDRESS,
				FIELD_LOANS_PERCENTAGE_INTEREST_RATE_ABOVE_PRIME,
				FIELD_LOAN_RECORDKEEPING,
				FIELD_MAXIMUM_AMORTIZATION_PERIOD_GENERAL_PURPOSE,
				FIELD_MAXIMUM_AMORTIZATION_PERIOD_HARDSHIP,
				FIELD_MAXIMUM_AMORTIZATION_PERIOD_PRIMARY_RESIDENCE,
				FIELD_LOANS_MAXIMUM_AMOUNT,
				FIELD_LOANS_MAXIMUM_NUMBER_OUTSTANDING_ALLOWED,
				FIELD_LOANS_MAXIMUM_PERCENTAGE, FIELD_LOANS_MINIMUM_AMOUNT,
				FIELD_LOANS_MONEY_TYPES, FIELD_MAILING_ADDRESS,
				FIELD_MANDATORY_DISTRIBUTIONS_ALLOWED,
				FIELD_QUALIFIED_BIRTH_OR_ADOPTION_DISTRIBUTIONS_ALLOWED,
				FIELD_MULTIPLE_ELIGIBLITY_RULES_FOR_SINGLE_MONEY_TYPE,
				FIELD_MULTIPLE_VESTING_SCHEDULES_FOR_SINGLE_MONEY_TYPE,				
				FIELD_NORMAL_RETIREMENT_AGE_RULE,
				FIELD_OTHER_TYPE_OF_ENTITY, FIELD_PAYROLL_FREQUENCY,
				FIELD_INDIVIDUAL_SECURITIES_INVESTMENT_ALLOWED,
				FIELD_PERMITTED_DISPARITY,
				FIELD_PLAN_ACI_ALLOWED,
				FIELD_PLAN_ALLOWS_LOANS,
				FIELD_PLAN_CATCH_UP_CONTRIBUTIONS_ALLOWED,
				FIELD_PLAN_EFFECTIVE_DATE,
				FIELD_PLAN_INTENDS_TO_INCLUDE_QACA,
				FIELD_PLAN_MEETS_IRC_QUALIFICATION_AUTO_CONTRIBUTIONS,
				FIELD_PLAN_MONEY_SOURCES, FIELD_PLAN_MONEY_TYPES,
				FIELD_PLAN_NAME, FIELD_PLAN_NUMBER,
				FIELD_PLAN_OFFER_NINETY_DAY_OR_SHORTER_WITHDRAWAL_ELECTION,
				FIELD_PLAN_PROVISIONS_FOR_SAFE_HARBOR_CONTRIBUTIONS,
				FIELD_PLAN_TYPE_CODE,
				FIELD_PLAN_YEAR_END, 
				FIELD_QDIA_RESTRICTION_DETAILS,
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
				FIELD_WITHDRAWAL_DISTRIBUTION_METHOD,
				FIELD_DEFERRAL_CHANGES, 
				FIELD_DEFERRAL_DAY, 
				FIELD_DEFERRAL_MONTHS, 
				FIELD_DEFERRAL_LIMIT_MAX, 
				FIELD_DEFERRAL_LIMIT_MIN, 
				FIELD_DEFERRAL_ANNUAL_DOLLAR_LIMIT,
				FIELD_ACI_EFFECTIVE_DATE, 
				FIELD_ACI_APPLIES_TO,				
				FIELD_ACI_APPLIES_TO_EFFECTIVE_DATE, 
				FIELD_ACI_APPLY_DATE, 
				FIELD_ACI_DEFUALT_ANNUAL_INCREASE,
				FIELD_ACI_DEFAULT_MAXIMUM,
				FIELD_EMPLOYER_CONTRIBUTION_FORMULA,
				FIELD_PLAN_ENTRY_BASIS
		});
		// String.CASE_INSENSITIVE_ORDER compares character by character after case folding, so
		// "Plan allows loans" comes before "Plan Effective Date" ('a' before 'e') even though 'E'
		// is uppercase. Collections.sort is stable, so labels that differ only in case keep their
		// order from the array above. The sort writes back through set, which the array-backed
		// list allows.
		Collections.sort(fieldNames, String.CASE_INSENSITIVE_ORDER);
		return fieldNames;
	}

	/**
	 * Each group array holds the same label strings as the constants, so a label can be tested for
	 * membership with equals, by a linear scan, since nothing here indexes the groups.
	 */
	public static final String[] txtFields = { FIELD_PLAN_NAME,
			FIELD_EMPLOYER_TAX_IDENTIFICATION_NUMBER, FIELD_PLAN_NUMBER,
			FIELD_OTHER_TYPE_OF_ENTITY };
	/**
	 * Five labels: the outstanding-loan count, the three amortization periods and the vesting
	 * hours of service.
	 */
	public static final String[] intFields = {
			FIELD_LOANS_MAXIMUM_NUMBER_OUTSTANDING_ALLOWED,
			FIELD_MAXIMUM_AMORTIZATION_PERIOD_GENERAL_PURPOSE,
			FIELD_MAXIMUM_AMORTIZATION_PERIOD_HARDSHIP,
			FIELD_MAXIMUM_AMORTIZATION_PERIOD_PRIMARY_RESIDENCE,
			FIELD_VESTING_HOURS_OF_SERVICE };
	/**
	 * Only the normal and early retirement age rule labels; nothing in this class ties them to the
	 * ageYears flags further down.
	 */
	public static final String[] ageFields = { 
		FIELD_NORMAL_RETIREMENT_AGE_RULE,
		FIELD_EARLY_RETIREMENT_AGE_RULE };
	/**
	 * The minimum and maximum amounts for loans and for hardship withdrawals, four labels in all.
	 */
	public static final String[] amtFields = { FIELD_LOANS_MAXIMUM_AMOUNT,
			FIELD_LOANS_MINIMUM_AMOUNT,
			FIELD_HARDSHIP_MAXIMUM_WITHDRAWAL_AMOUNT,
			FIELD_HARDSHIP_MINIMUM_WITHDRAWAL_AMOUNT };
	/**
	 * The two loan percentage labels, the maximum percentage and the rate above prime.
	 */
	public static final String[] pctFields = {
			FIELD_LOANS_MAXIMUM_PERCENTAGE,
			FIELD_LOANS_PERCENTAGE_INTEREST_RATE_ABOVE_PRIME };

	/**
	 * Stays 0 until setPlanId is called; nothing here checks the value.
	 */
	private int planId = 0;
	/**
	 * Every change flag starts false and changes only through its own setter; adding an event to
	 * fields does not set any flag, and no flag is derived from another.
	 */
	private boolean planChanged = false;
	private boolean contractServiceFeatureAttrChanged = false;
	private boolean clientChanged = false;

	private boolean unVestedMoneyOptionsChanged = false;
	private boolean fullyVestedForDeathChanged = false;
	private boolean fullyVestedForDisabilityChanged = false;
	private boolean fullyVestedForNormalRetireChanged = false;
	private boolean fullyVestedForEarlyRetireChanged = false;

	/**
	 * The two age flags are separate from ageFields: setting one does not look at or change that
	 * array.
	 */
	private boolean ageYearsForNormalRetireChanged = false;
	private boolean ageYearsForEarlyRetireChanged = false;
	private boolean hardshipInfoChanged = false;

	private boolean hardshipMoneyTypesChanged = false;
	private boolean loansMoneyTypesChanged = false;

	private boolean vestingMethodChanged = false;
	private boolean vestingScheduleChanged = false;

	/**
	 * Starts as an empty ArrayList so addField works before any setFields call. After setFields
	 * the field points at the caller's list, and later addField calls append to that list; after
	 * setFields(null), addField throws NullPointerException.
	 */
	private List<PlanDataHistoryEvent> fields = new ArrayList<PlanDataHistoryEvent>();

	public void addField(PlanDataHistoryEvent field) {
		// Appends in call order with no check for duplicates, so the list keeps events in the
		// order they were added; an ArrayList also accepts a null element.
		fields.add(field);
	}

	/**
	 * This accessor and the ones after it only read or overwrite one flag each, with no side
	 * effect on the other flags or on fields.
	 */
	public boolean isContractServiceFeatureAttrChanged() {
		return contractServiceFeatureAttrChanged;
	}

	public void setContractServiceFeatureAttrChanged(
			boolean contractServiceFeatureAttrChanged) {
		this.contractServiceFeatureAttrChanged = contractServiceFeatureAttrChanged;
	}

	public boolean isAgeYearsForEarlyRetireChanged() {
		return ageYearsForEarlyRetireChanged;
	}

	public void setAgeYearsForEarlyRetireChanged(
			boolean ageYearsForEarlyRetireChanged) {
		this.ageYearsForEarlyRetireChanged = ageYearsForEarlyRetireChanged;
	}

	public boolean isAgeYearsForNormalRetireChanged() {
		return ageYearsForNormalRetireChanged;
	}

	public void setAgeYearsForNormalRetireChanged(
			boolean ageYearsForNormalRetireChanged) {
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

	public void setFullyVestedForEarlyRetireChanged(
			boolean fullyVestedForEarlyRetireChanged) {
		this.fullyVestedForEarlyRetireChanged = fullyVestedForEarlyRetireChanged;
	}

	public boolean isFullyVestedForNormalRetireChanged() {
		return fullyVestedForNormalRetireChanged;
	}

	public void setFullyVestedForNormalRetireChanged(
			boolean fullyVestedForNormalRetireChanged) {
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

	public void setUnVestedMoneyOptionsChanged(
			boolean unVestedMoneyOptionsChanged) {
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
	 * @return the plan id
	 */
	public int getPlanId() {
		// Returns 0 when setPlanId was never called.
		return planId;
	}

	/**
	 * @param planId
	 *            the plan id to set
	 */
	public void setPlanId(int planId) {
		this.planId = planId;
	}

	/**
	 * @return the fields
	 */
	public List<PlanDataHistoryEvent> getFields() {
		// Returns the stored list itself rather than a copy, so whatever the caller changes in it
		// shows up in this object, and the other way round.
		return fields;
	}

	/**
	 * @param fields
	 *            the fields to set
	 */
	public void setFields(List<PlanDataHistoryEvent> fields) {
		// Stores the reference as given, with no copy and no null check. If the list cannot grow,
		// for example one from Arrays.asList, a later addField throws
		// UnsupportedOperationException.
		this.fields = fields;
	}

}

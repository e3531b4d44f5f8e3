package com.teldelor.pension.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CodeLookupCache is responsible for holding all of the lookup codes. This
 * class also acts like a Singleton to fetch code descriptions
 */

public class CodeLookupCache {

	/**
	 * Every constant below is a key into the one shared map. Two constants with the same string
	 * share an entry, so a new key needs a string no other constant uses.
	 */
	public static final String PRODUCT_FEATURE_TYPE = "PRODUCT_FEATURE_TYPE";

	/**
	 * The dotted values are only key strings, and nothing in this class parses them.
	 */
	public static final String COUNTRY_TYPE = "VALIDATION.COUNTRY";
	/**
	 * This key is separate from COUNTRY_TYPE, so the Map and the Collection of countries are two
	 * entries. Setting one leaves the other unchanged.
	 */
	public static final String COUNTRY_COLLECTION_TYPE = "COUNTRY_COLLECTION_TYPE";
	public static final String USA_STATE_TYPE = "VALIDATION.USA.STATE";
	public static final String CANADA_PROVINCES_TYPE = "VALIDATION.CANADA.PROVINCES";
	public static final String USA_STATE_WITH_MILITARY_TYPE = "USA_STATE_WITH_MILITARY_TYPE";
	public static final String USA_STATE_WITHOUT_MILITARY_TYPE = "USA_STATE_WITHOUT_MILITARY_TYPE";
	// Same like above but sorted by Display description
	public static final String USA_STATE_WITH_MILITARY_TYPE_BY_DESC = "USA_STATE_WITH_MILITARY_TYPE_BY_DESC";
	public static final String USA_STATE_WITHOUT_MILITARY_TYPE_BY_DESC = "USA_STATE_WITHOUT_MILITARY_TYPE_BY_DESC";
	/**
	 * The stored string differs from the constant name. Lookups go through the constant, so only
	 * the string itself has to be unique.
	 */
	public static final String USA_ISSUE_STATES_SORTED_BY_CODE = "ISSUE_STATES_SORTED_BY_CODE";
	// Geographical State with out Territory States.
	public static final String USA_GEOGRAPHICAL_STATES_ONLY_TYPE = "STATES_GEOGRAPHICAL_ONLY_TYPE";
	
	public static final String PAYMENT_TO_TYPE = "PAYMENT_TO_TYPE";
	public static final String LOAN_OPTION_TYPE = "LOAN_OPTION_TYPE";
	public static final String WITHDRAWAL_AMOUNT_TYPE = "WITHDRAWAL_AMOUNT_TYPE";
	public static final String TPA_TRANSACTION_FEE_TYPE = "TPA_TRANSACTION_FEE_TYPE";
	public static final String OPTIONS_FOR_UNVESTED_AMOUNTS = "OPTIONS_FOR_UNVESTED_AMOUNTS";
	public static final String PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS = "PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS";
	public static final String VESTING_SERVICE_CREDIT_METHOD = "VESTING_SERVICE_CREDIT_METHOD";
	public static final String PLAN_ENTRY_FREQUENCY = "PLAN_ENTRY_FREQUENCY";
	public static final String PAYROLL_FREQUENCY = "PAYROLL_FREQUENCY";
	public static final String PLAN_WITHDRAWAL_REASONS = "PLAN_WITHDRAWAL_REASONS";
	public static final String PLAN_LOAN_TYPES = "PLAN_LOAN_TYPES";
	public static final String PROTOTYPE_SERIAL_NUMBERS = "PROTOTYPE_SERIAL_NUMBERS";
	public static final String VESTING_SCHEDULES = "VESTING_SCHEDULES";
	public static final String HARDSHIP_REASONS = "HARDSHIP_REASONS";
	public static final String ONLINE_WITHDRAWAL_REASONS = "ONLINE_WITHDRAWAL_REASONS";
	public static final String REQUEST_TYPES = "REQUEST_TYPES";
	public static final String WITHDRAWAL_REQUEST_STATUS = "WITHDRAWAL_REQUEST_STATUS";
	public static final String WITHDRAWAL_REQUEST_STATUS_ORDERED = "WITHDRAWAL_REQUEST_STATUS_ORDERED";
	/**
	 * Stored under a shorter string than the constant name. IRS_DISTRIBUTION_FOR_WITHDRAWALS below
	 * does the same.
	 */
	public static final String IRS_DISTRIBUTION_FOR_LOANS = "IRS_CODE_LOAN";
	public static final String IRS_DISTRIBUTION_FOR_WITHDRAWALS = "IRS_CODE_WD";
	public static final String COURIER_COMPANY = "COURIER_COMPANY";
	public static final String ZIPCODE_RANGES = "ZIPCODE_RANGES";
	public static final String LOAN_AND_WITHDRAWAL_REASONS = "LOAN_AND_WITHDRAWAL_REASONS";
	public static final String LOAN_AND_WITHDRAWAL_REQUEST_STATUS = "LOAN_AND_WITHDRAWAL_REQUEST_STATUS";
	public static final String LOAN_REASONS = "LOAN_REASONS";
	public static final String LOAN_REQUEST_STATUS = "LOAN_REQUEST_STATUS";
	public static final String SOURCE_CHANNEL_CODE = "SOURCE_CHANNEL_CODE";
	/**
	 * Shares its string with RELATIONSHIP_TO_PARTICIPANT. A key meant to hold a separate entry
	 * needs a string that no other constant uses.
	 */
	public static final String RELNSHIP_TO_PARTICIPANT_CODE = "RELNSHIP_TO_PARTICIPANT";
	public static final String SERVICE_CREDITING_METHOD = "SERVICE_CREDITING_METHOD";
	public static final String MINIMUM_AGE = "MINIMUM_AGE";
	public static final String HOURS_OF_SERVICE = "HOURS_OF_SERVICE";
	public static final String PERIOD_OF_SERVICE = "PERIOD_OF_SERVICE";
	public static final String PERIOD_OF_SERVICE_UNIT = "PERIOD_OF_SERVICE_UNIT";
	public static final String PLAN_FREQUENCY = "PLAN_FREQUENCY";
	public static final String LIFECYCLE_FAMILIES = "LIFECYCLE_FAMILIES";
	public static final String SHORTLIST_FAMILIES = "SHORTLIST_FAMILIES";
	public static final String PAYEE_TYPE = "PAYEE_TYPE";
	public static final String BANK_ACCOUNT = "BANK_ACCOUNT";
	public static final String WITHDRAWAL_TYPE = "WITHDRAWAL_TYPE";
	public static final String BENEFICIARY_TYPE = "BENEFICIARY_TYPE";
	/**
	 * This value equals RELNSHIP_TO_PARTICIPANT_CODE, so both constants name one cache entry.
	 * setRelationshipToParticipant replaces whatever was stored under either name, and
	 * getRelationshipToParticipant returns it.
	 */
	public static final String RELATIONSHIP_TO_PARTICIPANT = "RELNSHIP_TO_PARTICIPANT";

	// SBC code
	public static final String SRS_TRANSACTION_TYPES = "SRS_TRANSACTION_TYPES";
	public static final String SRS_TRANSACTION_SUB_TYPES = "SRS_TRANSACTION_SUB_TYPES";
	public static final String SRS_TRANSACTION_REASONS = "SRS_TRANSACTION_REASONS";

	public static final String SRS_TRANSACTION_TYPE_SUB_TYPE_MAPPING = "SRS_TRANSACTION_TYPE_SUB_TYPE_MAPPING";
	public static final String SRS_TRANSACTION_SUB_TYPE_REASON_MAPPING = "SRS_TRANSACTION_SUB_TYPE_REASON_MAPPING";
	public static final String SRS_TRANSACTION_SUB_TYPE_MANUAL_REASON_MAPPING = "SRS_TRANSACTION_SUB_TYPE_MANUAL_REASON_MAPPING";

	public static final String SRS_TRANSACTION_STATUSES = "SRS_TRANSACTION_STATUSES";
	public static final String SRS_APPROVAL_STATUSES = "SRS_APPROVAL_STATUSES";
	public static final String SRS_REGION_LIST = "SRS_REGION_LIST";
	public static final String SRS_DIVISION_LIST = "SRS_DIVISION_LIST";
	public static final String SRS_REGION_DIVISION_MAPPING = "SRS_REGION_DIVISION_MAPPING";
	public static final String GIFL_VERSION_NAME = "GIFL_VERSION_NAME";

	public static final String MACPAC = "MACPAC";
	public static final String GIFL_VERSION_SHORT_NAME = "GIFL_VERSION_SHORT_NAME";

	public static final String SRS_ALL_REGIONS_LIST = "SRS_ALL_REGIONS_LIST";

	public static final String MAIN_GFO_LIST = "MAIN_GFO_LIST";
	
	public static final String GFO_LOCK_BOX_ID_LIST = "GFO_LOCK_BOX_ID_LIST";
	public static final String SRS_TRANSACTION_BUSINESS_CASE_CD = "SRS_TRANSACTION_BUSINESS_CASE_CD";
	
	public static final String COFID_LOOKUP_MAP = "COFID_LOOKUP_MAP";

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking and never returns
	 * null. The constructor is protected, so a subclass or code in this package can still make
	 * further instances, each with its own map.
	 */
	private static CodeLookupCache instance = new CodeLookupCache();

	/**
	 * Reassigned by reset, so it is not final. Every getter and setter reads the field again on
	 * each call.
	 */
	private Map cache;

	protected CodeLookupCache() {
		// The synchronized wrapper makes each single get or put atomic. It does not lock the Maps
		// and Collections stored as values. HashMap accepts null values, so a setter given null
		// leaves its getter returning null, the same as a key never set.
		this.cache = Collections.synchronizedMap(new HashMap());
	}

	/**
	 * getInstance is used to get access to the CodeLookupCache
	 * 
	 * @return the CodeLookupCache instance for this server
	 */
	public static CodeLookupCache getInstance() {
		// Always returns the one object made at class load. reset changes that object's contents,
		// not which instance this returns.
		return instance;
	}

	/**
	 * getProductFeatures() is used to get the list of product features from the
	 * cache.
	 * 
	 * @return a Map containing possible behaviors
	 */
	public Map getProductFeatures() {
		// Returns null when setProductFeatures has not run since load or the last reset. Every
		// getter below behaves the same way. The cast throws ClassCastException only if a value of
		// another type was put under this key.
		return (Map) this.cache.get(PRODUCT_FEATURE_TYPE);
	}

	/**
	 * setProductFeatures is called to put the Map of product features in the
	 * cache
	 */
	public void setProductFeatures(Map features) {
		// The Map is stored as given, not copied, so later changes made by the caller show through
		// getProductFeatures. The same holds for every setter in this class.
		this.cache.put(PRODUCT_FEATURE_TYPE, features);
	}

	/**
	 * getCountries is used to get the list of countries from the cache
	 * 
	 * @return a Map of Country objects keyed by country code
	 */
	public Map getCountries() {
		// Keyed by COUNTRY_TYPE only. getCountriesForLookup reads a separate entry that
		// setCountries does not fill.
		return (Map) this.cache.get(COUNTRY_TYPE);
	}

	/**
	 * setCountries is called to put a Map of Country objects in the cache
	 * 
	 * @param countries -
	 *            a Map of Country objects
	 */
	public void setCountries(Map countries) {
		this.cache.put(COUNTRY_TYPE, countries);
	}
	
	/**
	 * getCountriesForLookup is used to get the list of countries from the cache
	 * 
	 * @return a Collection of Country objects
	 */
	public Collection getCountriesForLookup() {
		return (Collection) this.cache.get(COUNTRY_COLLECTION_TYPE);
	}

	/**
	 * setCountriesForLookup is called to put a Collection of Country objects in the cache
	 * 
	 * @param countries -
	 *            a Collection of Country objects
	 */
	public void setCountriesForLookup(Collection countries) {
		this.cache.put(COUNTRY_COLLECTION_TYPE, countries);
	}

	/**
	 * getUSAStates is used to get the list of States/Territories from the cache
	 * 
	 * @return a Map of State objects
	 */
	public Map<String, String> getUSAStates() {
		// The raw cast checks neither key nor value types. A map holding non String entries fails
		// only when a caller reads an element as a String.
		return (Map) this.cache.get(USA_STATE_TYPE);
	}

	/**
	 * setUSAStates is called to put a Map of State objects in the cache
	 * 
	 * @param usaStates -
	 *            a Map of State objects
	 */
	public void setUSAStates(Map usaStates) {
		this.cache.put(USA_STATE_TYPE, usaStates);
	}

	/**
	 * getUSAGeographicalStatesOnly is used to get the list of geographical
	 * states from the cache.
	 * 
	 * @return a Map of State objects
	 */
	public Map<String, String> getUSAGeographicalStatesOnly() {
		return (Map) this.cache.get(USA_GEOGRAPHICAL_STATES_ONLY_TYPE);
	}
	
	/**
	 * setUSAGeographicalStatesOnly is called to put a Map of geographical State objects in the cache
	 * 
	 * @param usaGeographicalStates -
	 *            a Map of State objects
	 */
	public void setUSAGeographicalStatesOnly(Map usaGeographicalStates) {
		this.cache.put(USA_GEOGRAPHICAL_STATES_ONLY_TYPE, usaGeographicalStates);
	}
	
	/**
	 * getPaymentToTypes is used to get the list of paymentTo types from the cache
	 * 
	 * @return a Collection of PaymentToType objects
	 */
	public Collection getPaymentToTypes() {
		return (Collection) this.cache.get(PAYMENT_TO_TYPE);
	}

	/**
	 * setPaymentToTypes is called to put a Collection of PaymentToType objects in the cache
	 * 
	 * @param paymentToTypes - a Collection of PaymentToType objects
	 */
	public void setPaymentToTypes(Collection paymentToTypes) {
		this.cache.put(PAYMENT_TO_TYPE, paymentToTypes);
	}

	/**
	 * getLoanOptionTypes is used to get the list of Loan Option types from the cache
	 * 
	 * @return a Collection of LoanOptionType objects
	 */
	public Collection getLoanOptionTypes() {
		return (Collection) this.cache.get(LOAN_OPTION_TYPE);
	}

	/**
	 * setLoanOptionTypes is called to put a Collection of LoanOptionType objects in the cache
	 * 
	 * @param loanOptionTypes - a Collection of LoanOptionType objects
	 */
	public void setLoanOptionTypes(Collection loanOptionTypes) {
		this.cache.put(LOAN_OPTION_TYPE, loanOptionTypes);
	}

	/**
	 * getWithdrawalAmountTypes is used to get the list of WithdrawalAmount types from the cache
	 * 
	 * @return a Collection of WithdrawalAmountType objects
	 */
	public Collection getWithdrawalAmountTypes() {
		return (Collection) this.cache.get(WITHDRAWAL_AMOUNT_TYPE);
	}

	/**
	 * setWithdrawalAmountTypes is called to put a Collection of WithdrawalAmountType objects in the cache
	 * 
	 * @param withdrawalAmountTypes - a Collection of WithdrawalAmountType objects
	 */
	public void setWithdrawalAmountTypes(Collection withdrawalAmountTypes) {
		this.cache.put(WITHDRAWAL_AMOUNT_TYPE, withdrawalAmountTypes);
	}

	/**
	 * getTPATransactionFeeTypes is used to get the list of TPATransactionFeeType types from the cache
	 * 
	 * @return a Collection of TPATransactionFeeType objects
	 */
	public Collection getTPATransactionFeeTypes() {
		return (Collection) this.cache.get(TPA_TRANSACTION_FEE_TYPE);
	}

	/**
	 * setTPATransactionFeeTypes is called to put a Collection of TPATransactionFeeType objects in the cache
	 * 
	 * @param tpaTransactionFeeTypes - a Collection of TPATransactionFeeType objects
	 */
	public void setTPATransactionFeeTypes(Collection tpaTransactionFeeTypes) {
		this.cache.put(TPA_TRANSACTION_FEE_TYPE, tpaTransactionFeeTypes);
	}

	/**
	 * getOptionsForUnvestedAmounts is used to get the list of OptionForUnvestedAmounts objects from the cache
	 * 
	 * @return a Collection of OptionForUnvestedAmounts objects
	 */
	public Collection getOptionsForUnvestedAmounts() {
		return (Collection) this.cache.get(OPTIONS_FOR_UNVESTED_AMOUNTS);
	}

	/**
	 * setOptionsForUnvestedAmounts is called to put a Collection of OptionForUnvestedAmounts objects in the cache
	 * 
	 * @param optionForUnvestedAmounts - a Collection of OptionForUnvestedAmounts objects
	 */
	public void setOptionsForUnvestedAmounts(Collection optionForUnvestedAmounts) {
		this.cache.put(OPTIONS_FOR_UNVESTED_AMOUNTS, optionForUnvestedAmounts);
	}
	
	/**
	 * getHardshipReasons is used to get the list of HardshipReasons objects from the cache
	 * 
	 * @return a Collection of HardshipReasons objects
	 */
	public Collection getHardshipReasons() {
		return (Collection) this.cache.get(HARDSHIP_REASONS);
	}

	/**
	 * setHardshipReasons is called to put a Collection of HardshipReasons objects in the cache
	 * 
	 * @param hardshipReasons - a Collection of HardshipReasons objects
	 */
	public void setHardshipReasons(Collection hardshipReasons) {
		this.cache.put(HARDSHIP_REASONS, hardshipReasons);
	}
	
	/**
	 * Returns the request types Collection, or null if setRequestTypes has not run since load or
	 * the last reset.
	 */
	public Collection getRequestTypes() {
		return (Collection) this.cache.get(REQUEST_TYPES);
	}

	public void setRequestTypes(Collection types) {
		this.cache.put(REQUEST_TYPES, types);
	}
	
	/**
	 * getOnlineWithdrawalReasons is used to get the list of OnlineWithdrawalReasons objects from the cache
	 * 
	 * @return a Collection of OnlineWithdrawalReasons objects
	 */
	public Collection getOnlineWithdrawalReasons() {
		return (Collection) this.cache.get(ONLINE_WITHDRAWAL_REASONS);
	}

	/**
	 * setOnlineWithdrawalReasons is called to put a Collection of OnlineWithdrawalReasons objects in the cache
	 * 
	 * @param wdReasons - a Collection of OnlineWithdrawalReasons objects
	 */
	public void setOnlineWithdrawalReasons(Collection wdReasons) {
		this.cache.put(ONLINE_WITHDRAWAL_REASONS, wdReasons);
	}
	
	
	
	/**
	 * getRequestStatus is used to get the WithdrawalRequestStatus values from the cache
	 * 
	 * @return a Map of TPAWithdrawalRequestStatus objects
	 */
	public Map getRequestStatus() {
		// This entry is independent of WITHDRAWAL_REQUEST_STATUS_ORDERED. Updating the keyed Map
		// does not update the ordered Collection, so both setters must run to keep them in step.
		return (Map) this.cache.get(WITHDRAWAL_REQUEST_STATUS);
	}

	/**
	 * setRequestStatus is called to put a Map of TPAWithdrawalRequestStatus objects in the cache
	 * 
	 * @param features - a Map of TPAWithdrawalRequestStatus objects
	 */
	public void setRequestStatus(Map features) {
		this.cache.put(WITHDRAWAL_REQUEST_STATUS, features);
	}

	
	
	/**
	 * getOrderedRequestStatus is used to get the list of WithdrawalRequestStatus from the cache
	 * in Fixture order
	 * 
	 * @return a Collection of TPAWithdrawalRequestStatus objects in Fixture order
	 */
	public Collection getOrderedRequestStatus() {
		// The order is that of the stored Collection, and nothing here reorders it.
		return (Collection) this.cache.get(WITHDRAWAL_REQUEST_STATUS_ORDERED);
	}

	/**
	 * setOrderedRequestStatus is called to put a Collection of TPAWithdrawalRequestStatus objects in the cache in Fixture order
	 * 
	 * @param features - a Collection of TPAWithdrawalRequestStatus objects
	 */
	public void setOrderedRequestStatus(Collection features) {
		this.cache.put(WITHDRAWAL_REQUEST_STATUS_ORDERED, features);
	}

	/**
	 * getIrsDistributionCodeForLoansLookup is used to get the list of IRS 
	 * Distribution Codes for loans from the cache
	 * 
	 * @return a Collection of IRSDistributionCodeForLoans objects
	 */
	public Collection getIrsDistributionCodeForLoansLookup() {
		return (Collection) this.cache.get(IRS_DISTRIBUTION_FOR_LOANS);
	}

	/**
	 * setIrsDistributionCodeForLoansLookup is called to put a Collection of IRSDistributionCodeForLoans objects in the cache
	 * 
	 * @param irsDistributionCodeForLoans - a Collection of IRSDistributionCodeForLoans objects
	 */
	public void setIrsDistributionCodeForLoansLookup(Collection irsDistributionCodeForLoans) {
		this.cache.put(IRS_DISTRIBUTION_FOR_LOANS, irsDistributionCodeForLoans);
	}

	/**
	 * getIrsDistributionCodeForWithdrawalsLookup is used to get the list of IRS 
	 * Distribution Codes for Withdrawals from the cache
	 * 
	 * @return a Collection of IRSDistributionCodeForWD objects
	 */
	public Collection getIrsDistributionCodeForWithdrawalsLookup() {
		return (Collection) this.cache.get(IRS_DISTRIBUTION_FOR_WITHDRAWALS);
	}

	/**
	 * setIrsDistributionCodeForWithdrawalsLookup is called to put a Collection of IRSDistributionCodeForWithdrawals objects in the cache
	 * 
	 * @param irsDistributionCodeForWithdrawals - a Collection of IRSDistributionCodeForWithdrawals objects
	 */
	public void setIrsDistributionCodeForWithdrawalsLookup(Collection irsDistributionCodeForWithdrawals) {
		this.cache.put(IRS_DISTRIBUTION_FOR_WITHDRAWALS, irsDistributionCodeForWithdrawals);
	}

	/**
	 * getCourierCompanies is used to get a list of couriers
	 * 
	 * @return a Collection of String objects
	 */
	public Collection getCourierCompanies() {
		return (Collection) this.cache.get(COURIER_COMPANY);
	}

	/**
	 * setCourierCompanies is called to put a Collection of String objects in the cache
	 * 
	 * @param courierCompanies - a Collection of courier names
	 */
	public void setCourierCompanies(Collection courierCompanies) {
		this.cache.put(COURIER_COMPANY, courierCompanies);
	}

	/**
	 * getZipCodeRanges is used to get the ZipCodeRange objects from the cache
	 * 
	 * @return a Map of ZipCodeRange objects
	 */
	public Map getZipCodeRanges() {
		return (Map) this.cache.get(ZIPCODE_RANGES);
	}

	/**
	 * setZipCodeRanges is called to put a Map of ZipCodeRange objects into the cache
	 * 
	 * @param zipCodeRanges - a Map of ZipCodeRange objects
	 */
	public void setZipCodeRanges(Map zipCodeRanges) {
		this.cache.put(ZIPCODE_RANGES, zipCodeRanges);
	}
	
	/**
	 * getPlanOptionsForUnvestedAmounts is used to get the list of OptionForUnvestedAmounts objects from the cache
	 * 
	 * @return a Collection of OptionForUnvestedAmounts objects
	 */
	public Collection getPlanOptionsForUnvestedAmounts() {
		return (Collection) this.cache.get(PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS);
	}

	/**
	 * setPlanOptionsForUnvestedAmounts is called to put a Collection of OptionForUnvestedAmounts objects in the cache
	 * 
	 * @param optionForUnvestedAmounts - a Collection of OptionForUnvestedAmounts objects
	 */
	public void setPlanOptionsForUnvestedAmounts(Collection optionForUnvestedAmounts) {
		this.cache.put(PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS, optionForUnvestedAmounts);
	}
	
	/**
	 * getVestingServiceCreditMethods is used to get the list of VestingServiceCreditMethod objects from the cache
	 * 
	 * @return a Collection of VestingServiceCreditMethod objects
	 */
	public Collection getVestingServiceCreditMethods() {
		return (Collection) this.cache.get(VESTING_SERVICE_CREDIT_METHOD);
	}

	/**
	 * setVestingServiceCreditMethods is called to put a Collection of VestingServiceCreditMethod objects in the cache
	 * 
	 * @param vestingServiceCreditMethods - a Collection of VestingServiceCreditMethod objects
	 */
	public void setVestingServiceCreditMethods(Collection vestingServiceCreditMethods) {
		this.cache.put(VESTING_SERVICE_CREDIT_METHOD, vestingServiceCreditMethods);
	}
	
	/**
	 * getPlanEntryFrequencies is used to get the list of PlanEntryFrequency objects from the cache
	 * 
	 * @return a Collection of PlanEntryFrequency objects
	 */
	public Collection getPlanEntryFrequencies() {
		return (Collection) this.cache.get(PLAN_ENTRY_FREQUENCY);
	}

	/**
	 * setPlanEntryFrequencies is called to put a Collection of PlanEntryFrequency objects in the cache
	 * 
	 * @param planEntryFrequencies - a Collection of PlanEntryFrequency objects
	 */
	public void setPlanEntryFrequencies(Collection planEntryFrequencies) {
		this.cache.put(PLAN_ENTRY_FREQUENCY, planEntryFrequencies);
	}

	/**
	 * getPayrollFrequencies is used to get the list of PayrollFrequency objects from the cache
	 * 
	 * @return a Collection of PayrollFrequency objects
	 */
	public Collection getPayrollFrequencies() {
		return (Collection) this.cache.get(PAYROLL_FREQUENCY);
	}

	/**
	 * setPayrollFrequencies is called to put a Collection of PayrollFrequency objects in the cache
	 * 
	 * @param payrollFrequencies - a Collection of PayrollFrequency objects
	 */
	public void setPayrollFrequencies(Collection payrollFrequencies) {
		this.cache.put(PAYROLL_FREQUENCY, payrollFrequencies);
	}

	/**
	 * getPlanLoanTypes is used to get the list of PlanLoanType objects from the cache
	 * 
	 * @return a Collection of PlanLoanType objects
	 */
	public Collection getPlanLoanTypes() {
		return (Collection) this.cache.get(PLAN_LOAN_TYPES);
	}

	/**
	 * setPlanLoanTypes is called to put a Collection of PlanLoanTypes objects in the cache
	 * 
	 * @param planLoanTypes - a Collection of PlanLoanType objects
	 */
	public void setPlanLoanTypes(Collection planLoanTypes) {
		this.cache.put(PLAN_LOAN_TYPES, planLoanTypes);
	}
	
	/**
	 * Returns null until setLoanAndWithdrawalRequestStatus has run. The loan-only and combined
	 * entries below are separate keys and must each be set.
	 */
	public Collection getLoanAndWithdrawalRequestStatus() {
		return (Collection) this.cache.get(LOAN_AND_WITHDRAWAL_REQUEST_STATUS);
	}

	public void setLoanAndWithdrawalRequestStatus(Collection loanAndWithdrawalRequestStatus) {
		this.cache.put(LOAN_AND_WITHDRAWAL_REQUEST_STATUS, loanAndWithdrawalRequestStatus);
	}
	
	public Collection getLoanReasons() {
		return (Collection) this.cache.get(LOAN_REASONS);
	}

	public void setLoanReasons(Collection loanReasons) {
		this.cache.put(LOAN_REASONS, loanReasons);
	}

	public Collection getLoanRequestStatus() {
		return (Collection) this.cache.get(LOAN_REQUEST_STATUS);
	}

	public void setLoanRequestStatus(Collection loanRequestStatus) {
		this.cache.put(LOAN_REQUEST_STATUS, loanRequestStatus);
	}
	
	public Collection getLoanAndWithdrawalReasons() {
		return (Collection) this.cache.get(LOAN_AND_WITHDRAWAL_REASONS);
	}

	public void setLoanAndWithdrawalReasons(Collection loanAndWithdrawalReasons) {
		this.cache.put(LOAN_AND_WITHDRAWAL_REASONS, loanAndWithdrawalReasons);
	}

	public Map getSourceChannelCodes() {
		return (Map) this.cache.get(SOURCE_CHANNEL_CODE);
	}
	
	public void setSourceChannelCodes(Map sourceChannelCodes) {
		this.cache.put(SOURCE_CHANNEL_CODE, sourceChannelCodes);
	}
	
	public Collection getServiceCreditingMethods() {
		return (Collection) this.cache.get(SERVICE_CREDITING_METHOD);
	}
	
	public void setServiceCreditingMethods(Collection serviceCreditingMethods) {
		this.cache.put(SERVICE_CREDITING_METHOD, serviceCreditingMethods);
	}

	public Collection getMinimumAges() {
		return (Collection) this.cache.get(MINIMUM_AGE);
	}
	
	public void setMinimumAges(Collection minimumAges) {
		this.cache.put(MINIMUM_AGE, minimumAges);
	}

	public Collection getHoursOfServices() {
		return (Collection) this.cache.get(HOURS_OF_SERVICE);
	}
	
	public void setHoursOfServices(Collection hoursOfServices) {
		this.cache.put(HOURS_OF_SERVICE, hoursOfServices);
	}

	public Collection getPeriodOfServices() {
		return (Collection) this.cache.get(PERIOD_OF_SERVICE);
	}
	
	public void setPeriodOfServices(Collection periodOfServices) {
		this.cache.put(PERIOD_OF_SERVICE, periodOfServices);
	}

	public Collection getPeriodOfServiceUnits() {
		return (Collection) this.cache.get(PERIOD_OF_SERVICE_UNIT);
	}
	
	public void setPeriodOfServiceUnits(Collection periodOfServiceUnits) {
		this.cache.put(PERIOD_OF_SERVICE_UNIT, periodOfServiceUnits);
	}

	public Collection getPlanFrequencies() {
		return (Collection) this.cache.get(PLAN_FREQUENCY);
	}
	
	public void setPlanFrequencies(Collection planFrequencies) {
		this.cache.put(PLAN_FREQUENCY, planFrequencies);
	}
	
	/**
	 * Clear the contents of the cache
	 */
	public void reset() {
		// reset swaps in a fresh map rather than clearing the old one. Afterwards every getter
		// returns null until its own setter runs again. Collections already handed out by getters
		// stay with their holders and are not emptied.
		this.cache = Collections.synchronizedMap(new HashMap());
	}
	
		
	/**
	 * getLifecycleFamilyNames is used to get the names of the lifecycle families
	 * 
	 * @return a Map of lifecycle family names
	 */
	public Map getLifecycleFamilyNames() {
		return (Map) this.cache.get(LIFECYCLE_FAMILIES);
	}
	
	
	/**
	 * setlifecycleFamilyNames is called to put the names of the lifecycle
	 * families into the cache.
	 * 
	 * @param familyNames - a Map of lifecycle family names
	 */
	public void setlifecycleFamilyNames(Map familyNames) {
		this.cache.put(LIFECYCLE_FAMILIES, familyNames);
	}
	
	/**
	 * getShortlistFamilyNames is used to get the short names of the lifecycles
	 * 
	 * @return a ArrayList of short names of the lifecycles
	 */
	public ArrayList getShortlistFamilyNames() {
		// Cast to ArrayList. The setter only accepts an ArrayList, so a value stored through it
		// always passes.
		return (ArrayList) this.cache.get(SHORTLIST_FAMILIES);
	}
	
	
	/**
	 * setShortlistFamilyNames is called to put the short names of the lifecycles into the cache.
	 * 
	 * @param familyNames - an ArrayList of short names
	 */
	public void setShortlistFamilyNames(ArrayList familyNames) {
		this.cache.put(SHORTLIST_FAMILIES, familyNames);
	}
	
	/**
	 * Same as the getUSAStates method but the map is sorted by State Code.
	 */
	public Map<String, String> getUSAIssueStatesSortedByCode() {
		// The setter does not sort anything. The order seen here is whatever ordering the Map
		// passed to setUSAIssueStatesSortedByCode keeps.
		return (Map) this.cache.get(USA_ISSUE_STATES_SORTED_BY_CODE);
	}
	
	/**
	 * Same as the setUSAStates method but Sets the data based on State Code.
	 */	
	public void setUSAIssueStatesSortedByCode(Map states) {
		// The Map is stored as passed. Keeping it in state code order is up to the caller, for
		// example by passing a TreeMap or a LinkedHashMap filled in code order.
		this.cache.put(USA_ISSUE_STATES_SORTED_BY_CODE,states);
	}

	/**
	 * 
	 * @return a Map of PayeeTypes objects keyed by payeeCode
	 */
	public Map getPayeeTypes() {
		return  (Map) this.cache.get(PAYEE_TYPE);
	}

	public void setPayeeTypes(Map payeeTypes) {
		this.cache.put(PAYEE_TYPE, payeeTypes);
	}

	/**
	 * 
	 * @return a Map of WithdrawalTypes objects
	 */
	public Map getWithdrawalTypes() {
		return  (Map) this.cache.get(WITHDRAWAL_TYPE);
	}
	
	public void setWithdrawalTypes(Map withdrawalTypes) {
		this.cache.put(WITHDRAWAL_TYPE, withdrawalTypes);
	}

	public Map getBankAccountTypes() {
		return (Map)this.cache.get(BANK_ACCOUNT);
	}
	
	public void setBankAccountTypes(Map bankAccountTypes) {
		this.cache.put(BANK_ACCOUNT, bankAccountTypes);
	}
	
	public Map<String, String> getBeneficiaryType() {
		return (Map) this.cache.get(BENEFICIARY_TYPE);
	}

	public void setBeneficiaryType(Map beneficiaryType) {
		this.cache.put(BENEFICIARY_TYPE, beneficiaryType);
	} 
	
	public Map<String, String> getRelationshipToParticipant() {
		return (Map) this.cache.get(RELATIONSHIP_TO_PARTICIPANT);
	}

	public void setRelationshipToParticipant(Map relnshipToParticipant) {
		this.cache.put(RELATIONSHIP_TO_PARTICIPANT, relnshipToParticipant);
	}
	
	public Map<String, String> getGIFLVersionNames() {
		return (Map) this.cache.get(GIFL_VERSION_NAME);
	}

	public void setGIFLVersionNames(Map giflVersionNames) {
		this.cache.put(GIFL_VERSION_NAME, giflVersionNames);
	}
	

	
	//sbc code
	
	/**
	 * This method returns the list of SBC Transaction Types
	 * @return a Map of SBC Transactions Types objects keyed by SBC Transaction types code
	 */
	public Map<String, String> getSrsTransactionTypes() {
		return (Map) this.cache.get(SRS_TRANSACTION_TYPES);
	}

	/**
	 * This method used to set the SRS Transaction types data in cache
	 * @param transactionTypes
	 */
	public void setSrsTransactionTypes(Map<String, String> transactionTypes) {
		this.cache.put(SRS_TRANSACTION_TYPES, transactionTypes);
	}
	
	/**
	 * This method is used to get the list of SBC Transaction sub Types
	 * @return Map of SBC Transactions sub Types with objects keyed by SBC Transaction subtypes code
	 */
	public Map<String, String> getSrsTransactionSubTypes() {
		return (Map) this.cache.get(SRS_TRANSACTION_SUB_TYPES);
	}

	/**
	 * This method is used to set the SBC Transaction subTypes data in cache
	 * @param transactionSubTypes
	 */
	public void setSrsTransactionSubTypes(Map<String, String> transactionSubTypes) {
		this.cache.put(SRS_TRANSACTION_SUB_TYPES, transactionSubTypes);
	}
	
	/**
	 * This method is used to get the list of SBC Transaction Release Reasons
	 * @return Map of SBC Transactions Releases reasons with objects keyed by SBC Transaction Release reasons code
	 */
	public Map<String, String> getTransactionReleaseReasons() {
		return (Map) this.cache.get(SRS_TRANSACTION_REASONS);
	}
	
	/**
	 * This method is used to set the SBC Transaction Release Reasons data in cache
	 * @param transactionReleaseReasons
	 */
	public void setTransactionReleaseReasons(Map<String, String> transactionReleaseReasons) {
		this.cache.put(SRS_TRANSACTION_REASONS, transactionReleaseReasons);
	}
	
	/**
	 * This method is used to get the list of SBC Transaction Type Sub Type Mapping
	 * @return Map of SBC Transaction Types Sub Types mapping with objects keyed by SBC Transaction TypeCode,which contains 
	 * a list of SBC Transaction Subtypes mapping by Transactions TypesCode.
	 */
	public Map<String, HashMap<String, String>> getSrsTransactionTypeSubTypeMapping() {
		// The setter stores Map<String, LinkedHashMap>, and the raw cast hands it back typed with
		// HashMap values. This holds because LinkedHashMap extends HashMap, and the inner maps
		// still iterate in insertion order.
		return (Map) this.cache.get(SRS_TRANSACTION_TYPE_SUB_TYPE_MAPPING);
	}

	/**
	 * This method used to set the SBC Transaction Type Sub Type Mapping data in cache
	 * @param transactionTypeSubTypeMapping
	 */
	public void setSrsTransactionTypeSubTypeMapping(Map<String, LinkedHashMap<String, String>> transactionTypeSubTypeMapping) {
		// Only LinkedHashMap values are accepted, so each inner sub type map keeps the order in
		// which its entries were put.
		this.cache.put(SRS_TRANSACTION_TYPE_SUB_TYPE_MAPPING, transactionTypeSubTypeMapping);
	}

	/**
	 * This method used to get SBC Transaction Sub Type Reason Mapping details from Cache
	 * @return Map of SBC Transaction Sub Type Reason Mapping details
	 */
	public Map<String, HashMap<String, String>> getSrsTransactionSubTypeReasonMapping() {
		// Same raw cast as getSrsTransactionTypeSubTypeMapping. The inner values were stored as
		// LinkedHashMap instances, so they pass as HashMap and keep insertion order.
		return (Map) this.cache.get(SRS_TRANSACTION_SUB_TYPE_REASON_MAPPING);
	}

	/**
	 * This method used to set the SBC Transaction Sub Type Reason Mapping details in cache
	 * @param transactionSubTypeReasonMapping
	 */
	public void setSrsTransactionSubTypeReasonMapping(Map<String, LinkedHashMap<String, String>> transactionSubTypeReasonMapping) {
		this.cache.put(SRS_TRANSACTION_SUB_TYPE_REASON_MAPPING, transactionSubTypeReasonMapping);
	}
	
	/**
	 * This method is used to get the list of SBC Transaction Type Sub Type Manual closure reason Mapping
	 * @return Map of SBC Transaction Types Sub Types manual closure reason mapping with objects keyed by SBC Transaction Subtypes Code,
	 * which contains a list of SBC Transaction Subtypes manual closure reason mapping by Transactions SubTypesCode.
	 */
	public Map<String, HashMap<String, String>> getSrsTransactionSubTypeManualReasonMapping() {
		// Same raw cast as the other mapping getters. The inner maps come from
		// setSrsTransactionSubTypeManualReasonMapping as LinkedHashMap instances.
		return (Map) this.cache.get(SRS_TRANSACTION_SUB_TYPE_MANUAL_REASON_MAPPING);
	}
	/**
	 * This method used to set the SBC Transaction Sub Type Manual closure Reason Mapping data in cache
	 * @param transactionSubTypeManualReasonMap
	 */
	public void setSrsTransactionSubTypeManualReasonMapping(Map<String, LinkedHashMap<String, String>> transactionSubTypeManualReasonMap) {
		this.cache.put(SRS_TRANSACTION_SUB_TYPE_MANUAL_REASON_MAPPING, transactionSubTypeManualReasonMap);
	}
	/**
	 * This method is used to get the list of SBC Transaction Status
	 * @return Map of SBC Transactions Status with objects keyed by SBC Transaction Status
	 */
	public Map<String, String> getSrsTransactionStatuses() {
		return (Map) this.cache.get(SRS_TRANSACTION_STATUSES);
	}
	
	/**
	 * This method is used to set the SBC Transaction Status data in cache
	 * @param transactionStatuses
	 */
	public void setSrsTransactionStatuses(Map<String, String> transactionStatuses) {
		this.cache.put(SRS_TRANSACTION_STATUSES, transactionStatuses);
	}
	
	/**
	 * This method is used to get the list of SBC Transaction Business Case Indicators
	 * @return Map of SBC Business Case Indicators with objects keyed by SBC Transaction Business Case Indicators
	 */
	public Map<String, String> getSrsBusinessCaseIndicators() {
		return (Map) this.cache.get(SRS_TRANSACTION_BUSINESS_CASE_CD);
	}
	
	/**
	 * This method is used to set the SBC Business Case Indicators data in cache
	 * @param businessCaseIndicators
	 */
	public void setSrsBusinessCaseIndicators(Map<String, String> businessCaseIndicators) {
		this.cache.put(SRS_TRANSACTION_BUSINESS_CASE_CD, businessCaseIndicators);
	}
	
	/**
	 * This method is used to get the list of SBC Transaction Approval Statuses
	 * @return Map of SBC Transactions statuses with objects keyed by SBC Transaction Approval Statuses
	 */
	public Map<String, String> getSrsApprovalStatuses() {
		return (Map) this.cache.get(SRS_APPROVAL_STATUSES);
	}
	
	/**
	 * This method is used to set the SBC Transaction Approval Statuses data in cache
	 * @param approvalStatuses
	 */
	public void setSrsApprovalStatuses(Map<String, String> approvalStatuses) {
		this.cache.put(SRS_APPROVAL_STATUSES,approvalStatuses);
	}
	
	/**
	 *This method is used to get the List of SBC Transaction Regions.
	 * @return List of SBC Transactions regions with objects keyed by SBC Transaction Regions
	 */
	public List<Map<String, String>> getSalesRegions() {
		// Returns the stored List itself, in its stored order. Each element is a Map, and element
		// types are not checked by the cast.
		return (List) this.cache.get(SRS_REGION_LIST);
	}
	
	/**
	 * This method is used to set the SBC Transaction Region data in cache
	 * @param regionMap
	 */
	public void setSalesRegions(List<Map<String, String>> regionMap) {
		this.cache.put(SRS_REGION_LIST, regionMap);
	}

	/**
	 * This method is used to get the list of SBC Transaction Divisions
	 * @return Map of SBC Transactions divisions with objects keyed by SBC Transaction Divisions
	 */
	public Map<String, String> getSalesDivisions() {
		return (Map) this.cache.get(SRS_DIVISION_LIST);
	}

	/**
	 * This method is used to set the SBC Transaction division data in cache
	 * @param divisionMap SBC Transaction divisions
	 */
	public void setSalesDivisions(Map<String, String> divisionMap) {
		this.cache.put(SRS_DIVISION_LIST, divisionMap);
	}
	
	/**
	 * This method used to get all SBC Transaction Regions details from Cache
	 * @return Map of all SBC Transaction Regions
	 */
	public Map<String, String> getAllRegionsMap() {
		return (Map) this.cache.get(SRS_ALL_REGIONS_LIST);
	}

	/**
	 * This method used to set the SBC Transaction all region details in cache
	 * @param allRegionsMap
	 */
	public void setAllRegionsMap(Map<String, String> allRegionsMap) {
		this.cache.put(SRS_ALL_REGIONS_LIST,allRegionsMap);
	}
	
	/**
	 * This method is used to get the SBC Transaction Region division mapping.
	 * @return Map of SBC Transactions regions with objects keyed by SBC Transaction divisions.
	 * This Map Contains a List of SBC Transaction divisions mapped by SBC Transaction Region.
	 */
	public Map<String, String> getSalesRegionDivisionMapping() {
		// Typed as String to String, so the stored value for each region is whatever single object
		// the loader put there. The cast does not check it.
		return (Map) this.cache.get(SRS_REGION_DIVISION_MAPPING);
	}
	
	/**
	 * This method is used to set SBC Transaction division mapping data in cache.
	 * @param regionMap SBC Transaction region division mapping
	 */
	public void setSalesRegionDivisionMapping(Map<String,String> regionMap) {
		this.cache.put(SRS_REGION_DIVISION_MAPPING, regionMap);
	}

	/**
	 * @return Map of MACPAC descriptions.
	 */
	public Map<String, String> getMacpacDescriptions() {
		return (Map) this.cache.get(MACPAC);
	}

	/**
	 * The raw Map parameter accepts any key and value types, but getMacpacDescriptions still
	 * returns it typed as String to String.
	 */
	public void setMacpacDescriptions(Map macpacDescriptions) {
		this.cache.put(MACPAC, macpacDescriptions);
	}
	/**
	 * @return Map of Plan GIFL Version Short names.
	 */
	public Map<String, String> getGIFLVersions() {
		return (Map) this.cache.get(GIFL_VERSION_SHORT_NAME);
	}
	
	/**
	 * The raw Map parameter is stored unchecked, and getGIFLVersions returns it typed as String to
	 * String.
	 */
	public void setGIFLVersions(Map version) {
		this.cache.put(GIFL_VERSION_SHORT_NAME, version);
	}
	
	/**
	 * This method is used to get the main GFO codes
	 * 
	 * @return Map of Main GFO code with objects keyed by GFO code
	 */
	public Map<String, String> getMainGFOCodes() {
		return (Map) this.cache.get(MAIN_GFO_LIST);
	}
	
	/**
	 * This method is used to set the main GFO codes in cache
	 * 
	 * @param mainGFOCode Main GFO codes
	 */
	public void setMainGFOCodes(Map<String, String> mainGFOCode) {
		this.cache.put(MAIN_GFO_LIST, mainGFOCode);
	}
	
	/**
	 * This method is used to get the GFO LockBox ID 
	 * 
	 * @return Map a GFO LockBox ID
	 */
	public Map<String, String> getGFOLockBoxID() {
		return (Map) this.cache.get(GFO_LOCK_BOX_ID_LIST);
	}
	
	/**
	 * This method is used to set GFO LockBox ID in cache
	 * 
	 * @param gfoLockBoxID GFO LockBox ID
	 */
	public void setGFOLockBoxID(Map<String, String> gfoLockBoxID) {
		this.cache.put(GFO_LOCK_BOX_ID_LIST, gfoLockBoxID);
	}
	
	/**
	 * getCanadianProvinces is used to get the list of Canadian provinces from the cache
	 * 
	 * @return a Map of Province objects keyed by Province Abbreviation
	 */
	public Map<String, String> getCanadianProvinces() {
		// Like the other typed getters, the raw cast does not check that keys and values are
		// Strings.
		return (Map) this.cache.get(CANADA_PROVINCES_TYPE);
	}
	
	/**
	 * setCanadianProvinces is called to put a Map of Province objects in the cache
	 * 
	 * @param canadianProvinces - a Map of Province objects
	 */
	public void setCanadianProvinces(Map<String, String> canadianProvinces) {
		this.cache.put(CANADA_PROVINCES_TYPE, canadianProvinces);
	}
	
	
	/**
	 * setCoFidLookUpMap is called to put a Map of CoFid Info objects in the cache
	 * 
	 * @param coFidLookUpMap - String key and String value
	 */
	public void setCoFidLookUpMap(Map<String, String> coFidLookUpMap) {
		// Any Map implementation is accepted here, but getCoFidLookUpMap casts to HashMap. Only a
		// HashMap or a subclass of it can be read back without an exception.
		this.cache.put(COFID_LOOKUP_MAP, coFidLookUpMap);
	}

	/**
	 * This method is used to get the CoFid lookupInfo available in cache
	 * 
	 * @return Map of String key and String value
	 */
	public Map<String, String> getCoFidLookUpMap() {
		// The cast is to HashMap, not Map. A stored Map of any other class, such as a TreeMap,
		// makes this throw ClassCastException even though the setter accepts it. A LinkedHashMap
		// passes because it extends HashMap, and a stored null comes back as null.
		return (HashMap) this.cache.get(COFID_LOOKUP_MAP);
	}
}

/*
 * String constants naming the tags and attributes of an XML enrollment document: employee details,
 * contributions, fund allocations, beneficiaries and content keys. The class has no state or
 * methods. Each field is a compile-time constant, which Java copies into every class that reads
 * it, so after a value changes those classes must be recompiled too.
 */
package com.teldelor.pension.service.ikit.util;

public class IKitXMLConstants {
	
	/**
	 * Names ending in _ELEMENT_NAME hold element tags and names ending in _ATTRIBUTE hold
	 * attribute names; XML names are case-sensitive, so each value must match the document's
	 * spelling and case exactly.
	 */
	public static final String ENROLLMENT_ELEMENT_NAME = "enrollment_info";
	public static final String CONTRACT_INFO_ELEMENT_NAME = "contract_info";
	public static final String CONTRACT_ELEMENT_NAME = "contract";
	/**
	 * No two constants share a value, so each constant stands for exactly one tag or attribute.
	 */
	public static final String CONTRACT_ID_ATTRIBUTE = "contract_id";
	public static final String CONTRACT_ACCESS_CODE_ATTRIBUTE = "contract_access_code";
	public static final String EMPLOYEE_ELEMENT_NAME = "employee";
	public static final String FIRST_NAME_ELEMENT_NAME = "first_name";
	public static final String MIDDLE_INITIAL_ELEMENT_NAME = "middle_initial";
	public static final String LAST_NAME_ELEMENT_NAME = "last_name";
	public static final String SSN_ELEMENT_NAME = "ssn";
	public static final String DOB_ELEMENT_NAME = "date_of_birth";
	public static final String GENDER_ELEMENT_NAME = "gender";	
	public static final String MARITAL_STATUS_ELEMENT_NAME = "marital_status";
	public static final String EMAIL_ELEMENT_NAME = "email_address";
	public static final String RESIDENCE_STATE_ELEMENT_NAME = "state_of_residence";	
	public static final String RESIDENCE_ZIP_CODE_ELEMENT_NAME = "zip_code_of_residence";
	public static final String ELIGIBLE_TO_DEFER_ELEMENT_NAME = "eligible_to_defer";
	
	public static final String LIFESTAGE_ELEMENT_NAME = "lifestage";
	public static final String ROLLIN_INTERESTED_QUESTION_ELEMENT_NAME = "rollin_interested_question";
	public static final String ROLLIN_PHONE_NUMBER_ELEMENT_NAME = "rollin_phone_number";
	public static final String ROLLIN_EMAIL_ADDRESS_ELEMENT_NAME = "rollin_email_address";
	public static final String ROLLIN_CONTACT_TIME_ELEMENT_NAME = "rollin_contact_time";
	
	public static final String CONTRIBUTION_INFO_ELEMENT_NAME = "contribution_info";	
	public static final String PRETAX_DEFERRAL_ELEMENT_NAME = "pretax_deferral";
	public static final String ROTH_DEFERRAL_ELEMENT_NAME = "roth_deferral";
	public static final String ACI_PARTICIPATION_ELEMENT_NAME = "aci_participation";
	public static final String ACI_DEFER_INCREASE_ELEMENT_NAME = "aci_defer_increase";
	public static final String ACI_DEF_DEFER_LIMIT_ELEMENT_NAME = "aci_def_defer_limit";
	public static final String ACI_ANNIVERSARY_DATE_ELEMENT_NAME = "aci_anniversary_date";
	public static final String REASON_TO_NOT_DEFER_ELEMENT_NAME = "reason_to_not_defer";
	
	public static final String IS_GIFL_SELECTED_ELEMENT_NAME = "is_gifl_selected";	
	public static final String RETIREMENT_AGE_ELEMENT_NAME = "retirement_age";
	public static final String RISK_QUIZ_RESULT_ELEMENT_NAME = "risk_quiz_result";	
	
	public static final String FUND_ALLOCATIONS_PCT_ELEMENT_NAME = "fund_allocations_pct";
	public static final String FUND_ALLOCATIONS_MONEY_SRC_ATTRIBUTE = "money_source_code";
	public static final String FUND_ALLOCATIONS_MONEY_TYPE_ATTRIBUTE = "money_type_code";
	public static final String FUND_ELEMENT_NAME = "fund";
	/**
	 * Some values are short common words such as "id", "type" and "code", so searching the code
	 * for the literal finds unrelated matches; search for the constant name instead.
	 */
	public static final String FUND_ID_ATTRIBUTE = "id";
	/**
	 * Unlike the other attribute constants, this one names no element, and nothing here ties
	 * "type" to a particular element.
	 */
	public static final String COMMON_TYPE_ATTRIBUTE = "type";

	public static final String PLAN_HIGHLIGHTS_ELEMENT_NAME = "planhighlights_info";
	public static final String ICC_ELEMENT_NAME = "icc_info";
	public static final String BENEFICIARY_INFO_ELEMENT_NAME = "beneficiary_info";
	public static final String BENEFICIARY_ELEMENT_NAME = "beneficiary";
	public static final String BENEFICIARY_NO_ELEMENT_NAME = "beneficiary_no";
	public static final String RELATION_TO_PARTICIPANT_ELEMENT_NAME = "relation_to_participant";
	public static final String SHARE_PCT_ELEMENT_NAME = "share_pct";	
	public static final String RELATION_TO_PARTICIPANT_CODE_ATTRIBUTE = "code";
	
	public static final String CONTENT_ID_ELEMENT_NAME = "content_id";
	public static final String CONTENT_KEY_ELEMENT_NAME = "content_key";
	
	public static final String CENSUS_MATCH_ELEMENT_NAME = "census_matching";
}

/*
 * Pairs each error condition reported to the iKit screen with a three-character code string and a
 * message text, all as public static final constants with no behaviour. Codes below 100 cover
 * business rules and field validation. The 900 block covers failures when calling other services
 * or reading the request, and 999 is the general code. A code value is the key under which
 * IKitHelper.populateErrors stores an IKitError in an enrollment's error map, so a second report
 * with the same code only adds another element id to the existing entry and keeps the first
 * message. Because these are compile-time constants, classes that use them hold copies of the
 * literals and must be recompiled when a value changes.
 */
package com.teldelor.pension.service.ikit.util;

/**
 * Class to hold constants representing values used in communicating to the iKit screen 
 * if an error is being returned by service business logics.
 */

public final class IKitErrorCodes {
	
	/**
	 * Codes are compared as strings, so the leading zeros are part of the value: "001" and "1"
	 * would be two different keys in the error map.
	 */
	public static final String CONTRACT_ID_NOT_FOUND_CODE = "001";
	/**
	 * Only the names tie a _MSG constant to its _CODE constant; the caller must pass the matching
	 * pair to populateErrors, since nothing here links them.
	 */
	public static final String CONTRACT_ID_NOT_FOUND_MSG = "Contract ID does not exist";

	public static final String CONTRACT_ACCESS_CODE_DOES_NOT_MATCH_CODE = "002";
	public static final String CONTRACT_ACCESS_CODE_DOES_NOT_MATCH_MSG = "IAN does not match the one associated with the contract ID";

	public static final String CONTRACT_STATUS_NOT_SUPPORTED_CODE = "003";
	/**
	 * Ends with "= " and has no placeholder, so the caller appends the contract's status code
	 * directly; appending a status of AC gives "Request not allowed, contract status code = AC".
	 */
	public static final String CONTRACT_STATUS_NOT_SUPPORTED_MSG = "Request not allowed, contract status code = ";

	public static final String IENROLLMENT_NOT_ALLOWED_CODE = "004";
	public static final String IENROLLMENT_NOT_ALLOWED_MSG = "Contract's i:enrollment indicator is not 'Y', request not allowed";
	
	public static final String CONTRACT_ID_NON_NUMERIC_CODE = "005";
	public static final String CONTRACT_ID_NON_NUMERIC_MSG = "Contract ID is not numeric";

	public static final String CONTRACT_ACCESS_CODE_CANNOT_BE_BLANK_CODE = "006";
	public static final String CONTRACT_ACCESS_CODE_CANNOT_BE_BLANK_MSG = "IAN must not be blank";

	public static final String DEFINED_BENEFIT_CONTRACT_NOT_SUPPORTED_CODE = "007";
	public static final String DEFINED_BENEFIT_CONTRACT_NOT_SUPPORTED_MSG = "Request not allowed for Defined Benefit contracts";

	public static final String EMPLOYEE_ALREADY_ENROLLED_CODE = "008";
	public static final String EMPLOYEE_ALREADY_ENROLLED_MSG = "The employee SSN supplied is already enrolled";
	
	/**
	 * Declared before the 009 entry, but declaration order has no effect; only the string value
	 * identifies the error.
	 */
	public static final String CONTENT_TYPE_NOT_XML_CODE = "010";
	public static final String CONTENT_TYPE_NOT_XML_MSG = "Content type is not application/xml";

	/**
	 * This code constant is named without the _CODE suffix used by its neighbours; its message is
	 * the _MSG constant on the next line.
	 */
	public static final String CONTRACT_NOT_AVAILABLE_FOR_ENROLLMENT = "009";
	public static final String CONTRACT_NOT_AVAILABLE_FOR_ENROLLMENT_MSG = "Contract not available for enrollment";

	
	/*
	 * Error codes for validation
	 */
	public static final String INVALID_DATE_CODE = "020";
	/**
	 * Validation codes start at 020. The field that failed is recorded through the element id
	 * passed to populateErrors with the code, so one code can collect several fields, each added
	 * as another element id on the same IKitError.
	 */
	public static final String INVALID_DATE_MSG = "Invalid Date.";
	public static final String CONTRIBUTION_AMT_CODE = "021";
	public static final String CONTRIBUTION_AMT_MSG = "Deferral amount must be numeric with 2 decimals.";
	public static final String CONTRIBUTION_PCT_CODE = "022";
	public static final String CONTRIBUTION_PCT_MSG = "Deferral percent must be numeric with 1 decimal.";
	public static final String INCORRECT_TYPE_CODE = "023";
	public static final String INCORRECT_TYPE_MSG = "Attribute type has incorrect value.";
	public static final String ACI_AMT_CODE = "024";
	/**
	 * Amount fields take two decimals, the deferral percent takes one and the ACI percent (next)
	 * takes none, so each numeric field has its own format rule.
	 */
	public static final String ACI_AMT_MSG = "ACI amount must be numeric and with 2 decimals.";
	public static final String ACI_PCT_CODE = "025";
	public static final String ACI_PCT_MSG = "ACI percent must be numeric with no decimals.";
	public static final String NUMERIC_TYPE_CODE = "026";
	public static final String NUMERIC_TYPE_MSG = "Numeric field contains invalid data.";
	public static final String FUND_MONEY_SRC_CATEGORY_DATA_CODE = "027";
	public static final String FUND_MONEY_SRC_CATEGORY_DATA_MSG = "Invalid Money Source Category Code.";
	public static final String FUND_MONEY_TYPE_CATEGORY_DATA_CODE = "028";
	public static final String FUND_MONEY_TYPE_CATEGORY_DATA_MSG = "Invalid Money Type Code.";
	public static final String FUND_ALLOCATION_DATA_CODE = "029";
	/**
	 * The two literals joined with + are folded into one string at compile time, so this stays a
	 * compile-time constant. The range here is open at both ends (0 < x < 100, one decimal),
	 * unlike code 074.
	 */
	public static final String FUND_ALLOCATION_DATA_MSG = "Percentage allocation must be a number greater than 0 and less than 100 " +
			"with up to 1 decimal point.";
	
	public static final String CONTRACT_DEFRRAL_TYPE_MISMATCH_CODE = "030";
	/**
	 * Compares the deferral type against the contract, while 031 compares the deferral types of
	 * the submitted fields with each other.
	 */
	public static final String CONTRACT_DEFRRAL_TYPE_MISMATCH_MSG = "Deferral type does not match with the contract.";
	
	public static final String DEFRRAL_TYPE_MISMATCH_CODE = "031";
	public static final String DEFRRAL_TYPE_MISMATCH_MSG = "Fields should have the same Deferral types.";
	
	public static final String IKIT_FIELD_REQD_CODE = "032";
	public static final String IKIT_FIELD_REQD_MSG = "Mandatory fields Missing.";
	
	public static final String IKIT_FIELD_DATA_CODE = "033";
	public static final String IKIT_FIELD_DATA_MSG = "Field contains invalid data.";
	
	public static final String IKIT_FIELD_LENGTH_CODE = "034";
	public static final String IKIT_FIELD_LENGTH_MSG = "Field exceeds maximum length.";
	
	/**
	 * Amount and percent each have a lower bound (036, 037) and an upper bound (038, 039), so a
	 * value can fail at most one of its two range codes.
	 */
	public static final String AMT_MIN_RANGE_CODE = "036";
	public static final String AMT_MIN_RANGE_MSG = "Amount should be greater than or equal to Zero.";
	
	public static final String PCT_MIN_RANGE_CODE = "037";
	public static final String PCT_MIN_RANGE_MSG = "Percent should be greater than or equal to Zero.";
	
	public static final String AMT_MAX_RANGE_CODE = "038";
	/**
	 * The limit $99,999.99 exists here only as message text, not as a numeric constant.
	 */
	public static final String AMT_MAX_RANGE_MSG = "Amount cannot exceed $99,999.99";
	
	public static final String PCT_MAX_RANGE_CODE = "039";
	public static final String PCT_MAX_RANGE_MSG = "Percent cannot exceed 100%.";

	public static final String CONTRACT_ROTH_IND_CODE = "040";
	public static final String CONTRACT_ROTH_IND_MSG = "Contract doesn't support ROTH contributions";
	
	public static final String PS_ACI_DISBALED_CODE = "041";
	public static final String PS_ACI_DISBALED_MSG = "Contract doesn't have the ACI feature enabled.";
	
	public static final String IKIT_FUND_NOT_IN_CONTRACT_CODE = "042";
	public static final String IKIT_FUND_NOT_IN_CONTRACT_MSG = "Fund not available under contract.";
	
	public static final String RG_FUND_DATA_CODE = "043";
	public static final String RG_FUND_DATA_MSG = "Regular set of fund allocation missing.";
	
	public static final String TR_FUND_DATA_CODE = "044";
	public static final String TR_FUND_DATA_MSG = "Transfer set of fund allocation missing.";
	
	public static final String RG_CONTRIB_SUM_ERROR_CODE = "045";
	/**
	 * Regular (045) and Transfer (046) allocations are summed separately; for example, Regular 60%
	 * + 40% passes while Transfer 50% + 40% fails with 046 alone.
	 */
	public static final String RG_CONTRIB_SUM_ERROR_MSG = "The sum for Regular contributions must equal 100%.";
	
	public static final String TR_CONTRIB_SUM_ERROR_CODE = "046";
	public static final String TR_CONTRIB_SUM_ERROR_MSG = "The sum for Transfer contributions must equal 100%.";
	
	public static final String SSN_LENGTH_CODE = "047";
	public static final String SSN_LENGTH_MSG = "SSN should have only 9 digits.";
	
	public static final String CONTRIB_DEPENDENT_DATA_CODE = "048";
	/**
	 * Covers fields that must stay empty or fixed when elect_to_contribute is N; 049 applies the
	 * same idea when aci_participation is N.
	 */
	public static final String CONTRIB_DEPENDENT_DATA_MSG = "Dependent data populated incorrectly when elect_to_contribute is N.";
	
	public static final String ACI_DEPENDENT_DATA_CODE = "049";
	public static final String ACI_DEPENDENT_DATA_MSG = "Dependent data populated incorrectly when aci_participation is N.";
	
	public static final String GIFL_SELECT_CODE = "050";
	public static final String GIFL_SELECT_MSG = "is_gifl_selected value set incorrectly.";
	
	public static final String ELIGIBLE_TO_DEFER_CODE = "051";
	public static final String ELIGIBLE_TO_DEFER_MSG = "eligible_to_defer value set incorrectly.";
	
	public static final String RETIREMENT_AGE_CODE = "052";
	public static final String RETIREMENT_AGE_MSG = "Retirement age cannot exceed 100.";
	
	public static final String RESIDENCE_ZIP_CODE = "053";
	/**
	 * Accepts exactly 5 or 9 digits, so a 6-, 7- or 8-digit value fails.
	 */
	public static final String RESIDENCE_ZIP_MSG = "Residence zip code should be numeric with 5 or 9 digits.";
	
	public static final String NO_DEFERRALS_CODE = "054";
	public static final String NO_DEFERRALS_MSG = "No deferrals entered.";

	public static final String ACI_INC_GREATERTHAN_PLANLIMIT_CODE = "056";
	/**
	 * {0} marks where the plan contribution limit goes; the text has to be formatted with that
	 * value before it reaches the screen. Codes 057, 061, 062 and 064 use the same placeholder.
	 */
	public static final String ACI_INC_GREATERTHAN_PLANLIMIT_MSG = "The personal ACI increase rate must be less than the plan contribution limit ({0}).";
	
	public static final String ACI_LIMIT_GREATERTHAN_PLANLIMIT_CODE = "057";
	public static final String ACI_LIMIT_GREATERTHAN_PLANLIMIT_MSG = "The personal ACI increase maximum limit must be less than the plan contribution limit ({0}).";
	
	public static final String ACI_LIMIT_LESSTHAN_BEFORETAX_AND_ACI_INC_CODE = "058";
	/**
	 * Code 058 compares the personal maximum with before-tax plus increase, and 059 with the
	 * increase alone. For example, a maximum of 10 with before-tax 6 and increase 5 fails 058 (10
	 * < 11) but passes 059 (10 ≥ 5).
	 */
	public static final String ACI_LIMIT_LESSTHAN_BEFORETAX_AND_ACI_INC_MSG = "The personal ACI increase maximum limit cannot be less than the " +
			"total of the requested before tax contribution and the increase.";

	public static final String ACI_LIMIT_LESSTHAN_ACI_INC_CODE = "059";
	public static final String ACI_LIMIT_LESSTHAN_ACI_INC_MSG = "The personal ACI increase maximum limit cannot be less than the requested ACI increase rate.";
	
	public static final String AFTER_INC_GREATERTHAN_PERSONALLIMIT_CODE = "060";
	/**
	 * Checks against the current automatic ACI limit, whereas 056 to 059 check the personal
	 * increase and limit values.
	 */
	public static final String AFTER_INC_GREATERTHAN_PERSONALLIMIT_MSG = "The before tax contribution and increase will exceed the current automatic ACI increase limit.";

	public static final String ROTH_GREATERTHAN_PLANLIMIT_CODE = "061";
	public static final String ROTH_GREATERTHAN_PLANLIMIT_MSG = "The Roth contribution cannot exceed plan contribution limit ({0}).";
	
	public static final String PRETAX_ROTH_GREATERTHAN_PLANLIMIT_CODE = "062";
	/**
	 * Code 061 limits Roth alone, 064 limits before-tax alone, and this code limits their total.
	 * With a limit of 10, Roth 6 and before-tax 5 pass both single checks but fail here (11 > 10).
	 */
	public static final String PRETAX_ROTH_GREATERTHAN_PLANLIMIT_MSG = "The before tax contribution and the Roth contribution cannot exceed plan contribution limit ({0}).";

	public static final String PERSONALLIMIT_LESSTHAN_CURRENTBEFORETAX_AND_ROTH_CODE = "063";
	public static final String PERSONALLIMIT_LESSTHAN_CURRENTBEFORETAX_AND_ROTH_MSG = "The before tax contribution and the Roth contribution cannot exceed " +
			"the ACI increase maximum limit.";	
	
	public static final String PRETAX_GREATERTHAN_PLANLIMIT_CODE = "064";
	public static final String PRETAX_GREATERTHAN_PLANLIMIT_MSG = "The before tax contribution cannot exceed plan contribution limit ({0}).";

	public static final String ANNIVERSARY_DATE_LESS_THAN_CURRENTDATE_CODE = "065";
	/**
	 * Codes 065 to 070 bound the anniversary date. It cannot be in the past or beyond the current
	 * year plus two. It must be more than 89 days ahead, so 89 days fails and 90 passes. It must
	 * match the contract's allowed dates and cannot be February 29.
	 */
	public static final String ANNIVERSARY_DATE_LESS_THAN_CURRENTDATE_MSG = "The Anniversary date you selected for your JH EZincrease auto contribution " +
			"increase cannot be a date in the past.";

	public static final String ANNIVERSARY_DATE_EXCEEDS_TWO_YEARS_CODE = "066";
	public static final String ANNIVERSARY_DATE_EXCEEDS_TWO_YEARS_MSG = "The Anniversary date you selected for your JH EZincrease auto contribution " +
			"increase cannot be greater than the current year plus two (2) years.";
	
	public static final String ANNIVERSARY_DATE_NOT_ALLOWED_BY_CONTRACT_CODE = "067";
	public static final String ANNIVERSARY_DATE_NOT_ALLOWED_BY_CONTRACT_MSG = "The Anniversary date you selected does not match with the contract allowable dates.";
	
	public static final String ANNIVERSARY_DATE_GREATER_THAN_89_CODE = "068";
	public static final String ANNIVERSARY_DATE_GREATER_THAN_89_MSG = "The Anniversary date you selected for your JH EZincrease auto contribution increase " +
			"has to be greater than 89 days from the current date.";
	
	public static final String DATE_OF_BIRTH_OUR_OF_RANGE_CODE = "069";
	/**
	 * One code carries two bounds: the person must be at least 5 years old and the birth year at
	 * least 1900. A birth date in the future has its own code, 075.
	 */
	public static final String DATE_OF_BIRTH_OUR_OF_RANGE_MSG = "Date of birth cannot be less than 5 years old, and year can not be less than 1900.";
	
	public static final String ANNIVERSARY_DATE_FEB29_NOT_ALLOWED_CODE = "070";
	public static final String ANNIVERSARY_DATE_FEB29_NOT_ALLOWED_MSG = "February 29 is not a valid anniversary date, even during leap years.";
	
	public static final String PLAN_HIGHLIGHTS_NOT_AVAILABLE_CODE  = "071";
	public static final String PLAN_HIGHLIGHTS_NOT_AVAILABLE_MSG  = "Summary Plan Highlights not available for this contract.";
	
	public static final String PRIMARY_BENEFICIARY_ALLOCATION_SUM_INVALID_CODE  = "072";
	/**
	 * Primary (072) and contingent (073) allocations must each reach 100% on their own, so the two
	 * groups are never summed together.
	 */
	public static final String PRIMARY_BENEFICIARY_ALLOCATION_SUM_INVALID_MSG  = "The sum of Primary beneficiaries allocation percentage must equal 100%";
	
	public static final String CONTINGENT_BENEFICIARY_ALLOCATION_SUM_INVALID_CODE  = "073";
	public static final String CONTINGENT_BENEFICIARY_ALLOCATION_SUM_INVALID_MSG  = "The sum of Contingent beneficiaries allocation percentage must equal 100%";
	
	public static final String PERCENTAGE_NUMBER_INVALID_CODE = "074";
	/**
	 * Unlike 029, this range includes 100 and allows two decimals, so 100 and 33.33 pass here.
	 */
	public static final String PERCENTAGE_NUMBER_INVALID_MSG = "Percentage allocation must be a number greater than 0 and less than  or equal to 100 with up to 2 decimal points";
	
	public static final String FUTURE_BIRTH_DATE_NOT_ALLOWED_CODE= "075";
	public static final String FUTURE_BIRTH_DATE_NOT_ALLOWED_MSG =  "Birth date can not be in future ";
	
	public static final String MAXIMUM_BENEFICIARIES_ALLOWED_CODE= "076";
	/**
	 * The placeholders appear in reverse order. With argument 0 = primary and argument 1 = 3, the
	 * text reads "You can only have a maximum of 3 primary beneficiaries".
	 */
	public static final String MAXIMUM_BENEFICIARIES_ALLOWED_MSG=  "You can only have a maximum of {1} {0} beneficiaries";
	
	public static final String CONTINGENT_WITHOUT_PRIMARY_NOT_ALLOWED_CODE= "077";
	/**
	 * Rejects any set that has contingent beneficiaries but no primary one; a set with only
	 * primary beneficiaries is allowed.
	 */
	public static final String CONTINGENT_WITHOUT_PRIMARY_NOT_ALLOWED_MSG="There cannot be contingent beneficiaries without at least one primary beneficiary";
	
	public static final String PRIMARY_BENE_MAX_COUNT_NOT_AVAILABLE_CODE  = "078";
	/**
	 * Codes 078 to 081 report contract settings that could not be found, not bad user input.
	 */
	public static final String PRIMARY_BENE_MAX_COUNT_NOT_AVAILABLE_MSG  = "Primary beneficiary maximum count not available for this contract";

	public static final String CONTINGENT_BENE_MAX_COUNT_NOT_AVAILABLE_CODE  = "079";
	public static final String CONTINGENT_BENE_MAX_COUNT_NOT_AVAILABLE_MSG  = "Contingent beneficiary maximum count not available for this contract";
	
	public static final String BENEFICIARY_LEGAL_TEXT_NOT_AVAILABLE_CODE  = "080";
	public static final String BENEFICIARY_LEGAL_TEXT_NOT_AVAILABLE_MSG  = "Beneficiary legal text not available for this contract";
	
	public static final String BENEFICIARY_CONTENT_ID_NOT_AVAILABLE_CODE  = "081";
	public static final String BENEFICIARY_CONTENT_ID_NOT_AVAILABLE_MSG  = "Beneficiary content id not available for this contract";
	
	public static final String ICC_NOT_AVAILABLE_CODE  = "082";
	/**
	 * This message constant ends in _CODE_MSG; it is the text for code 082.
	 */
	public static final String ICC_NOT_AVAILABLE_CODE_MSG  = "ICC not available for this contract";
	
	/**
	 * This code constant has no _CODE suffix; its message is ICC_GFO_MTA_NOT_VALID_MSG.
	 */
	public static final String ICC_GFO_MTA_NOT_VALID  = "083";
	public static final String ICC_GFO_MTA_NOT_VALID_MSG  = "GFO and MTA validations failed to generate ICC for this contract";
	
	public static final String ICC_DOCUMENT_EXCEPTION_CODE  = "084";
	public static final String ICC_DOCUMENT_EXCEPTION_MSG  =  "Exception occured while generating ICC pdf";
	
	public static final String CONTRACT_DOESNOT_ALLOW_ONLINE_ENROLLMENT_EXCEPTION_CODE = "085";
	public static final String CONTRACT_DOESNOT_ALLOW_ONLINE_ENROLLMENT_EXCEPTION_MSG  = "Your contract does not allow online enrollment";
	
	
	
	/*
	 * Error code for checked exceptions
	 */
	public static final String CONTRACT_DATA_RETRIEVAL_EXCEPTION_CODE = "900";
	/**
	 * Messages in the 900 block name the delegate method whose call failed and end with ": ", so
	 * the caller can append the exception's text, for example "...getIKitContractData(): timeout".
	 * If a named method is renamed, its message text must be edited as well.
	 */
	public static final String CONTRACT_DATA_RETRIEVAL_EXCEPTION_MSG =  "Unexpected System exception when calling ContractServiceDelegate.getIKitContractData(): ";
	public static final String PLAN_DATA_RETRIEVAL_EXCEPTION_CODE = "901";
	public static final String PLAN_DATA_RETRIEVAL_EXCEPTION_MSG = "Unexpected System exception when calling ContractServiceDelegate.getPlanDataLight(): ";
	public static final String FUND_DATA_RETRIEVAL_EXCEPTION_CODE ="902";
	public static final String FUND_DATA_RETRIEVAL_EXCEPTION_MSG = "Unexpected System exception when calling FundServiceDelegate.getIKitContractFunds(): ";
	public static final String READING_SERVLET_INPUT_STREAM_EXCEPTION_CODE ="904";
	/**
	 * Covers failure while reading the request body itself, before any XML is parsed; parsing
	 * failures use 910.
	 */
	public static final String READING_SERVLET_INPUT_STREAM_EXCEPTION_MSG = "Unexpected System exception when reading the ServletInputStream: ";
	public static final String IKIT_PROCESS_ENROLLMENT_EXCEPTION_CODE ="905";
	public static final String IKIT_PROCESS_ENROLLMENT_EXCEPTION_MSG = "Unexpected System exception when calling IKitServiceDelegate.processEnrollment(): ";
	public static final String GET_EMPLOYEE_DETAIL_EXCEPTION_CODE = "906";
	public static final String GET_EMPLOYEE_DETAIL_EXCEPTION_MSG = "Unexpected System exception when calling EmployeeServiceDelegate.getEmployeeByIdentifier(): ";
	public static final String IS_EMPLOYEE_ENROLLED_CHECK_EXCEPTION_CODE = "907";
	public static final String IS_EMPLOYEE_ENROLLED_CHECK__EXCEPTION_MSG = "Unexpected System exception when calling AccountServiceDelegate.isEmployeeFullyEnrolled(): ";
	public static final String DOMAIN_LOOKUP_EXCEPTION_CODE = "908";
	/**
	 * Names a specific exception class rather than a general system exception, unlike the other
	 * 900 messages.
	 */
	public static final String DOMAIN_LOOKUP_EXCEPTION_MSG = "Unexpected DomainServiceDelegateException when calling DomainServiceDelegate.getDomain(): ";
	public static final String PLAN_HIGHLIGHTS_EXCEPTION_CODE = "909";
	public static final String PLAN_HIGHLIGHTS_EXCEPTION_MSG = "Unexpected System Exception when calling ContractServiceDelegate.getInstance().generateSphPdf(): ";

	public static final String XML_PARSER_EXCEPTION_CODE = "910";
	public static final String XML_PARSER_EXCEPTION_MSG = "Unexpected System Exception when calling IKitXMLParser.convertXML(String xml): ";
	
	public static final String GET_BUSSINESS_PARAM_EXCEPTION_CODE = "911";
	/**
	 * Ends with ":" and no space, so appended text follows the colon directly; 912 and 921 do the
	 * same.
	 */
	public static final String GET_BUSSINESS_PARAM_EXCEPTION_MSG = "Unexpected System Exception when calling PartyServiceDelegate.getBusinessParmMap():";
	
	public static final String GET_CONTRACT_SERVICE_FEATURE_EXCEPTION_CODE = "912";
	public static final String GET_CONTRACT_SERVICE_FEATURE__EXCEPTION_MSG = "Unexpected System Exception when calling ContractServiceDelegate.getContractServiceFeature():";

	
	/*
	 * Error code for unchecked exceptions.
	 */
	public static final String UNKNOWN_SYSTEM_EXCEPTION_CODE = "999";
	/**
	 * This general code sits under the heading for unchecked exceptions; its message also ends
	 * with ": " so detail can be appended.
	 */
	public static final String UNKNOWN_SYSTEM_EXCEPTION_MSG = "Unexpected System Exception occurred: ";
	
	public static final String GET_CONTRACT_AVAILABLE_EXCEPTION_CODE ="913";
	/**
	 * Declared after the unchecked block but, like 921 below, it reports a failed delegate call in
	 * the 900 series.
	 */
	public static final String GET_CONTRACT_AVAILABLE_EXCEPTION_MSG = "Unexpected System exception when calling ContractServiceDelegate.isContractAvailableForFunction(): ";

	public static final String GET_EMPLOYEE_CONTRACT_EXCEPTION_CODE ="921";
	public static final String GET_EMPLOYEE_CONTRACT_EXCEPTION_MSG = "Unexpected System Exception when calling PartyServiceDelegate.getEmployeeContractSSNAndContractAndConfirmedInd():";
	
	//Exception code for document print service.
	
	public static final String INVALID_APPLICATION_EXCEPTION_CODE ="914";
	/**
	 * Codes 914 to 920 belong to the document print service; their messages have no trailing
	 * separator, so they are used as complete sentences.
	 */
	public static final String INVALID_APPLICATION_EXCEPTION_MSG = "Application code is not valid";
	
	public static final String INVALID_USERROLE_EXCEPTION_CODE ="915";
	public static final String INVALID_USERROLE_EXCEPTION_MSG = "User role is not valid";
	
	public static final String INVALID_DOCUMENT_TYPE_EXCEPTION_CODE ="916";
	public static final String INVALID_DOCUMENT_TYPE_EXCEPTION_MSG = "Document type is not valid";
	
	public static final String INVALID_USERNAME_EXCEPTION_CODE ="917";
	/**
	 * Several print service message names end in a double underscore before MSG; use them exactly
	 * as spelled.
	 */
	public static final String INVALID_USERNAME_EXCEPTION__MSG = "User first or last name is not valid";
	
	public static final String INVALID_ORDER_NUMBER_EXCEPTION_CODE ="918";
	public static final String INVALID_ORDER_NUMBER_EXCEPTION__MSG = "Order number is not valid";
	
	public static final String INVALID_EMAIL_EXCEPTION_CODE ="919";
	public static final String INVALID_EMAIL_EXCEPTION__MSG = "User email address is not valid";
	
	public static final String INVALID_ACCESS_EXCEPTION_CODE ="920";
	/**
	 * Its text says an HTTP GET request is not allowed, so this is the code for requests made with
	 * that method.
	 */
	public static final String INVALID_ACCESS_EXCEPTION__MSG = "Request Invalid , HTTP GET request is not allowed";
	
}

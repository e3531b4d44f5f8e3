/*
 * Holds shared string codes, length and precision limits, zero and maximum values, and HTTP and
 * report status strings for the IKit services. ContributionValidator and DateOfBirthValidator read
 * the deferral-type, money-type, zero and birth-date constants here.
 */
package com.teldelor.pension.service.ikit.util;

import java.math.BigDecimal;

/**
 * This class contains contants specific to InstantEnrollment kit (IKit)
 *
 */
public class IKitConstants {
	/**
	 * Deferral-type codes: ContributionValidator compares both the contract's translated type and
	 * the derived enrollment type against $, % and $%.
	 */
	public static final String DOLLAR = "$";
	public static final String PERCENTAGE = "%";
	public static final String DOLLAR_PERCENT_TYPE = "$%";
	/**
	 * Becomes the derived enrollment type when a Roth-only ACI enrollment has no increase type. It
	 * then matches neither $ nor %, which skips the unit-specific ACI and Roth checks.
	 */
	public static final String BLANK = "";
	
	public static final String PRIMARY_BENEFICIARY_TYPE = "1";
	public static final String CONTINGENT_BENEFICIARY_TYPE = "2";
	
	public static final String MONEY_TYPE_ROTH = "EEROT";
	/**
	 * Deferral entries with this money type count as pre-tax; entries with any other value, not
	 * only the Roth code, are handled as Roth.
	 */
	public static final String MONEY_TYPE_TRAD = "TRAD";
	public static final String MONEY_TYPE_CATEGORY_EE = "EE";
	
	public static final String MONEY_SRC_CATEGORY_TRANSFER = "TR";
	public static final String MONEY_SRC_CATEGORY_REGULAR = "RG";
	
	public static final String MALE_GENDER_VALUE = "M";
	public static final String FEMALE_GENDER_VALUE = "F";
	
	public static final String NON_DEFERRAL_REASON_CODE = "09";
	public static final String GIFL_ASSET_CLASS = "LSG";
	
    public static final String ENROLLMENT_CONTRIBUTION_INSTRUCT_SRC_CODE = "IE";
    public static final String ENROLLMENT_CONTRIBUTION_FREQUENCY_CODE = "MO";
    
    public static final String ENROLLMENT_CONTRIBUTION_CREATED_USER_TYPE_ID = "PAR";
    
    public static final String PENDING_APPROVAL = "PA";
    public static final String DEFERRAL_STATUS_CANCELLED = "CN";

    public static final String ASSET_CLASS_LIFESTYLE = "LSF";
    public static final String ASSET_CLASS_LIFECYCLE = "LCF";
    
    public static final String GENERIC_PARTICIPANT_USER_NAME = "part-Web";
    
    public static final String IKIT_BATCH_UERID = "10";
	
	public static final int FIRST_NAME_MAX_LENGTH  = 18;
	public static final int MIDDLE_INITITAL_MAX_LENGTH  = 1;
	public static final int LAST_NAME_MAX_LENGTH = 20;
	public static final int SSN_MAX_LENGTH = 9;
	public static final int EMAIL_MAX_LENGTH = 99;
	public static final int ZIP_CODE_MAX_LENGTH = 9;
	public static final int ROLLIN_PHONE_NUMBER_LENGTH = 17;
	public static final int ROLLIN_EMAIL_MAX_LENGTH = 99;
	public static final int ACI_PARTICIPATION_MAX_LENGTH = 1;
	public static final int RESAON_TO_NOT_DEFER_CODE_MAX_LENGTH = 2;
	public static final int RESAON_TO_NOT_DEFER_DESC_MAX_LENGTH = 30;
	public static final int IS_GIFL_SELECTED_MAX_LENGTH = 1;
	public static final int RETIREMENT_AGE_MAX_LENGTH = 2;
	public static final int RISK_QUIZ_RESULT_MAX_LENGTH = 2;
	
	/**
	 * Decimal places allowed per kind of value, e.g. one for deferral percentages, two for dollar
	 * values and none for ACI percentages.
	 */
	public static final int DEFERRAL_PCT_MAX_DECIMAL = 1;
	public static final int DEFERRAL_AMT_MAX_DECIMAL = 2;
	public static final int ACI_PCT_MAX_DECIMAL = 0;
	public static final int ACI_AMT_MAX_DECIMAL = 2;	
	public static final int FUND_PCT_MAX_DECIMAL = 1;
	/**
	 * Has scale 1, so BigDecimal equals treats it as different from 100 while compareTo treats
	 * them as equal.
	 */
	public static final BigDecimal ONE_HUNDRED_1_DECIMAL_PLACES = new BigDecimal("100.0");

	public static final BigDecimal MIN_Val = new BigDecimal("0");
	public static final BigDecimal DEFERRAL_PCT_MAX_VAL = new BigDecimal("100");
	public static final BigDecimal DEFERRAL_AMT_MAX_VAL = new BigDecimal("99999.99");
	public static final BigDecimal ACI_PCT_MAX_VAL = new BigDecimal("100");
	public static final BigDecimal ACI_AMT_MAX_VAL = new BigDecimal("99999.99");
	public static final BigDecimal FUND_PCT_MAX_VAL = new BigDecimal("100.0");
	
	/**
	 * Birth-date bounds read by DateOfBirthValidator: the year must not be before 1900, and the
	 * age must be at least five years.
	 */
	public static final int MIN_DATE_OF_BIRTH_YEAR = 1900;
	public static final int MIN_DATE_OF_BIRTH_YEARS_OLD = 5;
	
	public static final String STR_ZERO = "0.0";
	/**
	 * ZERO has one decimal place and ZERO_DOLLAR has two. ContributionValidator uses them as
	 * percent and dollar defaults and compares against them with compareTo, which ignores scale.
	 */
	public static final BigDecimal ZERO = new BigDecimal(STR_ZERO);
    public static final String STR_ZERO_DOLLAR = "0.00";
	public static final BigDecimal ZERO_DOLLAR = new BigDecimal(STR_ZERO_DOLLAR);
	
	/**
	 * The platform line separator, read once when the class loads.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator");

	/**
	 * Ends in filename= so that a file name can be appended to form a Content-Disposition header
	 * value.
	 */
	public static final String ATTACHMENT_TEXT = "attachment; filename=";
	public static final String CONTENT_DISPOSITION_TEXT = "Content-Disposition";
	public static final String CONTENT_TYPE_XML = "application/xml";
	public static final String CONTENT_TYPE_PDF = "application/pdf";
	public static final String HEADER_FOOTER_IMAGE_PATH = "/assets/images/header_footer_image.gif";
	
	public static final String ENROLLMENT_REPORT_PENDING_STATUS_CODE = "PN";
	public static final String ENROLLMENT_REPORT_GENERATING_STATUS_CODE = "GF";
	public static final String ENROLLMENT_REPORT_COMPLETED_STATUS_CODE = "CM";
	public static final String ENROLLMENT_REPORT_OK_STATUS_CODE = "OK";
	
    public static final int CONTENT_KEY = 24581;

	
}

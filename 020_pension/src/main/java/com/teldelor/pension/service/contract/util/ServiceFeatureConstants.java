/*
 * Holds shared date formatters, yes/no flags and the short string codes that name contract service
 * features, their attributes and attribute values, so callers can compare stored codes against
 * named constants. Most members are compile-time String constants that the compiler copies into
 * calling classes. Only the formatter fields, MAIL_SERVER and APPLICATION_ID require this class to
 * be initialized. Initialization runs the field initializers and the static block in textual
 * order, so the mail host and application id are read from BaseEnvironment once per class loader,
 * after the formatters are built.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.lang3.time.FastDateFormat;

public class ServiceFeatureConstants {

	/**
	 * Same pattern text as DATE_FORMATTER and aciDBDateFormat; lowercase yyyy is the calendar
	 * year, and MM is the month where mm would mean minutes.
	 */
	public static final String CSF_DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * The quoted T is written and expected literally, and HH is the 24-hour clock. There is no
	 * zone or fraction field, so values are read and written in the JVM default time zone to whole
	 * seconds.
	 */
	public final static SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	/**
	 * Built with the default locale, unlike aciDBDateFormat below. Parsing is lenient by default,
	 * so an out-of-range field such as month 13 rolls into the next year instead of failing.
	 */
	public final static SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Locale.US fixes the calendar and digits used, so the output does not change with the JVM
	 * default locale. The field is not final, so any caller can reassign it.
	 */
	public static SimpleDateFormat aciDBDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	/**
	 * Month-first display form with a four-digit year. Parse with the year-first format above and
	 * format with this one to convert between the two.
	 */
	public static SimpleDateFormat aciDisplayDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
	/**
	 * Same month-first pattern as aciDisplayDateFormat, but FastDateFormat.getInstance uses the
	 * default time zone and locale and returns an instance cached per pattern, zone and locale.
	 */
	public final static FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat.getInstance("MM/dd/yyyy");
	
	/**
	 * Flag values compared against stored attribute values; DIRECT_MAIL_YES below holds the same
	 * string as YES.
	 */
	public static final String YES = "Y";
	public static final String NO = "N";

	/**
	 * Non-final and null until the static block below assigns it. Callers see whatever value the
	 * environment lookup returned.
	 */
	public static String MAIL_SERVER = null;
	public static String APPLICATION_ID = null;

	static {
		try {
			BaseEnvironment environment = new BaseEnvironment();
			// MAIL_SERVER_NAME is declared further down, but it is a constant literal, so its
			// value is already in place here; the class-qualified name lets this forward reference
			// compile. If it became a computed value, it would still be null at this point.
			MAIL_SERVER = environment.getNamingVariable(
					ServiceFeatureConstants.MAIL_SERVER_NAME,
					null);
			APPLICATION_ID = environment.getAppId();
		} catch (Exception e) {
			// Static initializers cannot throw checked exceptions, so the failure is wrapped and
			// rethrown unchecked. The class then fails to initialize, and every later access to
			// its non-constant fields fails too.
			SystemException se = new SystemException(
							e,
							"Static block failed for ContractDeferralChangeNotifier. Could not load the email related properties");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * NOT_AVAILABLE, VESTING_PERCENTAGE_NOT_AVAILABLE and NA all hold the same string, so an
	 * equals check against any one of them also matches the others.
	 */
	public static final String NOT_AVAILABLE = "NA";
	
	public static final String WEB_MESSAGE_TYPE_CONTRACT = "CON";
	public static final String WEB_MESSAGE_TYPE_TPAFIRM = "TPA";
	public static final String WEB_MESSAGE_TYPE_CONTRACT_PSW = "PSW";

	/**
	 * DIRECT_MAIL further down repeats this code, and AE_90DAYS_OPT_OUT repeats the opt-out code
	 * in this group; changing one of a pair separates the values.
	 */
	public static final String DIRECT_MAIL_FEATURE = "DM";
	public static final String AUTO_ENROLLMENT_FEATURE = "AE";	
	public static final String AUTO_ENROLLMENT_DEFAULT_DEFERRAL = "DDP";
	public static final String AUTO_ENROLLMENT_PLAN_ENTRY_DATE = "PED";
	public static final String AUTO_ENROLLMENT_PLAN_ENTRY_FREQUENCY = "PEF";
	public static final String AUTO_ENROLLMENT_INITIAL_ENROLLMENT_DATE = "IED";
	public static final String AUTO_ENROLLMENT_OPT_OUT_DEADLINE = "OOD";
	public static final String AUTO_ENROLLMENT_PARTICIPANT_OPT_OUT_90_DAYS = "OEC";
	
	public static final String PAYROLL_PATH_FEATURE = "AP";
	public static final String ADDRESS_MANAGEMENT_FEATURE = "PAM";
	public static final String ADDRESS_MANAGEMENT_ACTIVE = "ACT";
	public static final String ADDRESS_MANAGEMENT_DISABLED = "DSB";
	public static final String ADDRESS_MANAGEMENT_RETIRED = "RTD";
	public static final String ADDRESS_MANAGEMENT_TERMINATED = "TRM";

	public static final String VESTING_PERCENTAGE_FEATURE = "VP";
	public static final String VESTING_PERCENTAGE_JH_TO_CALCULATE_VESTING = "JCV";
	public static final String VESTING_PERCENTAGE_ON_STATEMENT = "VPS";
	public static final String VESTING_PERCENTAGE_USED_BY_PAPERLESS = "VPW";

	/**
	 * CALCULATED and PROVIDED further down hold the same codes as the next two lines.
	 */
	public static final String VESTING_PERCENTAGE_NOT_AVAILABLE	="NA";
	public static final String VESTING_PERCENTAGE_CALCULATED_BY_JH	= "JHC";
	public static final String VESTING_PERCENTAGE_SUBMITTED_BY_TPA = "TPAP";
	
	public static final String DEFERRAL_CHANGE_FEATURE = "PDC";
	
	public static final String IWITHDRAWALS_FEATURE ="WDW";
	public static final String IWITHDRAWALS_APPROVE ="WCA";
	public static final String IWITHDRAWALS_REVIEW ="WOR";
	public static final String IWITHDRAWALS_SPECIAL_TAX ="WST";
	public static final String IWITHDRAWALS_MAILED_TO ="WCM";
	public static final String IWITHDRAWALS_PARTICIPANT ="WPI";
	
	public static final String PAYROLL_FREQUENCY = "PFR";
	/**
	 * Semi-monthly is H, not S. S and A appear below as SEMI_ANNUAL and ANNUAL and again as ACI
	 * signup method codes, and M is shared with MONTHLY, so a one-letter value has meaning only
	 * together with the attribute code it was read under.
	 */
	public static final String PAYROLL_FREQUENCY_WEEKLY_CODE = "W";
	public static final String PAYROLL_FREQUENCY_BI_WEEKLY_CODE = "B";
	public static final String PAYROLL_FREQUENCY_SEMI_MONTHLY_CODE = "H";
	public static final String PAYROLL_FREQUENCY_MONTHLY_CODE = "M";
	public static final String PAYROLL_FREQUENCY_UNSPECIFIED_CODE = "U";
	public static final String PAYROLL_FEEDBACK_SERVICE_FEATURE_CODE = "PSS";	
	public static final String PAYROLL_FEEDBACK_360_SERVICE_ATTRIBUTE_CODE = "PTS";

	/**
	 * WHO_WILL_REVIEW_LOANS holds the same code, so the withdrawal and loan reviewer names cannot
	 * be told apart by value.
	 */
	public static final String WHO_WILL_REVIEW_WITHDRAWALS = "RPA";
	public static final String ALLOW_LOANS_FEATURE ="UOL";
	public static final String PARTICIPANT_INITIATE_LOANS_FEATURE="PIL";
	public static final String WHO_WILL_REVIEW_LOANS="RPA";
	public static final String CREATOR_OF_LOANREQUEST_APPROVE="LCA";
	public static final String ALLOW_LOANS_PACKAGE_TO_GENERATE="LPG";
	public static final String LOANS_CHECKS_MAILED_TO = "LCM";
	public static final String MONTHLY = "M";
	public static final String QUARTERLY = "Q";
	public static final String SEMI_ANNUAL = "S";
	public static final String ANNUAL = "A";
	public static final String IMMEDIATE = "I";
	public static final String NA = "NA";
	public static final String CALCULATED = "JHC";
	public static final String PROVIDED = "TPAP";
	/**
	 * A property key rather than a feature code; the static block above passes it to
	 * BaseEnvironment to fill MAIL_SERVER.
	 */
	public static final String MAIL_SERVER_NAME = "mail.smtp.host";
	public static final String FROM_EMAIL_ADDRESS = "fromEmailAddress";
	public static final String AUTO_CONTRIBUTION_INCREASE = "ACI";
	public static final String ACI_SIGNUP_METHOD = "SSM";
	public static final String ACI_SIGNUP_METHOD_AUTO = "A";
	public static final String ACI_SIGNUP_METHOD_SIGNUP = "S";
	public static final String ACI_SIGNUP_METHOD_APPLIES_TO = "APE";
	public static final String ACI_EFFECTIVE_DATE_OF_CHANGE = "SDT";
	public static final String ACI_ANNIVERSARY_DATE = "ADT";
	public static final String ACI_DEFAULT_ANNUAL_INCREASE_BY_PERCENT = "AIP";
	public static final String ACI_DEFAULT_ANNUAL_INCREASE_BY_AMOUNT = "AID";
	public static final String ACI_DEFAULT_DEFERRAL_LIMIT_BY_PERCENT = "DLP";
	public static final String ACI_DEFAULT_DEFERRAL_LIMIT_BY_AMOUNT = "DLD";
	public static final String ACI_INCREASE_NEW_ENROLLES_ANNIVERSARY = "INF";
	public static final String ACI_TPA_MANAGING_ACI = "TMS";
	public static final String ACI_PARTICIPANT_CAN_CHANGE_ANNIVERSARY_DATE = "CAD";
	public static final String ONLINE_DEFERRAL_MANAGEMENT = "ODM";
	public static final String MANAGING_DEFERRALS = "MD";
	public static final String TWINE_TILE_INDICATOR = "TWN";
	public static final String MD_DEFERRAL_TYPE = "DFT";
	public static final String MD_DEFERRAL_PLAN_LIMIT_BY_PERCENT = "PLP";
	public static final String MD_DEFERRAL_PLAN_LIMIT_BY_AMOUNT = "PLD";
	public static final String MD_CHANGE_DEFERRALS_ONLINE = "CDO";
	public static final String MD_ENROLL_ONLINE = "EEO";
	public static final String MD_COLLECT_BENIFICIARY = "OIB";
	public static final String MD_RESTRICT_DEFERRALS = "ROD";
	/**
	 * SDT1 through SDT12 run in order, so building "SDT" plus n for n from 1 to 12 gives these
	 * same strings. ACI_EFFECTIVE_DATE_OF_CHANGE is the bare prefix, and a startsWith("SDT") test
	 * would match it as well as all twelve of these.
	 */
	public static final String MD_DATE1 = "SDT1";
	public static final String MD_DATE2 = "SDT2";
	public static final String MD_DATE3 = "SDT3";
	public static final String MD_DATE4 = "SDT4";
	public static final String MD_DATE5 = "SDT5";
	public static final String MD_DATE6 = "SDT6";
	public static final String MD_DATE7 = "SDT7";
	public static final String MD_DATE8 = "SDT8";
	public static final String MD_DATE9 = "SDT9";
	public static final String MD_DATE10 = "SDT10";
	public static final String MD_DATE11 = "SDT11";
	public static final String MD_DATE12 = "SDT12";
	
	public static final String IRC_QUALIFIED_AC_ARRANGEMENT = "IRC";
	
	public static final String CONSENT_SERVICE_FEATURE = "CSI";
	public static final String WHO_WILL_REVIEW_NO_REVIEW = "NR";
	public static final String WHO_WILL_REVIEW_PS = "PS";
	/**
	 * Same text as WEB_MESSAGE_TYPE_TPAFIRM above, though the two belong to different code sets.
	 */
	public static final String WHO_WILL_REVIEW_TPA ="TPA";
	public static final String CHECK_PAYABLE_TO_TRUSTEE = "TR";
	
	public static final String AE_90DAYS_OPT_OUT = "OEC";
	public static final String DIRECT_MAIL =  "DM";
	public static final String DIRECT_MAIL_YES = "Y";
	public static final String ELIGIBILITY_CALCULATION_CSF = "EC";
	
	/**
	 * Money type codes of up to five characters, matched as whole strings. Employee names use
	 * values starting EE and employer names use values starting ER, so ERMC1, ERMC2 and ERMC3
	 * differ only in the final digit.
	 */
	public static final String EMPLOYEE_ELECTIVE_DEFERAL ="EEDEF";      
	public static final String EMPLOYEE_MANDATORY_CONTRIBUTION ="EEMAN";
	public static final String EMPLOYEE_MONEY_ONE ="EEMT1";
	public static final String EMPLOYEE_MONEY_TWO ="EEMT2";
	public static final String EMPLOYEE_ROTH_CONTRIBUTION ="EEROT";
	public static final String EMPLOYER_CONTRIBUTION ="ERCON";
	public static final String QUALIFIED_NONELECTIVE_CONTIRB ="ERFS";
	public static final String QUALIFIED_MATCHING_CONTIRB ="ERMC1";
	public static final String EMPLOYER_MATCHING_CONTRIB ="ERMC2";
	public static final String EMPLOYER_MATCHING_CONTRIB_THREE ="ERMC3";
	public static final String EMPLOYER_MONEY_PURCHASE ="ERMP";
	public static final String EMPLOYER_MONEY_ONE ="ERMT1";
 	public static final String EMPLOYER_MONEY_TWO ="ERMT2";
 	public static final String EMPLOYER_MONEY_THREE ="ERMT3";
 	public static final String EMPLOYER_MONEY_FOUR ="ERMT4";
 	public static final String EMPLOYER_MONEY_FIVE ="ERMT5";
 	public static final String EMPLOYER_MONEY_SIX ="ERMT6";
 	public static final String EMPLOYER_PROFIT_SHARING ="ERPS";
 	
 	public static final String FIRST_CLIENT_CONTACT_FEATURE ="FCC";
 	public static final String FIRST_CLIENT_CONTACT_OTHER_ATTRIBUTE ="FCO";
 	public static final String FIRST_CLIENT_CONTACT_OTHER_TYPE_ATTRIBUTE ="FCT";
 	
 	public static final String CSF_NON_DEFAULT_VALUE ="@#$%^&"; 
 	public static final String SUMMARY_PLAN_HIGHLIGHT_AVAILABLE = "SPH";
 	public static final String SUMMARY_PLAN_HIGHLIGHT_REVIEWDED = "PHR";
	public static final String ONLINE_BENEFICIARY_DESIGNATION = "OBD";
	public static final String NOTICE_SERVICE_GENERATION_CD = "NG";
 	public static final String NOTICE_SERVICE_GENERATION_OPTCD = "OPTCD";
 	public static final String NOTICE_SERVICE_GENERATION_SELECTION_DATE_CD="NEFD";
 	public static final String NOTICE_SERVICE_GENERATION_DESELECTION_DATE_CD ="NTED";
 	public static final String MANAGED_ACCOUNT_GROUP_CODE ="MA";
 	public static final String MANAGED_ACCOUNT_SERVICE_AVAILABLE_DATE ="SAD";
 	public static final String EDELIVERY_PLAN_NOTICES_STATEMENTS= "EDY";
 	public static final String WIRED_AT_WORK_CODE = "WAW";
 	public static final String NOTICE_OF_INTERNET_AVAILABILITY = "NIA";

 	
}

package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.text.SimpleDateFormat;

public class ServiceFeatureConstants {

	/**
	 * This is the same pattern that DATE_FORMATTER uses.
	 */
	public static final String CSF_DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * The output has a literal T between date and time, in seconds, with no milliseconds or zone.
	 */
	public static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss");
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(
			"yyyy-MM-dd");

	public static final String YES = "Y";
	public static final String NO = "N";

	// email service settings, loaded from the environment
	public static String FROM_US_EMAIL_ADDRESS = null;
	public static String FROM_NY_EMAIL_ADDRESS = null;
	public static String MAIL_SERVER = null;
	public static String APPLICATION_ID = null;

	/** web message type */
	public static final String WEB_MESSAGE_TYPE_CONTRACT = "CON";
	/**
	 * These repeat the web message types in Constants and must stay in step with them.
	 */
	public static final String WEB_MESSAGE_TYPE_TPAFIRM = "TPA";
	public static final String WEB_MESSAGE_TYPE_CONTRACT_PSW = "PSW";

	public static final String DIRECT_MAIL_FEATURE = "DM";
	/** AutoEnrollment Constants */
	public static final String AUTO_ENROLLMENT_FEATURE = "AE";
	public static final String AUTO_ENROLLMENT_DEFAULT_DEFERRAL = "DDP";
	public static final String AUTO_ENROLLMENT_PLAN_ENTRY_DATE = "PED";
	public static final String AUTO_ENROLLMENT_PLAN_ENTRY_FREQUENCY = "PEF";
	public static final String AUTO_ENROLLMENT_INITIAL_ENROLLMENT_DATE = "IED";
	public static final String AUTO_ENROLLMENT_OPT_OUT_DEADLINE = "OOD";
	/**
	 * AE_90DAYS_OPT_OUT below holds the same "OEC" code, and DIRECT_MAIL holds the same "DM" as
	 * DIRECT_MAIL_FEATURE.
	 */
	public static final String AUTO_ENROLLMENT_PARTICIPANT_OPT_OUT_90_DAYS = "OEC";
	public static final String PAYROLL_PATH_FEATURE = "AP";

	/**
	 * Participant Address Management Constants
	 */
	public static final String ADDRESS_MANAGEMENT_FEATURE = "PAM";
	public static final String ADDRESS_MANAGEMENT_ACTIVE = "ACT";
	public static final String ADDRESS_MANAGEMENT_DISABLED = "DSB";
	public static final String ADDRESS_MANAGEMENT_RETIRED = "RTD";
	public static final String ADDRESS_MANAGEMENT_TERMINATED = "TRM";
	
	/**
	 * Vesting Percentage Constants
	 */ 
	public static final String VESTING_PERCENTAGE_FEATURE = "VP";
	public static final String VESTING_PERCENTAGE_JH_TO_CALCULATE_VESTING = "JCV";
	public static final String VESTING_PERCENTAGE_ON_STATEMENT = "VPS";
	public static final String VESTING_PERCENTAGE_USED_BY_PAPERLESS = "VPW";
	public static final String VESTING_PERCENTAGE_NOT_AVAILABLE = "NA";//JHC sets this value on UI
	public static final String VESTING_PERCENTAGE_CALCULATED_BY_JH = "JHC";//JHC sets this value on UI
	public static final String VESTING_PERCENTAGE_SUBMITTED_BY_TPA = "TPAP";//TPA sets this value on UI
	

	/**
	 * Participant Deferral Change Constants
	 */
	public static final String DEFERRAL_CHANGE_FEATURE = "PDC";

	/*
	 * "Who can withdrawal money online?" flag
	 */
	public static final String IWITHDRAWALS_FEATURE = "WDW";
	/*
	 * Online withdrawal approval method value
	 * approver of withdrawal request (PS or TPA)
	 */
	public static final String IWITHDRAWALS_APPROVE = "WCA";
	/*
	 * Request flow for Online withdrawals value
	 * approver of withdrawal request (PS or TPA)
	 */
	public static final String IWITHDRAWALS_REVIEW = "WOR";
	/*
	 * Participant needs special tax interview
	 */
	public static final String IWITHDRAWALS_SPECIAL_TAX = "WST";
	/*
	 * Withdrawal checks mailed to
	 * Who mails withdrawal checks in the contract
	 */
	public static final String IWITHDRAWALS_MAILED_TO = "WCM";
	/*
	 * "Allow Participant to take a withdrawal if there is an existing request"
	 */
	public static final String IWITHDRAWALS_PARTICIPANT = "WPI";
	/*
	 * "Who will review participant request?"
	 */
	public static final String WHO_WILL_REVIEW_WITHDRAWALS = "RPA";

	/*
	 * "Who can take a loan online?"
	 */
	public static final String ALLOW_LOANS_FEATURE = "UOL";
	/*
	 * "Participants can initiate and request Loan payment disruptions online"
	 */
	public static final String PARTICIPANT_INITIATE_LOANS_FEATURE = "PIL";
	/*
	 * "Who will review participant request?"
	 */
	public static final String WHO_WILL_REVIEW_LOANS = "RPA";
	/*
	 * "Loans Requests Require two approvers?"
	 */
	public static final String CREATOR_OF_LOANREQUEST_APPROVE = "LCA";
	/*
	 * "Who will produce Loan check and disburse?"
	 */
	public static final String ALLOW_LOANS_PACKAGE_TO_GENERATE = "LPG";
	/*
	 * "Loan checks mailed to:"
	 */
	public static final String LOANS_CHECKS_MAILED_TO = "LCM";

	/*
	 * Methods of calculating vesting percentage 
	 */
	public static final String MONTHLY = "M";
	/**
	 * These are single-letter codes, unlike the display labels with the same names in Constants.
	 * NA and CALCULATED hold the same strings as the vesting-percentage NA and JHC constants.
	 */
	public static final String QUARTERLY = "Q";
	public static final String SEMI_ANNUAL = "S";
	public static final String ANNUAL = "A";
	public static final String NA = "NA";
	public static final String CALCULATED = "JHC";
	public static final String PROVIDED = "TPAP";
	
	/**
	 * This is the standard JavaMail SMTP host property name, used here as the naming key for
	 * MAIL_SERVER.
	 */
	public static final String MAIL_SERVER_NAME = "mail.smtp.host";
	public static final String FROM_EMAIL_ADDRESS = "fromEmailAddress";

	/**
	 * Automatic Contribution Increase
	 */
	public static final String AUTO_CONTRIBUTION_INCREASE = "ACI";
	public static final String ACI_SIGNUP_METHOD = "SSM";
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

	/*
	 * Managing Deferrals
	 */
	public static final String MANAGING_DEFERRALS = "MD";
	public static final String MD_DEFERRAL_TYPE = "DFT";
	public static final String MD_DEFERRAL_PLAN_LIMIT_BY_PERCENT = "PLP";
	public static final String MD_DEFERRAL_PLAN_LIMIT_BY_AMOUNT = "PLD";
	public static final String MD_CHANGE_DEFERRALS_ONLINE = "CDO";
	public static final String MD_ENROLL_ONLINE = "EEO";
	public static final String MD_COLLECT_BENIFICIARY = "OIB";
	public static final String MD_RESTRICT_DEFERRALS = "ROD";
	/**
	 * The numbered SDT1 to SDT12 codes are distinct from ACI_EFFECTIVE_DATE_OF_CHANGE, which is
	 * plain "SDT".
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

	
	public static final String WHO_WILL_REVIEW_NO_REVIEW ="NR";
	public static final String WHO_WILL_REVIEW_PS ="PS";
	public static final String WHO_WILL_REVIEW_TPA ="TPA";
	public static final String CHECK_PAYABLE_TO_TRUSTEE ="TR";
	public static final String AE_90DAYS_OPT_OUT="OEC";
	public static final String DIRECT_MAIL="DM";
	public static final String DIRECT_MAIL_YES="Y";

	static {
		try {
			BaseEnvironment environment = new BaseEnvironment();
			MAIL_SERVER = environment.getNamingVariable(
					ServiceFeatureConstants.MAIL_SERVER_NAME, null);
			// Both sender addresses use the same FROM_EMAIL_ADDRESS key and differ only in the
			// second argument.
			FROM_US_EMAIL_ADDRESS = environment.getNamingVariable(
					ServiceFeatureConstants.FROM_EMAIL_ADDRESS, "usa");
			FROM_NY_EMAIL_ADDRESS = environment.getNamingVariable(
					ServiceFeatureConstants.FROM_EMAIL_ADDRESS, "ny");
			// This is read last, so an earlier failed lookup leaves it null in the thrown error
			// path.
			APPLICATION_ID = environment.getAppId();
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.service.contract.misc.ContractDeferralChangeNotifier",
					"static",
					"Static block failed for ContractDeferralChangeNotifier. Could not load the email related properties");
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

}

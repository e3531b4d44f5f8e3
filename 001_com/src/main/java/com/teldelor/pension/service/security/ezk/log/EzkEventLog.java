/*
 * Shared base for the EZK security event logs: it holds the label and reason strings the
 * subclasses use both as getParameter keys and as text written into the log, and fixes the
 * application id for every EZK event. Callers fill the principal through setData before the event
 * is logged, and validate rejects the event if first name, last name, profile id or user name is
 * still null. Subclasses supply prepareLogData and getEventName, and several replace validate with
 * their own checks. toString hands the whole object to LogRecordUtility under a fixed prefix.
 */
package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogRecordUtility;

/**
 * Subclasses pass their own Class to the constructor and override the hook methods to decide which
 * parameters appear in the log text.
 */
public abstract class EzkEventLog extends EventLog {
	
	//Various reusable constants for EZK
	public final static String PARTICIPANT_ROLE = "PARTICIPANT_ROLE";
	/**
	 * DOB and BIRTH_DATE hold the same text, so a parameter stored under either key is read back
	 * by the other.
	 */
	public final static String DOB = "DOB";
	public final static String REASON = "Reason";
	/**
	 * USERNAME_PROVIDED, PPT_PROFILE_ID, CONTRACT_NO and REQUESTOR_IP_ADDRESS are used as output
	 * labels; subclasses read the matching values under other keys such as PROFILE_ID,
	 * CONTRACT_NUMBER and REMOTE_ADDRESS.
	 */
	public final static String USERNAME_PROVIDED = "Username provided";
	public final static String PPT_PROFILE_ID = "Profile ID";
	public final static String CONTRACT_NO = "Contract No";
	public final static String LAST_NAME = "Last Name";
	public final static String BIRTH_DATE = "DOB";
	public final static String REQUESTOR_IP_ADDRESS = "IP Addr of requestor";
	
	/**
	 * VERIFICATION_CODE and LOCATION serve as both the parameter key and the printed label in the
	 * username log.
	 */
	public final static String VERIFICATION_CODE ="Verification Code";
	public final static String LOCATION ="Location";
	public static final String RSA_STEPUP_REQUIRED = "RSA Stepup Required";
	public static final String RSA_STATUS = "RSA Status";
	
	/**
	 * Protected so subclasses can read the name given to setEventName.
	 */
	protected String eventName;
	
	// Constants used to set reasons for EZK events
	public final static String REASON_REGISTRATION_COMPLETED = "PW Registration completed";
	public final static String FORGOT_PASSWORD_VIA_EMAIL_ACCESSED_SUCCESSFULLY = "Change password completed via email link";
	public final static String FORGOT_USERNAME_FUNCTION_AUTHENTICATION_FAILED = "Forgot username function authentication failed";
	public final static String FORGOT_PASSWORD_VIA_CHALLENGE_ACCESSED_SUCCESSFULLY = "Change password completed via challenge question";
	public final static String FORGOT_PASSWORD_CHALLENGE_ANSWERED_SUCCESSFULLY = "Challenge question answered correctly for forgot password";
	public final static String TRANSACTION_SUCCESSFUL = "Transaction Successful";
	public final static String TRANSACTION_FAILED = "Transaction Failed";
	public final static String REASON_TRANSITIONAL_REGISTRATION_COMPLETED = "PW Transitional Registration completed";
	public  final static String SUCCESSFUL_ATTEMPT="Successful attempt";
	
	public  final static String FORGOT_USERNAME_FUNCTION_ACCESSED_SUCCESFULLY="Forgot username function accessed succesfully";
	public  final static String FORGOT_USERNAME_FUNCTION_USERNAME_NOT_FOUND="Forgot username function – username not found";
	public  final static String FORGOT_USERNAME_CHALLENGE_ANSWERED_SUCCESSFULLY="Answered challenge question successfully for forgot username";	
	public  final static String FORGOT_USERNAME_VIA_CHALLENGE_AUTHENTICATION_FAILED="Failed to answer challenge question for forgot username";
	
	/** Forgot Password Function Successful. */
	public final static String FORGOT_PASSWORD_FUNCTION_SUCCESSFUL = "Forgot Password function Successful";
		
	/** Change Password census authenticated. */
	public final static String REASON_CHANGE_PASSWORD_CENSUS_AUTHENTICATED = "Change password – census authenticated";
	
	/** Change Password Password Reset Request Expired. */
	public final static String REASON_CHANGE_PASSWORD_RESET_REQUEST_EXPIRED = "Change password – password reset request expired";
	
	/** Forgot Password Via Challenge Authentication failed. */
	public final static String FORGOT_PASSWORD_VIA_CHALLENGE_AUTHENTICATION_FAILED = "Challenge question answered incorrectly for forgot password";
	
	/**Forgot Password Via Challenge, but incorrect answers entered. */
	public final static String REASON_FORGOT_PASSWORD_VIA_CHALLENGE_AUTHENTICATION_FAILED = "Forgot password via challenge authentication failed";
	
	/**  Username Function Accessed Successfully. */
	public final static String REASON_USER_NAME_ACCESSED_SUCCESSFULLY = "Username function accessed successfully";
	
	/** Username provided not found. */
	public final static String REASON_USER_NAME_NOT_FOUND = "Username provided not found";
	
	/** Username provided found. */
	public final static String REASON_USER_NAME_FOUND = "Username provided found";
	
	/** Profile Id not found. */
	public final static String REASON_PROFILE_ID_NOT_FOUND = "Profile ID not found";
	
	
	
	/** Change Password via email authentication failed.*/
	public final static String REASON_CHANGE_PASSWORD_VIA_EMAIL_AUTH_FAILED = "Change password via email authentication failed";
		
	
	
	/** Change Password via email invalid verification code  */
	public final static String REASON_INVALID_VERIFICATION_CODE_VIA_EMAIL_AUTH_FAILED = "Change password – invalid verification code entered";
	
	/** Forgot Password Submitted But Credentials Not Found. */
	public final static String FORGOT_PASSWORD_CREDENTIALS_NOT_MATCH = "Forgot password credentials entered did not match records";
	
	/**
	 * Passed with this object to LogRecordUtility.convertToString by toString.
	 */
	public final static String logPrefix = "EzkEventLog:";

	/**
	 * Only subclasses construct instances, each passing its own class to the EventLog constructor.
	 */
	protected EzkEventLog(Class clazz) {
		super(clazz);
	}
	
	/**
	 * Every EZK event reports the same application id, taken from SecurityConstants.
	 */
	public String getApplicationId() {
		return SecurityConstants.APPLICATION_ID;
	}

	/**
	 * Copies the five principal values into the EventLog fields; validate checks only four of
	 * them, so role may stay null.
	 */
	public void setData(String profileId, String firstName, String lastName,
			String userName, String role) {

		setPrincipalFirstName(firstName);
		setPrincipalLastName(lastName);
		setPrincipalProfileId(profileId);
		setPrincipalUserName(userName);
		setPrincipalRole(role);

	}
	public void setEventName(String eventName)
	{
		this.eventName= eventName; 
	}
	public void setData(String logData) {	}

	/**
	 * Each check tests only for null, so an empty string passes. The login, password, reset and
	 * registration subclasses replace this with their own checks.
	 */
	protected void validate() throws LogEventException {

		if (getPrincipalFirstName() == null)
			throw new LogEventException(
					"First Name of the user has not been set.");
		if (getPrincipalLastName() == null)
			throw new LogEventException(
					"Last Name of the user has not been set.");
		if (getPrincipalProfileId() == null)
			throw new LogEventException(
					"Profile Id of the user has not been set.");
		if (getPrincipalUserName() == null)
			throw new LogEventException(
					"User Name of the user has not been set.");
	}

	/**
	 * The output depends on LogRecordUtility; this class adds only the logPrefix.
	 */
	public String toString() {
		return LogRecordUtility.convertToString(logPrefix, this);
	}
	
	
}

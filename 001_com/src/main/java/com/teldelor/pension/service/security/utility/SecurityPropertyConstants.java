/*
 * Holds a set of named String constants, each public static final and usable as a compile-time
 * constant. Most values spell the constant name in CamelCase, such as ENABLE_USER → "EnableUser".
 * A few differ: PART_WEB is "Part-Web", and LOCKED_ACCOUNT_DUE_TO_STEPUP_FAILURE_STATUS is
 * "LockedPasswordStepupFailureStatus". The class declares no methods, so the meaning of each value
 * comes from the code that reads it.
 */
package com.teldelor.pension.service.security.utility;

public class SecurityPropertyConstants
{
	/**
	 * The PIN history and PIN activity names sit beside the user state actions: inactivate,
	 * disable, enable, lock and unlock.
	 */
	public static final String NUM_ENTRIES_TO_RETRIEVE_PIN_HISTORY = "NumEntriesToRetrievePinHistory";
	public static final String PIN_ACTIVITY_TYPES = "PinActivityTypes";
	public static final String VERBAL_AUTHENTICATION = "VerbalAuthentication";
	public static final String INACTIVATE_USER = "InactivateUser";
	public static final String DISABLE_USER = "DisableUser";
	public static final String ENABLE_USER = "EnableUser";
    public static final String LOCK_PASSWORD ="LockPassword";
    public static final String UNLOCK_PASSWORD = "UnlockPassword";
    /**
     * The bypass and generate flags, and the one for what to display, are grouped here.
     */
    public static final String IS_A_BYPASS = "IsABypass";
    public static final String IS_A_GENERATE = "IsAGenerate";
    public static final String BYPASS_TO_DISPLAY = "BypassToDisplay";
	/**
	 * Mailing destination, action source and user name constants each come in participant and
	 * other variants. ACTION_SOURCE_CAR keeps "CAR" in upper case in its value.
	 */
	public static final String MAILING_DESTINATION_PARTICIPANT = "MailingDestinationParticipant";
	public static final String MAILING_DESTINATION_PLAN_SPONSOR = "MailingDestinationPlanSponsor";
	public static final String ACTION_SOURCE_PARTICIPANT = "ActionSourceParticipant";
	public static final String ACTION_SOURCE_CAR = "ActionSourceCAR";
	public static final String USER_NAME_PARTICIPANT_WEB = "UserNameParticipantWeb";
	public static final String USER_NAME_PARTICIPANT_IVR = "UserNameParticipantIvr";
	/**
	 * These are the verbal authentication and authentication outcome names.
	 */
	public static final String SUCCESS_VERBAL_AUTHENTICATION = "SuccessVerbalAuthentication";
	public static final String FAILURE_VERBAL_AUTHENTICATION = "FailureVerbalAuthentication";
	public static final String NOT_AUTHENTICATED = "NotAuthenticated";
	public static final String SUCCESSFULLY_AUTHENTICATED = "SuccessfullyAuthenticated";
	public static final String AUTHENTICATION_NOT_REQUIRED = "AuthenticationNotRequired";
	public static final String UPDATED_BY_SYSTEM = "UpdatedBySystem";
	/**
	 * The location and company id names come in US and NY pairs.
	 */
	public static final String OPERATIONS_LOCATION = "OperationsLocation";
	public static final String US_LOCATION = "USLocation";
	public static final String MAN_USA_COMPANY_ID = "ManUSACompanyId";
	public static final String MAN_NY_COMPANY_ID = "ManNYCompanyId";
	public static final String NY_LOCATION = "NYLocation";
	/**
	 * Enrolled and non-enrolled participant names pair US and NY the same way.
	 */
	public static final String US_PARTICIPANT_NON_ENROLLED = "USParticipantNonEnrolled";
	public static final String NY_PARTICIPANT_NON_ENROLLED = "NYParticipantNonEnrolled";
	public static final String US_PARTICIPANT_ENROLLED = "USParticipantEnrolled";
	public static final String NY_PARTICIPANT_ENROLLED = "NYParticipantEnrolled";
	public static final String USM_POWER = "USMPower";
	public static final String NYM_POWER = "NYMPower";
	public static final String SUSPEND_USER_NOT_FOUND_BY_PROFILE_ID = "SuspendUserNotFoundByProfileId";
	/**
	 * These are the four OP role names, from QA CAR through non-CAR.
	 */
	public static final String OPQA_CAR_ROLE = "OPQACarRole";
	public static final String OP_SUPER_CAR_ROLE = "OPSuperCarRole";
	public static final String OP_CAR_ROLE = "OPCarRole";
	public static final String OP_NON_CAR_ROLE = "OPNonCarRole";
	/**
	 * These name the access statuses (suspend, denied, active) and the password statuses (active,
	 * locked, suspended, reset).
	 */
	public static final String SUSPEND_INVALID_ACCESS_STATUS = "SuspendInvalidAccessStatus";
	public static final String DENIED_RM_ACCESS_STATUS = "DeniedRMAccessStatus";
	public static final String DENIED_ACCESS_STATUS = "DeniedAccessStatus";
	public static final String DUMMY_USER_NAME_PREFIX = "DummyUserNamePrefix";
	public static final String ACTIVE_ACCESS_STATUS = "ActiveAccessStatus";
	public static final String ACTIVE_PASSWORD_STATUS = "ActivePasswordStatus";
	public static final String LOCKED_PASSWORD_STATUS = "LockedPasswordStatus";
	public static final String NUMBER_OF_CHALLENGE_QUESTIONS = "NumberOfChallengeQuestions";
	public static final String SUSPENDED_PASSWORD_STATUS = "SuspendedPasswordStatus";
	public static final String RESET_PASSWORD_STATUS = "ResetPasswordStatus";
	/**
	 * Login warning and attempt limit names; the IVR limits appear separately below as total and
	 * per-session values.
	 */
	public static final String LOGIN_WARNING_COUNT = "LoginWarningCount";
	public static final String MAX_ALLOWED_LOGIN_ATTEMPT = "MaxAllowedLoginAttempt";
	/**
	 * From here on, most values read as result or error names, such as SUCCESS_PIN_CHANGE and
	 * ERROR_ACCESSING_LDAP.
	 */
	public static final String CONTRACT_SSN_NOT_VALID = "ContractSSNNotValid";
	public static final String ERROR_ACCESSING_CSDB = "ErrorAccessingCSDB";
	public static final String USER_RECORD_DISABLED = "UserRecordDisabled";
	public static final String SUCCESS_GET_PROFILE_ID = "SuccessGetProfileId";
	public static final String ERROR_CONNECTING_TO_LDAP = "ErrorConnectingToLDAP";
	public static final String ERROR_ACCESSING_LDAP = "ErrorAccessingLDAP";
	public static final String MAX_ALLOWED_IVR_LOGIN_ATTEMPT_TOTAL = "MaxAllowedIVRLoginAttemptTotal";
	public static final String MAX_ALLOWED_IVR_LOGIN_ATTEMPT_SESSION = "MaxAllowedIVRLoginAttemptSession";
	public static final String SUCCESS_PIN_VALIDATION = "SuccessPINValidation";
	public static final String PIN_PASSWORD_NOT_VALID = "PinPasswordNotValid";
	/**
	 * This value ends with a space. Any string comparison or keyed lookup made with it includes
	 * that space.
	 */
	public static final String USER_NOT_FOUND_BY_PROFILE_ID = "UserNotFoundByProfileId ";
	public static final String INPUT_PARAMETERS_INVALID = "InputParametersInvalid";
	public static final String SUCCESS_PIN_CHANGE = "SuccessPinChange";
	public static final String USER_ALREADY_REGISTERED = "UserAlreadyRegistered";
	public static final String SUCCESS_PIN_CREATE = "SuccessPINCreate";
    public static final String TECHNICAL_DIFFICULTIES = "TechnicalDifficulties";
    public static final String INVALID_USER_RESET_STATUS = "InvalidUserResetStatus";
    public static final String SUCCESS_PIN_RESET = "SuccessPINReset";
	/**
	 * The only value with a hyphen.
	 */
	public static final String PART_WEB = "Part-Web";
	public static final String LOCKED_ACCOUNT_DUE_TO_STEPUP_FAILURE_STATUS = "LockedPasswordStepupFailureStatus";

}

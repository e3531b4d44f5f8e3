/*
 * Holds the string codes, role names, status values and property keys shared by the security
 * service, plus one value read at runtime: APPLICATION_ID, loaded once from BaseEnvironment in the
 * static initializer when the class first initializes. If that load fails, the class cannot be
 * initialized and every later use of it fails too. The static final String fields are compile-time
 * constants, so callers compile their values in. Reading them from another class does not run the
 * static block; reading APPLICATION_ID does.
 */
package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

/**
 * This class contains the Constants that are used in Security Service module.
 * The application Id is loaded from the environment when the class is initialized.
 */
public class SecurityConstants {
    // Application Id loaded from the environment.
    public static String APPLICATION_ID = null;

    static {
        // A static initializer may not throw checked exceptions, so any failure here is caught and
        // rethrown through ExceptionHandlerUtility.wrap. Java reports it as
        // ExceptionInInitializerError on first use and NoClassDefFoundError after that.
        try {
            BaseEnvironment environment = new BaseEnvironment();
            // APPLICATION_ID is not final, so this block can assign it. It stays null until this
            // line succeeds.
            APPLICATION_ID = environment.getAppId();
        } catch (Exception e) {
            // The wrapped SystemException keeps the original cause and the reason the static block
            // failed.
            SystemException se = new SystemException(e,
                    "com.teldelor.pension.service.security.utility.Constants", "static",
                    "Static block failed for SecurityConstants. "
                            + "Could not load the application id");
            // The value returned by wrap is thrown, not the SystemException itself, so wrap must
            // produce an unchecked throwable for this to compile.
            throw ExceptionHandlerUtility.wrap(se);
        }
    }

    /**
     * Role names are compared as exact strings, so a changed letter or space makes the role stop
     * matching.
     */
    public static final String PlanSponsorRole = "USGP Plan Sponsor";

    public static final String ThirdPartyAdministratorRole = "USGP Third Party Administrator";

    public static final String PSInternalUserManagerRole = "USGP PS Internal User Manager";

    public static final String PSCARRole = "USGP PS CAR";
    
    public static final String PSPilotCARRole = "USGP PS Pilot CAR";
    
    public static final String PSInternalServicesCARRole = "USGP PS Internal Services CAR";

    public static final String PSSuperCARRole = "USGP PS Super CAR";

    public static final String PSCARTeamLeadRole = "USGP PS CAR Team Lead";

    public static final String PSBasicInternalUserRole = "USGP PS Basic Internal User";

    public static final String PSRelationshipManagerRole = "USGP PS Relationship Manager";

    public static final String PSJhtcOfficerRole = "USGP PS JHTC Officer";

    public static final String PFSRelationshipManagerRole = "USGP PFS Relationship Manager";

    /**
     * Bundled GA role names, kept apart from the PS role group above.
     */
    public static final String BundledGACAR = "USGP BGA CAR";

    public static final String BundledGAApproverRole = "USGP BGA Approver";

    public static final String PSNoAccess = "USGP PS No Access";
    
    public static final String SystemAdministrator = "MFC Super Admin";

    /**
     * Organization names separate internal users from external and BD external users.
     */
    public static final String InternalOrganization = "OP";

    public static final String ExternalOrganization = "ExUsers";

    public static final String BDExternalOrganization = "BDExUsers";

    /**
     * Account status values. ACTIVE_STATUS and ACTIVE_PASSWORD_STATUS are both "Active", so a bare
     * status string cannot show which of the two sets it came from.
     */
    public static final String ACTIVE_STATUS = "Active";

    public static final String DENIED_STATUS = "Denied";

    public static final String NON_PARTICIPANT_STATUS = "NonParticipant";

    /**
     * Password status values are a separate set from account and profile statuses.
     */
    public static final String LOCKED_PASSWORD_STATUS = "Locked";

    public static final String RESET_PASSWORD_STATUS = "Reset";

    public static final String ACTIVE_PASSWORD_STATUS = "Active";

    public static final String INACTIVE_PASSWORD_STATUS = "Inactive";

    public static final String NOT_APPLICABLE = "n/a";

    /**
     * Display names for profile statuses. The short codes further down use matching names.
     */
    public static final String NEW_PROFILE_STATUS = "New";

    public static final String NEW_NO_WEB_ACCESS_PROFILE_STATUS = "New - No Web Access";

    public static final String REGISTERED_PROFILE_STATUS = "Registered";

    public static final String DELETED_PROFILE_STATUS = "Deleted";

    public static final String SUSPENDED_PROFILE_STATUS = "Suspended";

    public static final String CHANGE_EMAIL = "change@email.com";



    /**
     * EZK role names. Unlike the PS roles above, these have no "PS" between the prefix and the
     * role.
     */
    public static final String EZKCarRole = "USGP CAR";

    public static final String EZKSuperCarRole = "USGP Super CAR";

    public static final String EZKNonCarRole = "USGP Non-CAR";

    public static final String EZKNoRole = "";
    
    public static final String EZkNoAccess = "USGP EZk No Access";
    
    public static final String EZKQACarRole="USGP QA CAR";
    /**
     * SecurityHelper.getRuleTypeString returns INCLUSION_ROLE_CODE for RuleType.Inclusion and
     * EXCLUSION_ROLE_CODE for RuleType.Exclusion. Any other rule type gives null.
     */
    public static final String INCLUSION_ROLE_CODE = "IN";

    public static final String EXCLUSION_ROLE_CODE = "EX";

    
    /**
     * Task names that tell adding a record apart from editing one.
     */
    public static final String ADD_TASK = "add";

    public static final String EDIT_TASK = "edit";
    
    /**
     * Labels for the user fields the MC_USER names refer to, including the mail recipient and
     * primary contact flags.
     */
    public static final String MC_USER_FIRST_NAME = "First name";
    
    public static final String MC_USER_LAST_NAME = "Last name";

    public static final String MC_USER_EMAIL = "Email";
    
    public static final String MC_USER_SSN = "SSN";
    
    public static final String MC_USER_WEB_ACCESS_IND = "Web Access";
    
    public static final String MC_USER_MAIL_RECIPIENT_IND = "Mail Recipient";
    
    public static final String MC_USER_CLIENT_MAIL_RECIPIENT_IND = "Client mail recipient";
    
    public static final String MC_USER_TRUSTEE_MAIL_RECIPIENT_IND = "Trustee mail recipient";
    
    public static final String MC_USER_PRIMARY_CONTACT_IND = "Primary Contact"; 
    

    /**
     * Two-letter profile status codes, named to match the profile status display names above.
     */
    public static final String NEW_PROFILE_STATUS_CODE = "NE";

    public static final String REGISTERED_PROFILE_STATUS_CODE = "RE";

    public static final String DELETED_PROFILE_STATUS_CODE = "DE";
    
    public static final String SUSPENDED_PROFILE_STATUS_CODE = "SU";

    /**
     * Key names for the conversion list, its audit trail value object and its error records.
     */
    public static final String CONVERSION_LIST = "conversionList";

    public static final String CONVERSION_AUDIT_TRAIL_VO = "auditTrailVO";

    public static final String CONVERSION_ERROR_RECORDS = "errorRecords";

    public static final String EMPTY_STRING = "";

    public static final String SITE_LOCATION_USA = "USA";

    /**
     * Three-letter party codes, followed by four-letter option codes for mail recipients, primary
     * contact, statement recipient and signatures received.
     */
    public static final String TRUSTEE_ID = "TRT";

    public static final String AUTHORIZED_SIGNOR_ID = "AUS";
    
    public static final String PLANSPONSOR_ID = "PSU";

    public static final String ADMINISTRATIVE_CONTACT = "ADC";

    public static final String CLIENT_MAIL_RECIPIENT_CODE = "CLMR";

    public static final String PRIMARY_CONTACT_OPTION_CODE = "PRIM";

    public static final String TRUSTEE_MAIL_RECIPIENT_CODE = "TRMR";

    public static final String STATEMENT_RECIPIENT_CODE = "STMR";

    public static final String SIGNATURE_RECEIVED_TRUSTEE_CODE = "SRTR";

    public static final String SIGNATURE_RECEIVED_AUTHORIZED_SIGNER_CODE = "SRAS";

    /**
     * Single-letter yes/no flag values.
     */
    public static final String YES = "Y";

    public static final String NO = "N";
    
    /**
     * The name of a SecureRandom algorithm, in the form SecureRandom.getInstance accepts.
     */
    public static final String SECURITY_TOKEN_ALGORITHM = "SHA1PRNG";

    public static final String DENIED_RM_STATUS = "DeniedRM";

    /**
     * Each of these constants holds its own name as its value, so it can be used directly as a
     * lookup key.
     */
    public static final String IVR_PIN_RESET_DURATION_IN_HOURS = "IVR_PIN_RESET_DURATION_IN_HOURS";

    public static final String LETTER_SENT_DURATION_IN_DAYS = "LETTER_SENT_DURATION_IN_DAYS";

    /**
     * MAC states, as two-digit codes. MAC_NOT_VALIDATED and VALID_VERIFICATION_CODE are both "00",
     * so read each code only within its own set.
     */
    public static final String MAC_NOT_VALIDATED = "00";

    public static final String MAC_VALIDATED = "01";

    public static final String MAC_TO_BE_GENERATED = "05";
    
    /**
     * Verification result codes: "00" means valid, and "01" to "03" name the failure, whether the
     * code, the status or the token.
     */
    public static final String VALID_VERIFICATION_CODE = "00";
	
	public static final String IN_VALID_VERIFICATION_CODE = "01";
	
	public static final String IN_VALID_STATUS = "02";
	
	public static final String IN_VALID_TOKEN = "03";

	public static final String UNASSIGNED_CODE = "UA";
    public static final String EZK_RSA_AUTH_MAX_CONTRACT_NUMBER = "EZK_RSA_AUTH_MAX_CONTRACT_NUMBER";
    public static final String MOBILE_CAMPAIGN_START_DATE = "MOBILE_CAMPAIGN_START_DATE";
    public static final String MOBILE_CAMPAIGN_END_DATE = "MOBILE_CAMPAIGN_END_DATE";
    
    

    /**
     * Property keys, not the values themselves: the system id, URL, subscription key and size are
     * read under these names.
     */
    public static final String GET_USER_HASHED_SERVICE_SYSTEM_ID = "GetUserHashedService.system.id";
    public static final String GET_USER_HASHED_SERVICE_SYSTEM_ID_BDW = "bd.GetUserHashedService.system.id";
    public static final String ADAPTIVE_AUTH_TIME_OUT = "AdaptiveAuthentication.service.timeout";
    
    
    public static final String GET_USER_HASHED_URI = "GetUserHashedService.url";
    
    public static final String GET_USER_HASHED_SUBSCRIPTION_KEY = "GetUserHashedService.subscription.key";
    
    public static final String GET_RANDOM_CODE_URI = "GetRandomCodeService.url";
    
    public static final String GET_RANDOM_CODE_SUBSCRIPTION_KEY = "GetRandomCodeService.subscription.key";
    
    public static final String GET_RANDOM_CODE_SIZE = "GetRandomCodeService.size";
    public static final String JRE_TRUST_STORE_DEFAULT_KEY = "changeit";
    public static final String APPLICATION_NAME = "APPLICATION_NAME";
    public static final String RSA_API_VERSION = "7.0";
    public static final String ORG_NAME = "RPS";
    public static final int LEVEL = 800;
    public static final boolean TRUE = true;
    public static final boolean FALSE = false;
    public static final String REQUEST = "Request";
    public static final String RESPONSE = "Response";
    public static final String HTTP_REQUEST_GET = "GET";
    public static final String ERROR_CODE = "ErrorCode";
    public static final String STATUS = "Status";
    /**
     * Adaptive authentication settings: a username property key, and the service names for the
     * main, analyze, notify and update calls.
     */
    public static final String AA_USER_NAME_TOKEN = "AdaptiveAuthentication.security.username";
    public static final String AA_SERVICE_NAME = "AdaptiveAuthenticationService";
    public static final String AA_ANALYZE_SERVICE_NAME = "AdaptiveAuthenticationAnalyze";
    public static final String AA_NOTIFY_SERVICE_NAME = "AdaptiveAuthenticationNotify";
    public static final String AA_UPDATE_SERVICE_NAME = "AdaptiveAuthenticationUpdate";
    /**
     * A status name for accounts locked after a failed step-up.
     */
    public static final String LOCKED_ACCOUNT_DUE_TO_STEPUP_FAILURE_STATUS = "LockedPasswordStepupFailureStatus";
    /**
     * Step-up passcode settings for email, SMS and voice delivery, given as property keys and
     * service names.
     */
    public static final String STEPUP_PASSCODE_EMAIL_FROM="stepUpPasscodeEmailFrom";
    public static final String STEPUP_MAX_RESEND_ATTEMPTS="stepUpMaxResendAttempts";
    public static final String STEPUP_PASSCODE_SMS_SERVICE_URI="stepUpPasscode.sms.service.url";
    public static final String STEPUP_SMS_SUBSCRIPTION_KEY="stepUpPasscode.sms.service.subscription.key";
    public static final String STEPUP_SMS_APP_ID="stepUpPasscode.sms.appId";
    public static final String STEPUP_SMS_SERVICE_NAME="PasscodeSMSService";
    /**
     * Communication types that choose between passcode delivery by SMS and by voice.
     */
    public static final String COMM_TYPE_SMS = "SMS";
    public static final String COMM_TYPE_VOICE = "VOICE";
    /**
     * Application ids for PS and BD, and the default system id used for PS.
     */
    public static final String PSW_APP_ID="PS";
    public static final String BD_APP_ID="BD";
    public static final String PSW_DEFAULT_SYSTEM_ID="RPS_SIG_PSW";
    public static final String STEPUP_PASSCODE_VOICE_SERVICE_URI="stepUpPasscode.voice.service.url";
    /**
     * This key has the same text as GET_USER_HASHED_SUBSCRIPTION_KEY, so both read the same
     * property.
     */
    public static final String STEPUP_VOICE_SUBSCRIPTION_KEY="GetUserHashedService.subscription.key";
    /**
     * This key has the same text as STEPUP_SMS_APP_ID, so voice and SMS read the same app id.
     */
    public static final String STEPUP_VOICE_APP_ID="stepUpPasscode.sms.appId";
    public static final String STEPUP_VOICE_SERVICE_NAME="PasscodeVoiceService";
    public static final String INTERNAL_LOGIN = "internal-login";
    /**
     * Names for the DE API request and response.
     */
    public static final String INVOKE_DE_API_REQUEST_NAME = "InvokeDeapiRequest";
    public static final String INVOKE_DE_API_RESPONSE_NAME = "InvokeDeapiResponse";
    public static final String STEPUP_PASSCODE_SENDEMAIL_SERVICE_URI="stepUpPasscode.email.service.url";
    public static final String STEPUP_PASSCODE_BD_APP_ID="stepUpPasscode.email.service.bd.appId";
    public static final String STEPUP_PASSCODE_VOICE_GET_SERVICE_URI = "stepUpPasscode.voiceget.service.url";
    public static final String STEPUP_EMAIL_SERVICE_NAME="PasscodeEmailService";
    public static final String USER_IDENTITY_TYPE = "P1";
	
	
}

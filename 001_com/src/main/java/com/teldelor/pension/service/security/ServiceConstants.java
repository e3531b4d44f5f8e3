/*
 * Holds the shared string and int constants for the security service layer; being interface
 * fields, they are implicitly public, static and final, so other classes can reference or inherit
 * them. They fall into a few kinds: property-key names such as the endpoint, client-id, secret and
 * grant-type keys for each remote service; short codes and status strings compared against stored
 * or returned values; JSON attribute names used to read response bodies; and JSON text fragments
 * that carry their own quotes, colons and braces so a request body can be built by joining
 * fragments and values. Because comparisons are by string content, two constants with equal text
 * can't be told apart, and constants differing only in case are unequal under equals.
 */
package com.teldelor.pension.service.security;

/**
 * This interface defines the public constants that are referenced by other implementation classes.
 */

public interface  ServiceConstants {

    /**
     * The registration-type strings differ from the source-system strings below, so a value from
     * one group never matches a constant from the other.
     */
    public static final String REGISTRATION_TYPE_IVR = "IVR_REGISTRATION";

    public static final String REGISTRATION_TYPE_WEB = "WEB_REGISTRATION";

    /**
     * The source-system codes all end in "_SOURCE", while the registration types end in
     * "_REGISTRATION".
     */
    public static final String SOURCE_SYSTEM_WEB = "WEB_SOURCE";
    
    public static final String SOURCE_SYSTEM_IVR = "IVR_SOURCE";
    
    /** IVR Operation Type : "IVR_CREATE_PIN". */
    public static final String IVR_OPERATION_CREATE_PIN = "IVR_CREATE_PIN";

    /** IVR Operation Type : "IVR_RESET_PIN". */
    public static final String IVR_OPERATION_RESET_PIN = "IVR_RESET_PIN";

    /**
     * <code>SOURCE_SYSTEM_APPOLO</code> field indicates the source system is Apollo.
     */
    public static final String SOURCE_SYSTEM_APPOLO = "APPOLO_SOURCE";


    /** The suspension reason is "Missing Address". */
    public static final String SUSPEND_REASON_MISSING_ADDR = "MISSING_ADDRESS";

    /** The suspension reason is "Returned Mail". */
    public static final String SUSPEND_REASON_RETURNED_MAIL = "RETURNED_MAIL";

    /** The suspension reason is "IVR Pin Suspended". */
    public static final String SUSPEND_REASON_IVR_PIN_SUSPENDED = "PIN_SUSPENDED";

    /** The reactivate reason is "Address Change". */
    public static final String REACTIVATE_REASON_ADDR_CHANGE = "ADDRESS_CHANGE";

    /** The reactivate reason is "Returned Mail". */
    public static final String REACTIVATE_REASON_RETURNED_MAIL = "RETURNED_MAIL";


    /** Operation success result code.*/
    public static final String RESULT_CODE_SUCCESS = "success";

    /** Operation failed result code. */
    public static final String RESULT_CODE_FAILURE = "failure";

    /** MAC Status code indicate that data was inserted.*/
    public static final String MAC_STATUS_CODE_01 = "01";

    /** MAC Status code indicate that duplicate data found.*/
    public static final String MAC_STATUS_CODE_91 = "91";

    /** MAC Status code indicate that LDAP always gets the unique constraint violation.*/
    public static final String MAC_STATUS_CODE_92 = "92";

    /** MAC Status code indicate that RDBMS always gets the duplicate key found exception.*/
    public static final String MAC_STATUS_CODE_93 = "93";

    /** MAC Status code indicate that verifying the existence of a specified username.*/
    public static final String MAC_STATUS_CODE_94 = "94";

    /**
     * Plain file name with no directory, so where it resolves depends on the loader that reads it.
     */
    public static final String SECURITY_SERVICE_CONFIG = "SecurityService.properties";
    
   // Suspend Participant reason codes:
    
    public static final String PARTICIPANT_STATUS_CODE_DEATH_TOTAL = "DT";
    
    /**
     * The participant status codes here are two-letter upper-case strings; a case-sensitive
     * compare needs the stored value in the same case.
     */
    public static final String PARTICIPANT_STATUS_CODE_RETIRED_TOTAL = "RT";
    
    public static final String PARTICIPANT_STATUS_CODE_TERMINATED_TOTAL = "TT";
    
    public static final String PARTICIPANT_STATUS_DISABLED_TOTAL = "BT";
    
    public static final String PARTICIPANT_STATUS_TERMINATION_TOTAL = "AT";
    
    public static final String PARTICIPANT_STATUS_DI = "DI";
    
    /**
     * Key name, not a value; its name states the unit as months, so a number read for it is a
     * month count, not a day count.
     */
    public static final String ACCESS_PERIOD_POSTTERMINATION = "ACCESS_PERIOD_POST_TERMINATION_IN_MONTHS";

    //EmpStatus code
    public static final String EMPLOYEE_STATUS_CODE_CANCELLED = "C";
    
    //application
    public static final String APPLICATION_EZK = "EZK";
    
    /**
     * Pattern in the form SimpleDateFormat and DateTimeFormatter accept: MM is month and mm is
     * minute, and HH is the 24-hour hour, so 2:05 pm renders as "14:05:00".
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * Lower-case action strings; comparing "INSERT" with equals fails, while equalsIgnoreCase
     * matches.
     */
    public static final String ACTION_INSERT = "insert";


    public static final String ACTION_UPDATE = "update";
    /**
     * Mixed case "Yes": a case-sensitive check rejects "YES" and "yes".
     */
    public static final String YES_CODE = "Yes";
    public static final String RESET_METHOD = "resetPassword";
    public static final String MAIL_AND_ONLINE = "Mail and Online";
    public static final String EDELIVERY = "eDelivery";
    /**
     * Has the same layout as DATE_FORMAT, so it parses with that pattern to the last day of year
     * 9999 at midnight.
     */
    public static final String endDate = "9999-12-31 00:00:00";
    public static final String PARTICIPANT_WEBSITE = "Part-Web";

    // UPE Constants
    public static final String JWT_TOKEN_SERVICE_APP_ID = "JWTTokenService.appId";
    
    /**
     * Property-key names; the matching values come from configuration, not from this interface.
     */
    public static final String BEARER_TOKEN_SERVICE_URL = "BearerTokenService.url";
    public static final String BEARER_TOKEN_SERVICE_GRANT_TYPE = "BearerTokenService.grant_type";
    
    public static final String TOKEN_SERVICE_SSL_CIPHER = "TokenService.sslCipher";
    
    /**
     * Plain token name, not a property key, unlike the dotted names around it.
     */
    public static final String AUTH_TOKEN = "jwtupetoken";

    /**
     * The three JWT keys share the "upe.JWTTokenService" prefix and differ only by their final
     * segment.
     */
    public static final String UPE_JWT_TOKEN_SERVICE_URL = "upe.JWTTokenService.url";
    public static final String UPE_JWT_TOKEN_SERVICE_VALIDATE_URL = "upe.JWTTokenService.validate.url";
    public static final String UPE_JWT_TOKEN_SERVICE_GENERATE_URL = "upe.JWTTokenService.generate.url";
    
    public static final String UPE_BEARER_TOKEN_SERVICE_VALIDATE_CLIENT_ID = "upe.BearerTokenService.validateClientId";
    public static final String UPE_BEARER_TOKEN_SERVICE_VALIDATE_CLIENT_SECRET = "upe.BearerTokenService.validateClientSecret";
    public static final String UPE_BEARER_TOKEN_SERVICE_GENERATE_CLIENT_ID = "upe.BearerTokenService.generateClientId";
    public static final String UPE_BEARER_TOKEN_SERVICE_GENERATE_CLIENT_SECRET = "upe.BearerTokenService.generateClientSecret";
    /**
     * The key name states the unit as seconds, so a value read for it is a count of seconds.
     */
    public static final String BEARER_TOKEN_EXPIRATION_ADJUSTMENT_IN_SECONDS = "upe.BearerToken.expirationAdjustmentInSeconds";
    public static final String TOKEN_VALIDATION_TIMEOUT_IN_SECONDS = "upe.TokenValidation.timeoutInSeconds";
    public static final String AUTH_TOKEN_TESTING = "upe.AuthTokenTesting";
    public static final String JRE_TRUST_STORE_DEFAULT_KEY = "changeit";
    /**
     * Message text, not a key; it can be joined to other text when a connection to the token
     * endpoint fails.
     */
    public static final String BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to Auth token service.";

    /**
     * Key name for an on/off setting; the flag value itself is read from configuration.
     */
    public static final String UPE_FEATURE_ON = "upe.integration.enabled";

    /**
     * Upper-case method name, the form HTTP method tokens use.
     */
    public static final String HTTP_REQUEST_POST = "POST";

    // CAS Constants

    public static final String CAS_SERVICE_BEARER_TOKEN_URL = "upe.casServiceBearerToken.url";
    /**
     * Each remote service below repeats the same group of keys: token URL, client id, client
     * secret and usually grant type.
     */
    public static final String CAS_SERVICE_BEARER_TOKEN_CLIENT_ID = "upe.casServiceBearerToken.clientId";
    public static final String CAS_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "upe.casServiceBearerToken.clientSecret";
    public static final String CAS_SERVICE_BEARER_TOKEN_GRANT_TYPE = "upe.casServiceBearerToken.grant_type";
    /**
     * Connection-error messages differ per service only in the named target, which lets a log line
     * point to the failing call.
     */
    public static final String CAS_BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to common authentication service.";

    public static final String CAS_SERVICE_URL = "upe.casService.url";

    // Password strength check related constants
    public static final String PASSCODE_STRENGTH_SERVICE_BEARER_TOKEN_URL = "upe.passwordStrengthServiceBearerToken.url";
    public static final String PASSCODE_STRENGTH_SERVICE_BEARER_TOKEN_CLIENT_ID = "upe.passwordStrengthServiceBearerToken.clientId";
    public static final String PASSCODE_STRENGTH_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "upe.passwordStrengthServiceBearerToken.clientSecret";

    public static final String PASSCODE_STRENGTH_SERVICE_URL = "upe.passwordStrengthService.url";
    /**
     * Key for the minimum passing score; the threshold value comes from configuration.
     */
    public static final String PASSCODE_STRENGTH_PASS_SCORE = "upe.passwordStrengthService.score";

    /**
     * Message text used on failure to reach the strength service.
     */
    public static final String PASSCODE_STRENGTH_BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to password strenght estimation service.";

    public static final String BEARER_TOKEN = "token";
    /**
     * Standard JSSE system property names for the trust store path and its password; the
     * TRUST_STORE and TRUST_STORE_SECRET constants below hold the same two strings.
     */
    public static final String JAVAX_NET_SSL_TRUST_STORE_KEY_PROPERTY = "javax.net.ssl.trustStorePassword";
    public static final String JAVAX_NET_SSL_TRUST_STORE_PROPERTY = "javax.net.ssl.trustStore";

    /**
     * Leading space and dash let it be appended directly to an existing message, so "done" becomes
     * "done - using unified-site token".
     */
    public static final String USING_UNIFIED_SITE_TOKEN_SUFFIX = " - using unified-site token";

    // GAAP Constants
    public static final String GAAP_SERVICE_BEARER_TOKEN_URL = "upe.gaapServiceBearerToken.url";
    public static final String GAAP_SERVICE_BEARER_TOKEN_CLIENT_ID = "upe.gaapServiceBearerToken.clientId";
    public static final String GAAP_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "upe.gaapServiceBearerToken.clientSecret";
    public static final String GAAP_SERVICE_BEARER_TOKEN_GRANT_TYPE = "upe.gaapServiceBearerToken.grant_type";
    public static final String GAAP_BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to GetAllAvailablePlans service.";
    public static final String GAAP_SERVICE_URL = "upe.gaapService.url";
    /**
     * Timeout key whose name states seconds as the unit.
     */
    public static final String GAAP_SERVICE_TIMEOUT_IN_SECONDS = "upe.gaapService.timeoutInSeconds";


    // OTP Constants
    public static final String OTP_SERVICE_BEARER_TOKEN_URL = "upe.otpServiceBearerToken.url";
    public static final String OTP_SERVICE_BEARER_TOKEN_CLIENT_ID = "upe.otpServiceBearerToken.clientId";
    public static final String OTP_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "upe.otpServiceBearerToken.clientSecret";
    public static final String OTP_SERVICE_BEARER_TOKEN_GRANT_TYPE = "upe.otpServiceBearerToken.grant_type";
    public static final String SEND_OTP_SERVICE_URL = "upe.sendOtpService.url";
    public static final String VALIDATE_OTP_SERVICE_URL = "upe.validateOtpService.url";
    /**
     * Same text as the participant cache and myPlan connection errors further down, so a log
     * holding this message alone does not tell the three apart.
     */
    public static final String OTP_BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to Security API service.";


    // Participant Info Constants for search response
    public static final String PERSON_ID = "personid";
    /**
     * Lower-case attribute names used to read fields out of a participant search response; JSON
     * key lookup is case-sensitive.
     */
    public static final String PLANS = "plans";
    public static final String SIGNATURE = "SIG";
    public static final String SOURCE_SYSTEM = "sourcesystem";
    public static final String PLAN_NAME = "name";
    public static final String TRS = "TRS";
    public static final String PLAN_CODE = "code";
    public static final String ID = "id";
    public static final String IS_REGISTERED = "isregistered";
    public static final String MISC = "misc";
    public static final String PAMODE = "pamode";
    /**
     * Upper-case "LIVE" differs from OTP_API_MODE "Live", so equals treats them as different
     * values.
     */
    public static final String LIVE = "LIVE";
    /**
     * Trailing space is part of the value: "Bearer " + "abc" yields the header value "Bearer abc"
     * with no extra separator needed.
     */
    public static final String BEARER = "Bearer ";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * Same strings as the JSSE property constants above; either name reads or sets the same system
     * property.
     */
    public static final String TRUST_STORE = "javax.net.ssl.trustStore";
    public static final String TRUST_STORE_SECRET = "javax.net.ssl.trustStorePassword";
    public static final String DETAILS = "details";
    public static final String SCORE = "score";
    /**
     * Lower-case text flag; it matches the string Boolean.toString(false) returns.
     */
    public static final String FALSE = "false";
    /**
     * Standard HTTP codes for success and for a created resource.
     */
    public static final int HTTP_STATUS_OK = 200;
    public static final int HTTP_STATUS_CREATED = 201;

    public static final int MAX_THRESHOLD_TWO = 2;

    /**
     * Attribute names for identity fields in a lower-case JSON body.
     */
    public static final String JSON_ATTR_DATE_OF_BIRTH = "dateofbirth";
    public static final String JSON_ATTR_LASTNAME = "lastname";
    public static final String JSON_ATTR_SSN = "ssn";

    // JSON building constants
    public static final String SQUARE_BRACKET_CLOSE = "]";
    /**
     * Closing fragment that ends a quoted value and then the object, as in a body ending with
     * "x"}.
     */
    public static final String JSON_CLOSING_CURLY_BRACKET = "\"}";
    /**
     * Opens a quoted value after the key, so JSON_ATTR_PASSWORD + "p" + JSON_CLOSING_CURLY_BRACKET
     * ends with "password": "p"}.
     */
    public static final String JSON_ATTR_PASSWORD = "\"password\": \"";
    public static final String COMMA = ",";
    public static final String SQUARTE_BRACKET_OPEN = "[";
    public static final String DOUBLE_QUOTATION_MARK = "\"";
    public static final String JSON_ATTR_APPID = "\"appid\": \"";
    public static final String JSON_ATTR_USERID = "\"UserID\": \"";
    public static final String CURLY_BRACKET_OPEN = "{";
    /**
     * CURLY_BRACKET_OPEN + JSON_ATTR_KEY + "k" + JSON_ATTR_VALUE + "v" +
     * JSON_CLOSING_CURLY_BRACKET gives {"key":"k", "value": "v"}; several such pairs joined with
     * COMMA between SQUARTE_BRACKET_OPEN and SQUARE_BRACKET_CLOSE form an array.
     */
    public static final String JSON_ATTR_KEY = "\"key\":\"";
    public static final String JSON_ATTR_VALUE = "\", \"value\": \"";
    /**
     * Same text as BEARER above, including the trailing space.
     */
    public static final String HTTP_BEARER = "Bearer ";
    public static final String HTTP_AUTHORIZATION_HEADER = "Authorization";
    public static final String USERID_EXISTS = "UserIDExists";
    /**
     * Status strings compared against an account status; "Locked" and "LockedStepup" differ, so
     * startsWith("Locked") would match both while equals matches one.
     */
    public static final String LOCKED_SECRET_STATUS = "Locked";
    public static final String LOCKED_ACCOUNT_DUE_TO_STEPUP_FAILURE_STATUS = "LockedStepup";
    public static final String ACTIVE_ACCESS_STATUS = "Active";
    
    //Withdrawal constants
    public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_URL = "withdrawalPreferencesServiceBearerToken.url";
    /**
     * Withdrawal keys have no "upe." prefix, unlike most service keys above.
     */
    public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_CLIENT_ID = "withdrawalPreferencesServiceBearerToken.clientId";
    public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "withdrawalPreferencesServiceBearerToken.clientSecret";
    public static final String WITHDRAWAL_PREFERENCES_SERVICE_BEARER_TOKEN_GRANT_TYPE = "withdrawalPreferencesServiceBearerToken.grant_type";

    //Constants for compression of OTP URL attributes
    public static final String JSON_ATTR_GRANT_TYPE = "\"grant_type\": ";
    /**
     * These attribute fragments end after the colon and space with no opening quote, so the caller
     * must add quotes around a string value.
     */
    public static final String JSON_ATTR_CLIENT_SECRET = "\"client_secret\": ";
    public static final String COMMA_WITH_SPACE = ", ";
    public static final String JSON_ATTR_CLIENT_ID = "\"client_id\": ";
    public static final String JSON_ATTR_USER_TOKEN = "\"usertoken\": ";
    /**
     * Each fragment first closes the previous quoted value, then opens the next one.
     */
    public static final String SECURITYCODE_IDENTIFIER = "\",\"SecuritycodeIdentifier\":\"";
    public static final String SECURITY_CODE = "\",\"SecurityCode\":\"";
    /**
     * Joining SECURITY_CODE_REQUESTED_FOR_VALIDATE_OTP + "a" + SECURITYCODE_IDENTIFIER + "b" +
     * SECURITY_CODE + "c" + CURLY_BRACE_CLOSE yields
     * {"SecurityCodeRequestedFor":"a","SecuritycodeIdentifier":"b","SecurityCode":"c"}; values
     * must not contain a raw quote or backslash, since nothing here escapes them.
     */
    public static final String SECURITY_CODE_REQUESTED_FOR_VALIDATE_OTP = "{\"SecurityCodeRequestedFor\":\"";
    public static final String BACK_SLASH_COMMA = "\",";
    /**
     * Closes a quoted value and an inner object, then adds a comma so another attribute can
     * follow.
     */
    public static final String FORWAD_SLASH_COMMA = "\"},";
    public static final String SECURITY_CODE_REQUEST_ATTEMPT_TYPE = "\"SecurityCodeRequestAttemptType\":\"";
    public static final String SECURITY_CODE_REQUESTED_FOR_SEND_OTP = "\",\"SecurityCodeRequestedFor\":\"";
    public static final String SEND_CODE_BY = "\"SendCodeBy\":\"";
    /**
     * Opens two objects; PARTICIPANT_IDENTITY_AND_UNIQUE_ID + "u" +
     * SECURITY_CODE_REQUESTED_FOR_SEND_OTP + "r" + FORWAD_SLASH_COMMA gives
     * {"ParticipantIdentity":{"UniqueID":"u","SecurityCodeRequestedFor":"r"}, ready for the
     * attempt-type and send-by attributes.
     */
    public static final String PARTICIPANT_IDENTITY_AND_UNIQUE_ID = "{\"ParticipantIdentity\":{\"UniqueID\":\"";
    /**
     * Same text as JSON_CLOSING_CURLY_BRACKET and CLOSE_BRACES.
     */
    public static final String CURLY_BRACE_CLOSE = "\"}";
    
    //Constants for compression of OTP validation response
    public static final String ONE_TIME_PASSCODE_SERVICE_PROCESSOR = " oneTimePasscodeServiceProcessor";
    /**
     * Keys read from the one-time passcode response; their camel case must match the response
     * exactly.
     */
    public static final String OTP_JSON_ATTR_ERROR = "error";
    public static final String OTP_JSON_ATTR_OTP_IDENTIFIER = "otpIdentifier";
    public static final String OTP_JSON_ATTR_STATUS = "status";
    public static final String OTP_JSON_ATTR_STATUS_CODE = "statusCode";
    public static final String OTP_JSON_ATTR_MESSAGE_CODE = "messageCode";
    public static final String OTP_JSON_ATTR_MESSAGE = "message";
    public static final String OTP_ATTR_IS_VALID = "isValid";
    public static final String OTP_ATTR_VALIDATE_SECURITY_CODE_STATUS = "ValidateSecurityCodeStatus";
    
    // constants in OTP Authorization
    
    public static final String OTP_SYSTEM_OF_RECORD = "SIGNATURE";
    /**
     * Fixed values placed into the passcode request body.
     */
    public static final String OTP_APPLICATION_NAME = "SIGPW";
    public static final String OTP_TRANSACTION_TYPE = "OTP";
    public static final String OTP_API_MODE = "Live";
    
    public static final String STEP_UP_OTP = "\"stepUpOTP\":\"";
    /**
     * USER_IDENTITY_OTP_IDENTIFIER + "i" + FRWD_CURLY_BRACE_CLOSE gives
     * {"userIdentity":{"otpIdentifier":"i"}}, closing both objects at once.
     */
    public static final String USER_IDENTITY_OTP_IDENTIFIER = "{\"userIdentity\":{\"otpIdentifier\":\"";
    public static final String FRWD_CURLY_BRACE_CLOSE = "\"}}";
    /**
     * Sits between a key and its value inside quotes: "\"" + "k" + FRWD_SLASH_COLON + "v" + "\""
     * yields "k":"v".
     */
    public static final String FRWD_SLASH_COLON = "\":\"";
    /**
     * Ends one quoted value and starts the next quoted key, as in "a","b".
     */
    public static final String FRWD_SLASH = "\",\"";
    public static final String USER_CONTACT_DETAILS_SEND_CODE_CHANNEL = "\"userContactDetails\":{\"sendCodeChannel\":\"";
    public static final String MODE = "\",\"mode\":\"";
    public static final String TRANSACTION_TYPE = "\",\"transactionType\":\"";
    public static final String APPLICATION_NAME = "\",\"applicationName\":\"";
    public static final String USER_APPLICATION_DETAILS_SYSTEM_OF_RECORD = "\"userApplicationDetails\":{\"systemOfRecord\":\"";
    /**
     * Starts the body with the profile id; the following fragments each begin by closing the
     * previous quoted value.
     */
    public static final String USER_IDENTITY_PROFILE_ID = "{\"userIdentity\":{\"profileID\":\"";
    public static final String SEND_SECONDARY_NOTIFICATION_EMAIL_ID = "\",\"SendSecondaryNotificationEmailID\":\"";
    /**
     * Upper-case "SUCCESS" differs from the lower-case SUCCESS and RESULT_CODE_SUCCESS strings
     * under equals.
     */
    public static final String OTP_SUCCESS_STATUS = "SUCCESS";
    public static final String OTP_INVALID_CODE = "Invalid";
    
    // participant cache reset:
    
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_BEARER_TOKEN_URL = "upe.participantMultiplanCacheResetBearerToken.url";
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_BEARER_TOKEN_CLIENT_ID = "upe.participantMultiplanCacheResetBearerToken.clientId";
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_BEARER_TOKEN_CLIENT_SECRET = "upe.participantMultiplanCacheResetBearerToken.clientSecret";
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_BEARER_TOKEN_GRANT_TYPE = "upe.participantMultiplanCacheResetBearerToken.grant_type";
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_SERVICE_URL = "upe.participantMultiplanCacheResetService.url";
    /**
     * Same message text as the passcode and myPlan connection errors.
     */
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to Security API service.";

    public static final String CURLY_BRACKET_CLOSE = "}";
    /**
     * Ends with a colon and no quote, so the value after it is unquoted: FEDERAL_ID + "f" +
     * RELOAD_CACHE + "true" + CURLY_BRACKET_CLOSE yields {"FederalID":"f","ReloadCache":true}.
     */
    public static final String RELOAD_CACHE = "\",\"ReloadCache\":";
    public static final String FEDERAL_ID = "{\"FederalID\":\"";
    /**
     * Seven-character prefix covering the first two groups of a 3-2-4 dashed layout; appending a
     * four-character tail gives an eleven-character masked value.
     */
    public static final String SOCIAL_SEC_NET_MASK = "XXX-XX-";
    
    /**
     * Camel-case keys for the cache reset response, distinct from the capitalized keys used when
     * building the request.
     */
    public static final String JSON_ATTR_RESET_CACHE_COMPLETED = "resetCacheCompleted";
    public static final String JSON_ATTR_RELOAD_CACHE = "reloadCache";
    public static final String JSON_ATTR_FEDERAL_ID = "federalID";
    public static final String JSON_ATTR_RESET_PARTICIPANT_PLAN_CACHE_REQUEST = "resetParticipantPlanCacheRequest";
    public static final String RESET_PARTICIPANT_MULTIPLAN_CACHE = "resetParticipantMultiplanCache";
    public static final String PARTICIPANT_MULTIPLAN_CACHE_RESET_PROCESSOR = "ParticipantCacheResetProcessor";
    
    // myPlan cache refresh service

    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_ENABLED = "upe.myPlanParticipantCacheRefresh.enabled";
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_CLIENT_ID = "upe.myPlanParticipantCacheRefreshServiceBearerToken.clientId";
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "upe.myPlanParticipantCacheRefreshServiceBearerToken.clientSecret";
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_URL = "upe.myPlanParticipantCacheRefreshServiceBearerToken.url";
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_GRANT_TYPE = "upe.myPlanParticipantCacheRefreshServiceBearerToken.grant_type";
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_URL = "upe.myPlanParticipantCacheRefreshService.url";
    public static final String MYPLAN_PARTICIPANT_CACHE_BEARER_TOKEN_SERVICE_CONNECTION_ERROR = "Unable to open output stream to Security API service.";
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_PROCESSOR = " myPlanParticipantCacheRefreshServiceProcessor";
    /**
     * Trailing dot lets it be prepended directly to a table name to form a schema-qualified name.
     */
    public static final String CUSTOMER_SCHEMA_NAME = "ezk100.";
    
    public static final String MYPLAN_CACHE_REFRESH_JSON_ATTR_RESULT = "result";
    public static final String MYPLAN_CACHE_REFRESH_JSON_ATTR_ERRORS = "errors";
    /**
     * Same text as RESULT_CODE_SUCCESS, so either constant matches the same value.
     */
    public static final String SUCCESS = "success";
    
    // Synchronous Audit Tracking Service
    
    public static final String CLOSE_BRACES = "\"}";
    /**
     * Whether a fragment starts with a quote marks whether the preceding value was quoted; joining
     * EVENT_NAME, EVENT_DATE, START_TIME, END_TIME, USER_ID, SOURCE, PLATFORM_ID, INSERTED_BY and
     * CLOSE_BRACES with values gives
     * {"eventName":"n","eventDate":"d","startTime":1,"endTime":2,"userID":"u","source":"s","platformID":3,"insertedBy":"b"}.
     */
    public static final String INSERTED_BY = ",\"insertedBy\":\"";
    public static final String PLATFORM_ID = "\",\"platformID\":";
    public static final String SOURCE = "\",\"source\":\"";
    public static final String USER_ID = ",\"userID\":\"";
    /**
     * Begins with a bare comma, so the start time before it must be unquoted.
     */
    public static final String END_TIME = ",\"endTime\":";
    public static final String START_TIME = "\",\"startTime\":";
    public static final String EVENT_DATE = "\",\"eventDate\":\"";
    public static final String EVENT_NAME = "{\"eventName\":\"";
    
    /**
     * Unprefixed key, distinct from the "upe."-prefixed JWT URL keys above.
     */
    public static final String JWT_TOKEN_SERVICE_URL = "JWTTokenService.url";
    
    public static final String GENERATE_BEARER_TOKEN_SERVICE_CLIENT_ID = "GenerateBearerTokenService.clientId";
    public static final String GENERATE_BEARER_TOKEN_SERVICE_CLIENT_SECRET = "GenerateBearerTokenService.clientSecret";
    
    public static final int STACK_TRACE_INDEX = 1000;
    
    // constants for passwordStrengthMeter
    
    public static final String PASSWORD_STRENGTH_METER_SERVICE_URL = "pwd.strength.meter.service.url";
    /**
     * Property-key names; this group uses lower-case dotted names unlike the camel-case keys
     * elsewhere.
     */
    public static final String PASSWORD_STRENGTH_METER_OAUTH_URL = "apigee.oauth.token.url";
    public static final String PASSWORD_STRENGTH_METER_OAUTH_CLIENT_ID = "pwd.strength.meter.oauth.clientid";
    public static final String PASSWORD_STRENGTH_METER_OAUTH_CLIENT_SECRET = "pwd.strength.meter.oauth.secret";
    
    // constants used for Virtual Assistant Service
    public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_URL = "virtualAssistantServiceBearerToken.url";
    /**
     * Key group with the same token URL, client id, secret and grant-type shape as the other
     * services.
     */
    public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_CLIENT_ID = "virtualAssistantServiceBearerToken.clientId";
    public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "virtualAssistantServiceBearerToken.clientSecret";
    public static final String VIRTUAL_ASSISTANT_SERVICE_BEARER_TOKEN_GRANT_TYPE = "virtualAssistantServiceBearerToken.grant_type";
    
    
    //Digital Retention Constants
    public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_URL = "digitalretention.service.bearerToken.url";
    /**
     * Lower-case dotted keys under a "service.bearerToken" segment.
     */
    public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_CLIENT_ID = "digitalretention.service.bearerToken.clientId";
    public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "digitalretention.service.bearerToken.clientSecret";
    public static final String DIGITAL_RETENTION_SERVICE_BEARER_TOKEN_GRANT_TYPE = "digitalretention.service.bearerToken.grant_type";
    
    //digital retention withdrawal service
    public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_URL = "onlineWithdrawalServiceBearerToken.url";
    /**
     * Keys for the withdrawal token call, separate from the withdrawal preference keys above.
     */
    public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_CLIENT_ID = "onlineWithdrawalServiceBearerToken.clientId";
    public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_CLIENT_SECRET = "onlineWithdrawalServiceBearerToken.clientSecret";
    public static final String WITHDRAWALS_SERVICE_BEARER_TOKEN_GRANT_TYPE = "onlineWithdrawalServiceBearerToken.grant_type";
}

package com.teldelor.pension.util.log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Abstract class for EventLog.
 * 
 */
public abstract class EventLog {

    /**
     * Captured once when the event is created; every log call on this instance stamps this same
     * time, so repeated calls (e.g. chunked logging) share one timestamp.
     */
    private Date updatedTS = new Date();
    
    private String principalFirstName = null;
    
    private String principalLastName = null;
    
    /**
     * Profile ID of the principal. When set, it is prefixed to the user
     * identity of the log record.
     */
    private String principalProfileId = null;
    
    /**
     * This is the userID in the principal that initiates an event. It is used
     * to provide extra information from the principal object.
     */
    private String principalUserName = null;
    
    private String principalRole = null;

    private String className = null;

    private String methodName = null;

    /**
     * This is the userID given to a service. It must be set before logging.
     */
    private String userName = null;

    private Map<String, Object> parameters = null;
    
    /**
     * These are parameter keys for addLogInfo. The string value, not the constant name, becomes
     * the key, and several values differ from their names (e.g. TELEPHONE_NO is stored as
     * TELEPHONE_NUMBER).
     */
    public static final String CONTRACTS = "CONTRACTS";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String TELEPHONE_NO = "TELEPHONE_NUMBER";
    public static final String EXTENSION_NO = "EXTENSION_NUMBER";
    public static final String FAX_NO = "FAX_NUMBER";
    public static final String CONTACT_COMMENTS = "CONTACT_COMMENTS";
    public static final String PROFILE_ID = "PROFILE_ID";
	public static final String WEB_ACCESS = "WEB_ACCESS";
	public static final String PLAN_SPONSOR_ROLE = "PLAN_SPONSOR_ROLE";
	
    public static final String PARTICIPANT_SITE_IU_ROLE = "PARTICIPANT_SITE_IU_ROLE";
	public static final String BROKER_DEALER_SITE_ROLE = "BROKER_DEALER_SITE_ROLE";
	public static final String BROKER_DEALER_RVP_ID = "BROKER_DEALER_RVP_ID";
	
    public static final String TPA_FIRMS = "TPA_FIRMS";
    
    public static final String UPDATED_USER_INFO = "UPDATED_USER_INFO";
    
    public static final String SSN = "SSN";
    public static final String EMPLOYEE_NUMBER = "EMPLOYEE_NUMBER";
    
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    
    public static final String CHALLENGE_QUESTION = "CHALLENGE_QUESTION";
    
    public static final String CONTRACT_NUMBER = "CONTRACT_NUMBER";
    public static final String CONTRACT_PERMISSIONS="CONTRACT_PERMISSIONS";
    public static final String TPA_FIRM_ID = "TPA_FIRM_ID";
    public static final String TPA_FIRM_NAME = "TPA_FIRM_NAME";
    
    public static final String UPDATED_INFO = "UPDATED_INFO";
    public static final String PARTICIPANT_ADDRESS = "PARTICIPANT_ADDRESS";
    public static final String PARTICIPANT_IDENTIFIER = "PARTICIPANT_IDENTIFIER";
    public static final String PARTICIPANT_PROFILE_ID = "PARTICIPANT_PROFILE_ID";
    
    public static final String PROCESS_NAME = "PROCESS_NAME";
    
    public static final String SYNCHRONIZATION_EVENT = "SYNCHRONIZATION_EVENT";
    public static final String SYNCHRONIZATION_ID = "SYNCHRONIZATION_ID";
    public static final String SYNCHRONIZED_DATA="SYNCHRONIZED_DATA";
    
    public static final String ADDRESS_CHANGE_EVENT_CODE="ADDRESS_CHANGE_EVENT_CODE";
    
    public static final String EMAIL_BODY_DATA = "EMAIL_BODY_DATA";
    public static final String EMAIL_DESTINATION_DATA = "EMAIL_DESTINATION_DATA";
    
    public static final String NOTIFICATION_DATE_DATA = "NOTIFICATION_DATE_DATA";
    
    public static final String SUBMISSION_ID="SUBMISSION_ID";
    
    public static final String CENSUS_DATA = "CENSUS_DATA";
   
    public static final String ACTION = "ACTION";
    
    public static final String REMOTE_ADDRESS = "REMOTE_ADDRESS";
    public static final String LOGIN_NETWORK_ZONE = "LOGIN_NETWORK_ZONE";
    
    public static final String ROLE_CODE = "ROLE_CODE";
    /**
     * Unlike the surrounding constants, this is a text value, not a parameter key.
     */
    public static final String ROLE_NOT_RESTRICTED = "Role is not restricted";
    public static final String SECONDARY_EMAIL_ADDRESS = "SECONDARY_EMAIL_ADDRESS";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String MAILING_ADDRESS_LINE1 = "MAILING_ADDRESS_LINE1";
    public static final String MAILING_ADDRESS_LINE2 = "MAILING_ADDRESS_LINE2";
    public static final String MAILING_ADDRESS_CITY = "MAILING_ADDRESS_CITY";
    public static final String MAILING_ADDRESS_STATE = "MAILING_ADDRESS_STATE";
    public static final String MAILING_ADDRESS_ZIPCODE = "MAILING_ADDRESS_ZIPCODE";
    public static final String USA_ADDRESS = "USA_ADDRESS";
    public static final String MIDDLE_INITAIL = "MIDDLE_INITIAL";
    public static final String ROLE_TYPE = "ROLE_TYPE";
    public static final String PRIMARY_CONTACT = "PRIMARY_CONTACT";
    public static final String CLIENT_MAIL_RECIPIENT = "CLIENT_MAIL_RECIPIENT";
    public static final String ICC_DESIGNATE = "ICC_DESIGNATE";
    public static final String SEND_SERVICEDE_SIGNATE = "SEND_SERVICE_DESIGNATE";
    public static final String PARTICIPANT_STATEMENT_CONSULTANT = "PARTICIPANT_STATEMENT_CONSULTANT";
    public static final String SELECTED_ACCESS = "SELECTED_ACCESS";  
    public static final String EMPLOYER_STATEMENTS = "EMPLOYER_STATEMENTS";
    public static final String DIRECT_DEBIT = "DIRECT_DEBIT";    
    public static final String UPDATE_CENSUS_DATA = "UPDATE_CENSUS_DATA";
    public static final String REVIEW_WITHDRAWALS = "REVIEW_WITHDRAWALS";
    public static final String REVIEW_LOANS = "REVIEW_LOANS";
    public static final String VIEW_SALARY = "VIEW_SALARY";
    public static final String PLANSPONSOR_SITE_ROLE = "PLANSPONSOR_SITE_ROLE";
    public static final String TRUSTEE_MAIL_RECIPIENT = "TRUSTEE_MAIL_RECIPIENT";
    public static final String SIGNATURE_RECEIVED_TRUSTEE = "SIGNATURE_RECEIVED_TRUSTEE";
    public static final String SIGNATURE_RECEIVED = "SIGNATURE_RECEIVED_AUTHSIGNER";
    
    public static final String VIEW_ALL_SUBMISSIONS = "VIEW_ALL_SUBMISSIONS";
    public static final String VIEW_ALL_LOAN = "VIEW_ALL_LOAN";
    public static final String VIEW_WITHDRAWALS = "VIEW_WITHDRAWALS";    
    public static final String CREATE_SUBMISSION = "CREATE_SUBMISSION";
    public static final String TPA_STAFF_PLAN_ACCESS = "TPA_STAFF_PLAN_ACCESS";
    public static final String INITIATE_LOANS = "INITIATE_LOANS";
    public static final String MANAGE_USER= "MANAGE_USER";
    public static final String INITIATE_WITHDRAWALS= "INITIATE_WITHDRAWALS";
    public static final String DOWNLOAD_REPORTS= "DOWNLOAD_REPORTS";
    public static final String PERMISSIONS= "PERMISSIONS";
    public static final String CASH_ACCOUNT= "CASH_ACCOUNT";
    public static final String SIGNING_AUTHORITY= "SIGNING_AUTHORITY";
    public static final String ACCESS_TO_NOTICE_MANAGER= "ACCESS_TO_NOTICE_MANAGER";
    
    public static final String ROLE = "ROLE";
    public static final String COMAPNY_NAME = "COMAPNY_NAME";
    public static final String ADDRESS_LINE1 = "ADDRESS_LINE1";
    public static final String ADDRESS_LINE2 = "ADDRESS_LINE2";
    public static final String CITY = "CITY";
    public static final String STATE = "STATE";
    public static final String ZIPCODE = "ZIPCODE";
    public static final String COUNTRY = "COUNTRY";
    
    public static final String STATEMENT_ACCESS = "STATEMENT_ACCESS";
    public static final String FEE_ACCESS_4044A5= "FEE_ACCESS_4044A5";
    public static final String EDIT_PLAN_DEBIT= "EDIT_PLAN_DEBIT";
    public static final String SUBMIT_UPDATE_VESTING= "SUBMIT_UPDATE_VESTING";
    public static final String UPLOAD_SUBMISSIONS= "UPLOAD_SUBMISSIONS";
    public static final String ACCESS_408_DISCLOSURE_REGEN = "ACCESS_408B2_SUPPLEMENTAL_DISCLOSURE_REGEN";
    
    public static final String ACCESS_IPIHY_POTHETICAL_TOOL = "PRODUCE_PARTICIPANT_FEE_CHANGE_NOTICE";
    public static final String ASSOCIATED_RM_BLOCK_OF_BUSINESS = "ASSOCIATED_RM_BLOCK_OF_BUSINESS";
   
    public static final String VIEW_SUBMISSIONS= "VIEW_SUBMISSIONS";

    /**
     * Category used for logging.
     */
    private Logger logger = null;

    /**
     * Constructs with log category
     * 
     * @param reportClass
     *            the class used as the log category.
     */
    protected EventLog(Class reportClass) {
        // The factory builds subclasses through their public no-argument or (String) constructors,
        // and those must reach this one so that parameters and logger are never null.
        parameters = new HashMap<String, Object>();
        logger = Logger.getLogger(reportClass);
    }

    /**
     * Adds a log information with name and info. If there are multiple calls
     * with the same name the last one wins.
     * 
     * @param name
     *            the name of the log information.
     * @param info
     *            the log information.
     */
    public final void addLogInfo(String name, Object info) {
        // A repeated name replaces the earlier value, and a null value is stored as is;
        // logInfoExists still reports true for that name.
        parameters.put(name, info);
    }

    
    /**
     * @return Date
     */
    public Date getUpdatedTS() {
		return updatedTS;
	}
    
    /**
     * Validate all attributes
     * @throws LogEventException 
     */
    protected void validateAll() throws LogEventException {
    	// The getters trim and map null to "", so null, empty and whitespace-only values all fail
    	// here. The common fields are checked before the subclass's validate() runs.
    	if (getClassName().length() == 0) {
    		throw new LogEventException("className should not be empty");
    	}
    	if (getMethodName().length() == 0) {
    		throw new LogEventException("methodName should not be empty");
    	}
    	// Only userName is required. The principal fields are never checked, so the user identity
    	// below may contain "null".
    	if (getUserName().length() == 0) {
    		throw new LogEventException("Username of the user has not been set.");
    	}
    	validate();
    }

    /**
     * * Performs validation of class fields. Intendent to be done before
     * logging.
     * 
     * @throws LogEventException
     *             when any field is missing or not set properly.
     */
    protected abstract void validate() throws LogEventException;

    /**
     * Prepares the log data. Subclasses will implement this method. The
     * retreived value will be set into data of ServiceLogRecord.
     * 
     * @return the prepared log message.
     * @throws LogEventException
     *             when one of the logInfo of the report does not exist.
     */
    protected abstract String prepareLogData() throws LogEventException;

    /**
     * Returns the application ID of this event log.
     * 
     * @return the application ID of this event log.
     * @throws LogEventException
     *             if fails to find an application Id.
     */
    protected abstract String getApplicationId() throws LogEventException;

    /**
     * Logs the event.
     * 
     * @throws LogEventException
     *             when an event does not have all required logInfo's.
     */
    public void log() throws LogEventException {
        // Validation runs before anything is built; if it fails, nothing is written.
        validateAll();
        ServiceLogRecord serviceLogRecord = new ServiceLogRecord();
        serviceLogRecord.setApplicationId(getApplicationId());
        serviceLogRecord.setData(prepareLogData());
        // Example: class "UserService" and method "update" give "UserService:update".
        serviceLogRecord.setMethodName(getClassName() + ":" + getMethodName());
        // With a profile id, the identity is "profileId:principalUserName", e.g. "123:jdoe". If
        // the user name is unset, string concatenation gives "123:null". Without a profile id, the
        // identity is only the principal user name, which may be null.
        if (getPrincipalProfileId() != null) {
        	serviceLogRecord.setUserIdentity(getPrincipalProfileId() + ":" + getPrincipalUserName());
        }
        else {
        	serviceLogRecord.setUserIdentity(getPrincipalUserName());
        }
        serviceLogRecord.setServiceName(getEventName());
        // Uses the creation time from updatedTS, not the time of this call.
        serviceLogRecord.setMilliSeconds(getUpdatedTS().getTime());
        // Written at ERROR level, so the record is emitted unless this category's threshold is set
        // above ERROR.
        logger.error(serviceLogRecord);
    }
    
    
    /**
     * Logs the event to MRL with the given transaction data, without
     * validation.
     *
     *throws LogEventException
     *         when the application ID cannot be found.
     */
        public void logMRL(String updaterValueName, String trnasactionData, String transactionId) throws LogEventException {
        	
        	// No validation and no prepareLogData. The caller's data is stored unchanged, and
        	// empty class or method names are accepted. The method name is prefixed with the
        	// application id, e.g. "APP:UserService:update".
        	ServiceLogRecord serviceLogRecord = new ServiceLogRecord();
            serviceLogRecord.setApplicationId(getApplicationId());
            serviceLogRecord.setData(trnasactionData);
            serviceLogRecord.setMethodName(getApplicationId() + ":" + getClassName() + ":" + getMethodName());
            if (getPrincipalProfileId() != null) {
            	serviceLogRecord.setUserIdentity(getPrincipalProfileId() + ":" + getPrincipalUserName());
            }
            else {
            	serviceLogRecord.setUserIdentity(getPrincipalUserName());
            }
			//creating Service name to generate logs for Updater values
			if(null != updaterValueName)
			{
				// Example: event "UPDATE_PROFILE" with "email" gives "UPDATE_PROFILE;Updated
				// Values Are :email".
				serviceLogRecord.setServiceName(getEventName()+";Updated Values Are :"+updaterValueName);
			}
            else
            {
			serviceLogRecord.setServiceName(getEventName());
            }
            // Integer.valueOf throws an unchecked NumberFormatException for null, non-numeric or
            // out-of-int-range input, e.g. "12a" or "3000000000". The record is then never
            // written.
            serviceLogRecord.setCode(Integer.valueOf(transactionId));
			
            serviceLogRecord.setMilliSeconds(getUpdatedTS().getTime());
            logger.error(serviceLogRecord);
            
        }

    /**
     * Logs the event with the given transaction ID set as the record code.
     * 
     * @throws LogEventException
     *             when an event does not have all required logInfo's.
     */
    public void logTransactionID(String transactionId) throws LogEventException {
        // Same record as log(), with the transaction id stored as the record code.
        validateAll();
        ServiceLogRecord serviceLogRecord = new ServiceLogRecord();
        serviceLogRecord.setApplicationId(getApplicationId());
        serviceLogRecord.setData(prepareLogData());
        serviceLogRecord.setMethodName(getClassName() + ":" + getMethodName());
        if (getPrincipalProfileId() != null) {
            serviceLogRecord.setUserIdentity(
                    getPrincipalProfileId() + ":" + getPrincipalUserName());
        }
        else {
            serviceLogRecord.setUserIdentity(getPrincipalUserName());
        }
        serviceLogRecord.setServiceName(getEventName());
        // Parsed only after validation and prepareLogData have run. Null, non-numeric or
        // out-of-int-range input throws NumberFormatException, and nothing is written.
        serviceLogRecord.setCode(Integer.valueOf(transactionId));
        serviceLogRecord.setMilliSeconds(getUpdatedTS().getTime());
        logger.error(serviceLogRecord);
    }

    /*
     * Logs the event with the given transaction ID set as the record's
     * transaction ID.
     */
    public void logTransactionID(long transactionId) throws LogEventException {
        validateAll();
        ServiceLogRecord serviceLogRecord = new ServiceLogRecord();
        serviceLogRecord.setApplicationId(getApplicationId());
        serviceLogRecord.setData(prepareLogData());
        serviceLogRecord.setMethodName(getClassName() + ":" + getMethodName());
        if (getPrincipalProfileId() != null) {
            serviceLogRecord.setUserIdentity(
                    getPrincipalProfileId() + ":" + getPrincipalUserName());
        }
        else {
            serviceLogRecord.setUserIdentity(getPrincipalUserName());
        }
        serviceLogRecord.setServiceName(getEventName());
        // Unlike the String overload, this fills the transaction id field and leaves the code
        // unset.
        serviceLogRecord.setTransactionId(transactionId);
        serviceLogRecord.setMilliSeconds(getUpdatedTS().getTime());
        logger.error(serviceLogRecord);
    }

    /**
     * Returns the event name of this event log.
     * 
     * @return the event name of this event log.
     */
    protected abstract String getEventName();

    /**
     * Returns true if the given logInfo exists.
     * 
     * @param name
     * @return true if the given logInfo exists.
     */
    protected boolean logInfoExists(String name) {
        // True for any name that was added, even when its value is null.
        return parameters.containsKey(name);
    }

    /**
     * @return the profile id of the principal
     */
    public String getPrincipalProfileId() {
        return principalProfileId;
    }

    /**
     * Sets the profile id of the principal
     * 
     * @param profileId
     * */
    public void setPrincipalProfileId(String profileId) {
        principalProfileId = profileId;
    }

    /**
     * Gets the className.
     * 
     * @return the className
     */
    public String getClassName() {
        // Returns "" for null and trims whitespace; setClassName stores the raw value.
        return className == null ? "" : className.trim();
    }

    /**
     * Sets the className.
     * 
     * @param className
     *            The className to set
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Gets the methodName.
     * 
     * @return the methodName
     */
    public String getMethodName() {
        return methodName == null ? "" : methodName.trim();
    }

    /**
     * Sets the methodName.
     * 
     * @param methodName
     *            The methodName to set
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Gets the value of the log information.
     * 
     * @param name
     *            the name of the log information
     * @return an object that has the log information.
     */
    public Object getParameter(String name) {
        return parameters.get(name);
    }

    /*
     * Returns the names of all log information added so far.
     */
    protected Set<String> getParameterKeys() {
        // This is the map's live key view. Later addLogInfo calls show up in it, and removing
        // through it removes the parameter.
        return parameters.keySet();
    }

    /**
     * Returns common log data for all events.
     * 
     * @return common log data for all events.
     */
    protected String getCommonLogData() {
        // Fields that are null are appended as "null". UPDATED_TS uses Date.toString(), not the
        // millisecond value set on the record.
        StringBuffer data = new StringBuffer();
        data.append("USERNAME:").append(this.getUserName());
        data.append(",PRINCIPAL_USERNAME:").append(this.getPrincipalUserName());
        data.append(",PRINCIPAL_ROLE:").append(this.getPrincipalRole());
        data.append(",PRINCIPAL_PROFILE_ID:").append(this.getPrincipalProfileId());
        data.append(",UPDATED_TS:").append(this.getUpdatedTS());
        return data.toString();
    }

    /**
     * Gets the user name.
     * 
     * @return the userName
     */
    public String getUserName() {
        // Returns "" for null and trims whitespace, so a blank user name fails validateAll.
        return userName == null ? "" : userName.trim();
    }

    /**
     * Sets the user name.
     * 
     * @param userName
     *            The userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrincipalFirstName() {
        return principalFirstName;
    }

    /**
     * @param string
     */
    public void setPrincipalFirstName(String string) {
        principalFirstName = string;
    }

    public String getPrincipalLastName() {
        return principalLastName;
    }

    /**
     * @param string
     */
    public void setPrincipalLastName(String string) {
        principalLastName = string;
    }

    public String getPrincipalRole() {
        return principalRole;
    }

    /**
     * @param string
     */
    public void setPrincipalRole(String string) {
        principalRole = string;
    }

    public String getPrincipalUserName() {
        return principalUserName;
    }

    /**
     * @param string
     */
    public void setPrincipalUserName(String string) {
        principalUserName = string;
    }

}

/*
 * Builds the audit record for a change to a message-center user preference. The common data is
 * followed by the preference key and its old and new values, read from parameters named by the
 * three constants, and there are no validation rules.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */
public class MessageCenterUserPreferenceChange extends PsEventLog {

    /**
     * Callers must store the values under these same parameter names. The fields are public and
     * not final, so reassigning one changes which parameter every later record reads.
     */
    public static String OLD_VALUE = "oldValue";
    public static String NEW_VALUE = "newValue";
    public static String PREF_KEY = "prefKey";
    
    /**
     * Constructor
     */
    public MessageCenterUserPreferenceChange() {
        super(MessageCenterUserPreferenceChange.class);
    }
    
    /**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        // The logged labels differ from the parameter keys. For example, the value stored under
        // prefKey is written as UserPreferenceTypeCode.
        data.append(",").append("UserPreferenceTypeCode:").append(getParameter(PREF_KEY))
        .append(",oldvalue:").append(getParameter(OLD_VALUE))
        .append(",newvalue:").append(getParameter(NEW_VALUE));
      
        return data.toString();
    }

	/**
     * @see EventLog#validate()
     */
    protected void validate() throws LogEventException {
    }

	/**
     * @see EventLog#getEventName()
     */
    protected String getEventName() {
        return "Change Email User Preference";
    }
    
}

package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

/**
 * 
 * @see EventLog
 */
public class EmployeePasswordResetEventLog extends PsEventLog {
    /**
     * Equals the fully qualified name of this class.
     */
    public static final String EVENT_LOG = "com.teldelor.pension.service.security.utility.log.EmployeePasswordResetEventLog";

    /**
     * Stays 0 unless setRequestId is called, and is then logged as 0.
     */
    private int requestId = 0;
    /**
     * Fixed text written as the page source of every entry.
     */
    private String PAGE_SOURCE = "PSW Password Reset Request";
    private String emailAddress = null;
    private String clientIp = null;
    private String pptProfileId = null;

    /**
     * Constructor
     */
    public EmployeePasswordResetEventLog() {
        super(EmployeePasswordResetEventLog.class);
    }

    /** Getter for property requestId.
     * @return Value of property requestId.
     */
    public int getRequestId() {
        return requestId;
    }

    /** Setter for property requestId.
     * @param requestId New value of property requestId.
     */
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /** Getter for property emailAddress.
     * @return Value of property emailAddress.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /** Setter for property emailAddress.
     * @param emailAddress New value of property emailAddress.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /** Getter for property clientIp.
     * @return Value of property clientIp.
     */
    public String getClientIp() {
        return clientIp;
    }

    /** Setter for property clientIp.
     * @param clientIp New value of property clientIp.
     */
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    /** Getter for property pptProfileId.
     * @return Value of property pptProfileId.
     */
    public String getPptProfileId() {
        return pptProfileId;
    }

    /** Setter for property pptProfileId.
     * @param pptProfileId New value of property pptProfileId.
     */
    public void setPptProfileId(String pptProfileId) {
        this.pptProfileId = pptProfileId;
    }

    /**
     * @see EventLog#validate()
     */
    protected void validate() throws LogEventException {

    }

    /**
     * @see EventLog#prepareLogData()
     */
    protected String prepareLogData() throws LogEventException {

        // Nothing is validated, so every field may be unset. Null strings print as "null".
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        return data.toString();

    }

    /**
     * @see EventLog#getCommonLogData()
     */
    @Override
    protected String getCommonLogData() {
        // Replaces the shared prefix with "label = value" pairs instead of "KEY:value". Example:
        // "RequestID = 0,Profile ID of participant = null,Page source = PSW Password Reset
        // Request,...". prepareLogData adds nothing after it.
        StringBuffer data = new StringBuffer();

        data.append("RequestID").append(" = ").append(getRequestId());
        data.append(",").append("Profile ID of participant").append(" = ").append(getPptProfileId());
        data.append(",").append("Page source").append(" = ").append(PAGE_SOURCE);
        data.append(",").append("IP Addr of requestor").append(" = ").append(getClientIp());
        // The requestor's profile id is taken from getUserName.
        data.append(",").append("Profile ID of requestor").append(" = ").append(getUserName());
        data.append(",").append("Email address used in email").append(" = ").append(getEmailAddress());

        return data.toString();
    }

    /**
     * @see EventLog#getEventName()
     */
    protected String getEventName() {
        return "Employee Password Reset";
    }

}

package com.teldelor.pension.util.log;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Encapsulates performance log records, which are written through the
 * class logger.
 */
public class PerformanceLogRecord implements Cloneable, Serializable {
	/**
	 * toString passes this prefix to LogRecordUtility.convertToString along with the record.
	 */
	public static final String PREFIX_ID = "PerformanceLogRecord:";

    /**
     * logDate and milliSeconds describe the same instant. Every constructor and both setters keep
     * them in step, so change the time only through setLogDate or setMilliSeconds.
     */
    private Date logDate = new Date();
    private long milliSeconds = 0;

    /**
     * The identity of the user (principal) that performed the action being measured
     */
    private String userIdentity = null;
    /**
     * Unlike the other text fields, sessionId starts as an empty string rather than null.
     */
    private String sessionId = "";

    /* The identity of the application, like EZK */
    private String applicationId = "EZk";
    private int txnId = 0;

    /** 
     * The type of check point.
     */
    private String checkPointType = null;

    /** 
     * The execution status code.
     */
    private String status = null;

    /**
     * Comment argument passed to performance logging statements.
     */
    private String commentText = null;

    /**
     * Performance information associated with the request. 
     */
    private String perfInfo = null;
    
    private static Logger logger = Logger.getLogger(PerformanceLogRecord.class);
    /* Only these users have their events performance logged */
    private static HashSet userNames = null;
    
    static {
        // log() writes a record only for these two names. Nothing here changes the set after class
        // load.
        userNames = new HashSet();
        userNames.add("robot1");
        userNames.add("robotmonitor");
    }
    
    /**
     * Performance log an event
     * @param userIdentity the user ID
     * @param sessionId the session ID
     * @param checkPointType check point type code
     * @param commentText comment text
     * @param perfInfo performance information
     */
    public static void log(String userIdentity, String sessionId,
            String checkPointType, String commentText, String perfInfo) {
        // userIdentity must not be null, or trim throws NullPointerException. Surrounding spaces
        // are ignored, so " robot1 " matches. Case is not, so "Robot1" is dropped without output.
        if (userNames.contains(userIdentity.trim())) {
            // Records go out at error level, so they pass any threshold up to ERROR on this
            // logger.
            logger.error(new PerformanceLogRecord(userIdentity,
                    sessionId, checkPointType, commentText, perfInfo));
        }
    }

    /**
     * Log counter variables.
     * @param counter counter values
     * @param serverName server name 
     */
    public static void logCounter(int counter, String serverName) {
        // Unlike log(), this applies no user filter; every call writes a record.
        logger.error(new PerformanceLogRecord(counter, serverName));
    }

    /**
     * Default constructor
     */
    public PerformanceLogRecord() {
        super();
        milliSeconds = logDate.getTime();
    }

    /**
     * Constructor for Counter values.
     * @param counter counter values
     * @param serverName server name
     */
    private PerformanceLogRecord(int counter, String serverName) {
        super();
        // The counter record reuses fields: user is "Counter", status holds the count as text (42
        // becomes "42") and comment holds the server name.
        userIdentity = "Counter";
        status = String.valueOf(counter);
        commentText = serverName;
        milliSeconds = logDate.getTime();
    }

    /**
     * create a log record
     */
    private PerformanceLogRecord(String userIdentity, String sessionId,
            String checkPointType, String commentText, String perfInfo) {
        super();
        // The identity is stored as passed, untrimmed, even though the filter in log() compared a
        // trimmed copy.
        this.userIdentity = userIdentity;
        this.sessionId = sessionId;
        this.checkPointType = checkPointType;
        this.commentText = commentText;
        this.perfInfo = perfInfo;
        milliSeconds = logDate.getTime();
    }

    /**
     * Constructor with essential fields
     *
     */
    public PerformanceLogRecord(Date logDate, String sessionId, int txnId,
            String applicationName, String checkPointType, String status) {

        // logDate must not be null, since setLogDate reads its time. milliSeconds comes from it.
        setLogDate(logDate);
        setSessionId(sessionId);
        setTxnId(txnId);
        // This replaces the "EZk" default, even when applicationName is null.
        setApplicationId(applicationName);
        setCheckPointType(checkPointType);
        setStatus(status);
    }

    /**
     * @return Returns the applicationId.
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * @param applicationId The applicationId to set.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * @return Returns the logDate.
     */
    public Date getLogDate() {
        return logDate;
    }

    /**
     * @param logDate The logDate to set.
     */
    public void setLogDate(Date logDate) {
        this.logDate = logDate;
        // A null date throws NullPointerException here, before milliSeconds changes.
        this.milliSeconds = logDate.getTime();
    }

    /**
     * @return Returns the milli seconds.
     */
    public long getMilliSeconds() {
        return milliSeconds;
    }

    /**
     * @param milliSeconds sets milliSeconds.
     */
    public void setMilliSeconds(long milliSeconds) {
        this.milliSeconds = milliSeconds;
        // Builds a new Date, so for example 0 yields the start of the epoch.
        this.logDate = new Date(milliSeconds);
    }

    /**
     * Get the identity of the user (principal) that performed the action
     * being measured.
     */
    public String getUserIdentity() {
        return userIdentity;
    }

    /**
     * Set the identity of the user (principal) that performed the action
     * being measured.
     *
     * @param userIdentity A String with the user identifier
     */
    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * @return Returns the sessionId.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * @param sessionId The sessionId to set.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * @return Returns the txnId.
     */
    public int getTxnId() {
        return txnId;
    }

    /**
     * @param txnId The txnId to set.
     */
    public void setTxnId(int txnId) {
        this.txnId = txnId;
    }

    /**
     * @return Returns the checkPointType.
     */
    public String getCheckPointType() {
        return checkPointType;
    }

    /**
     * @param checkPointType The checkPointType to set.
     */
    public void setCheckPointType(String checkPointType) {
        this.checkPointType = checkPointType;
    }

    /**
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get the comment text associated with this event.
     */
    public String getCommentText() {
        return commentText;
    }

    /**
     * Set the comment text associated with this event.
     */
    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    /**
     * @return Returns the perfInfo.
     */
    public String getPerfInfo() {
        return perfInfo;
    }

    /**
     * @param perfInfo The perfInfo to set.
     */
    public void setPerfInfo(String perfInfo) {
        this.perfInfo = perfInfo;
    }

    /**
     * Satisfies the Cloneable interface.
     * @return a clone of this instance.
     * @exception CloneNotSupportedException thrown if there is a problem with
     *                                       cloning the object
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow: the clone shares the same Date instance as the original.
        return super.clone();
    }

    /**
     * @return a string representing the serialized form of this object.
     */
    public String toString() {
        return LogRecordUtility.convertToString(PREFIX_ID, this);
    }
}

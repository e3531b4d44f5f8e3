package com.teldelor.pension.util.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Error log record: one application error with the user, session,
 * transaction, exception, place and stack dump, written to the EL_ERROR table
 * by the MRL logger. Its text form (see {@link #toString()}) is read back by
 * {@link LogRecordUtility#setObjectAttributes(String, Object)}, so every
 * setter has a getter of the same name.
 */
public class ErrorLogRecord implements Cloneable, Serializable {
	public static final String PREFIX_ID = "ErrorLogRecord:";

    /**
     * logDate and milliSeconds name the same instant. The constructor and both
     * setters keep them in step.
     */
    private Date logDate = new Date();
    private long milliSeconds = 0;

    private String userIdentity = null;
    private String sessionId = null;
    private String applicationId = null;
    private int txnId = 0;
    private String exceptionName = null;
    private String className = null;
    private String methodName = null;
    private String errorText = null;
    /**
     * The stack trace of the error; the MRL logger cuts it to the DUMP column
     * size.
     */
    private String dump = null;

    public ErrorLogRecord() {
        super();
        milliSeconds = logDate.getTime();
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
        // A null date throws NullPointerException here.
        this.milliSeconds = logDate.getTime();
    }

    /**
     * @return Returns the milliSeconds since epoch.
     */
    public long getMilliSeconds() {
        return milliSeconds;
    }

    /**
     * @param milliSeconds sets the milliSeconds since epoch.
     */
    public void setMilliSeconds(long milliSeconds) {
        this.milliSeconds = milliSeconds;
        this.logDate = new Date(milliSeconds);
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public int getTxnId() {
        return txnId;
    }

    public void setTxnId(int txnId) {
        this.txnId = txnId;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getDump() {
        return dump;
    }

    public void setDump(String dump) {
        this.dump = dump;
    }

    /**
     * Satisfies the Cloneable interface.
     *
     * @return a clone of this instance.
     *
     * @exception CloneNotSupportedException
     *            thrown if there is a problem with cloning the object
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow, so the clone shares the Date instance.
        return super.clone();
    }

    /**
     * @return a string representing the serialized form of this object.
     */
    public String toString() {
        return LogRecordUtility.convertToString(PREFIX_ID, this);
    }
}

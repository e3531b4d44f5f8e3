package com.teldelor.pension.util.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Trace log record: one trace entry with its level, thread, class, method and
 * content, written to the EL_TRACE table by the MRL logger. Its text form (see
 * {@link #toString()}) is read back by
 * {@link LogRecordUtility#setObjectAttributes(String, Object)}, so every
 * setter has a getter of the same name.
 */
public class TraceLogRecord implements Cloneable, Serializable {
	public static final String PREFIX_ID = "TraceLogRecord:";

    /**
     * logDate and milliSeconds name the same instant. The constructor and both
     * setters keep them in step.
     */
    private Date logDate = new Date();
    private long milliSeconds = 0;

    /**
     * The trace level code stored in the levelx column.
     */
    private int levelx = 0;
    private String threadName = null;
    private String className = null;
    private String methodName = null;
    private String content = null;
    private String applicationId = null;

    public TraceLogRecord() {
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

    public int getLevelx() {
        return levelx;
    }

    public void setLevelx(int levelx) {
        this.levelx = levelx;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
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

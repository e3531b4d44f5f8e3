/*
 * Builds service interaction records for eligibility requests and writes them through the log4j
 * category bound to ServiceLogRecord. Callers set the method name, user name and log data through
 * the setters, then call log(). log() copies a template record, fills it with those values, the
 * static application and service names and the current time, and emits it. The class name,
 * updatedBy and updatedTS values are held on the object, but log() does not put them into the
 * record.
 */
package com.teldelor.pension.service.eligibility.log;

import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.util.Date;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class EligibilityServiceEventLog {
	private static String EventName = "EligibilityServiceRequest";
	private static String applicationId = "PS";
	private static String serviceName = "EligibilityServiceRequest";
	/**
	 * Assigned only by the no-argument constructor; log() uses it only when cloning the template
	 * record fails.
	 */
	protected Logger logger = null;
	private String updatedBy;
	private Date updatedTS = new Date();
	private String className = null;
	private String methodName = null;
	private String userName = null;
	private String logData = null;

	private Logger generalLog = Logger
			.getLogger(EligibilityServiceEventLog.class);

	private Category interactionLog = Category.getInstance(ServiceLogRecord.class);

	/**
	 * Template that is copied on every log() call, so per-call values never build up on it;
	 * setLogRecord replaces the template for later calls.
	 */
	private ServiceLogRecord logRecord = new ServiceLogRecord(
			EligibilityServiceEventLog.class.getSimpleName());

	public EligibilityServiceEventLog() {
		logger = Logger.getLogger(EligibilityServiceEventLog.class);
	}

	/*
	 * The supplied applicationId is ignored; the default one is kept.
	 */
	public EligibilityServiceEventLog(String applicationId) {
	}

	protected String getApplicationId() throws LogEventException {
		return applicationId;
	}

	protected String getEventName() {
		return EventName;
	}

	/*
	 * Interface method for writing the transaction and associated details to
	 * the MRL logs.
	 */
	public void log() throws LogEventException {
		try {
			ServiceLogRecord record = (ServiceLogRecord) this.logRecord.clone();
			record.setMethodName(getMethodName());
			record.setData(this.getLogData());
			record.setDate(new java.util.Date());
			record.setUserIdentity(userName);
			record.setApplicationId(applicationId);
			record.setPrincipalName(userName);
			record.setServiceName(serviceName);
			record.setMilliSeconds(System.currentTimeMillis());
			// Written at error level, so the record passes any threshold set on the
			// ServiceLogRecord category.
			interactionLog.error(record);

		} catch (CloneNotSupportedException e) {
			logger.error("error when trying to log into MRL the data:"
					+ ((logData == null) ? "null" : logData)
					+ ". Exception caught= " + e);
			generalLog.error(e);
		}
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedTS() {
		return updatedTS;
	}

	public void setUpdatedTS(Date updatedTS) {
		this.updatedTS = updatedTS;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public ServiceLogRecord getLogRecord() {
		return logRecord;
	}

	public void setLogRecord(ServiceLogRecord logRecord) {
		this.logRecord = logRecord;
	}

	public String getLogData() {
		return logData;
	}

	public void setLogData(String logData) {
		this.logData = logData;
	}

}

package com.teldelor.pension.util.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Service interaction log record: one call of a service method, with the
 * user, the data passed and a result code. Services log it at error level to
 * the ServiceLogRecord category; the MRL logger writes it to the
 * EL_TRANSACTION table. Its text form (see {@link #toString()}) is read back by
 * {@link LogRecordUtility#setObjectAttributes(String, Object)}.
 * <p>
 * A service usually keeps one record made with its name and clones it for
 * each call.
 */
public class ServiceLogRecord implements Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	public static final String PREFIX_ID = "ServiceLogRecord:";

	/**
	 * date and milliSeconds name the same instant. The constructors and both
	 * setters keep them in step.
	 */
	private Date date = new Date();
	private long milliSeconds = 0;

	private String serviceName = null;
	private String methodName = null;
	private String data = null;
	private String principalName = null;
	private String userIdentity = null;
	private String applicationId = null;
	private int code = 0;
	private long transactionId = 0;

	public ServiceLogRecord() {
		super();
		milliSeconds = date.getTime();
	}

	/**
	 * Creates a record for the named service.
	 * 
	 * @param serviceName
	 *            the service whose calls are logged, e.g. "SecurityService".
	 */
	public ServiceLogRecord(String serviceName) {
		this();
		this.serviceName = serviceName;
	}

	/**
	 * @return the name of the service the record was made for; the same as
	 *         {@link #getServiceName()}.
	 */
	public String getName() {
		return serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}

	public String getUserIdentity() {
		return userIdentity;
	}

	public void setUserIdentity(String userIdentity) {
		this.userIdentity = userIdentity;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the result code, or a transaction id or a duration, as the
	 *         caller chose.
	 */
	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * A null code leaves the current code unchanged (LogRecordUtility passes
	 * null to this overload when it rebuilds a record from its text).
	 */
	public void setCode(Integer code) {
		if (code != null) {
			this.code = code.intValue();
		}
	}

	public long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the time of the logged call.
	 */
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
		// A null date throws NullPointerException here.
		this.milliSeconds = date.getTime();
	}

	/**
	 * @return the time of the logged call, in milliseconds since the epoch.
	 */
	public long getMilliSeconds() {
		return milliSeconds;
	}

	public void setMilliSeconds(long milliSeconds) {
		this.milliSeconds = milliSeconds;
		this.date = new Date(milliSeconds);
	}

	/**
	 * Satisfies the Cloneable interface. The copy is shallow, so the clone
	 * shares the Date instance until one of the date setters is called.
	 * 
	 * @return a clone of this instance.
	 * @exception CloneNotSupportedException
	 *                thrown if there is a problem with cloning the object
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * @return a string representing the serialized form of this object.
	 */
	public String toString() {
		return LogRecordUtility.convertToString(PREFIX_ID, this);
	}
}

/*
 * A Serializable holder of the values a plan review notification e-mail is built from, filled by
 * setters and read by getters with no logic between them. The int and long fields default to 0 and
 * the strings to null, so a value that was never set can't be told from a real 0 id or number.
 * toString hands the whole object to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * What the notification e-mails about a plan review activity tell: the request and its user, the
 * contract, the event that was processed or failed and why.
 */
public class EmailDetailsVO implements Serializable {

	/**
	 * Kept at 1L, so an instance serialized before a compatible field change still deserializes;
	 * an incompatible change needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	private int activityId;
	private int requestId;
	/**
	 * As the database writes the request's timestamp.
	 */
	private String requestTime;
	private String brokerId;
	/**
	 * An int, unlike the string brokerId, so a contract number has to fit in 32 bits and carries
	 * no leading zeros.
	 */
	private int contractNumber;
	private String contractName;
	private String userName;
	private String userRole;
	/**
	 * A long, wider than the int ids above.
	 */
	private long usesrProfileId;
	private String phoneNumber;
	private String email;
	/**
	 * The description of the activity type.
	 */
	private String operation;
	private String printTrackingNumber;
	/**
	 * eventName and failedEventName are separate fields, so one object can name both the event
	 * processed and the one that failed; either may stay null.
	 */
	private String eventName;
	private String failedEventName;
	/**
	 * Stored as given; nothing here resolves the host.
	 */
	private String hostName;
	/**
	 * reason and businessReason are also separate; nothing here fills one from the other.
	 */
	private String reason;
	private String businessReason;

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public long getUsesrProfileId() {
		return usesrProfileId;
	}

	public void setUsesrProfileId(long usesrProfileId) {
		this.usesrProfileId = usesrProfileId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getPrintTrackingNumber() {
		return printTrackingNumber;
	}

	public void setPrintTrackingNumber(String printTrackingNumber) {
		this.printTrackingNumber = printTrackingNumber;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getFailedEventName() {
		return failedEventName;
	}

	public void setFailedEventName(String failedEventName) {
		this.failedEventName = failedEventName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getBusinessReason() {
		return businessReason;
	}

	public void setBusinessReason(String businessReason) {
		this.businessReason = businessReason;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

/*
 * Carries one step of an activity sequence: an event name, a time-limit unit code and count, a
 * state code, the names of follow-on events for success, failure and time-limit overrun,
 * per-audience failure-notification indicators with matching email addresses, and an error
 * message. The class only stores these values through plain getters and setters; nothing in it
 * reads, combines or checks them. Identity rests on eventName alone, so lists searched with
 * contains or indexOf treat two steps with the same event name as the same step.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class PlanReviewActivitySequenceVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Integer identifier that defaults to 0 until set; it plays no part in equals.
	 */
	private int sequence_ID;
	private String activityTypeCode;
	private String eventName;
	/**
	 * The unit code and the count below are stored separately and never combined here, so a caller
	 * building a duration has to read both.
	 */
	private String slaTimeUnitCode;
	/**
	 * Defaults to 0 when never set, which a reader cannot tell apart from an explicit zero count.
	 */
	private int slaTimeUnitCount;
	private String eventStateCode;
	/**
	 * The three follow-on event names, one per outcome, are plain strings and are not checked
	 * against any step's eventName.
	 */
	private String onOkEventName;
	private String onFailureEventName;
	private String onSLATimeExceededEventName;
	private String eventProcessDescription; 
	/**
	 * Each of the four notify indicators is a String rather than a boolean, so its accepted values
	 * depend on whoever fills the object; each pairs by audience with one of the email fields
	 * below.
	 */
	private String notifySupportOnFailureIND;
	private String notifyBusinessOnFailureIND;
	private String notifyOperationOnFailureIND; 
	private String notifyVendorOnFailureIND;
	/**
	 * Email addresses are held exactly as given, with no format check; the vendor indicator's
	 * getter and setter sit at the end of the class, after errorReasonMessage.
	 */
	private String supportEmailAddress;
	private String businessEmailAddress;
	private String operationsEmailAddress; 
	private String vendorEmailAddress;
	/**
	 * Free-text message; like every other String field it starts null, and nothing in this class
	 * fills it.
	 */
	private String errorReasonMessage;
	
	public int getSequence_ID() {
		return sequence_ID;
	}
	public void setSequence_ID(int sequence_ID) {
		this.sequence_ID = sequence_ID;
	}
	public String getActivityTypeCode() {
		return activityTypeCode;
	}
	public void setActivityTypeCode(String activityTypeCode) {
		this.activityTypeCode = activityTypeCode;
	}
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public String getSlaTimeUnitCode() {
		return slaTimeUnitCode;
	}
	public void setSlaTimeUnitCode(String slaTimeUnitCode) {
		this.slaTimeUnitCode = slaTimeUnitCode;
	}
	public int getSlaTimeUnitCount() {
		return slaTimeUnitCount;
	}
	public void setSlaTimeUnitCount(int slaTimeUnitCount) {
		this.slaTimeUnitCount = slaTimeUnitCount;
	}
	public String getEventStateCode() {
		return eventStateCode;
	}
	public void setEventStateCode(String eventStateCode) {
		this.eventStateCode = eventStateCode;
	}
	public String getOnOkEventName() {
		return onOkEventName;
	}
	public void setOnOkEventName(String onOkEventName) {
		this.onOkEventName = onOkEventName;
	}
	public String getOnFailureEventName() {
		return onFailureEventName;
	}
	public void setOnFailureEventName(String onFailureEventName) {
		this.onFailureEventName = onFailureEventName;
	}
	public String getOnSLATimeExceededEventName() {
		return onSLATimeExceededEventName;
	}
	public void setOnSLATimeExceededEventName(String onSLATimeExceededEventName) {
		this.onSLATimeExceededEventName = onSLATimeExceededEventName;
	}
	public String getEventProcessDescription() {
		return eventProcessDescription;
	}
	public void setEventProcessDescription(String eventProcessDescription) {
		this.eventProcessDescription = eventProcessDescription;
	}
	public String getNotifySupportOnFailureIND() {
		return notifySupportOnFailureIND;
	}
	public void setNotifySupportOnFailureIND(String notifySupportOnFailureIND) {
		this.notifySupportOnFailureIND = notifySupportOnFailureIND;
	}
	public String getNotifyBusinessOnFailureIND() {
		return notifyBusinessOnFailureIND;
	}
	public void setNotifyBusinessOnFailureIND(String notifyBusinessOnFailureIND) {
		this.notifyBusinessOnFailureIND = notifyBusinessOnFailureIND;
	}
	public String getNotifyOperationOnFailureIND() {
		return notifyOperationOnFailureIND;
	}
	public void setNotifyOperationOnFailureIND(String notifyOperationOnFailureIND) {
		this.notifyOperationOnFailureIND = notifyOperationOnFailureIND;
	}
	public String getSupportEmailAddress() {
		return supportEmailAddress;
	}
	public void setSupportEmailAddress(String supportEmailAddress) {
		this.supportEmailAddress = supportEmailAddress;
	}
	public String getBusinessEmailAddress() {
		return businessEmailAddress;
	}
	public void setBusinessEmailAddress(String businessEmailAddress) {
		this.businessEmailAddress = businessEmailAddress;
	}
	public String getOperationsEmailAddress() {
		return operationsEmailAddress;
	}
	public void setOperationsEmailAddress(String operationsEmailAddress) {
		this.operationsEmailAddress = operationsEmailAddress;
	}
	public String getVendorEmailAddress() {
		return vendorEmailAddress;
	}
	public void setVendorEmailAddress(String vendorEmailAddress) {
		this.vendorEmailAddress = vendorEmailAddress;
	}
	public String getErrorReasonMessage() {
		return errorReasonMessage;
	}
	public void setErrorReasonMessage(String errorReasonMessage) {
		this.errorReasonMessage = errorReasonMessage;
	}
	public String getNotifyVendorOnFailureIND() {
		return notifyVendorOnFailureIND;
	}
	public void setNotifyVendorOnFailureIND(String notifyVendorOnFailureIND) {
		this.notifyVendorOnFailureIND = notifyVendorOnFailureIND;
	}	
	
	/**
	 * Equality compares only eventName through StringUtils.equals, which handles nulls: two steps
	 * that both lack an event name are equal, while one null and one non-null name are not.
	 */
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof PlanReviewActivitySequenceVO) {
			String eventName =	((PlanReviewActivitySequenceVO)obj).getEventName();
			if(StringUtils.equals(this.getEventName(), eventName)) {
				return true;
				
			}	
			return false;		
		}
		return false;
	}

	
}

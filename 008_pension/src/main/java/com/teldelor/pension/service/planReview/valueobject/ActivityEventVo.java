/*
 * Holds one activity event as a serializable value: its id, source, event code, status and
 * message, plus created, updated and current timestamps and a host name that are only read and
 * written through accessors. Constructors either turn raw integer codes into the enum types
 * through the constants' lookup methods or take the enums directly. Events order themselves by the
 * sort order of their event code, so a list of them can be sorted by natural ordering.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.EventSourceCode;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.sql.Timestamp;

public class ActivityEventVo implements Serializable,Comparable<ActivityEventVo>{
	
	private static final long serialVersionUID = 1L;
	private int activityEventId;
	private EventSourceCode activityEventSourceCode;
	private ActivityEventCode activityEventCode;
	/**
	 * Raw integer status, kept apart from activityEventStatus: no constructor sets it, and
	 * changing either one leaves the other as it was.
	 */
	private int activityEventSatusCode;
	private String statusMessage;
	private Timestamp createdTimeStamp;
	private Timestamp updatedTimestamp;
	private ActivityEventStatus activityEventStatus;
	private String hostName;
	private Timestamp currentTimestamp;
	
	/**
	 * Leaves every field null or zero, for callers that fill the object through the setters.
	 */
	public ActivityEventVo(){}

	/**
	 * Converts the raw numbers to enums through the constants' lookups; the event code lookup is
	 * keyed on both the activity type and the number. The status number is not stored in
	 * activityEventSatusCode.
	 */
	public ActivityEventVo(int activityEventId, int sourceCode,
			int eventCode, String activityType, int statusCode, String message) {
		this.activityEventId = activityEventId;
		this.activityEventSourceCode = EventSourceCode.getEventDomainCode(sourceCode);
		this.activityEventCode = ActivityEventCode.getActivityEventCode(activityType,eventCode);
		this.activityEventStatus = ActivityEventStatus.getActivityEventSatusCode(statusCode);
		this.statusMessage = message;
	}	
	
	public ActivityEventVo(int activityEventId, EventSourceCode sourceCode,
			ActivityEventCode activityEventCode,ActivityEventStatus statusCode, String message) {
		this.activityEventId = activityEventId;
		this.activityEventSourceCode = sourceCode;
		this.activityEventCode = activityEventCode;
		this.activityEventStatus = statusCode;
		this.statusMessage = message;
	}	
	
	/**
	 * Leaves activityEventId at zero until setActivityEventId is called.
	 */
	public ActivityEventVo(EventSourceCode sourceCode, ActivityEventCode activityEventCode,ActivityEventStatus statusCode, String message) {
		this.activityEventSourceCode = sourceCode;
		this.activityEventCode = activityEventCode;
		this.activityEventStatus = statusCode;
		this.statusMessage = message;
	}

	/**
	 * @return the activityEventId
	 */
	public int getActivityEventId() {
		return activityEventId;
	}
	/**
	 * @param activityEventId the activityEventId to set
	 */
	public void setActivityEventId(int activityEventId) {
		this.activityEventId = activityEventId;
	}
	/**
	 * @return the activityEventSatusCode
	 */
	public int getActivityEventSatusCode() {
		return activityEventSatusCode;
	}
	/**
	 * @param activityEventSatusCode the activityEventSatusCode to set
	 */
	public void setActivityEventSatusCode(int activityEventSatusCode) {
		this.activityEventSatusCode = activityEventSatusCode;
	}
	/**
	 * @return the statusMessage
	 */
	public String getStatusMessage() {
		return statusMessage;
	}
	/**
	 * @param statusMessage the statusMessage to set
	 */
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	/**
	 * @return the createdTimeStamp
	 */
	public Timestamp getCreatedTimeStamp() {
		return createdTimeStamp;
	}
	/**
	 * @param createdTimeStamp the createdTimeStamp to set
	 */
	public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}
	/**
	 * @return the updatedTimestamp
	 */
	public Timestamp getUpdatedTimestamp() {
		return updatedTimestamp;
	}
	/**
	 * @param updatedTimestamp the updatedTimestamp to set
	 */
	public void setUpdatedTimestamp(Timestamp updatedTimestamp) {
		this.updatedTimestamp = updatedTimestamp;
	}
	
	
	
	public EventSourceCode getActivityEventSourceCode() {
		return activityEventSourceCode;
	}

	public void setActivityEventSourceCode(EventSourceCode activityEventSourceCode) {
		this.activityEventSourceCode = activityEventSourceCode;
	}

	public ActivityEventCode getActivityEventCode() {
		return activityEventCode;
	}

	public void setActivityEventCode(ActivityEventCode activityEventCode) {
		this.activityEventCode = activityEventCode;
	}

	public ActivityEventStatus getActivityEventStatus() {
		return activityEventStatus;
	}

	public void setActivityEventStatus(ActivityEventStatus activityEventStatus) {
		this.activityEventStatus = activityEventStatus;
	}
		
	public Timestamp getCurrentTimestamp() {
		return currentTimestamp;
	}
	public void setCurrentTimestamp(Timestamp currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}
	
	
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	/**
	 * Delegates to the shared helper, which ActivityVo also uses for its text form.
	 */
	public String toString(){
		return StaticHelperClass.toString(this);	    
	}
	
	/**
	 * Compares the sort orders of the two event codes numerically: sort orders 2 and 5 give -1, so
	 * this event comes first, and equal sort orders give 0 even for different events. A null
	 * argument returns -1, placing this object before it. Both objects need a non-null
	 * activityEventCode, or the call throws NullPointerException.
	 */
	public int compareTo(ActivityEventVo obj){
		if (obj == null){
			return -1;
		}
		return Integer.valueOf(this.activityEventCode.getSortOrder()).compareTo(obj.getActivityEventCode().getSortOrder());
	}	

}

/*
 * Carries the values read for one entry of a response file: tracking and order numbers, an event
 * name, status and time, a nested StatusEventDetail, and the name and folder of the file the entry
 * came from. Only getters and setters are present, so nothing is checked or computed here; callers
 * set and read the fields directly.
 */
package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;
import java.util.Date;

public class MerrillResponseVO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Date timeStampOnCsv;
	
	private Integer trackingNumber;

	/**
	 * Starts at 0 rather than null, so getMerrillOrderNumber returns 0 until a value is set, and
	 * returns null only after setMerrillOrderNumber(null).
	 */
	private Integer merrillOrderNumber = 0;

	private String folderPath;
	
	private String invalidOrderNumber;

	private String eventName;

	private String eventStatus;

	private Date eventTime;

	/**
	 * Structured detail object; its own eventDetails field is a plain String, so the two fields
	 * named eventDetails hold different types.
	 */
	private StatusEventDetail eventDetails;

	private String merrillResponseFileName;

	/**
	 * Starts at 0. It is stored as an Integer but read back through an int getter, and
	 * setResendCount is overloaded for int and Integer: an int argument binds to the int version
	 * and an Integer argument binds to the Integer version.
	 */
	private Integer resendCount = 0;
	
	private String invaildFieldName;
	
    
    public String getMerrillResponseFileName() {
		return merrillResponseFileName;
	}

	public void setMerrillResponseFileName(String merrillResponseFileName) {
		this.merrillResponseFileName = merrillResponseFileName;
	}


	/**
     * @return Returns the resendCount.
     */
    public int getResendCount() {
        // Unboxes the field, so a null stored through setResendCount(Integer) makes this call
        // throw NullPointerException.
        return resendCount;
    }

    /**
     * @param resendCount
     *            The resendCount to set.
     */
    public void setResendCount(int resendCount) {
        this.resendCount = resendCount;
    }

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventStatus() {
		return eventStatus;
	}

	public void setEventStatus(String eventStatus) {
		this.eventStatus = eventStatus;
	}

	public Integer getTrackingNumber() {
		return trackingNumber;
	}

	public void setTrackingNumber(Integer trackingNumber) {
		this.trackingNumber = trackingNumber;
	}

	public Integer getMerrillOrderNumber() {
		return merrillOrderNumber;
	}

	public void setMerrillOrderNumber(Integer merrillOrderNumber) {
		this.merrillOrderNumber = merrillOrderNumber;
	}

	public void setResendCount(Integer resendCount) {
		this.resendCount = resendCount;
	}

	public Date getTimeStampOnCsv() {
		return timeStampOnCsv;
	}

	public void setTimeStampOnCsv(Date timeStampOnCsv) {
		this.timeStampOnCsv = timeStampOnCsv;
	}



	public Date getEventTime() {
		return eventTime;
	}

	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public StatusEventDetail getEventDetails() {
		return eventDetails;
	}

	public void setEventDetails(StatusEventDetail eventDetails) {
		this.eventDetails = eventDetails;
	}

	public String getInvalidOrderNumber() {
		return invalidOrderNumber;
	}

	public void setInvalidOrderNumber(String invalidOrderNumber) {
		this.invalidOrderNumber = invalidOrderNumber;
	}

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public String getInvaildFieldName() {
		return invaildFieldName;
	}

	public void setInvaildFieldName(String invaildFieldName) {
		this.invaildFieldName = invaildFieldName;
	}

	
	
	
}

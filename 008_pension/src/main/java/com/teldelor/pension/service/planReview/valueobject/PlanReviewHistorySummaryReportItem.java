/*
 * Represents one request row in a history summary report: contract, activity and request ids, the
 * requesting and requested-for users, the month-end date, status and output type, plus flags and
 * texts for disabled viewing and resubmission. Two formatted getters render the request timestamp
 * and the month-end date for display, each returning an empty string when its value is null. The
 * ids are boxed Integers and stay null until set, whereas several text fields start empty and both
 * flags start false.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class PlanReviewHistorySummaryReportItem implements Serializable{
	private static final long serialVersionUID = 1L;		
	public static final String LONG_TIMESTAMP_MDY_SLASHED = "MM/dd/yyyy HH:mm:ss z";
	private Timestamp requestedDate;

	private String contractName;
	/**
	 * The boxed ids can hold null; unboxing one of them into an int while it is null throws
	 * NullPointerException.
	 */
	private Integer contractId;
	private Integer activityId;
	private Integer requestId;
	private Date monthEndDate;
	/**
	 * This user field defaults to an empty string while the other three user fields default to
	 * null, so a caller testing for absence has to handle both.
	 */
	private String requestedByUserProfileId = "";
	private String requestedByUserName;
	private String requestedForUserProfileId;
	private String requestedForUserName;
	private String status;
	private String outputType;
	/**
	 * The view-disabled flag and its text start false and empty and are set independently of each
	 * other.
	 */
	private boolean viewDisabledRecord = false;
	private String viewDisabledText = "";
	private String resubmitMouseHoverText = "";
	private boolean resubmitEnable = false;
	
	public Integer getActivityId() {
		return activityId;
	}
	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}
	public Integer getRequestId() {
		return requestId;
	}
	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public Date getMonthEndDate() {
		return monthEndDate;
	}
	public void setMonthEndDate(Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public Timestamp getRequestedDate() {
		return requestedDate;
	}
	public void setRequestedDate(Timestamp requestedDate) {
		this.requestedDate = requestedDate;
	}
	public boolean isViewDisabledRecord() {
		return viewDisabledRecord;
	}
	public void setViewDisabledRecord(boolean viewDisabledRecord) {
		this.viewDisabledRecord = viewDisabledRecord;
	}
	public String getViewDisabledText() {
		return viewDisabledText;
	}
	public void setViewDisabledText(String viewDisabledText) {
		this.viewDisabledText = viewDisabledText;
	}
	public String getRequestedByUserProfileId() {
		return requestedByUserProfileId;
	}
	public void setRequestedByUserProfileId(String requestedByUserProfileId) {
		this.requestedByUserProfileId = requestedByUserProfileId;
	}
	public String getRequestedByUserName() {
		return requestedByUserName;
	}
	public void setRequestedByUserName(String requestedByUserName) {
		this.requestedByUserName = requestedByUserName;
	}
	public String getRequestedForUserProfileId() {
		return requestedForUserProfileId;
	}
	public void setRequestedForUserProfileId(String requestedForUserProfileId) {
		this.requestedForUserProfileId = requestedForUserProfileId;
	}
	public String getRequestedForUserName() {
		return requestedForUserName;
	}
	public void setRequestedForUserName(String requestedForUserName) {
		this.requestedForUserName = requestedForUserName;
	}
	public String getOutputType() {
		return outputType;
	}
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	
	public String getFormatedRequstedDate() {
		if(this.getRequestedDate()!= null){
			// The timestamp is rewrapped as a plain Date; the pattern uses hh and a for 12-hour
			// time with an AM/PM marker and appends ET as quoted literal text, not as a computed
			// zone.
			return DateRender.formatByPattern(new Date(this.getRequestedDate().getTime()), "", "MM/dd/yyyy hh:mm:ss a 'ET'");
		}
		return "";
	}
	
	public String getFormatedMonthEndDate() {
		if(this.getMonthEndDate() !=null) {
			// Unlike the timestamp getter, the month-end Date is passed without rewrapping, and
			// the pattern has no time part.
			return DateRender.formatByPattern( this.getMonthEndDate(), "", "MM/dd/yyyy" );
		}
		return "";
	}
	public String getResubmitMouseHoverText() {
		return resubmitMouseHoverText;
	}
	public void setResubmitMouseHoverText(String resubmitMouseHoverText) {
		this.resubmitMouseHoverText = resubmitMouseHoverText;
	}
	/**
	 * resubmitEnable and resubmitMouseHoverText default to false and empty, and nothing here ties
	 * one to the other.
	 */
	public boolean isResubmitEnable() {
		return resubmitEnable;
	}
	public void setResubmitEnable(boolean resubmitEnable) {
		this.resubmitEnable = resubmitEnable;
	}
	
	
	
}

/*
 * Holds one plan review request: its identifier, type and status codes, the user profile and any
 * mimicked profile behind it, broker identifiers, session, timestamps, activities and the document
 * packages tied to it. It only stores values, and toString passes the whole object to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.PlanReviewConstants;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class PlanReviewRequestVO implements Serializable{
	
	
	private static final long serialVersionUID = 1L;
	
	private Integer requestId;
	
	/**
	 * With no private modifier, this field and requestStatusCode below it can be read and written
	 * directly by any class in the same package, not only through the accessors.
	 */
	PlanReviewConstants.RequestTypeCode requestTpeCode;
	
	PlanReviewConstants.RequstStatusCode requestStatusCode;
	
	private BigDecimal userProfileid;
	
	private BigDecimal mimickedUserProfileId;
	
	private String brokerId;
	
	private String generatedBrokerId;
	
	private String sessionId;
	
	private Timestamp createdTS;
	
	private Timestamp updatedTS;
	
	/**
	 * Starts as an empty list, so getActivityVoList returns a usable list until the setter
	 * replaces it. The setter stores the given list as is, so later changes made through the
	 * caller's reference show up here.
	 */
	private List<ActivityVo>    ActivityVoList= new ArrayList<ActivityVo> ();

	/**
	 * A plain flag that stays false unless setContractReachedMaxLimit(true) is called; nothing in
	 * this class checks a limit itself.
	 */
	private boolean contractReachedMaxLimit=false;
	
	private String brokerSellerId;
	
	private String requestModeCode;
	/**
	 * Unlike the activity list, this has no initial value, so getPlanReveiwReportDocumentVoList
	 * returns null until setPlanReveiwReportDocumentVoListt is called. Its elements are
	 * PlanReviewReportDocumentPackage objects, which compare equal by contract id.
	 */
	private List<PlanReviewReportDocumentPackage> planReveiwReportDocumentVoList;

	public PlanReviewConstants.RequestTypeCode getRequestTpeCode() {
		return requestTpeCode;
	}

	public void setRequestTpeCode(PlanReviewConstants.RequestTypeCode requestTpeCode) {
		this.requestTpeCode = requestTpeCode;
	}

	public PlanReviewConstants.RequstStatusCode getRequestStatusCode() {
		return requestStatusCode;
	}

	public void setRequestStatusCode(PlanReviewConstants.RequstStatusCode requestStatusCode) {
		this.requestStatusCode = requestStatusCode;
	}

	public List<ActivityVo> getActivityVoList() {
		return ActivityVoList;
	}

	public void setActivityVoList(List<ActivityVo> activityVoList) {
		ActivityVoList = activityVoList;
	}

	public BigDecimal getUserProfileid() {
		return userProfileid;
	}

	public void setUserProfileid(BigDecimal userProfileid) {
		this.userProfileid = userProfileid;
	}

	public BigDecimal getMimickedUserProfileId() {
		return mimickedUserProfileId;
	}

	public void setMimickedUserProfileId(BigDecimal mimickedUserProfileId) {
		this.mimickedUserProfileId = mimickedUserProfileId;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getGeneratedBrokerId() {
		return generatedBrokerId;
	}

	public void setGeneratedBrokerId(String generatedBrokerId) {
		this.generatedBrokerId = generatedBrokerId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	public Timestamp getUpdatedTS() {
		return updatedTS;
	}

	public void setUpdatedTS(Timestamp updatedTS) {
		this.updatedTS = updatedTS;
	}

	public Integer getRequestId() {
		return requestId;
	}

	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}

	public List<PlanReviewReportDocumentPackage> getPlanReveiwReportDocumentVoList() {
		return planReveiwReportDocumentVoList;
	}

	public void setPlanReveiwReportDocumentVoListt(List<PlanReviewReportDocumentPackage> document) {
		this.planReveiwReportDocumentVoList = document;
	}
     
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	public boolean isContractReachedMaxLimit() {
		return contractReachedMaxLimit;
	}

	public void setContractReachedMaxLimit(boolean contractReachedMaxLimit) {
		this.contractReachedMaxLimit = contractReachedMaxLimit;
	}


	public String getBrokerSellerId() {
		return brokerSellerId;
	}

	public void setBrokerSellerId(String brokerSellerId) {
		this.brokerSellerId = brokerSellerId;
	}

	public String getRequestModeCode() {
		return requestModeCode;
	}

	public void setRequestModeCode(String requestModeCode) {
		this.requestModeCode = requestModeCode;
	}

}

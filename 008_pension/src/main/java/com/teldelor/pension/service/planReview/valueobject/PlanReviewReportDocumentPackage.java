/*
 * Carries one contract's list of plan review report documents with a status code, message and
 * details, plus session and contract identifiers. Equality depends on the contract identifier
 * alone, so two packages with different documents or status but the same contract compare equal,
 * and list methods such as contains or remove match packages by contract.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PlanReviewReportDocumentPackage implements Serializable{
	
	
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so callers can add documents without a null check; the setter
	 * replaces it with whatever list is passed, including null.
	 */
	private List<PlanReviewReportDocumentVo> planReviewReportDocumentVoList = new ArrayList<PlanReviewReportDocumentVo> ();

	private int statusCode;
	private String statusMessage;
	private String statusDetails;
	private String sessionId;
	private String contractId;
	
    public List<PlanReviewReportDocumentVo> getPlanReviewReportDocumentVoList() {
		return planReviewReportDocumentVoList;
	}

	public void setPlanReviewReportDocumentVoList(
			List<PlanReviewReportDocumentVo> planReviewReportDocumentVoList) {
		this.planReviewReportDocumentVoList = planReviewReportDocumentVoList;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getStatusDetails() {
		return statusDetails;
	}

	public void setStatusDetails(String statusDetails) {
		this.statusDetails = statusDetails;
	}


	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(null!=obj && obj instanceof PlanReviewReportDocumentPackage){
			PlanReviewReportDocumentPackage documentpackage = (PlanReviewReportDocumentPackage) obj;
			  // StringUtils.equals accepts nulls: two null contract ids count as equal, but a null
			  // id never equals a non-null one.
			  if(	StringUtils.equals(contractId, documentpackage.getContractId())){
				  return true;
			  }
		}

		return false;
	}

}

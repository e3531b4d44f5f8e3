/*
 * Carries one plan information form submission record. It holds the ids, the status code, contract
 * and firm details, the draft and final form data as strings, and who created, updated and last
 * submitted it, with timestamps. All fields are set and read through plain accessors with no
 * checks. The one derived value, getProcessStatusDesc, looks the description up in
 * PIFConstants.codeDesc on every call, so it always reflects the current processStatusCode.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.pif.util.PIFConstants;

import java.sql.Timestamp;
import java.util.Date;

/**
 * PlanInfoSubmissionHistoryVO contains the submission history information through getters and setters.
 */
public class PlanInfoSubmissionHistoryVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	/**
	 * Integer rather than int, so it is null until set instead of zero.
	 */
	private Integer submissionId;
	private String submissionCaseTypeCode;
	private String processStatusCode;
	private String workFlowSubmissionId;
	private String userName;
	/**
	 * The field name starts with a capital letter, but the accessors expose it as the bean
	 * property contractNumber.
	 */
	private Integer ContractNumber;
	private String contractStatusCode;
	private String contractName;
	/**
	 * The two Date fields and the Timestamp fields are mutable objects stored and returned by
	 * reference, so changing a returned value changes this record.
	 */
	private Date submissionDate;
	private Date expirationDate;
	/**
	 * Both form data fields are plain strings; this class neither parses nor checks their content.
	 */
	private String draftPIFData;
	private String finalPIFData;
	private String createdUserProfileId;
	private Timestamp createdTS;
	private String lastUpdatedUserProfileId;
	private Timestamp lastUpdatedTS;
	private String lastSubmittedUserProfileId;
	private Timestamp lastSubmittedTS;
	/**
	 * Firm id and firm name are set separately and never checked against each other.
	 */
	private Integer tpaFirmId;
	private String tpaFirmName;

	public Integer getSubmissionId() {
		return submissionId;
	}
	public void setSubmissionId(Integer submissionId) {
		this.submissionId = submissionId;
	}
	public String getSubmissionCaseTypeCode() {
		return submissionCaseTypeCode;
	}
	public void setSubmissionCaseTypeCode(String submissionCaseTypeCode) {
		this.submissionCaseTypeCode = submissionCaseTypeCode;
	}
	public String getProcessStatusCode() {
		return processStatusCode;
	}
	public void setProcessStatusCode(String processStatusCode) {
		this.processStatusCode = processStatusCode;
	}
    /**
     * No field backs this value. It is looked up in PIFConstants.codeDesc with the current status
     * code on each call, so it changes only through setProcessStatusCode or through that lookup.
     */
    public String getProcessStatusDesc() {
        return PIFConstants.codeDesc.get(getProcessStatusCode());
    }
	public String getWorkFlowSubmissionId() {
		return workFlowSubmissionId;
	}
	public void setWorkFlowSubmissionId(String workFlowSubmissionId) {
		this.workFlowSubmissionId = workFlowSubmissionId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Integer getContractNumber() {
		return ContractNumber;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the assignment
	 * reaches the field without this.
	 */
	public void setContractNumber(Integer contractNumber) {
		ContractNumber = contractNumber;
	}
	public String getContractStatusCode() {
		return contractStatusCode;
	}
	public void setContractStatusCode(String contractStatusCode) {
		this.contractStatusCode = contractStatusCode;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public Date getSubmissionDate() {
		return submissionDate;
	}
	public void setSubmissionDate(Date submissionDate) {
		this.submissionDate = submissionDate;
	}
	public Date getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	public String getDraftPIFData() {
		return draftPIFData;
	}
	public void setDraftPIFData(String draftPIFData) {
		this.draftPIFData = draftPIFData;
	}
	public String getFinalPIFData() {
		return finalPIFData;
	}
	public void setFinalPIFData(String finalPIFData) {
		this.finalPIFData = finalPIFData;
	}
	public String getCreatedUserProfileId() {
		return createdUserProfileId;
	}
	public void setCreatedUserProfileId(String createdUserProfileId) {
		this.createdUserProfileId = createdUserProfileId;
	}
	public Timestamp getCreatedTS() {
		return createdTS;
	}
	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}
	public String getLastUpdatedUserProfileId() {
		return lastUpdatedUserProfileId;
	}
	public void setLastUpdatedUserProfileId(String lastUpdatedUserProfileId) {
		this.lastUpdatedUserProfileId = lastUpdatedUserProfileId;
	}
	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}
	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}
	public String getLastSubmittedUserProfileId() {
		return lastSubmittedUserProfileId;
	}
	public void setLastSubmittedUserProfileId(String lastSubmittedUserProfileId) {
		this.lastSubmittedUserProfileId = lastSubmittedUserProfileId;
	}
	public Timestamp getLastSubmittedTS() {
		return lastSubmittedTS;
	}
	public void setLastSubmittedTS(Timestamp lastSubmittedTS) {
		this.lastSubmittedTS = lastSubmittedTS;
	}
	public Integer getTpaFirmId() {
		return tpaFirmId;
	}
	public void setTpaFirmId(Integer tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}
	public String getTpaFirmName() {
		return tpaFirmName;
	}
	public void setTpaFirmName(String tpaFirmName) {
		this.tpaFirmName = tpaFirmName;
	}


}

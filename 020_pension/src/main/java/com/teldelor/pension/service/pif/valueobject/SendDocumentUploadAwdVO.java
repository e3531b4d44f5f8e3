/*
 * Holds one document-upload submission as a mutable bean: submission and confirmation ids,
 * contract number and status, submitter, submission date and status, a business code, the file
 * entries, a retry count and a profile id. Callers fill it through the setters and read it back
 * through the getters. No field is validated or derived from another.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class SendDocumentUploadAwdVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both submission ids are BigDecimal while contractNumber is Integer, so copying values to or
	 * from integer-typed fields elsewhere needs an explicit conversion.
	 */
	private BigDecimal submissionId;
	private BigDecimal submissionConfirmationId;
	private Integer contractNumber;
	/**
	 * java.util.Date is mutable and the setter keeps the caller's reference, so changing that Date
	 * afterwards changes the value seen here.
	 */
	private Date submissionDate;
	private String submitterName;
	private String submissionStatus;
	private String contractStatus;
	private String businessCode;
	/**
	 * Has no initializer, so it stays null until set. The getter returns the stored list itself
	 * rather than a copy.
	 */
	private List<SDUFileInfoObject> sduFileInfoObjectList;
	/**
	 * A primitive int that starts at 0 and can never be null; any counting up or limit on retries
	 * is left to the callers.
	 */
	private int retryCount;
	private String profileId;
	
	public String getProfileId() {
		return profileId;
	}
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
	public int getRetryCount() {
		return retryCount;
	}
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	public List<SDUFileInfoObject> getSduFileInfoObjectList() {
		return sduFileInfoObjectList;
	}
	public void setSduFileInfoObjectList(
			List<SDUFileInfoObject> sduFileInfoObjectList) {
		this.sduFileInfoObjectList = sduFileInfoObjectList;
	}
	public String getBusinessCode() {
		return businessCode;
	}
	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	public String getContractStatus() {
		return contractStatus;
	}
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
	public BigDecimal getSubmissionId() {
		return submissionId;
	}
	public void setSubmissionId(BigDecimal submissionId) {
		this.submissionId = submissionId;
	}
	public BigDecimal getSubmissionConfirmationId() {
		return submissionConfirmationId;
	}
	public void setSubmissionConfirmationId(BigDecimal submissionConfirmationId) {
		this.submissionConfirmationId = submissionConfirmationId;
	}
	public Integer getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}
	public Date getSubmissionDate() {
		return submissionDate;
	}
	public void setSubmissionDate(Date submissionDate) {
		this.submissionDate = submissionDate;
	}
	public String getSubmitterName() {
		return submitterName;
	}
	public void setSubmitterName(String submitterName) {
		this.submitterName = submitterName;
	}
	public String getSubmissionStatus() {
		return submissionStatus;
	}
	public void setSubmissionStatus(String submissionStatus) {
		this.submissionStatus = submissionStatus;
	}
	
}

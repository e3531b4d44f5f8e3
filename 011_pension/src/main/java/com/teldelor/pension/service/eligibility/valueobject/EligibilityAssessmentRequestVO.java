package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A request to assess the eligibility of employees of a contract, one row of
 * ELIGIBILITY_ASSESSMENT_REQUEST: what raised it (event, transaction or submission), whom and
 * which money type it is about, and where it stands.
 */
public class EligibilityAssessmentRequestVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The ELIGIBILITY_ASSESSMENT_REQ_ID of the request */
	private int requestId;

	/** The kind of assessment requested (e.g. enrollment, contribution, reassessment) */
	private String requestTypeCode;

	/** The processing status of the request, e.g. IN when it is waiting to be handled */
	private String requestStatusCode;

	/** The contract */
	private int contractId;

	/** The profile of the employee, when known */
	private BigDecimal profileId;

	/** The participant, when known */
	private BigDecimal participantId;

	/** The replication event that raised the request */
	private int eventId;

	/** The money type to assess */
	private String moneyTypeId;

	/** The payroll date the request applies to */
	private Date payrollApplicableDate;

	/** The transaction that raised the request */
	private long transactionId;

	/** The effective date of that transaction */
	private Date transactionEffectiveDate;

	/** The submission that raised the request */
	private int submissionId;

	/** When the request was created */
	private Timestamp createdTS;

	/** When the request was last updated */
	private Timestamp lastUpdatedTS;

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String getRequestTypeCode() {
		return requestTypeCode;
	}

	public void setRequestTypeCode(String requestTypeCode) {
		this.requestTypeCode = requestTypeCode;
	}

	public String getRequestStatusCode() {
		return requestStatusCode;
	}

	public void setRequestStatusCode(String requestStatusCode) {
		this.requestStatusCode = requestStatusCode;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public BigDecimal getProfileId() {
		return profileId;
	}

	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	public BigDecimal getParticipantId() {
		return participantId;
	}

	public void setParticipantId(BigDecimal participantId) {
		this.participantId = participantId;
	}

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public Date getPayrollApplicableDate() {
		return payrollApplicableDate;
	}

	public void setPayrollApplicableDate(Date payrollApplicableDate) {
		this.payrollApplicableDate = payrollApplicableDate;
	}

	public long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	public Date getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}

	public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}

	public int getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(int submissionId) {
		this.submissionId = submissionId;
	}

	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	public String toString() {
		return "EligibilityAssessmentRequestVO[requestId=" + requestId + ", requestTypeCode="
				+ requestTypeCode + ", requestStatusCode=" + requestStatusCode + ", contractId="
				+ contractId + ", profileId=" + profileId + ", participantId=" + participantId
				+ ", eventId=" + eventId + ", moneyTypeId=" + moneyTypeId + ", transactionId="
				+ transactionId + ", submissionId=" + submissionId + "]";
	}
}

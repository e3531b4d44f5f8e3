package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;

/**
 * The workflow data of a withdrawal request: its contract, its status, who initiated it, who is
 * to review and to approve it, and whether a participant initiated it.
 */
public class WithdrawalRequestMetaData implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer contractId;
	/**
	 * A WithdrawalStateEnum status code.
	 */
	private String statusCode;
	/**
	 * Profile id of the user who initiated the request.
	 */
	private Integer initiator;
	/**
	 * Profile id of the reviewer; null when not yet reviewed.
	 */
	private Integer reviewer;
	/**
	 * Profile id of the approver; null when not yet approved.
	 */
	private Integer approver;
	private boolean isInitiatedByAParticipant;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Integer getInitiator() {
		return initiator;
	}

	public void setInitiator(Integer initiator) {
		this.initiator = initiator;
	}

	public Integer getReviewer() {
		return reviewer;
	}

	public void setReviewer(Integer reviewer) {
		this.reviewer = reviewer;
	}

	public Integer getApprover() {
		return approver;
	}

	public void setApprover(Integer approver) {
		this.approver = approver;
	}

	public boolean getIsInitiatedByAParticipant() {
		return isInitiatedByAParticipant;
	}

	public void setIsInitiatedByAParticipant(boolean isInitiatedByAParticipant) {
		this.isInitiatedByAParticipant = isInitiatedByAParticipant;
	}
}

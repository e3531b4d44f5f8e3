package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;

/**
 * Identifies the loan or withdrawal request whose at-risk security activities are looked up: the
 * participant (profile and contract) and the submission of the request.
 */
public class AtRiskDetailsInputVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of request a submission can be.
	 */
	public enum LoanOrWithdrawalReq {
		LOAN, WITHDRAWAL
	}

	private Integer profileId;
	private Integer contractId;
	private Integer submissionId;
	/**
	 * Whether the submission is a loan or a withdrawal request.
	 */
	private LoanOrWithdrawalReq loanOrWithdrawalReq;

	public Integer getProfileId() {
		return profileId;
	}

	public void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(Integer submissionId) {
		this.submissionId = submissionId;
	}

	public LoanOrWithdrawalReq getLoanOrWithdrawalReq() {
		return loanOrWithdrawalReq;
	}

	public void setLoanOrWithdrawalReq(LoanOrWithdrawalReq loanOrWithdrawalReq) {
		this.loanOrWithdrawalReq = loanOrWithdrawalReq;
	}
}

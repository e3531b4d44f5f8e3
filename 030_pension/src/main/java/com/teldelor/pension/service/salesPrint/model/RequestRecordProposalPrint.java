package com.teldelor.pension.service.salesPrint.model;

/**
 * Body of the proposal service call that records the printing of a proposal, written as JSON: the
 * proposal id and the expiry and print dates, as text the way the request holds them.
 */
public class RequestRecordProposalPrint {

	private String proposalId;

	private String proposalExpiryDate;

	private String proposalPrintedDate;

	public String getProposalId() {
		return proposalId;
	}

	public void setProposalId(String proposalId) {
		this.proposalId = proposalId;
	}

	public String getProposalExpiryDate() {
		return proposalExpiryDate;
	}

	public void setProposalExpiryDate(String proposalExpiryDate) {
		this.proposalExpiryDate = proposalExpiryDate;
	}

	public String getProposalPrintedDate() {
		return proposalPrintedDate;
	}

	public void setProposalPrintedDate(String proposalPrintedDate) {
		this.proposalPrintedDate = proposalPrintedDate;
	}
}

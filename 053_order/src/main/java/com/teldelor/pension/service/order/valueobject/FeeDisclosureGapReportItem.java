package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

/**
 * One line of the fee disclosure gap report: a proposal, its contract, when the proposal was
 * created (MM/dd/yyyy), whether a gap disclosure was generated and the contract status. All values
 * are kept as text, as they are printed.
 */
public class FeeDisclosureGapReportItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String proposalNumber;
	private String contractId;
	private String contractName;
	private String proposalCreateDate;
	private String gapDisclosureStatus;
	private String contractStatus;

	/**
	 * @return the proposalNumber
	 */
	public String getProposalNumber() {
		return proposalNumber;
	}
	/**
	 * @param proposalNumber the proposalNumber to set
	 */
	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	/**
	 * @return the contractId
	 */
	public String getContractId() {
		return contractId;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the contractName
	 */
	public String getContractName() {
		return contractName;
	}
	/**
	 * @param contractName the contractName to set
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	/**
	 * @return the proposalCreateDate, as MM/dd/yyyy
	 */
	public String getProposalCreateDate() {
		return proposalCreateDate;
	}
	/**
	 * @param proposalCreateDate the proposalCreateDate to set, as MM/dd/yyyy
	 */
	public void setProposalCreateDate(String proposalCreateDate) {
		this.proposalCreateDate = proposalCreateDate;
	}
	/**
	 * @return the gapDisclosureStatus
	 */
	public String getGapDisclosureStatus() {
		return gapDisclosureStatus;
	}
	/**
	 * @param gapDisclosureStatus the gapDisclosureStatus to set
	 */
	public void setGapDisclosureStatus(String gapDisclosureStatus) {
		this.gapDisclosureStatus = gapDisclosureStatus;
	}
	/**
	 * @return the contractStatus
	 */
	public String getContractStatus() {
		return contractStatus;
	}
	/**
	 * @param contractStatus the contractStatus to set
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
}

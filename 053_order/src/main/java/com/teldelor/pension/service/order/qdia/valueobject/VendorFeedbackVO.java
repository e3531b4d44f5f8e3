/*
 * Serializable holder for one vendor feedback record. The feedback utility reads the proposal
 * number, indicator and received date to build a status message, and the contract number,
 * participant count and mailed date for the mailed event.
 */
package com.teldelor.pension.service.order.qdia.valueobject;

import java.io.Serializable;
import java.util.Date;

public class VendorFeedbackVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer batchNum;
	private Integer contractNum;
	/**
	 * Must be non-null before the status message is built, since the date is formatted directly.
	 */
	private Date receivedDate;
	/**
	 * Must be non-null before the mailed event is fired, since that method calls getTime on it.
	 */
	private Date mailedDate;
	private Integer contractsCount;
	/**
	 * Passed to the mailed event as the count of packages mailed.
	 */
	private Integer participantCount;
	private String indicator;
	private Integer proposalNum;
	private boolean isProcessed;
	
	/**
	 * Sets only the batch number; the other fields stay null and isProcessed stays false.
	 */
	public VendorFeedbackVO(Integer batchNum) {
		this.batchNum = batchNum;
	}
	
	public VendorFeedbackVO(){
		
	}

	public Integer getProposalNum() {
		return proposalNum;
	}

	public void setProposalNum(Integer proposalNum) {
		this.proposalNum = proposalNum;
	}

	public String getIndicator() {
		return indicator;
	}

	public void setIndicator(String indicator) {
		this.indicator = indicator;
	}

	public Integer getContractsCount() {
		return contractsCount;
	}

	public void setContractsCount(Integer contractsCount) {
		this.contractsCount = contractsCount;
	}

	public Integer getParticipantCount() {
		return participantCount;
	}

	public void setParticipantCount(Integer participantCount) {
		this.participantCount = participantCount;
	}

	public Integer getBatchNum() {
		return batchNum;
	}

	public void setBatchNum(Integer batchNum) {
		this.batchNum = batchNum;
	}

	public Integer getContractNum() {
		return contractNum;
	}

	public void setContractNum(Integer contractNum) {
		this.contractNum = contractNum;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	public Date getMailedDate() {
		return mailedDate;
	}

	public void setMailedDate(Date mailedDate) {
		this.mailedDate = mailedDate;
	}

	public boolean isProcessed() {
		return isProcessed;
	}

	public void setProcessed(boolean isProcessed) {
		this.isProcessed = isProcessed;
	}

	
	
	

}

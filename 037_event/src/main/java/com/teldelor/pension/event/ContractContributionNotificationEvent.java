/*
 * Holds a contribution notification for one contract, filled either by populateParameters from an
 * incoming payload or through its setters. Validation joins the superclass check with this class's
 * own required fields, and provideEventId ties the event to its EventList entry.
 * populateParameters sets none of the transaction number, money source or payroll applicable date,
 * so those must be set separately before subValidation can pass.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

/**
 * This class represents the contract contribution notification message received from Apollo.
 */
public class ContractContributionNotificationEvent extends com.teldelor.pension.event.BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;
	private long proposalNumber;
	private long transactionNumber; 
	private int eventId;
	private int submissionId;
	private String moneySource;
	private long payrollApplicableDate;
	private String messageText;
	
	public ContractContributionNotificationEvent() {
		super(new Throwable(), ContractContributionNotificationEvent.class);
	}
    public ContractContributionNotificationEvent(String originatorClassName, String originatorMethodName) {
    	super(originatorClassName, originatorMethodName);
    }
    
	public int provideEventId() {
		return EventList.CONTRACT_CONTRIBUTION_NOTIFICATION.getId();
	}
	
	/**
	 * A transaction number or payroll date of 0 or below, or a null money source, returns false;
	 * an empty money source string still passes, since only null is rejected.
	 */
	public boolean subValidation() {
		boolean valid = false;
		if(super.subValidation() && (getTransactionNumber() > 0) && (getMoneySource() != null) && (getPayrollApplicableDate() > 0)) {
			valid = true;
		}
		return valid;
	}
	
	public String getVersion() {
		return "1.0";
	}
	
	public String toString() { 
		StringBuffer localStringBuffer = new StringBuffer(super.toString()); 
		localStringBuffer.append(", ContractId = " + getContractId()); 
		localStringBuffer.append(", MessageText = " + getMessageText());
		return localStringBuffer.toString(); 
	}
	
	public long getProposalNumber() {
		return proposalNumber;
	}
	public void setProposalNumber(long proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	public String getMessageText() {
		return messageText;
	}
	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}
	public long getTransactionNumber() {
		return transactionNumber;
	}
	public void setTransactionNumber(long transactionNumber) {
		this.transactionNumber = transactionNumber;
	}
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	public int getSubmissionId() {
		return submissionId;
	}
	public void setSubmissionId(int submissionId) {
		this.submissionId = submissionId;
	}
	public String getMoneySource() {
		return moneySource;
	}
	public void setMoneySource(String moneySource) {
		this.moneySource = moneySource;
	}
	public long getPayrollApplicableDate() {
		return payrollApplicableDate;
	}
	public void setPayrollApplicableDate(long payrollApplicableDate) {
		this.payrollApplicableDate = payrollApplicableDate;
	}

	/**
	 * Neither date argument is null-checked, so a null createTimestamp throws NullPointerException
	 * after contract id, effective date and message text are already set, leaving the created time
	 * unchanged.
	 */
	public void populateParameters(int contractId, Date currentDate, String payload, Timestamp createTimestamp) 
	throws UnrecoverableEventException {
		this.setContractId(contractId);
		// The effective date is kept as epoch milliseconds from Date.getTime, not as a Date.
		setEffectiveDate(currentDate.getTime());
		setMessageText(payload);
		setApolloEventCreatedTs(createTimestamp.getTime());
	}

}

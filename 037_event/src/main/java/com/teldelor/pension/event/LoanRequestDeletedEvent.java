/*
 * Loan-request deletion event that adds two checks to the parent's submission validation: a
 * positive participant profile id and a non-blank status recorded before deletion. Its id comes
 * from the LOAN_REQUEST_DELETED entry.
 */
package com.teldelor.pension.event;

import org.apache.commons.lang.StringUtils;

public class LoanRequestDeletedEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	private String loanStatusBeforeDeleted;

	public LoanRequestDeletedEvent() {
		super();
	}

	public LoanRequestDeletedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Validate Sub Class Instance.
	 * @return boolean
	 */
	public boolean subValidation() {
		boolean isValid = super.subValidation();
		if (this.getParticipantProfileId() <= 0) {
			isValid = false;
		}
		// Both checks run even if the parent already failed. isBlank treats null, empty and
		// whitespace-only values alike as missing.
		if(StringUtils.isBlank(loanStatusBeforeDeleted)) {
			isValid = false;			
		}
		return isValid;
	}

	/**
	 * @return eventId
	 */
	public int provideEventId() {
		return EventList.LOAN_REQUEST_DELETED.getId();
	}

	public String getLoanStatusBeforeDeleted() {
		return loanStatusBeforeDeleted;
	}

	public void setLoanStatusBeforeDeleted(String loanStatusBeforeDeleted) {
		this.loanStatusBeforeDeleted = loanStatusBeforeDeleted;
	}

}

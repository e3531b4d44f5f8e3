package com.teldelor.pension.event;

import org.apache.commons.lang.StringUtils;

/**
 * LoanRequestDeniedEvent is generated when a participant's loan request
 * is denied.
 * 
 */
public class LoanRequestDeniedEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public static String EVENT_TYPE_ID = "18";

	private String loanStatusBeforeDenied;

	public LoanRequestDeniedEvent() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param originatorClass
	 *            The class name of the class that calls this event.
	 * @param originatorMethod
	 *            The method name of that calls this event.
	 */
	public LoanRequestDeniedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Returns the EventID associated with this event.
	 */
	public int provideEventId() {
		return Event.EventList.LOAN_REQUEST_DENIED.getId();
	}

	/**
	 * Validates the Loan properties.
	 */
	@Override
	public boolean subValidation() {
		// A null, empty or blank status before denial fails validation, as does a profile id of 0
		// or below. Neither test can turn a failed parent check into a pass.
		boolean isValid = super.subValidation();
		if (this.getParticipantProfileId() <= 0 || StringUtils.isBlank(loanStatusBeforeDenied)) {
			isValid = false;
		}
		return isValid;
	}

	public String getLoanStatusBeforeDenied() {
		return loanStatusBeforeDenied;
	}

	public void setLoanStatusBeforeDenied(String loanStatusBeforeDenied) {
		this.loanStatusBeforeDenied = loanStatusBeforeDenied;
	}
}

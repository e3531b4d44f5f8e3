package com.teldelor.pension.event;

/**
 * LoanRequestApprovedEvent is generated when a participant's loan request
 * is approved.
 * 
 */
public class LoanRequestApprovedEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public static String EVENT_TYPE_ID = "17";

	private String approverRoleCode;

	private boolean tpaFeesChangedByPSIndicator;

	public LoanRequestApprovedEvent() {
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
	public LoanRequestApprovedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Returns the EventID associated with this event.
	 */
	public int provideEventId() {
		return Event.EventList.LOAN_REQUEST_APPROVED.getId();
	}

	/**
	 * Validates the Loan properties.
	 */
	@Override
	public boolean subValidation() {
		// The profile id test runs even when the parent check failed. It can only turn the result
		// false, never back to true.
		boolean isValid = super.subValidation();
		if (this.getParticipantProfileId() <= 0) {
			isValid = false;
		}
		return isValid;
	}

	public String getApproverRoleCode() {
		return approverRoleCode;
	}

	public void setApproverRoleCode(String approverRoleCode) {
		this.approverRoleCode = approverRoleCode;
	}

	public boolean isTpaFeesChangedByPSIndicator() {
		return tpaFeesChangedByPSIndicator;
	}

	public void setTpaFeesChangedByPSIndicator(boolean tpaFeesChangedByPSIndicator) {
		this.tpaFeesChangedByPSIndicator = tpaFeesChangedByPSIndicator;
	}
}

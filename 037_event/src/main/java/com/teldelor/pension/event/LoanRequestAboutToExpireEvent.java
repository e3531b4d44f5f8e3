package com.teldelor.pension.event;

import org.apache.commons.lang.StringUtils;

/**
 * LoanRequestAboutToExpireEvent is generated when a participant's loan
 * request is about to expire.
 * 
 */
public class LoanRequestAboutToExpireEvent extends ParticipantSubmissionEvent {

	private static final long serialVersionUID = 1L;

	public static String EVENT_TYPE_ID = "19";
	
	private String loanRequestStatus;
	
	private int daysToExpire;
	
	public LoanRequestAboutToExpireEvent() {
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
	public LoanRequestAboutToExpireEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Returns the EventID associated with this event.
	 */
	public int provideEventId() {
		return Event.EventList.LOAN_REQUEST_ABOUT_TO_EXPIRE.getId();
	}

	/**
	 * Validates the Loan properties.
	 */
	@Override
	public boolean subValidation() {
		// The event's own checks run only when the parent validation passed.
		boolean valid = super.subValidation();
		if (valid) {
			if (StringUtils.isBlank(this.getLoanRequestStatus())) {
				valid = false;
			}
			// A count of zero days is accepted; only negative values are rejected.
			if(this.getDaysToExpire() < 0) {
				valid = false;
			}
			
			// The participant profile id must be positive, so 0 is rejected.
			if(this.getParticipantProfileId() <= 0) {
				valid = false;
			}
		}
		return valid;
	}

	public String getLoanRequestStatus() {
		return loanRequestStatus;
	}

	public void setLoanRequestStatus(String loanRequestStatus) {
		this.loanRequestStatus = loanRequestStatus;
	}

	public int getDaysToExpire() {
		return daysToExpire;
	}

	public void setDaysToExpire(int daysToExpire) {
		this.daysToExpire = daysToExpire;
	}
}

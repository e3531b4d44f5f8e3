package com.teldelor.pension.event;

/**
 * Differs from its base only in the event id it reports. Fields, validation and context all come
 * from BaseMissedLoanRepaymentEvent.
 */
public class FirstMissedLoanRepaymentEvent extends BaseMissedLoanRepaymentEvent {

	private static final long serialVersionUID = -3349514859266728565L;

	public FirstMissedLoanRepaymentEvent() {
		// The Throwable is created inside this constructor, so the stack it carries starts here.
		// The base receives it together with this class.
		super(new Throwable(), FirstMissedLoanRepaymentEvent.class);
	}

	public FirstMissedLoanRepaymentEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @param originatorClass
	 *            The class/JSP that originated this event.
	 * @param originatorMethod
	 *            The name of the method or JSTL tag that originated this event.
	 * @param originalEventJmsMessageId
	 *            JMS Message Id of the first event in the entire chain leading up to the current event. Can be an empty
	 *            string or null (if current event is not being used to create another event).
	 */
	public FirstMissedLoanRepaymentEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @return the correct <code>EventList</code>
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.FIRST_MISSED_LOAN_REPAYMENT.getId();
	}

}

package com.teldelor.pension.event;

/**
 * An event sent for when forms have been(electronic or paper) for 50% of a initial group of
 * participants for a contract.
 *
 */
public class FiftyPercentEnrollmentFormsReceivedEvent extends AbstractEnrollmentFormsReceivedEvent {

	private static final long serialVersionUID = 5540143555926562352L;

	/**
	 * Default Constructor
	 *
	 */
	public FiftyPercentEnrollmentFormsReceivedEvent() {
		super(new Throwable(), FiftyPercentEnrollmentFormsReceivedEvent.class);
	}

	/**
	 * Constructor with class args
	 *
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */

	public FiftyPercentEnrollmentFormsReceivedEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		// Keeps the JMS message id of the original event alongside the originator.
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * Constructor with class args
	 *
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public FiftyPercentEnrollmentFormsReceivedEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Returns the event id for FiftyPercentEnrollmentFormsReceivedEvent. Mandatory method.
	 *
	 * @see com.teldelor.pension.event.EventImpl#provideEventId
	 *
	 * @return int event id
	 */
	@Override
	public int provideEventId() {
		// getEventId() returns this unless the id has been blanked out.
		return Event.EventList.FIFTY_PERCENT_ENROLLMENT_FORMS_RECEIVED.getId();
	}

	/**
	 * Return the version number of this event.
	 *
	 * @return String this events version number
	 */
	@Override
	public String getVersion() {
		// validate() needs a non-empty version. The sender also sends it as the VERSION property.
		return "1.0";
	}

}

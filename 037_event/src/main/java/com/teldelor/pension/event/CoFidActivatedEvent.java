/*
 * Notification event for an activation on a contract, built on the base contract notification
 * class and adding only a message text. populateParameters fills the contract id, effective date
 * and message text from its arguments. subValidation adds a non-null message text requirement to
 * the base class result. toString appends the message text to the base description.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

public class CoFidActivatedEvent extends BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;
	private String messageText;

	/**
	 * Default Constructor.
	 */
	public CoFidActivatedEvent() {		
		// Passes a new Throwable and this class to the base constructor, where the other
		// constructors pass originator names.
		super(new Throwable(), CoFidActivatedEvent.class);
	} //CoFidActivatedEvent

	/**
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public CoFidActivatedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	} //CoFidActivatedEvent

	/**
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public CoFidActivatedEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	} //CoFidActivatedEvent

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#provideEventId()
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.COFID321_ACTIVATED.getId();
	} //provideEventId

	@Override
	public String getVersion() {
		return "1.0";
	} //getVersion
	
	@Override
	public boolean subValidation() {
		// The base result is kept and only turned false here; an empty message text still passes,
		// because only null is rejected.
		boolean isValid = super.subValidation();
		if(messageText == null){
			isValid = false;
		}
		return isValid;
	} //subValidation

	/*
	 * Populates the contract id, effective date and messageText fields.
	 */
	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs)throws UnrecoverableEventException{
		setContractId(contractId);
		// effectiveDate must be non-null, since getTime is called on it directly; the date is
		// stored as epoch milliseconds.
		setEffectiveDate(effectiveDate.getTime());
		this.setMessageText(messageText);
	}//end of populateparameters	

	@Override
	public String toString() {
		StringBuffer temp = new StringBuffer(super.toString());
		temp.append(", messageText=" + messageText);
		return temp.toString();
	}
	
	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}	
	
}

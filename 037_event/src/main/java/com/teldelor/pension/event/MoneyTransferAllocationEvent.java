package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * This is an event definition for money transfer allocation file received.
 * This class follows the base class to be enhanced by adding new parameters.
 * 
 */
public class MoneyTransferAllocationEvent extends BrokerDealerApolloNotificationEvent {
	private static final long serialVersionUID = 1324308038215693401L;
	private int numOfPpt;
	private double amount;

	/**
	 * Default constructor.
	 */
	public MoneyTransferAllocationEvent() {
		super(new Throwable(), MoneyTransferAllocationEvent.class);
	}


	/**
	 * Constructor.
	 * 
	 * @param originatorClass
	 *            the class that originated this event.
	 * @param originatorMethod
	 *            the method that originated this event.
	 * @param originalEventJmsMessageId
	 *            the JMS message id of the original event.
	 */
	public MoneyTransferAllocationEvent(String originatorClass, String originatorMethod, 
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}


	public MoneyTransferAllocationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}


	/* 
	 * The amount is read from positions 0-14 and the participant count from
	 * positions 14-18 of the message text.
	 */
	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {
		setContractId(contractId);
		setEffectiveDate(effectiveDate.getTime());
		
		try {
			// Text shorter than 15 characters gives an empty field, and any unparsable count falls
			// back to 0 rather than failing the event.
			numOfPpt = Integer.parseInt(StringUtils.trim(StringUtils.substring(messageText, 14, 18)));
		} catch (NumberFormatException e) {
			//to catch for java number format exception
			numOfPpt = 0;
		}
		
		try {
			// e.g. "       1500.50  12" gives amount 1500.5 and numOfPpt 12. An empty or
			// non-numeric amount field becomes 0.
			amount = new Double(StringUtils.trim(StringUtils.substring(messageText, 0, 14)));
		} catch (NumberFormatException e) {
			//to catch for java number format exception
			amount = new Double(0);			
		}
	}


	@Override
	public int provideEventId() {
		return EventList.MONEY_TRANSFER_ALLOCATION.getId();
	}


	@Override
	public String getVersion() {
		return "1.0";
	}


	/**
	 * @return the numOfPpt
	 */
	public int getNumOfPpt() {
		return numOfPpt;
	}


	/**
	 * @return the amount
	 */
	public double getAmount() {
		return amount;
	}


	/**
	 * @param numOfPpt the numOfPpt to set
	 */
	public void setNumOfPpt(int numOfPpt) {
		this.numOfPpt = numOfPpt;
	}


	/**
	 * @param amount the amount to set
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
}

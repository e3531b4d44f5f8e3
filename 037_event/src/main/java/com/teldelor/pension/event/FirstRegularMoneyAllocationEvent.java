package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Apollo notification of the first regular money allocation for a contract.
 */
public class FirstRegularMoneyAllocationEvent extends BrokerDealerApolloNotificationEvent {

	private static final long serialVersionUID = -775550567959586072L;
	
	/**
	 * Set from the message text or setAmount. A value of zero can mean a real zero or text that
	 * did not parse.
	 */
	private double amount;
	
	public FirstRegularMoneyAllocationEvent() {
		super(new Throwable(), FirstRegularMoneyAllocationEvent.class);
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
	public FirstRegularMoneyAllocationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	public FirstRegularMoneyAllocationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	

	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {

    setContractId(contractId);
    // effectiveDate must be non-null. It is stored as epoch milliseconds.
    setEffectiveDate(effectiveDate.getTime());
    // the amount is in the first 14 characters of the message text
    try {
      // substring accepts text shorter than 14 characters and returns whatever is there. Example:
      // "   1250.75    rest" gives 1250.75, and everything from position 14 on is ignored.
      amount=  new Double(StringUtils.trim(StringUtils.substring(messageText, 0, 14)));
    }
    catch (NumberFormatException e) {
    	// Text that does not parse, including a blank first 14 characters, gives an amount of zero
    	// instead of failing the event.
    	amount = (double) 0;
    }

	}
	
	/**
	 * @return the correct <code>EventList</code>
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.FIRST_REGULAR_MONEY_ALLOCATION.getId();
	}

	/**
	 * @return the Version
	 */
	@Override	
	public String getVersion() {
		return "1.0";
	}
	/**
	 * @return the amount
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
}

package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

/**
 * This is an event definition for new fund added to the contract for the broker dealer branded contract. This class follows the base class to be enhanced
 * by adding new parameters.
 * 
 */
public class NewFundAddToContractEvent extends BrokerDealerApolloNotificationEvent {
	private String funds;
	
	private static final long serialVersionUID = 8272358374368596054L;

	/**
     * Default constructor.
     */
    public NewFundAddToContractEvent() {
        super(new Throwable(), NewFundAddToContractEvent.class);
    }

    /**
     * Constructor.
     * 
     * @param originatorClass the class that originated this event.
     * @param originatorMethod the method that originated this event.
     */
    public NewFundAddToContractEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Constructor.
     * 
     * @param originatorClass the class that originated this event.
     * @param originatorMethod the method that originated this event.
     * @param originalEventJmsMessageId the JMS message id of the original event.
     */
    public NewFundAddToContractEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * The whole message text is kept as funds without splitting or checking; effectiveDate must
     * not be null.
     */
    public void populateParameters(final int contractId, final Date effectiveDate, final String messageText,
            final Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {

        setContractId(contractId);
        setEffectiveDate(effectiveDate.getTime());
        this.setFunds(messageText);

    }

    public int provideEventId() {
		return EventList.NEW_FUND_ADD_TO_CONTRACT.getId();
    }

    public String getVersion() {
        return "1.0";
    }

	/**
	 * @return the funds
	 */
	public String getFunds() {
		return funds;
	}

	/**
	 * @param funds the funds to set
	 */
	public void setFunds(final String funds) {
		this.funds = funds;
	}	
}

/*
 * Discontinuance request event filled from a notification: populateParameters copies the contract
 * id and effective date and keeps the first two characters of the message text as the
 * discontinuance type.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class DiscontinuanceRequestedEvent extends BrokerDealerApolloNotificationEvent {
	private String discontinuanceType;

	private static final long serialVersionUID = 1024171391924432103L;

	public DiscontinuanceRequestedEvent() {
		super(new Throwable(), DiscontinuanceRequestedEvent.class);
	}

	public DiscontinuanceRequestedEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	public DiscontinuanceRequestedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText,
			Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
		setContractId(contractId);
		// effectiveDate must not be null, or getTime throws before the type is set; the created
		// timestamp argument is not used.
		setEffectiveDate(effectiveDate.getTime());
		// Commons Lang substring tolerates short or null text: "AB-xyz" gives "AB", "A" gives "A",
		// and null gives null.
		this.discontinuanceType = StringUtils.substring(messageText, 0, 2);
	}
	public String getDiscontinuanceType() {
		return this.discontinuanceType;
	}
	
	@Override
	public int provideEventId() {
		return EventList.DISCONTINUANCE_REQUESTED.getId();
	}

	@Override
	public String getVersion() {
		return "1.0";
	}
	
	public void setDiscontinuanceType(String discontinuanceType) {
		this.discontinuanceType = discontinuanceType;
	}
}

/*
 * Defines an Apollo contract notification identified by CHANGE_IN_CAR, filled from a contract id
 * and an effective date by populateParameters. Validation needs an accepted contract id and a
 * nonzero effective date, and the context exposes only the contract id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CarChangedEvent extends BaseApolloContractNotificationEvent {

	static final long serialVersionUID = 676646344543543L;
	
	/**
	 * The no-argument constructor hands a new Throwable and this class to the parent's (Throwable,
	 * Class) constructor rather than originator names.
	 */
	public CarChangedEvent() {
		super(new Throwable(),CarChangedEvent.class);
	}
	
	public CarChangedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public CarChangedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return Event.EventList.CHANGE_IN_CAR.getId();
	}

	@Override
	public String getVersion() {
		return "1.0"; 
	}

	@Override
	public boolean subValidation() {
		// An effective date of 0 milliseconds, for example a Date at the epoch, fails here even
		// when the contract id passes.
		return EventValidationHelper.validateContractId(getContractId())
		&& (getEffectiveDate() != 0);
	}
	
	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> context = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId())) {
			context.put(Context.CONTRACT_ID, this.getContractId());
		}
		return context;
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
		this.setContractId(contractId);
		this.setEffectiveDate(effectiveDate.getTime());
	}
}

/*
 * Notification event that carries only a contract id, effective date and creation time, filled
 * from a raw message by populateParameters, which ignores the message text. subValidation adds no
 * checks, and context exposes the contract id only when it validates.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Apollo event for default Date of Birth target date fund for a contract.
 * 
 * 
 */
public class DefaultDobTargetDateFundEvent extends BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;

	public DefaultDobTargetDateFundEvent() {
		super(new Throwable(), DefaultDobTargetDateFundEvent.class);
	}

	public DefaultDobTargetDateFundEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	public DefaultDobTargetDateFundEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public int provideEventId() {
		return EventList.DEFAULT_DOB_TARGET_DATE_FUND.getId();
	}

	public boolean subValidation() {
		// Returns true without calling the base class subValidation, so only checks made outside
		// this override apply.
		return true;
	}

	public String getVersion() {
		return "1.0";
	}
	
	@Override
	public Map<Context, Object> retrieveContext() {
		HashMap<Context, Object> context = new HashMap<Context, Object>();

		// Contract id
		if (EventValidationHelper.validateContractId(getContractId())) {
			// The contract id is left out of the map when it fails validation, so the map can be
			// empty.
			context.put(Context.CONTRACT_ID, new Integer(getContractId()));
		}		
        return context;
	}	
	
	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, 
			Timestamp apolloEventCreatedTs) throws UnrecoverableEventException{

		// messageText is not read. A null effectiveDate or apolloEventCreatedTs throws
		// NullPointerException.
		setContractId(contractId);
		setEffectiveDate(effectiveDate.getTime());
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
		
	}	
}

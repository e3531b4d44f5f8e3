/*
 * Picks out BOR TPA notification events in which producer codes were only removed.
 * validateParameters casts the event, throws when either producer code list is null, and returns
 * true only for a BOR TPA notification event whose removed list has text after trimming while the
 * added list is blank. validateContext demands only a contract id, and validateCustomRules lets
 * every event through. Together with the two sibling validators, this splits notifications by
 * which lists are non-blank.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.BorTpaNotificationEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.Event.EventList;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * Validates BOR TPA notifications in which producer codes were only removed.
 */
public class BorTpaFinancialRepsRemovedContextValidator extends DataDrivenContextValidator {

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateCustomRules(com.teldelor.pension.event.Event)
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// Every event passes; only the parameter check separates this case from the others.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateContext(java.util.Map)
	 */
	@Override
	public boolean validateContext(Map<Context, Object> context, MessageTemplate template)
			throws InsufficientContextException, InsufficientContractContextException,
			SystemException {
		boolean isValid = true;
		// A missing contract id throws InsufficientContractContextException; there is no false
		// result here.
		if (isValid && context.get(Context.CONTRACT_ID) == null) {
			throw new InsufficientContractContextException("contract id context is missing");
		}
		
		return isValid;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateParameters(com.teldelor.pension.event.Event)
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate)
	    throws InsufficientParametersException,
	    SystemException {
		
		// Assumes a BorTpaNotificationEvent; any other type throws ClassCastException at this
		// cast.
		BorTpaNotificationEvent tEvent = (BorTpaNotificationEvent)event;
		
		// Both lists are checked for null, even the added one, because both are trimmed below.
		if (tEvent.getProducerCodesRemovedList() == null || tEvent.getProducerCodesAddedList() == null) {
			throw new InsufficientParametersException("ProducerCodesRemovedList or ProducerCodesAddedList is null");
		}
		if (event.getEventId() == EventList.BOR_TPA_NOTIFICATION_EVENT.getId()) {
			// Example: removed "B2" and added "" give trimmed lengths 2 and 0, so true; if both
			// are blank, the result is false here and in both sibling validators.
			return (tEvent.getProducerCodesRemovedList().trim().length() > 0  && tEvent.getProducerCodesAddedList().trim().length() ==0);
		}
		
		// Any other event id falls through to false.
		return false;
	}

}

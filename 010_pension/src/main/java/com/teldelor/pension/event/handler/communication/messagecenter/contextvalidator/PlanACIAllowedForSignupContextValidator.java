/*
 * Accepts a plan attribute change for messaging only when the "ACI provision" attribute changed
 * and its value before the change was "No", whatever the new value is. validateContext requires a
 * contract id and validateParameters accepts every event, so all filtering happens in
 * validateCustomRules.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.PlanAttributeChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

public class PlanACIAllowedForSignupContextValidator extends ContextValidatorImpl {

	private Logger logger = Logger.getLogger(PlanACIAllowedForSignupContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate message) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// An event of another type raises an unrecoverable exception instead of returning false.
		if (!(event instanceof PlanAttributeChangedEvent)) {
			throw new UnrecoverableEventException("Event is not instance of PlanAttributeChangedEvent:" + event.toString());
		}
		
		boolean isValid = false;
		PlanAttributeChangedEvent planAttributeChangedEvent = (PlanAttributeChangedEvent)event;
		// An event whose change does not include "ACI provision" returns false.
		if(planAttributeChangedEvent.isAttributeChanged("ACI provision")) {
			String previousValue = planAttributeChangedEvent.retrieveBeforeChangeAttributeValue("ACI provision");
			// No to Yes passes and Yes to No fails. A null or "Unspecified" previous value also
			// fails, because only the exact, case-sensitive "No" matches.
			if("No".equals(previousValue)) {
				isValid = true;
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		// The contract id is the only required context key; without it an exception is thrown
		// instead of returning false.
		if (context.get(Event.Context.CONTRACT_ID) == null) {
			throw new InsufficientContractContextException("contract id context is missing");
		}
		return true;
	}

	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws InsufficientParametersException, SystemException {

		return true;
	}
}

/*
 * Filters PlanAttributeChangedEvent instances on the "AE provision" attribute, letting only three
 * specific value transitions through to messaging. validateContext requires a contract id and
 * validateParameters accepts every event, so validateCustomRules alone decides whether the event
 * is kept. A wrong event type or an event with no attribute names produces an exception rather
 * than a false result.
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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the context validator for changes of the AE provision.
 */
public class PlanAEAllowedContextValidator extends ContextValidatorImpl {

	private Logger logger = Logger.getLogger(PlanAEAllowedContextValidator.class);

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
		// StringUtils.isEmpty is true for null as well as "", so an event with no attribute names
		// stops here before any attribute lookup.
		if(StringUtils.isEmpty(planAttributeChangedEvent.getAttributeNames())) {
			throw new InsufficientParametersException("Insufficient parameters for PlanAttributeChangedEvent ");
		}
		
		// An event whose change does not include "AE provision" falls through and returns false.
		if(planAttributeChangedEvent.isAttributeChanged("AE provision")) {
			String previousValue = planAttributeChangedEvent.retrieveBeforeChangeAttributeValue("AE provision");
			String currentValue = planAttributeChangedEvent.retrieveAttributeValue("AE provision");
			// The accepted pairs are Unspecified to Yes, Yes to No, and No to Yes. For example,
			// Yes to Unspecified returns false. Literals are the receivers of equals, so null
			// values fail the match instead of throwing, and the comparison is case-sensitive.
			if(("Unspecified".equals(previousValue) && "Yes".equals(currentValue)) ||
				("Yes".equals(previousValue) && "No".equals(currentValue)) ||
				("No".equals(previousValue) && "Yes".equals(currentValue))) {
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

		// A missing contract id is reported by an exception; otherwise the context is always
		// accepted.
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

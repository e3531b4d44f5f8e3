/*
 * Passes a send service change event only when the feature value is "Y", that is, when the service
 * is selected. It extends ContextValidatorImpl directly, so no data-driven contract rules apply:
 * the context needs only a contract id, and parameters are always accepted.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.CsfSendServiceChangeEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

public class CsfSendServiceSelectionContextValidator extends
		ContextValidatorImpl {

	private Logger logger = Logger
			.getLogger(CsfSendServiceSelectionContextValidator.class);

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		// Only the presence of the contract id is checked; its value is neither read nor cast.
		if (context.get(Event.Context.CONTRACT_ID) == null) {
			throw new InsufficientContractContextException(
					"contract id context is missing");
		}
		return true;
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		// This event has no parameter requirements.
		return true;
	}

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// Type check before the cast; any other event class throws UnrecoverableEventException.
		if (!(event instanceof CsfSendServiceChangeEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of CsfSendServiceChangeEvent:"
							+ event.toString());
		}
		boolean isValid = false;
		CsfSendServiceChangeEvent csfSendServiceChangeEvent = (CsfSendServiceChangeEvent) event;
		// Exact, case-sensitive match: "y", "N" or a null value all give false.
		if ("Y".equals(csfSendServiceChangeEvent.getContractServiceFeatureValue())) {
			isValid = true;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		return isValid;
	}

}

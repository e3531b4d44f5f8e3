/*
 * Decides whether an IPI hosting custom-schedule-change event produces a client message. The event
 * must carry a non-blank reset/schedules-equal indicator. A "Y" value suppresses the message; any
 * other value hands the decision to the inherited IPI hosting rules. Context validation requires a
 * contract id before deferring to the inherited context checks, and parameter validation always
 * passes.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.IpiHostingCustomScheduleChangeEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class IpiHostingCustomScheduleChangeClientDataContextValidator
		extends IpiHostingDataContextValidator {

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// Any other event type is a hard failure rather than a false result, because the cast
		// below depends on it.
		if (!(event instanceof IpiHostingCustomScheduleChangeEvent)) {
            throw new UnrecoverableEventException("Event is not instance of IpiHostingCustomScheduleChangeEvent:" + event.toString());
        }
		
		// default to true
		boolean isValid = true;
		
		IpiHostingCustomScheduleChangeEvent ipiHostingEvent = (IpiHostingCustomScheduleChangeEvent) event;
		
		// a "Y" indicator means no message is generated
		String isResetAndSchedulesAreEqualInd = ipiHostingEvent.getIsResetAndSchedulesAreEqualInd();
		// Blank covers null, empty and whitespace-only values, and such an event is rejected by
		// exception rather than treated as not "Y".
		if (StringUtils.isBlank(isResetAndSchedulesAreEqualInd)) {
			throw new InsufficientParametersException("isResetAndSchedulesAreEqualsInd is missing.");
		}
		// Only the exact string "Y" suppresses the message; for example "y" or "N" both leave
		// isValid true.
		isValid = !StringUtils.equals(YES, isResetAndSchedulesAreEqualInd);
		
		// This short-circuits, so the parent's contract lookups run only when the indicator
		// permits a message.
		if (isValid) {
			isValid = super.validateCustomRules(event, messageTemplate);
		}
		
		return isValid;
	}

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		
		// A missing contract id fails here with the contract-specific exception before the
		// inherited context validation runs.
		Object contractObj = context.get(Event.Context.CONTRACT_ID);
		if (contractObj == null) {
			throw new InsufficientContractContextException(
					"Missing contract context for message template:"
							+ messageTemplate.getId());
		}

		return super.validateContext(context, messageTemplate);
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		// No parameter checks apply; the indicator is checked in validateCustomRules instead.
		return true;
	}

}

/*
 * Decides whether an IPI hosting custom-schedule-change event produces a TPA message. Unlike the
 * client variant, its custom rules look only at the reset/schedules-equal indicator and never call
 * the inherited IPI hosting checks. Its context check needs only a contract id and returns true
 * without the inherited context validation. Parameter validation always passes.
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

public class IpiHostingCustomScheduleChangeTpaDataContextValidator
		extends IpiHostingDataContextValidator {

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// The type check comes first so the cast below cannot fail.
		if (!(event instanceof IpiHostingCustomScheduleChangeEvent)) {
            throw new UnrecoverableEventException("Event is not instance of IpiHostingCustomScheduleChangeEvent:" + event.toString());
        }
		
		// default to true
		boolean isValid = true;
		
		IpiHostingCustomScheduleChangeEvent ipiHostingEvent = (IpiHostingCustomScheduleChangeEvent) event;
		
		// a "Y" indicator means no message is generated
		String isResetAndSchedulesAreEqualInd = ipiHostingEvent.getIsResetAndSchedulesAreEqualInd();
		// A null, empty or whitespace-only indicator throws; only the exact value "Y" gives false.
		if (StringUtils.isBlank(isResetAndSchedulesAreEqualInd)) {
			throw new InsufficientParametersException("isResetAndSchedulesAreEqualsInd is missing.");
		}
		// The result is final here: no parent rules are consulted, so the parent's isMta and
		// government-plan checks do not apply to TPA messages.
		isValid = !StringUtils.equals(YES, isResetAndSchedulesAreEqualInd);
		
		return isValid;
	}

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		
		// Only the presence of the contract id is checked, not its type.
		Object contractObj = context.get(Event.Context.CONTRACT_ID);
		if (contractObj == null) {
			throw new InsufficientContractContextException(
					"Missing contract context for message template:"
							+ messageTemplate.getId());
		}

		// Returns true directly, skipping the inherited context validation.
		return true;
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		return true;
	}

}

package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.IPSRApprovalConfirmationSubmitEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * This is the context validator for IPSRApprovalConfirmationSubmitEvents events.
 * 
 */
public class PSWIPSConfirmationSubmitContextValidator extends DataDrivenContextValidator {
	
	/**
	 * validateParameters passes only when the event's application equals this value exactly. The
	 * comparison is case-sensitive.
	 */
	public static final String PSW_APPLICATION = "PSW";
	
	/**
	 * No custom rules apply, and the parent's custom rules are not called, so every event passes
	 * this step.
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		return true;
	}

	/**
	 * Validate the context of the event.
	 * @param context of the event
	 * @param messageTemplate message template that this event is handling.
	 * @throws SystemException when an exception occurs.
	 * @throws InsufficientContractContextException when the contract context is missing.
	 * @return true if the event has all required context fields.
	 */
	@Override
	public boolean validateContext(final Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		boolean isValid = true;
		
		// The contract id is the only required context. The parent's context checks are not
		// called.
		if (isValid) {
			if (context.get(Event.Context.CONTRACT_ID) == null) {
				throw new InsufficientContractContextException("contract id context is missing");
			}
		}
		
		return isValid;
	}

	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws InsufficientParametersException,
			SystemException {
		
		boolean isValid = false;
		
		// The cast comes before any type or id check, so the event must already be an
		// IPSRApprovalConfirmationSubmitEvent.
		IPSRApprovalConfirmationSubmitEvent tEvent = (IPSRApprovalConfirmationSubmitEvent)event;
		// A null application is an error rather than a silent drop.
		if(tEvent.getApplication()==null)
			throw new InsufficientParametersException("Application name is null");
		
		// Any other event id returns false even when an application is set.
		if(event.getEventId() == Event.EventList.IPSR_APPROVAL_CONFIRMATION_SUBMIT.getId()) {
			isValid = tEvent.getApplication().equals(PSW_APPLICATION);
		}
		
		return isValid;
	}

}

/*
 * Accepts IPSR approval confirmation submit events only when they come from the FRW application
 * and the context carries a contract id. Custom rules always pass. validateContext does not call
 * the superclass and only requires a contract id, so the application and event id checks in
 * validateParameters decide the outcome.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.IPSRApprovalConfirmationSubmitEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

public class FRWIPSConfirmationSubmitContextValidator extends DataDrivenContextValidator {

	/**
	 * Compared case-sensitively with the event's application name, so "frw" does not match.
	 */
	public static final String FRW_APPLICATION = "FRW";

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		
		return true;
	}
	
	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate template) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		boolean isValid = true;
		// isValid is always true here, so a missing contract id is the only failure, and it fails
		// by throwing.
		if (isValid && context.get(Event.Context.CONTRACT_ID) == null) {
            throw new InsufficientContractContextException("contract id context is missing");
		}
		return isValid;
	}
	
	/**
     * Accepts only IPSR approval confirmation submit events raised by the FRW
     * application; other applications are ignored.
     * @param event
     * @param template
     * @return
     * @throws InsufficientParametersException
     * @throws SystemException
     */
    @Override
    public boolean validateParameters(Event event, MessageTemplate template) throws InsufficientParametersException, SystemException {
        IPSRApprovalConfirmationSubmitEvent tEvent = (IPSRApprovalConfirmationSubmitEvent)event;
    	// A null application name throws rather than counting as a non-match.
    	if(tEvent.getApplication() == null) {
        	throw new InsufficientParametersException("Application name is null");
        }
    	// Example: an event with this id and application "FRW" returns true, while "XYZ" returns
    	// false. Any other event id returns false whatever its application.
    	if(event.getEventId() == Event.EventList.IPSR_APPROVAL_CONFIRMATION_SUBMIT.getId()) {
    		return tEvent.getApplication().equals(FRW_APPLICATION); 
    	}
        return false;
    }
}

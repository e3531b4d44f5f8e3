/*
 * Decides whether an RIA designation change event both removed and added designations. It sits
 * beside the added-only and removed-only validators, which differ only in the emptiness test on
 * the two lists; when both lists are blank, all three return false. No override calls the parent.
 * Custom rules always pass, and the context only needs a contract id. The decision is made in
 * validateParameters.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.RiaDesignationChangedEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * Context validator for RIA Designation removed and added event handler.
 *
 */
public class RiaDesignationRemovedAndAddedContextValidator extends DataDrivenContextValidator {
		
	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		
		
		return true;
	}
	
	@Override
	 public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException, InsufficientContractContextException, SystemException {
			

	
		// isValid stays true, so the method's only outcomes are true or the missing-contract
		// exception.
		boolean isValid = true;


        if (isValid && context.get(Event.Context.CONTRACT_ID) == null) {
                throw new InsufficientContractContextException(
                                "contract id context is missing");
        }

        return isValid;
	}
	
	@Override
	 public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws InsufficientParametersException, SystemException {
		 
		 
		 RiaDesignationChangedEvent tEvent = (RiaDesignationChangedEvent) event;
		 
		 // A null list is missing data and throws, whereas an empty or blank list is a valid
		 // "nothing changed on this side" value.
		 if (tEvent.getRiaDesignationRemovedList() == null 
	        		|| tEvent.getRiaDesignationAddedList() == null) {
	        			
	        		  throw new InsufficientParametersException("RiaDesignationRemovedList or RiaDesignationAddedList is null");
	        	}
	     
	     // Both trimmed lists must be non-empty. Removed "A" and added "B" give true; removed "A"
	     // with added " " gives false, which is the removed-only case.
	     if (event.getEventId() ==  Event.EventList.RIA_DESIGNATION_CHANGE_EVENT.getId()) {
	    	 
	    	 return tEvent.getRiaDesignationRemovedList().trim().length() > 0 &&
	    			 tEvent.getRiaDesignationAddedList().trim().length() > 0;
	     }
	    	 
	     return false;
		
	}

}

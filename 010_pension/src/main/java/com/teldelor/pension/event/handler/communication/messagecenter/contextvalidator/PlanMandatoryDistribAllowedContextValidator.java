/*
 * Approves a message only when a plan-attribute event reports a change to "Mandatory Distributions
 * Allowed", a name the generic plan-attribute validator excludes. validateContext throws unless a
 * contract id context exists, and validateParameters accepts every event. validateCustomRules does
 * the type and attribute checks without calling the superclass.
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

public class PlanMandatoryDistribAllowedContextValidator extends ContextValidatorImpl {
    
	private Logger logger = Logger.getLogger(PlanMandatoryDistribAllowedContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate)throws SystemException {
		
		if(logger.isDebugEnabled()){
        	logger.debug("entry -> validateCustomRules");
		}
		
	    // Non-matching event types are thrown as unrecoverable, so the cast below always works on
	    // a PlanAttributeChangedEvent.
	    if(!(event instanceof PlanAttributeChangedEvent) ){
			throw new UnrecoverableEventException("Event is not instance of " +
					"PlanAttributeChangedEvent:" + event.toString());
		}
	    boolean isValid = false;
    	PlanAttributeChangedEvent planAttributeChangedEvent = (PlanAttributeChangedEvent)event;
    	// An empty or null attribute list throws rather than returning false.
    	if(StringUtils.isEmpty(planAttributeChangedEvent.getAttributeNames()) ){
			throw new InsufficientParametersException("Insufficient parameters for PlanAttributeChangedEvent ");
		}
    	
    	// Other changed attributes, alone or alongside this one, have no effect; only this name
    	// decides the result.
    	if(planAttributeChangedEvent.isAttributeChanged("Mandatory Distributions Allowed")  ) {               
    		isValid = true;  
    	}
    	
    	if(logger.isDebugEnabled()){
        	logger.debug("exit <- validateCustomRules");
        }
        return isValid;
	}

    
    /*
     * Under no condition, a message should be sent out unless the contract id
     * context exists
     */
    @Override
	public boolean validateContext(
        Map<Event.Context, Object> context, MessageTemplate messageTemplate)
        throws InsufficientContextException,
            InsufficientContractContextException, SystemException {
        // Only presence is checked here, not the value's type.
        if (context.get(Event.Context.CONTRACT_ID) == null) {
            throw new InsufficientContractContextException(
                "contract id context is missing");
        }
        return true;
    }
 
    @Override
    public boolean validateParameters(Event event, MessageTemplate template)
        throws InsufficientParametersException, SystemException {

        // Always true, so parameter problems surface only through the exceptions in
        // validateCustomRules.
        return true;
    }

}

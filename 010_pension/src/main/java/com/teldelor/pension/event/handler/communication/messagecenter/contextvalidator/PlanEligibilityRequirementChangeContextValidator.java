/*
 * Lets a message through only when the plan-attribute event reports a change to Plan Effective
 * Date, First plan entry date or Eligibility Money Type Requirement. Only validateCustomRules is
 * overridden, and it does not call the superclass version, so these checks alone decide the custom
 * rules.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.PlanAttributeChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanEligibilityRequirementChangeContextValidator extends DataDrivenContextValidator {
    
	private Logger logger = Logger.getLogger(PlanEligibilityRequirementChangeContextValidator.class);

    /**
     * Valid only if one of the eligibility related plan attributes changed.
     */
    @Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate)
        throws SystemException {

        if(logger.isDebugEnabled()){
        	logger.debug("entry -> validateCustomRules");
        }
    	// A wrong event type is raised as unrecoverable rather than returned as false.
    	if(!(event instanceof PlanAttributeChangedEvent) ){
			throw new UnrecoverableEventException("Event is not instance of " +
					"PlanAttributeChangedEvent:" + event.toString());
		}
    	
    	boolean isValid = false;
    	PlanAttributeChangedEvent planAttributeChangedEvent = (PlanAttributeChangedEvent)event;
    	// Null or empty attribute names throw, so a true or false result always reflects a real
    	// attribute list.
    	if(StringUtils.isEmpty(planAttributeChangedEvent.getAttributeNames()) ){
			throw new InsufficientParametersException("Insufficient parameters for PlanAttributeChangedEvent ");
		}
    	// Each name is checked through the event's isAttributeChanged; unlike the generic
    	// plan-attribute validator, the "EC" feature is not consulted here.
    	if(planAttributeChangedEvent.isAttributeChanged("Plan Effective Date")
                || planAttributeChangedEvent.isAttributeChanged("First plan entry date")
                || planAttributeChangedEvent.isAttributeChanged("Eligibility Money Type Requirement")) {               
    		isValid = true;  
    	}
    	
    	if(logger.isDebugEnabled()){
        	logger.debug("exit <- validateCustomRules");
        }
		return isValid;

    }

}

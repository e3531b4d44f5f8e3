package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * This class contains custom validation for determining whether the event follows
 * the rules on ez increase service feature to be unselected for auto enrollment.
 */
public class EZIncreaseServiceFeatureForAutoContextValidator extends ServiceFeatureObsoleteContextValidator
{

    private Logger logger = Logger.getLogger(EZIncreaseServiceFeatureForAutoContextValidator.class);

    public EZIncreaseServiceFeatureForAutoContextValidator()
    {
    
    }
    
    /**
     * Passes only when the inherited rules hold and the event reports ACI changed to "N". Another
     * event type throws UnrecoverableEventException, but only after the base rules pass; if they
     * fail, false is returned and the type is never checked.
     */
    public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("entry -> validateCustomRules");
        }
        
        boolean isValid = super.validateCustomRules(event, template);
        
        if (isValid)
        {
    	    // This is the custom rule that EZ increase service feature is unselected.
    	
    	    if (event instanceof ContractServiceFeatureAttributeChangedEvent)
    	    {
    		    ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
    	    	isValid = validateACIServiceFeature(csfAttributeChangedEvent);
    	    }
    	    else
    	    {
    	    	// Throwing instead of returning false makes an event of the wrong type fail rather
    	    	// than count as not matching.
    	    	throw new UnrecoverableEventException("Event is not instance of ContractServiceFeatureAttributeChangedEvent" + event.toString());
    	    }
        }
        
        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- validateCustomRules");
        }
        return isValid;
    }

    /**
     * This method validates to determine the ACI Service Feature is unselected.
     * 
     * @param event The event to validate
     * @return true if the ACI service feature is unselected.  false otherwise
     *  
     */
    private boolean validateACIServiceFeature(ContractServiceFeatureAttributeChangedEvent event) throws SystemException, UnrecoverableEventException
    {
    	if (logger.isDebugEnabled())
    	{
    		logger.debug("entry -> validateACIServiceFeature");
    	}

    	boolean isValid = false;
    	
        // All three must hold: the feature itself changed, it is ACI, and its new value is "N".
        // The constants come first in equals, so a null name or value gives false instead of a
        // NullPointerException.
        if (event.isContractServiceFeatureChanged() &&
        	"ACI".equals(event.getContractServiceFeatureName()) &&
        	"N".equals(event.getContractServiceFeatureValue()))
        {
        	isValid = true;
        }
    	
    	if (logger.isDebugEnabled())
    	{
    		logger.debug("exit <- validateACIServiceFeature");
    	}

    	return isValid;
    }

}

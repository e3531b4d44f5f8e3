package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * This class contains custom validation for determining whether the event follows
 * the rules on ez increase service feature to be selected.
 */
public class EZIncreaseServiceFeatureForSignupContextValidator extends ServiceFeatureObsoleteContextValidator
{

    private Logger logger = Logger.getLogger(EZIncreaseServiceFeatureForSignupContextValidator.class);

    public EZIncreaseServiceFeatureForSignupContextValidator()
    {
    
    }
    
    /**
     * Passes when the inherited rules hold and either ACI moved away from "N" or the MD feature's
     * CDO attribute was changed to "N". Another event type throws, but only once the base rules
     * pass.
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
    	    // This is the custom rule that EZ increase service feature is selected.
    	
    	    if (event instanceof ContractServiceFeatureAttributeChangedEvent)
    	    {
    		    ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
    	    	// The || short-circuits, so the CDO check is skipped whenever the ACI check
    	    	// already matches.
    	    	isValid = validateACIServiceFeature(csfAttributeChangedEvent) || validateChangeDeferralsOnline(csfAttributeChangedEvent);
    	    }
    	    else
    	    {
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
     * This method validates to determine the ACI Service Feature has changed
     * from unselected, i.e. it is now selected.
     * 
     * @param event The event to validate
     * @return true if the ACI service feature was previously unselected.  false otherwise
     *  
     */
    private boolean validateACIServiceFeature(ContractServiceFeatureAttributeChangedEvent event) throws SystemException, UnrecoverableEventException
    {
    	if (logger.isDebugEnabled())
    	{
    		logger.debug("entry -> validateACIServiceFeatureUnselected");
    	}

    	boolean isValid = false;
    	
        // This tests the previous value, not the new one. For example, "N" to "Y" passes while "Y"
        // to "N" fails. A null previous value gives false.
        if (event.isContractServiceFeatureChanged() &&
        	"ACI".equals(event.getContractServiceFeatureName()) &&
        	"N".equals(event.getPreviousContractServiceFeatureValue()))
        {
        	isValid = true;
        }
    	
    	if (logger.isDebugEnabled())
    	{
    		logger.debug("exit <- validateACIServiceFeatureUnselected");
    	}

    	return isValid;
    }
    
    
    /**
     * Validates whether change deferrals online ability has changed from
     * 'Yes' to 'No'
     */
    private boolean validateChangeDeferralsOnline(ContractServiceFeatureAttributeChangedEvent event) throws SystemException, UnrecoverableEventException
    {
    	if (logger.isDebugEnabled())
    	{
    		logger.debug("entry -> validateChangeDeferralsOnlineAbility");
    	}

    	boolean isValid = false;
    	
        // Unlike the ACI check, this does not require isContractServiceFeatureChanged. A change to
        // the CDO attribute on MD is enough: CDO set to "N" passes and CDO set to "Y" fails. A
        // null name or attribute value gives false.
        if ("MD".equals( event.getContractServiceFeatureName() ) &&
        	event.isAttributeChanged("CDO") &&
        	"N".equals( event.retrieveAttributeValue("CDO")))
        {
        	isValid = true;
        }
    	
    	if (logger.isDebugEnabled())
    	{
    		logger.debug("exit <- validateChangeDeferralsOnlineAbility");
    	}

    	return isValid;
    }

}

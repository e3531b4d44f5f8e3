package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * This class contains custom validation for determining whether the event follows
 * the rules on standard ez increase service feature to be obsolete.
 */
public class EZIncreaseServiceFeatureContextValidator extends ServiceFeatureObsoleteContextValidator
{

    private Logger logger = Logger.getLogger(EZIncreaseServiceFeatureContextValidator.class);

    public EZIncreaseServiceFeatureContextValidator()
    {
    
    }
    
    /**
     * Both checks must pass. The inherited rules run first, and the ACI unselected check from the
     * base class runs only when they succeed, so a failed base rule returns false before any
     * feature lookup.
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
            // The rule that EZIncrease is unselected is already implemented in validateServiceFeatureUnselected method in the super class.
            // So return the result of the super class.
            isValid = super.validateServiceFeatureUnselected(event, "ACI");
        }
        
        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- validateCustomRules");
        }
        
        return isValid;
    }


}

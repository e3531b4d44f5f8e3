package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * Ae90DayWithdrawalServiceFeatureContextValidator.java 
 */
public class Ae90DayWithdrawalServiceFeatureContextValidator extends
		ServiceFeatureObsoleteContextValidator {

	private Logger logger = Logger.getLogger(Ae90DayWithdrawalServiceFeatureContextValidator.class);
	    
    /**
     * Constructor.
     */
    public Ae90DayWithdrawalServiceFeatureContextValidator() {
        super();
    }
    
    /**
     * Overriding ContextValidatorImpl.validateCustomRules.
     * Returns false if the OEC attribute of the AE service feature 
     * is selected.
     *  
     * @param event MessageEvent for which the request is to be validated
     * @param messageTemplate MessageTemplate the request is targeted for
     * @return boolean status if validation was successful or not
     */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
        String methodName = "validateCustomRules";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName);
        }
        boolean valid = false;
    
        // The base class rules run first. The AE service feature is looked up only when they pass,
        // so a failing base rule skips that lookup.
        valid = super.validateCustomRules(event, messageTemplate);
        if (valid) {
        	// The message stays valid only while the OEC attribute of the AE service feature is
        	// unselected. Selecting it suppresses the message.
        	valid = super.validateServiceFeatureAttributeUnselected(event , "AE" , "OEC" );
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- " + methodName);
        }
        return valid;
    }
}

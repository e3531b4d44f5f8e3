package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * DirectMailServiceFeatureContextValidator is a class which implements the interface methods for validating 
 * custom rules on event parameters, checking that the DM service feature has been unselected.
 */
public class DirectMailServiceFeatureContextValidator extends ServiceFeatureObsoleteContextValidator {

	private Logger logger = Logger.getLogger(DirectMailServiceFeatureContextValidator.class);

	/**
	 *  validate event custom rules.
	 **/
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The "DM" check runs only when the base custom rules pass.
		boolean result = super.validateCustomRules(event, messageTemplate);
		if (result) {
			String serviceFeatureCode = "DM";
			// The result is that of validateServiceFeatureUnselected for "DM".
			result = super.validateServiceFeatureUnselected(event, serviceFeatureCode);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return result;
	}


}

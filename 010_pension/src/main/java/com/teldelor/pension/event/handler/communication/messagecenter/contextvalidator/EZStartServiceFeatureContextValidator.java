package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * This class contains custom validation for determining whether the event
 * follows the rules on ez start service feature to be unselected.
 */
public class EZStartServiceFeatureContextValidator extends
		ServiceFeatureObsoleteContextValidator {
	private Logger logger = Logger
			.getLogger(EZStartServiceFeatureContextValidator.class);

	public EZStartServiceFeatureContextValidator() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator
	 * .DataDrivenContextValidator
	 * #validateCustomRules(com.teldelor.pension.event.Event,
	 * com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The rule that EZStart is unselected is already implemented in
		// validateServiceFeatureUnselected method
		// in the super class. So return the result of the super class.
		boolean isValid = super.validateCustomRules(event, template);

		// Passes only when the inherited rules hold and the base class reports AE unselected. The
		// AE check is skipped once the base rules fail. It has the same shape as the ACI
		// validator, with "AE" in place of "ACI".
		if (isValid) {
			isValid = super.validateServiceFeatureUnselected(event,
					"AE");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}
}

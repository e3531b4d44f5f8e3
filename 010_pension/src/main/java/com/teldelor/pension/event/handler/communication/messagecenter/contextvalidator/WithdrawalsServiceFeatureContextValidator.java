/*
 * Runs the parent's custom rules and, only if they pass, the inherited
 * validateServiceFeatureUnselected check for the service feature code WDW. The result of that
 * second check is what gets returned.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

public class WithdrawalsServiceFeatureContextValidator extends
		ServiceFeatureObsoleteContextValidator {

	private Logger logger = Logger
			.getLogger(WithdrawalsServiceFeatureContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		boolean valid = super.validateCustomRules(event, template);
		if (valid) {
			// The feature code is passed as the literal "WDW". This check is skipped when the
			// parent rules have already failed.
			valid = super.validateServiceFeatureUnselected(event, "WDW");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		return valid;
	}
}

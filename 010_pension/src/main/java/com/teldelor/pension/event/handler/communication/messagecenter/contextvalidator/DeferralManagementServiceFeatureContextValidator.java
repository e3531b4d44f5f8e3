/*
 * Decides whether a message may be generated for an event. It first applies the inherited custom
 * rules, then requires that the CDO attribute of the MD service feature was unselected, so both
 * checks must pass.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * DeferralManagementServiceFeatureContextValidator validates that the CDO attribute
 * of the MD service feature has been unselected.
 */
public class DeferralManagementServiceFeatureContextValidator extends ServiceFeatureObsoleteContextValidator {

	private Logger logger = Logger.getLogger(DeferralManagementServiceFeatureContextValidator.class);

	/**
	 *  validate event custom rules.
	 **/
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The parent's rules run first. The attribute check is made only when they pass; otherwise
		// false is returned without calling the helper.
		boolean result = super.validateCustomRules(event, messageTemplate);
		if (result) {
			String serviceFeatureCode = "MD";
			String serviceFeatureAttributeName = "CDO";
			result = super.validateServiceFeatureAttributeUnselected(event, serviceFeatureCode, serviceFeatureAttributeName );
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return result;
	}

}

/*
 * Decides whether a contract service feature change event passes the custom rules for this
 * notification template. The inherited custom rules must pass first. Then the inherited unselected
 * check for code AE is tried, and the event itself is inspected for EC set to "N" only if that
 * check fails. The event type is checked only in that fallback branch.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

public class EZStartECNotificationObsoleteContextValidator extends ServiceFeatureObsoleteContextValidator {
	private Logger logger = Logger.getLogger(EZStartECNotificationObsoleteContextValidator.class);

	public EZStartECNotificationObsoleteContextValidator() {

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

		// The rule that AE is unselected is already implemented in
		// validateServiceFeatureUnselected method
		// in the super class. Otherwise EC must be set to "N".
		boolean isValid = super.validateCustomRules(event, template);

		// When the inherited custom rules fail, neither feature check runs and false is returned.
		if (isValid) {
			isValid = super.validateServiceFeatureUnselected(event,
					"AE");

			if (!isValid) {
				String serviceFeatureCode = "EC";
				// Reached only after the AE check failed; any other event type here is treated as
				// unrecoverable rather than as a plain false.
				if (event instanceof ContractServiceFeatureAttributeChangedEvent) {
					ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;

					// The change flag is not consulted here: name "EC" with value "N" gives true,
					// and name "EC" with value "Y" leaves false.
					if (serviceFeatureCode
							.equals(csfAttributeChangedEvent.getContractServiceFeatureName())
							&& "N"
									.equals(csfAttributeChangedEvent
											.getContractServiceFeatureValue())) {
						isValid = true;
					}
				} else {
					throw new UnrecoverableEventException(
							"Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
									+ event.toString());
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}
}

/*
 * Same shape as the EC notification validator, but for selection. After the inherited custom rules
 * pass, the inherited unselected check for AE is tried. If that check fails, the event passes only
 * when its feature name is "EC" and its current value is "Y". The event is cast and type-checked
 * only in that fallback branch.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * This class contains custom validation for determining whether the event
 * follows the rules on ez start ec service feature to be unselected and
 * selected.
 */
public class EZStartECServiceFeatureContextValidator extends
		ServiceFeatureObsoleteContextValidator {
	private Logger logger = Logger
			.getLogger(EZStartECServiceFeatureContextValidator.class);

	public EZStartECServiceFeatureContextValidator() {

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

		boolean isValid = super.validateCustomRules(event, template);

		// A false from the inherited rules short-circuits both feature checks.
		if (isValid) {
			isValid = super.validateServiceFeatureUnselected(event,
					"AE");

			if (!isValid) {
				String serviceFeatureCode = "EC";

				// A non-matching event type fails hard here, but only when the AE check was false;
				// when it was true the type is never examined.
				if (event instanceof ContractServiceFeatureAttributeChangedEvent) {
					ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;

					// Trace: name "EC" with value "Y" gives true, while name "EC" with value "N",
					// or name "AE" with any value, leaves false. The change flag is not consulted.
					if (serviceFeatureCode
							.equals(csfAttributeChangedEvent
									.getContractServiceFeatureName())
							&& "Y"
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

/*
 * Decides whether a message may be generated for a service feature change. Once the inherited
 * custom rules pass, the event qualifies if the DM service feature was unselected. Failing that,
 * it qualifies if the event reports the EC service feature with value N, and any other combination
 * yields false.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * This class implements the interface methods for validating custom rules on 
 * 		(1) event parameters, 
 * for ContractServiceFeatureAttributeChanged Event.
 */
public class ECAndDirectMailServiceFeatureContextValidator extends ServiceFeatureObsoleteContextValidator {

	private Logger logger = Logger.getLogger(ECAndDirectMailServiceFeatureContextValidator.class);

	/**
	 * Valid when the DM service feature is unselected or the EC service feature is turned off.
	 **/
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		boolean result = super.validateCustomRules(event, messageTemplate);
		if (result) {
			String serviceFeatureCode = "DM";
			result = super.validateServiceFeatureUnselected(event, serviceFeatureCode);
			if (!result) {
				serviceFeatureCode = "EC";
				// The EC fallback needs the feature name and value carried by a
				// ContractServiceFeatureAttributeChangedEvent. Any other event type reaching this
				// point, which happens only after the DM check fails, throws an
				// UnrecoverableEventException instead of returning false.
				if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
					throw new UnrecoverableEventException("Event is not instance of ContractServiceFeatureAttributeChangedEvent:" + event.toString());
				}

				ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
				// For example, name EC with value N sets true, while name EC with value Y, or any
				// other name, leaves result false.
				if (serviceFeatureCode.equals(csfAttributeChangedEvent.getContractServiceFeatureName()) && "N".equals(csfAttributeChangedEvent.getContractServiceFeatureValue())) {
						result = true;
				}
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return result;
	}

}

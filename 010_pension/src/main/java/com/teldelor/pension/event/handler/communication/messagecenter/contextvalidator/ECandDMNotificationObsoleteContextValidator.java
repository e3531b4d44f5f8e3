package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * ECandDMNotificationObsoleteContextValidator is a class which implements the interface methods for validating 
 * custom rules on event parameters, checking whether the DM service feature is unselected or the EC
 * service feature is turned off.
 */
public class ECandDMNotificationObsoleteContextValidator extends ServiceFeatureObsoleteContextValidator {

	private Logger logger = Logger.getLogger(ECandDMNotificationObsoleteContextValidator.class);

	/**
	 *  validate event custom rules.
	 **/
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The "DM" and "EC" checks run only when the base custom rules pass.
		boolean result = super.validateCustomRules(event, messageTemplate);
		if (result) {
			// first check the 'DM' case.
			String serviceFeatureCode = "DM";
			result = super.validateServiceFeatureUnselected(event, serviceFeatureCode);
			
			if (!result) {
				// the 'DM' service feature is selected, then check the 'EC' is off or not
				serviceFeatureCode = "EC";				
				// Only reached when "DM" is still selected. An event of another type passes when
				// "DM" is unselected, and throws otherwise.
				if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
					throw new UnrecoverableEventException("Event is not instance of ContractServiceFeatureAttributeChangedEvent:" + event.toString());
				}

				ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
				// The name must be exactly "EC" and the value exactly "N"; a null on either side
				// leaves the result false.
				if (serviceFeatureCode.equals(csfAttributeChangedEvent.getContractServiceFeatureName()) && "N".equals(csfAttributeChangedEvent.getContractServiceFeatureValue()) ) {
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

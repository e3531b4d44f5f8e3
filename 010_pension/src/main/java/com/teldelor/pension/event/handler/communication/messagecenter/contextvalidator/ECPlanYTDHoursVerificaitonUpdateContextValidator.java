package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Validates that the plan YTD hours verification "EC" service feature has been turned off.
 */
public class ECPlanYTDHoursVerificaitonUpdateContextValidator extends DataDrivenContextValidator {
	private Logger logger = Logger.getLogger(ECPlanYTDHoursVerificaitonContextValidator.class);

	/**
	 * check the service features that are interested for Plan Level YTD Hours Verification.
	 *  
	 */
	public final static List<String> CONTRACT_SERVICE_FEATURE_CODES_INTERESTED = Arrays.asList("EC");

	/**
	 * carry out the interested check condition and decide whether message should be generated for Plan Level YTD Hours Verification
	 * 
	 * @param event
	 *            any kinds of business event
	 * @param messageTemplate
	 *            verified message template which holds recipients etc.
	 * @return true if the message should be generated. Otherwise, false.
	 * @throws SystemException 
	 * @throws UnrecoverableEventException 
	 */
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules()");
		}

		// Does not call the base custom rules; only the checks below decide.
		boolean result = false;
		// Any other event type throws instead of returning false.
		if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
			throw new UnrecoverableEventException("Event is not instance of ContractServiceFeatureAttributeChangedEvent:" + event.toString());
		}
		
		ContractServiceFeatureAttributeChangedEvent csface = (ContractServiceFeatureAttributeChangedEvent) event;
		// The list holds no null, so a null feature name returns false here.
		if (CONTRACT_SERVICE_FEATURE_CODES_INTERESTED.contains(csface.getContractServiceFeatureName()))
		{
			// An unchanged feature never produces a message, even when its value is "N".
			if (csface.isContractServiceFeatureChanged()){
				// Case-sensitive match on "N"; a null value gives false.
				result = "N".equals(csface.getContractServiceFeatureValue());
			}
		}

		return result;
	}

}

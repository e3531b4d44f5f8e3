package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Generates a message when the "EC" service feature has changed and its new value is "Y".
 */
public class ECPlanYTDHoursVerificaitonContextValidator extends DataDrivenContextValidator {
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
			// An unchanged feature never produces a message, even when its value is "Y".
			if (csface.isContractServiceFeatureChanged()){
				// Case-sensitive match; a null or lowercase value gives false.
				result = "Y".equals(csface.getContractServiceFeatureValue());
			}
		}

		return result;
	}

	@Override
    public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws
    InsufficientParametersException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}
		boolean result = super.validateParameters(event, messageTemplate);

		if (result) {
			if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
				throw new UnrecoverableEventException("Event is not instance of ContractServiceFeatureAttributeChangedEvent:" + event.toString());
			}

			ContractServiceFeatureAttributeChangedEvent evt = (ContractServiceFeatureAttributeChangedEvent) event;
			// Checked only after the base parameters pass. A null feature name throws, while an
			// unmatched name is left for validateCustomRules to reject.
			if (evt.getContractServiceFeatureName() == null) {
				throw new InsufficientParametersException("contract service feature name is missing");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}

		return result;
	}

}

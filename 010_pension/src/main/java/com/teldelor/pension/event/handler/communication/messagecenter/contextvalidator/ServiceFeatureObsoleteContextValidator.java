/*
 * Validates contract service feature change events for messages about an obsolete feature. It
 * extends ContextValidatorImpl directly, so no data-driven parent rules run. The context must
 * carry a contract id, the event must be a ContractServiceFeatureAttributeChangedEvent with a
 * feature name, and custom rules always pass. Two protected helpers let subclasses build finer
 * rules: one matches a given feature set to "N", the other matches a given changed attribute of
 * that feature set to "N". Each helper throws for events of other types.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

public class ServiceFeatureObsoleteContextValidator extends
		ContextValidatorImpl {

	/**
	 * Each instance gets its own logger; all debug output is guarded by isDebugEnabled.
	 */
	private Logger logger = Logger
			.getLogger(ServiceFeatureObsoleteContextValidator.class);

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}
		boolean isValid = true;
		// Only the presence of the contract id is checked, not its type or value. The template id
		// goes into the error so the failing message can be identified.
		Object contractObj = context.get(Event.Context.CONTRACT_ID);

		if (contractObj == null) {
			throw new InsufficientContractContextException(
					"Missing contract context for message template:"
							+ messageTemplate.getId());
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}
		return isValid;
	}

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {

		// Custom rules impose nothing here; filtering by feature value is left to the protected
		// helpers.
		return true;
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}

		// The type check runs unconditionally because no parent result gates it.
		if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
							+ event.toString());
		}

		ContractServiceFeatureAttributeChangedEvent evt = (ContractServiceFeatureAttributeChangedEvent) event;
		// Only the feature name is required. The feature value may be null, in which case the
		// helpers' "N" comparison simply fails.
		if (evt.getContractServiceFeatureName() == null) {
			throw new InsufficientParametersException(
					"contract service feature name is missing");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}
		return true;
	}

	/**
	 * This will check if the obsolete service feature, which triggered the
	 * message template, was unselected, i.e. its value is "N".
	 * 
	 * @param event
	 * @param serviceFeatureCode
	 * @return
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	protected boolean validateServiceFeatureUnselected(Event event,
			String serviceFeatureCode) throws SystemException,
			UnrecoverableEventException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateServiceFeatureUnselected");
		}

		if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
							+ event.toString());
		}

		boolean isValid = false;

		ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
		// serviceFeatureCode is the receiver of equals, so a null code from a caller throws
		// NullPointerException, while a null feature name on the event just yields false. A code
		// of "X" with event name "X" and value "N" gives true; a value of "Y" gives false.
		if (serviceFeatureCode.equals(csfAttributeChangedEvent
				.getContractServiceFeatureName())
				&& "N".equals(csfAttributeChangedEvent
						.getContractServiceFeatureValue())) {

			isValid = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateServiceFeatureUnselected");
		}

		return isValid;

	}

	/**
	 * This will check if the service feature attribute, which triggered the
	 * message template, was selected or not. In this case we want to see that
	 * the service feature was selected but also that it was one of the
	 * attributes that was changed and finally validate if the value of that
	 * attribute was false.
	 * 
	 * @param event
	 * @param serviceFeatureCode
	 * @param serviceFeatureAttrCode
	 * @return
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	protected boolean validateServiceFeatureAttributeUnselected(Event event,
			String serviceFeatureCode, String serviceFeatureAttrCode)
			throws SystemException, UnrecoverableEventException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateServiceFeatureAttributeUnselected");
		}

		if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
							+ event.toString());
		}

		boolean isValid = false;

		ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
		// The conditions are evaluated left to right and short-circuit: the name must match, the
		// attribute must be reported as changed, and its retrieved value must be "N". An attribute
		// that holds "N" but is not reported as changed still yields false, because the change
		// check comes before the value is read.
		if (serviceFeatureCode.equals(csfAttributeChangedEvent
				.getContractServiceFeatureName())
				&& csfAttributeChangedEvent
						.isAttributeChanged(serviceFeatureAttrCode)
				&& "N".equals(csfAttributeChangedEvent
						.retrieveAttributeValue(serviceFeatureAttrCode))) {

			isValid = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateServiceFeatureAttributeUnselected");
		}

		return isValid;

	}
}

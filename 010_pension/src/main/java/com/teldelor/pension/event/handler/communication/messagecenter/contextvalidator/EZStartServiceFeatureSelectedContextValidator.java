/*
 * Passes an event when its contract service feature AE has just changed to "Y". The public
 * validateCustomRules runs the inherited data-driven rules and then a private overload that casts
 * the event and checks the feature name, change flag and new value. validateParameters adds its
 * own guard that the event has the expected type and names a feature. In both paths a wrong event
 * type is rejected with an exception rather than a false.
 */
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
 * This class contains custom validation for determining whether the event
 * follows the rules on ez start service feature to be selected.
 */
public class EZStartServiceFeatureSelectedContextValidator extends
		DataDrivenContextValidator {

	private Logger logger = Logger
			.getLogger(EZStartServiceFeatureSelectedContextValidator.class);

	/**
	 * Feature codes whose selection this validator reacts to. Membership is tested with contains,
	 * so a null feature name simply yields false. Built by Arrays.asList, the list has a fixed
	 * size.
	 */
	public static final List<String> CONTRACT_SERVICE_FEATURE_CODES_INTERESTED = Arrays
			.asList("AE");

	public EZStartServiceFeatureSelectedContextValidator() {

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

		if (isValid) {
			// Calls the private one-argument overload, chosen by arity; it runs only when the
			// inherited rules have already passed.
			isValid = validateCustomRules(event);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

	private boolean validateCustomRules(final Event event)
			throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		boolean isValid = false;

		// Unlike the EC validators, the type is checked before any feature test, so any other
		// event type throws even when its values would not matter.
		if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
							+ event.toString());
		}

		ContractServiceFeatureAttributeChangedEvent csfAttributeChangedEvent = (ContractServiceFeatureAttributeChangedEvent) event;
		// Example: name "AE", change flag true and value "Y" give true; the same with value "N",
		// or with the flag false, give false.
		if (CONTRACT_SERVICE_FEATURE_CODES_INTERESTED
				.contains(csfAttributeChangedEvent
						.getContractServiceFeatureName())
				&& csfAttributeChangedEvent.isContractServiceFeatureChanged()
				&& "Y"
						.equals(csfAttributeChangedEvent
								.getContractServiceFeatureValue())) {
			isValid = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}

		// When the inherited parameter check returns false, the type and name checks are skipped
		// and false is returned without throwing.
		boolean isValid = super.validateParameters(event, messageTemplate);

		if (isValid) {

			if (!(event instanceof ContractServiceFeatureAttributeChangedEvent)) {
				throw new UnrecoverableEventException(
						"Event is not instance of ContractServiceFeatureAttributeChangedEvent:"
								+ event.toString());
			}

			final ContractServiceFeatureAttributeChangedEvent evt = (ContractServiceFeatureAttributeChangedEvent) event;

			// A missing feature name is reported as insufficient parameters; an empty name passes
			// here and later fails the AE membership test.
			if (evt.getContractServiceFeatureName() == null) {
				throw new InsufficientParametersException(
						"contract service feature name is missing");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}

		return isValid;
	}

}

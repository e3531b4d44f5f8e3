/*
 * Decides whether an enrollment notification message is sent. As with the other data-driven
 * validators, each override defers to the superclass first and then adds its own checks. The
 * context must hold a profile id, and the event must be an EnrollmentNotificationEvent with a
 * non-null method code. The custom rule passes only for internet enrollment when the contract's
 * OBD service feature exists and is not "Y", and the employee has not opted out of
 * auto-enrollment. The feature comes from ContractServiceDelegate and the employee record from the
 * inherited cache.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.EnrollmentNotificationEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class responsible for validating the context, parameters and custom rules for enrollment notification messages.
 * 
 */

public class EnrollmentNotificationContextValidator extends DataDrivenContextValidator {

	/**
	 * Instance logger, looked up each time a validator is created.
	 */
	private Logger logger = Logger.getLogger(EnrollmentNotificationContextValidator.class);
	private static final String ENROLLMENT_METHOD_CODE_INTERNET = "I";

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if (isValid) {
			// Resolves to the private single-argument overload, not a recursive call.
			isValid = validateCustomRules(event);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}

		boolean isValid = super.validateContext(context, messageTemplate);
		if (isValid) {
			// A missing profile id throws, whereas a false from the superclass is simply returned.
			if (context.get(Event.Context.PROFILE_ID) == null) {
				throw new InsufficientContextException("profile context is missing");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return isValid;
	}

	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws InsufficientParametersException,
			SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}

		boolean isValid = super.validateParameters(event, messageTemplate);
		if (isValid) {
			// Runs only after the superclass passes; otherwise a wrong event type goes unchecked
			// and false is returned.
			if (!(event instanceof EnrollmentNotificationEvent)) {
				throw new UnrecoverableEventException("Event is not instance of EnrollmentNotificationEvent:" + event.toString());
			}

			EnrollmentNotificationEvent evt = (EnrollmentNotificationEvent) event;
			// Only null is rejected. Other non-internet codes reach the custom rule, which returns
			// false for them.
			if (evt.getEnrollmentMethodCode() == null) {
				throw new InsufficientParametersException("enrollment method code is missing");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}

		return isValid;
	}

	private boolean validateCustomRules(Event event) throws SystemException, UnrecoverableEventException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		if (!(event instanceof EnrollmentNotificationEvent)) {
			throw new UnrecoverableEventException("Event is not instance of EnrollmentNotificationEvent:" + event.toString());
		}

		EnrollmentNotificationEvent enrolledEvent = (EnrollmentNotificationEvent) event;
		boolean isValid = false;
		// The constant goes first, so a null code gives false without an exception, and "i"
		// matches as well as "I".
		if (StringUtils.equalsIgnoreCase(ENROLLMENT_METHOD_CODE_INTERNET, enrolledEvent.getEnrollmentMethodCode())){
			try {
				ContractServiceFeature obdCSF = ContractServiceDelegate.getInstance().getContractServiceFeature(
						enrolledEvent.getContractId(), "OBD");

				// employees who opted out of auto-enrollment do not receive the message
				Employee employee = cache.getEmployeeInformation(enrolledEvent.getContractId(), enrolledEvent.getProfileId());
				// The employee is fetched before the OBD feature is examined, so this lookup
				// happens even when the feature is absent.
				String autoEnrolledOptOutInd = employee.getEmployeeDetailVO().getAutoEnrollOptOutInd();
								
				// With no OBD feature record, isValid stays false and the message is not sent.
				if (obdCSF != null) {
					// The feature value is compared case-sensitively but the opt-out flag ignoring
					// case. For example, value "N" with opt-out "y" gives false, value "N" with
					// opt-out null gives true, and value "y" counts as not set.
					boolean isobdCSFValid = !"Y".equals(obdCSF.getValue());
					// send only if the OBD feature is not "Y" and the employee has not opted out
					if (isobdCSFValid && !"Y".equalsIgnoreCase(autoEnrolledOptOutInd)) {
						isValid = true;
					}
				}				
			} catch (ApplicationException ae) {
			    // An ApplicationException from inside the try becomes a SystemException carrying
			    // only the contract id; the caught exception is not attached as its cause.
			    throw new SystemException("validateCustomRules failed when retrieving CSFOBD for contract_id = " + enrolledEvent.getContractId());
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

}

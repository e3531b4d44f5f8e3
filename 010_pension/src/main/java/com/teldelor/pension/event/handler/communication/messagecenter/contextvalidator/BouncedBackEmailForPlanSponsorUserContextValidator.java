package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.BouncedBackEmailForPlanSponsorUserEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class acts as validation for the 'Bounced Back Email' event of a
 * plan sponsor user.
 * 
 *
 */
public class BouncedBackEmailForPlanSponsorUserContextValidator extends
		BaseBouncedBackEmailContextValidator {
	private Logger logger = Logger
			.getLogger(BouncedBackEmailForPlanSponsorUserContextValidator.class);

	/**
	 * This method is responsible for validation of the contextual information
	 * for this notification.
	 * 
	 * Set of validations
	 * <li>
	 * checks if userProfileId has been set as a contextual property</li>
	 */
	public boolean validateContext(Map<Context, Object> context,
			MessageTemplate template)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		LogUtility.logEntry(logger, "validateContext");
		// The inherited context rules run first; the profile id is checked only when they pass.
		boolean isValid = super.validateContext(context, template);

		// Make sure the user profile in in the contextual properties
		if (isValid && context.get(Context.USER_PROFILE_ID) == null) {
			// A missing profile id is raised as an exception rather than returned as false.
			throw new InsufficientContextException(
					"user profile id context is missing");
		}
		LogUtility.logExit(logger, "validateContext");
		return isValid;
	}

	/**
	 * This method acts as the wrapper for super class's validation routine and
	 * validation is performed inside the event cycle. This method tests
	 * specific to this event of <code>BouncedBackEmailForPlanSponsorUserEvent</code>.
	 * 
	 * <li>
	 * It validates the email address available in the event data against the
	 * user profile id available in the event data.</li>
	 * 
	 * @param event
	 *            The event in-flight.
	 * 
	 * @param template
	 *            The <code>MessageTemplate</code> for this message.
	 * 
	 * @throws UnrecoverableEventException
	 *             If the event is not of type
	 *             <code>BouncedBackEmailForPlanSponsorUserEvent</code>
	 * @throws SystemException
	 */
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		LogUtility.logEntry(logger, "validateCustomRules");
		// The event-specific email check runs only after the inherited custom rules pass.
		boolean isValid = super.validateCustomRules(event, template);
		// check the data set for the specific to this message
		if (isValid) {
			// This calls the private one-argument overload. Because it is private, this call
			// always binds to this class's version, even when a subclass declares its own overload
			// of the same name.
			isValid = validateCustomRules(event);
		}
		LogUtility.logExit(logger, "validateCustomRules");
		return isValid;
	}

	private boolean validateCustomRules(Event event) throws SystemException,
			UnrecoverableEventException {
		LogUtility.logEntry(logger, "validateCustomRules");
		// check which event type is being processed
		if (!(event instanceof BouncedBackEmailForPlanSponsorUserEvent)) {
			// A wrong event type is treated as unrecoverable instead of returning false.
			throw new UnrecoverableEventException(
					"Event is not instance of BouncedBackEmailForPlanSponsorUser"
							+ "Event:" + event.toString());
		}
		boolean isValid = false;

		BouncedBackEmailForPlanSponsorUserEvent bbForPlanSponsorUserEvent = ((BouncedBackEmailForPlanSponsorUserEvent) event);
		// resolve the contextual property of profile id
		long userProfileId = bbForPlanSponsorUserEvent.getUserProfileId();
		// resolve the email address from the event data
		String emailAddress = bbForPlanSponsorUserEvent.getEmailAddress();
		// The result is whatever the inherited validateEmailAddress returns for this address and
		// profile pair. A null address is already rejected in validateParameters.
		isValid = validateEmailAddress(emailAddress, userProfileId);

		LogUtility.logExit(logger, "validateCustomRules");
		return isValid;
	}

	/**
	 * This method acts as the wrapper for super class's validation routine and
	 * validation is performed inside the event cycle. This method tests
	 * specific to 'Bounced Back Email' event of
	 * <code>BouncedBackEmailForPlanSponsorUserEvent</code>.
	 * 
	 * <li>
	 * It checks that an email address is available in the event data.</li>
	 * 
	 * @param event
	 *            The event in-flight.
	 * 
	 * @param template
	 *            The <code>MessageTemplate</code> for this message.
	 * 
	 * @throws UnrecoverableEventException
	 *             If the event is not of type
	 *             <code>BouncedBackEmailForPlanSponsorUserEvent</code>
	 * @throws SystemException
	 */
	public boolean validateParameters(Event event, MessageTemplate template)
			throws InsufficientParametersException, SystemException {
		LogUtility.logEntry(logger, "validateParameters");
		// The type and email checks run only when the inherited parameter rules pass.
		boolean isValid = super.validateParameters(event, template);
		if (isValid) {
			if (!(event instanceof BouncedBackEmailForPlanSponsorUserEvent)) {
				// The type is checked here too, because parameters are validated separately from
				// the custom rules.
				throw new UnrecoverableEventException(
						"Event is not instance of BouncedBackEmailForPlanSponsorUser"
								+ "Event:" + event.toString());
			}
			BouncedBackEmailForPlanSponsorUserEvent bbForPlanSponsorUserEvent = ((BouncedBackEmailForPlanSponsorUserEvent) event);
			// Only null is rejected; an empty address passes this check.
			if (bbForPlanSponsorUserEvent.getEmailAddress() == null) {
				throw new InsufficientParametersException(
						"email address is missing");
			}
		}
		LogUtility.logExit(logger, "validateParameters");
		return isValid;
	}
}

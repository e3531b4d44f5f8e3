/*
 * Decides whether a TPA user profile changed event should produce this message, sending it only
 * when the event's change description mentions the email. validateContext requires a TPA firm id
 * and a user profile id and does not call the base context check. validateParameters runs the base
 * checks, then requires the right event type and a non-null change description.
 * validateCustomRules runs the base rules and then a private overload that tests the description
 * for the EMAIL marker.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientFirmContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.TpaUserProfileChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class TpaUserProfileChangelDeclaredCompleteForBouncedBackEmailContextValidator extends
		DataDrivenContextValidator {

	private Logger logger = Logger
			.getLogger(TpaUserProfileChangelDeclaredCompleteForBouncedBackEmailContextValidator.class);
	/**
	 * The marker is matched as a case-sensitive substring. For example, "Name, Email" matches, but
	 * "email" does not.
	 */
	private static final String EMAIL = "Email";

	/**
	 * Validates the context for completeness.
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate template) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		LogUtility.logEntry(logger, "validateContext");
		// The flag never changes here, so this method either returns true or throws.
		boolean canGoAhead = true;

		if (canGoAhead) {
			// A missing firm id raises the firm-specific exception, while a missing profile id
			// raises the general one.
			if (context.get(Event.Context.TPA_FIRM_ID) == null) {
				throw new InsufficientFirmContextException(
						"tpa firm id context is missing");
			}

			if (context.get(Event.Context.USER_PROFILE_ID) == null) {
				throw new InsufficientContextException(
						"user profile id context is missing");
			}
		}
		LogUtility.logExit(logger, "validateContext");
		return canGoAhead;
	}

	/**
	 * Based on the specifications, determine if the message should be sent.
	 * It validates the custom validation rules for the message
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		LogUtility.logEntry(logger, "validateCustomRules");
		boolean canGoAhead = true;

		// The email check runs only when the base rules pass.
		canGoAhead = super.validateCustomRules(event, template);
		if (canGoAhead) {
			// This call resolves by argument count to the private single-argument overload, not to
			// this method.
			canGoAhead = validateCustomRules(event);
		}
		LogUtility.logExit(logger, "validateCustomRules");
		return canGoAhead;
	}

	private boolean validateCustomRules(Event event) throws SystemException,
			UnrecoverableEventException {
		LogUtility.logEntry(logger, "validateCustomRules");
		if (!(event instanceof TpaUserProfileChangedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of TpaUserProfileChangedEvent:"
							+ event.toString());
		}

		boolean canGoAhead = false;

		TpaUserProfileChangedEvent theEvent = (TpaUserProfileChangedEvent) event;

		// StringUtils.contains returns false for a null description, so the message is not
		// generated when there are no changes.
		if (StringUtils.contains(theEvent.getChanges(), EMAIL)) {
			canGoAhead = true;
		}
		LogUtility.logExit(logger, "validateCustomRules");
		return canGoAhead;
	}

	/**
	 * Validates that the changes parameter is present
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate template)
			throws InsufficientParametersException, SystemException {
		LogUtility.logEntry(logger, "validateParameters");

		boolean canGoAhead = super.validateParameters(event, template);

		// The type and changes checks run only after the base parameters pass.
		if (canGoAhead) {
			if (!(event instanceof TpaUserProfileChangedEvent)) {
				throw new UnrecoverableEventException(
						"Event is not instance of ClientProfileChangedEvent:"
								+ event.toString());
			}

			TpaUserProfileChangedEvent evt = (TpaUserProfileChangedEvent) event;

			// An empty change description passes this check but later fails the EMAIL test, so the
			// message is skipped rather than an error being raised.
			if (evt.getChanges() == null) {
				throw new InsufficientParametersException("changes is missing");
			}
		}
		LogUtility.logExit(logger, "validateParameters");
		return canGoAhead;
	}
}

/*
 * Decides whether a scheduled deferral-change message applies by requiring both the plan's
 * ACI-allowed indicator and the change-deferrals-online flag to be "N". The public
 * validateCustomRules runs the parent's data-driven rules first and consults the private
 * one-argument overload only when they pass. The overload accepts ACI and non-ACI deferral change
 * events, applying the same checks to each through its own getters, and throws for any other event
 * type.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.ACIDeferralChangeEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoACIDeferralChangeEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

public class ScheduledDeferralChangeRequestContextValidator extends
		DataDrivenContextValidator {

	/**
	 * The logger is registered under EZIncreaseDeferralChangeContextValidator's category, so this
	 * class's debug lines appear under that name in the log configuration.
	 */
	private Logger logger = Logger
			.getLogger(EZIncreaseDeferralChangeContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if (isValid) {
			// The one-argument call resolves to the private overload below, not to a recursive
			// call of this override.
			isValid = validateCustomRules(event);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}
		return isValid;
	}

	private boolean validateCustomRules(Event event) throws SystemException,
			UnrecoverableEventException {
		boolean isValid = false;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		/**
		 * ACIDeferralChangeEvent, NoACIDeferralChangeEvent eventHandler.
		 */

		if (event instanceof ACIDeferralChangeEvent
				|| event instanceof NoACIDeferralChangeEvent) {

			if (event instanceof ACIDeferralChangeEvent) {
				ACIDeferralChangeEvent aciDeferralChangeEvent = (ACIDeferralChangeEvent) event;
				// Calling "N".equals makes a null indicator fail the rule instead of throwing.
				// Indicators N and N give true, while N and Y give false.
				if ("N".equals(aciDeferralChangeEvent
						.getPlanACIAllowedIndicator())
						&& "N".equals(aciDeferralChangeEvent
								.getChangeDeferralsOnline())) {
					isValid = true;
				}

			} else if (event instanceof NoACIDeferralChangeEvent) {

				NoACIDeferralChangeEvent noACIDeferralChangeEvent = (NoACIDeferralChangeEvent) event;
				if ("N".equals(noACIDeferralChangeEvent
						.getPlanACIAllowedIndicator())
						&& "N".equals(noACIDeferralChangeEvent
								.getChangeDeferralsOnline())) {
					isValid = true;
				}

			}
		} else {
			// Any other event type is treated as unrecoverable rather than as a message that
			// simply does not apply.
			throw new UnrecoverableEventException(
					"Event is not instance of ACIDeferralChangeEventor NoACIDeferralChangeEvent:"
							+ event.toString());
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		return isValid;
	}
}

/*
 * Filters loan-request-pending-review messages. After the inherited data-driven rules pass, it
 * suppresses the message for any contract that the contract service reports as bundled GA. Unlike
 * the pending-approval variant, it makes no permission check.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestPendingReviewEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

public class LoanRequestPendingReviewContextValidator extends
		DataDrivenContextValidator {
	private Logger logger = Logger
			.getLogger(LoanRequestPendingReviewContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}

		boolean isValid = super.validateCustomRules(event, messageTemplate);

		// This short-circuits, so the contract service is called only when the inherited rules
		// pass.
		if (isValid) {
			isValid = validateMessageGenerationRules(event);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}

		return isValid;
	}

	private boolean validateMessageGenerationRules(Event event)
			throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateMessageGenerationRules");
		}

		// A wrong event type throws instead of returning false, and this check is reached only
		// after the inherited rules pass.
		if (!(event instanceof LoanRequestPendingReviewEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of LoanRequestPendingReviewEvent:"
							+ event.toString());
		}
		boolean isValid = true;

		LoanRequestPendingReviewEvent loanEvent = (LoanRequestPendingReviewEvent) event;
		Map<Event.Context, Object> context = loanEvent.retrieveContext();

		Object contractObject = context.get(Event.Context.CONTRACT_ID);
		// The contract id must be an Integer in the context; a missing entry throws
		// NullPointerException on unboxing.
		int contractId = (Integer) contractObject;

		// A bundled GA contract always yields false; every other contract keeps the default true.
		if (ContractServiceDelegate.getInstance()
				.isBundledGaContract(contractId)) {
			isValid = false;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> validateMessageGenerationRules");
		}

		return isValid;
	}

}

/*
 * Filters loan-request-pending-approval messages. The inherited data-driven rules run first, and
 * only if they pass does it look up the contract's TPA firm permission and bundled GA flag. A
 * message is suppressed when the contract is bundled GA and the TPA firm holds signing authority;
 * every other combination keeps the message.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestPendingApprovalEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.valueobject.ContractPermission;

import java.util.Map;

import org.apache.log4j.Logger;

public class LoanRequestPendingApprovalContextValidator extends
		DataDrivenContextValidator {
	private Logger logger = Logger
			.getLogger(LoanRequestPendingApprovalContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}

		// The private rule check runs only when the inherited rules pass, which also means the
		// event type check inside it is skipped when they fail.
		boolean isValid = super.validateCustomRules(event, messageTemplate);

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

		// Throws rather than returning false, because the cast below requires this type.
		if (!(event instanceof LoanRequestPendingApprovalEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of LoanRequestPendingApprovalEvent:"
							+ event.toString());
		}
		boolean isValid = true;

		LoanRequestPendingApprovalEvent loanEvent = (LoanRequestPendingApprovalEvent) event;
		Map<Event.Context, Object> context = loanEvent.retrieveContext();

		Object contractObject = context.get(Event.Context.CONTRACT_ID);
		// The contract id must be present as an Integer; a missing value fails on unboxing with
		// NullPointerException.
		int contractId = (Integer) contractObject;

		// The permission lookup runs before the bundled check, so it happens even for contracts
		// that are not bundled GA.
		ContractPermission contractPermission = SecurityServiceDelegate
				.getInstance().getTpaFirmContractPermission(contractId);

		// Example: bundled GA with signing authority gives false, while bundled GA without it, or
		// a non-bundled contract, stays true.
		if (ContractServiceDelegate.getInstance().isBundledGaContract(
				contractId)
				&& contractPermission.isSigningAuthority()) {
			isValid = false;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> validateMessageGenerationRules");
		}

		return isValid;
	}

}

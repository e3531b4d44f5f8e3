/*
 * Decides whether a loan request denied event should produce a message. On top of the parent
 * data-driven checks, validateContext also requires a submission id in the context.
 * validateCustomRules then loads the loan data for that submission and passes only when the
 * request was not initiated by the participant; it relies on the submission id that
 * validateContext requires.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestDeniedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This will validate event LoanRequestDeniedEvent for custom rules
 * 
 */
public class CreatorDeniedLoanRequestContextValidator extends
		DataDrivenContextValidator {

	private Logger logger = Logger.getLogger(CreatorDeniedLoanRequestContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}
		// Loan data is fetched only after the parent custom rules pass.
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if (isValid) {
			isValid = validateMessageGenerationRules(event);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}

		return isValid;
	}

	/**
	 * Validate Loan request which is initiated by user are not involved in
	 * loan-request deny by external user
	 * 
	 * @param event
	 * @return
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	private boolean validateMessageGenerationRules(Event event)
			throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateMessageGenerationRules");
		}

		// Type check before the cast; any other event class throws UnrecoverableEventException.
		if (!(event instanceof LoanRequestDeniedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of LoanRequestDeniedEvent:"
							+ event.toString());
		}
		boolean isValid = false;
		LoanRequestDeniedEvent loanEvent = (LoanRequestDeniedEvent) event;
		Map<Event.Context, Object> context = loanEvent.retrieveContext();
		// The submission id is read from the event's own context and must be a Long there. It is
		// narrowed to int for the loan data helper.
		int submissionId = (int) ((Long) context.get(Event.Context.SUBMISSION_ID))
				.longValue();
		LoanEventData eventData = LoanObjectFactory.getInstance()
				.getLoanDataHelper().getLoanDataForEventMessages(submissionId);
		// A participant-initiated request gives false; any other request gives true.
		if (!eventData.isParticipantInitiatedIndicator()) {
			isValid = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> validateMessageGenerationRules");
		}

		return isValid;
	}

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}

		boolean isValid = super.validateContext(context, messageTemplate);
		if (isValid) {
			// Checked only when the parent accepted the contract context. A missing submission id
			// throws InsufficientContextException rather than returning false.
			if (context.get(Event.Context.SUBMISSION_ID) == null) {
				throw new InsufficientContextException(
						"missing submission id");
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}
		return isValid;
	}

}

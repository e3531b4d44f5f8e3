/*
 * Decides whether a loan request about to expire event should produce a message. On top of the
 * parent data-driven checks, validateContext requires a submission id and validateParameters
 * requires the event to carry a loan request status. validateCustomRules then loads the loan data
 * for the event's submission. It passes only for requests initiated by an external user whose
 * status is pending review or pending approval.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestAboutToExpireEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.domain.LoanStateEnum;
import com.teldelor.pension.service.loan.util.LoanDataHelper;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This will validate event CreatorExpirationOfLoanRequestContext for custom
 * rules
 * 
 */
public class CreatorExpirationOfLoanRequestContextValidator extends
		DataDrivenContextValidator {

	private Logger logger = Logger.getLogger(CreatorExpirationOfLoanRequestContextValidator.class);

	/**
	 * Loan request which is initiated by participant are not considered
	 * 
	 * @param event
	 * @param messageTemplate
	 * @throws SystemException
	 */
	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		// The message generation rules run only after the parent custom rules pass.
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if (isValid) {
			isValid = validateMessageGenerationRules(event);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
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

			// Checked only when the parent accepted the contract context; a missing submission id
			// throws rather than returning false.
			if (context.get(Event.Context.SUBMISSION_ID) == null) {
				throw new InsufficientContextException("missing submission id");
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}
		return isValid;
	}

	/**
	 * Validate Loan request which is initiated by user are not involved in
	 * loan-request about to expire
	 * 
	 * @param event
	 * @return
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	private boolean validateMessageGenerationRules(Event event)
			throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// Type check before the cast; any other event class throws UnrecoverableEventException.
		if (!(event instanceof LoanRequestAboutToExpireEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of LoanRequestAboutToExpireEvent:"
							+ event.toString());
		}
		boolean isValid = false;
		LoanRequestAboutToExpireEvent loanEvent = (LoanRequestAboutToExpireEvent) event;
		LoanDataHelper loanDataHelper = LoanObjectFactory.getInstance()
				.getLoanDataHelper();
		// Here the submission id comes from the event itself, not from the context, and is cast to
		// int for the helper.
		LoanEventData eventData = loanDataHelper
				.getLoanDataForEventMessages((int) loanEvent.getSubmissionId());
		String loanStatusCode = loanEvent.getLoanRequestStatus();
		// All three conditions must hold: loan data was found, the request was initiated by an
		// external user, and the status equals the PENDING_REVIEW or PENDING_APPROVAL status code.
		// For example, an external-user request in any other state gives false, and null loan data
		// also gives false.
		if (eventData != null && eventData.isExternalUserInitiatedIndicator()
				&& (LoanStateEnum.PENDING_REVIEW.getStatusCode().equals(
						loanStatusCode) || LoanStateEnum.PENDING_APPROVAL
						.getStatusCode().equals(loanStatusCode))) {
			isValid = true;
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
		boolean isValid = super.validateParameters(event, messageTemplate);
		if (isValid) {
			// The type check runs only after the parent accepts the parameters.
			if (!(event instanceof LoanRequestAboutToExpireEvent)) {
				throw new UnrecoverableEventException(
						"Event is not instance of LoanRequestAboutToExpireEvent:"
								+ event.toString());
			}
			LoanRequestAboutToExpireEvent evt = (LoanRequestAboutToExpireEvent) event;

			// A missing status throws instead of returning false; validateMessageGenerationRules
			// compares this value with the pending status codes.
			if (evt.getLoanRequestStatus() == null) {
				throw new InsufficientParametersException(
						"loan request status is missing");
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}
		return isValid;
	}
}

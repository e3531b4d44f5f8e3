/*
 * Decides whether a loan-approved event should produce the TPA fee change message.
 * validateParameters checks the event type and requires an approver role code once the base
 * parameter checks pass, and validateContext requires a submission id once the base context check
 * passes. validateCustomRules runs the base rules and then checkTPAFeesContext, which reads the
 * loan through the loan service and needs that submission id. If the submission id is absent from
 * the context, the lookup fails with a NullPointerException at intValue.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestApprovedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.LoanService;
import com.teldelor.pension.service.loan.LoanServiceUtil;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.SystemUser;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Validator class for 'TPAFeeChangeWhenLoanApproved' message context.
 */

public class TPAFeeChangeWhenLoanApprovedContextValidator extends DataDrivenContextValidator {

	/**
	 * Each validator instance holds its own logger, used only for the entry and exit debug lines.
	 */
	private Logger logger = Logger.getLogger(TPAFeeChangeWhenLoanApprovedContextValidator.class);

	public TPAFeeChangeWhenLoanApprovedContextValidator() {
	}

	/**
	 * 
	 * Validates the custom rules of the message.
	 * <ul>
	 * <li>Validates the rules of the base class</li>
	 * <li>Validates the TPA fee change rules for the approved loan</li>
	 * </ul>
	 * 
	 * @param event
	 *            - The event instance
	 * @param template
	 *            - The message template
	 * @throws SystemException
	 * @return boolean - false only if any of the rules fail.
	 */
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The constant marks "every check so far passed". Each later check runs only while the
		// flag still equals it, so a failing base rule skips the loan lookup entirely.
		final boolean NO_UNSUCCESSFUL_RULE_FAILED_SO_FAR = true;

		boolean allRulesPass = NO_UNSUCCESSFUL_RULE_FAILED_SO_FAR;
		if (allRulesPass == NO_UNSUCCESSFUL_RULE_FAILED_SO_FAR) {
			// Base rules run first. Their false result is returned unchanged.
			allRulesPass = super.validateCustomRules(event, template);
		}
		if (allRulesPass == NO_UNSUCCESSFUL_RULE_FAILED_SO_FAR) {
			// Runs only after the base rules pass, because it creates a loan service and reads the
			// loan.
			allRulesPass = checkTPAFeesContext(event);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		return allRulesPass;
	}

	public boolean validateParameters(Event event, MessageTemplate template)
			throws InsufficientParametersException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}

		final boolean NO_UNSUCCESSFUL_PARAM_VALIDATION_SO_FAR = true;
		boolean paramsValidated = NO_UNSUCCESSFUL_PARAM_VALIDATION_SO_FAR;

		// A wrong event type throws instead of returning false, so processing stops rather than
		// quietly skipping the message.
		if (!(event instanceof LoanRequestApprovedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of LoanRequestApprovedEvent:"
							+ event.toString());
		}

		// A false base result is returned at once, and the approver role check is skipped.
		paramsValidated = super.validateParameters(event, template);

		if (!paramsValidated) {
			return paramsValidated;
		}

		LoanRequestApprovedEvent theEvent = (LoanRequestApprovedEvent) event;

		// A null role code is an error rather than a non-match, since checkTPAFeesContext compares
		// it against "PS".
		if (theEvent.getApproverRoleCode() == null) {
			throw new InsufficientParametersException(
					"missing approver role code");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> validateParameters");
		}
		return paramsValidated;
	}

	/**
	 * The message applies only when a plan sponsor approved the loan, the fee
	 * was last changed by a TPA and the event flags a fee change by the plan
	 * sponsor.
	 */
	private boolean checkTPAFeesContext(Event event) throws SystemException,
			UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> checkTPAFeesContext");
		}

		if (!(event instanceof LoanRequestApprovedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of LoanRequestApprovedEvent:"
							+ event.toString());
		}

		boolean isTPAContext = false;

		// get the loan object from the submission-id context
		LoanService loanService = null;
		try {
			// Any failure while creating the service is wrapped in an unchecked RuntimeException,
			// so it does not surface as a SystemException.
			loanService = LoanServiceUtil.getLocalHome().create();
		} catch (Exception e) {

			throw new RuntimeException(e);
		}
		Map<Event.Context, Object> context = event.retrieveContext();
		// The casts assume the contract id is stored as an Integer and the submission id as a
		// Long. The Long is narrowed with intValue for the read call.
		Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
		Long submissionId = (Long) context.get(Event.Context.SUBMISSION_ID);
		Loan loan = null;

		// The loan is read under the plan sponsor system user's profile id, not the event
		// initiator's.
		loan = loanService.read(SystemUser.PLAN_SPONSOR.getProfileId(),
				contractId, submissionId.intValue());

		LoanRequestApprovedEvent theEvent = (LoanRequestApprovedEvent) event;

		// The null check comes before the comparison with 0 so unboxing a null Integer cannot
		// throw. For example, role "PS" with a last TPA profile id of 0 gives false. A non-zero id
		// with the flag set gives true.
		if ("PS".equals(theEvent.getApproverRoleCode())
				&& loan.getLastFeeChangedByTpaProfileId() != null
				&& loan.getLastFeeChangedByTpaProfileId() != 0) {
			// Even when the approver and loan conditions hold, the result stays false unless the
			// event flags a fee change by the plan sponsor.
			if (theEvent.isTpaFeesChangedByPSIndicator())
				isTPAContext = true;

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> checkTPAFeesContext");
		}
		return isTPAContext;
	}

	/**
	 * Validates that the context submissionId exists.
	 */
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate template) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}

		final boolean NO_UNSUCCESSFUL_SO_FAR = true;
		boolean contextValidated = NO_UNSUCCESSFUL_SO_FAR;

		// The base context check comes first. A missing submission id then throws instead of
		// returning false.
		contextValidated = super.validateContext(context, template);
		if (contextValidated == true) {

			if (context.get(Event.Context.SUBMISSION_ID) == null) {
				throw new InsufficientContextException(
						"submission id is missing");
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}
		return contextValidated;
	}

}

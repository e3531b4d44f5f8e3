/*
 * Limits the approval notice for a withdrawal reviewer to contracts with two-step approval where
 * the reviewer and the approver differ. It requires a WithdrawalApprovedEvent. It loads the
 * request's meta data by submission id, and the contract's info under the system submission
 * principal. It combines both with the result of the inherited custom rules.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.WithdrawalApprovedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.PrincipalFactory;
import com.teldelor.pension.service.security.SystemUser;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.ContractInfo;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

public class WithdrawalInformReviewerOfApprovalContextValidator extends
		WithdrawalBaseContextValidator {
	private static final Logger logger = Logger
			.getLogger(WithdrawalInformReviewerOfApprovalContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {

		final String METHOD_NAME = "validateCustomRules";
		LogUtility.logEntry(logger, METHOD_NAME);

		// The parent result is only combined at the end. The lookups below still run when it is
		// false, and a wrong event type throws after it has run.
		boolean valid = super.validateCustomRules(event, template);

		if (!(event instanceof WithdrawalApprovedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of WithdrawalApprovedEvent:" + event);
		}
		WithdrawalApprovedEvent withdrawalApprovedEvent = (WithdrawalApprovedEvent) event;
		int contractId = withdrawalApprovedEvent.getContractId();
		// The submission id is narrowed to int through Long.valueOf because the meta data lookup
		// takes an int.
		int submissionId = Long.valueOf(
				withdrawalApprovedEvent.getSubmissionId()).intValue();

		WithdrawalServiceDelegate withdrawalServiceDelegate = WithdrawalServiceDelegate
				.getInstance();
		WithdrawalRequestMetaData withdrawalRequestMetaData = withdrawalServiceDelegate
				.getWithdrawalRequestMetaData(submissionId);

		// determine if the reviewer should get the message. reviewer gets the
		// message only if the contract has two step approval, and the reviewer
		// is not the final approver.
		Integer reviewer = withdrawalRequestMetaData.getReviewer();
		Integer approver = withdrawalRequestMetaData.getApprover();

		// Contract info is read as the system submission user, not as any user tied to the event.
		Principal systemPrincipal = PrincipalFactory.instance()
				.getSystemPrincipal(SystemUser.SUBMISSION);
		ContractInfo contractInfo = withdrawalServiceDelegate.getContractInfo(
				contractId, systemPrincipal);

		boolean isTwoStepApprovalRequired = contractInfo
				.getTwoStepApprovalRequired();
		// ObjectUtils.equals treats two nulls as equal, so a request with neither reviewer nor
		// approver set counts as reviewer equals approver. Example: reviewer 101 and approver 202
		// give true, while 101 and 101 give false.
		boolean isReviewerNotApprover = !ObjectUtils.equals(reviewer, approver);

		LogUtility.logExit(logger, METHOD_NAME);
		// All three conditions must hold. A contract without two-step approval never yields the
		// message, even when the reviewer and the approver differ.
		return valid && isTwoStepApprovalRequired && isReviewerNotApprover;
	}
}

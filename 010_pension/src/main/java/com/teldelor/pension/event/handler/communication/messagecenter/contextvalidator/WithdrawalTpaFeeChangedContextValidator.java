/*
 * Decides whether to notify about a TPA-entered withdrawal fee that a PS user later changed. For a
 * WithdrawalApprovedEvent it reads the withdrawal request as the system submission user. It
 * returns false unless a TPA user id is recorded and the last change was made by a PS user. It
 * then finds the TPA firm assigned to the contract and checks that the TPA user belongs to that
 * firm. The inherited custom rules are combined only at the final return.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.WithdrawalApprovedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.PrincipalFactory;
import com.teldelor.pension.service.security.SystemUser;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class WithdrawalTpaFeeChangedContextValidator extends
		WithdrawalBaseContextValidator {
	private static final Logger logger = Logger
			.getLogger(WithdrawalTpaFeeChangedContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {

		final String METHOD_NAME = "validateCustomRules";
		LogUtility.logEntry(logger, METHOD_NAME);

		// This is computed first but used only in the last return; the early returns below give
		// false whatever its value.
		boolean valid = super.validateCustomRules(event, template);

		if (!(event instanceof WithdrawalApprovedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of WithdrawalApprovedEvent:" + event);
		}
		WithdrawalApprovedEvent withdrawalApprovedEvent = (WithdrawalApprovedEvent) event;
		int contractId = withdrawalApprovedEvent.getContractId();
		int submissionId = Long.valueOf(
				withdrawalApprovedEvent.getSubmissionId()).intValue();
		WithdrawalServiceDelegate wsd = WithdrawalServiceDelegate.getInstance();

		// The request is read under the system submission principal rather than any user tied to
		// the event.
		Principal systemPrincipal = PrincipalFactory.instance()
				.getSystemPrincipal(SystemUser.SUBMISSION);
		WithdrawalRequest withdrawalRequest = wsd.readWithdrawalRequestForView(
				submissionId, systemPrincipal);

		// The TPA user's profile id is stored as a BigDecimal and turned into a long for the
		// security lookup further down.
		BigDecimal lastFeeChangeByTPAUserId = withdrawalRequest
				.getLastFeeChangeByTPAUserID();

		// check if a fee entered by a TPA user was later changed by a PS user
		boolean tpaEnteredFeeWasChanged = lastFeeChangeByTPAUserId != null
				&& withdrawalRequest.isLastFeeChangeWasPSUserInd();

		// Example: a recorded TPA user id with the PS-user flag false means the TPA fee stands
		// unchanged. False is then returned without any TPA or security lookups.
		if (!tpaEnteredFeeWasChanged) {

			LogUtility.logExit(logger, METHOD_NAME);
			return false;
		}

		TPAServiceDelegate tpaServiceDelegate = TPAServiceDelegate
				.getInstance();
		// The firm is found from the contract, not from the user, so the membership check below
		// compares against this single firm.
		TPAFirmInfo tpaFirmInfo = tpaServiceDelegate
				.getFirmInfoByContractId(contractId);

		if (tpaFirmInfo == null) {
			// tpa firm not found
			LogUtility.logExit(logger, METHOD_NAME);
			return false;
		}

		// check if the TPA user who entered this fee belongs to the firm
		// assigned to this contract
		UserInfo userInfo = SecurityServiceDelegate.getInstance()
				.getDatabaseUserByProfileId(
						lastFeeChangeByTPAUserId.longValue());
		boolean tpaIsAssignedToThisContract = false;

		// A user with an empty firm array leaves the flag false.
		TPAFirmInfo[] tpaFirms = userInfo.getTpaFirms();
		for (int i = 0; i < tpaFirms.length; i++) {
			TPAFirmInfo tpaFirmFromUser = tpaFirms[i];

			// The loop stops at the first of the user's firms whose id matches the contract's firm
			// id.
			if (tpaFirmFromUser.getId() == tpaFirmInfo.getId()) {
				tpaIsAssignedToThisContract = true;
				break;
			}
		}

		LogUtility.logExit(logger, METHOD_NAME);
		// At this point tpaEnteredFeeWasChanged is already true, so the result rests on the parent
		// rules and the firm match.
		return valid && tpaEnteredFeeWasChanged && tpaIsAssignedToThisContract;

	}

}

/*
 * Lets a withdrawal about-to-expire message through only when the withdrawal was not initiated by
 * a participant. It requires a WithdrawalAboutToExpireEvent and fetches the request's meta data by
 * submission id. It then ANDs the negated initiator flag with the inherited custom rules.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.WithdrawalAboutToExpireEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

public class WithdrawalNonParticipantInitiatorContextValidator extends
		WithdrawalBaseContextValidator {
	private static final Logger logger = Logger
			.getLogger(WithdrawalNonParticipantInitiatorContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {

		final String METHOD_NAME = "validateCustomRules";
		LogUtility.logEntry(logger, METHOD_NAME);

		boolean valid = super.validateCustomRules(event, template);

		// The event type is checked after the parent rules run, so the parent still sees the event
		// when this throws.
		if (!(event instanceof WithdrawalAboutToExpireEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of WithdrawalAboutToExpireEvent:"
							+ event);
		}
		WithdrawalAboutToExpireEvent withdrawalAboutToExpireEvent = (WithdrawalAboutToExpireEvent) event;

		// The submission id is narrowed to int because the meta data lookup expects an int.
		int submissionId = Long.valueOf(
				withdrawalAboutToExpireEvent.getSubmissionId()).intValue();

		WithdrawalServiceDelegate withdrawalServiceDelegate = WithdrawalServiceDelegate
				.getInstance();
		WithdrawalRequestMetaData withdrawalRequestMetaData = withdrawalServiceDelegate
				.getWithdrawalRequestMetaData(submissionId);

		LogUtility.logExit(logger, METHOD_NAME);
		// Example: parent rules true and a participant-initiated request give false. The same
		// request initiated by anyone else gives true.
		return valid && !withdrawalRequestMetaData.getIsInitiatedByAParticipant();
	}

}

/*
 * Accepts long-term part-time info submission messages once the event context carries both a
 * contract id and a submission id. Custom rules and parameters always pass. The contract id is
 * checked first, so when both ids are missing the contract-specific exception is the one thrown.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.log4j.Logger;

public class LongTermPartTimeInfoSubmissionContextValidator extends ContextValidatorImpl{
	private static final Logger logger = Logger.getLogger(NonPayrollCompanySubmissionContextValidator.class);

	@Override
	public boolean validateContext(Map<Event.Context, Object> contextMap,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		final String methodName = "validateContext";
		LogUtility.logEntry(logger, methodName);
		// The casts run before any null check, so a present value of the wrong type fails with
		// ClassCastException.
		Long submissionIdLong = (Long) contextMap
		.get(Event.Context.SUBMISSION_ID);
		Integer contractId = (Integer) contextMap.get(Event.Context.CONTRACT_ID);

		// Checked before the submission id so the more specific contract exception wins when both
		// are absent.
		if (contractId == null) {
			throw new InsufficientContractContextException(
					"Missing contract ID context for message template:"
							+ messageTemplate.getId());
		}

		if (submissionIdLong == null) {
			throw new InsufficientContextException(
					"Missing submission ID context for message template:"
							+ messageTemplate.getId());
		}
		// The exit log is written only on success; either exception skips it.
		LogUtility.logExit(logger, methodName);
		return true;
	}

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// No data rules apply to this message.
		return true;
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate){
		return true;
	}

}

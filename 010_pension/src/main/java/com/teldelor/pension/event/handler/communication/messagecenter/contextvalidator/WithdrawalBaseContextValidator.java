/*
 * Adds withdrawal checks on top of DataDrivenContextValidator. validateContext demands a
 * submission id in the event context once the parent context check passes. validateParameters
 * requires a WithdrawalBaseEvent whose initiator resolves to a user profile. The withdrawal
 * validators that extend this class inherit both checks and add their own custom rules.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.WithdrawalBaseEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.log4j.Logger;

public class WithdrawalBaseContextValidator extends DataDrivenContextValidator {

	private static final Logger logger = Logger
			.getLogger(WithdrawalBaseContextValidator.class);

	/**
	 * Validates if the required context is present in the context map. In
	 * addition to the base checks, 'submission id' is mandatory.
	 * 
	 * @param contextMap
	 *            Event context, in terms of Map.Entry
	 * @param template
	 *            MessageTemplate
	 * @return boolean the result of the base validation; a missing submission
	 *         id raises InsufficientContextException.
	 */
	@Override
	public boolean validateContext(Map<Context, Object> contextMap,
			MessageTemplate template) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		final String METHOD_NAME = "validateContext";
		LogUtility.logEntry(logger, METHOD_NAME);

		boolean valid = super.validateContext(contextMap, template);

		// The submission id is only checked when the parent check passed. If the parent returns
		// false, false comes back with no exception even when the id is missing.
		if (valid) {
			Long submissionId = (Long) contextMap.get(Context.SUBMISSION_ID);
			if (submissionId == null) {
				throw new InsufficientContextException(
						"Missing submission ID context for message template:"
								+ template.getId());
			}
		}

		LogUtility.logExit(logger, METHOD_NAME);
		return valid;
	}

	@Override
	public boolean validateParameters(Event event, MessageTemplate template)
			throws InsufficientParametersException, SystemException {

		final String METHOD_NAME = "validateParameters";
		LogUtility.logEntry(logger, METHOD_NAME);

		// The parent parameter check runs first, even for an event of the wrong type, and its
		// result is kept for the combined answer at the end.
		boolean valid = super.validateParameters(event, template);

		if (!(event instanceof WithdrawalBaseEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of WithdrawalBaseEvent:" + event);
		}
		WithdrawalBaseEvent withdrawalEvent = (WithdrawalBaseEvent) event;

		// The lookup is made even when the parent check failed. A null result means the
		// initiator's profile id did not resolve to a user.
		UserInfo initiator = DataRetrievalUtil
				.getUserInfoByProfileId(withdrawalEvent.getInitiator());

		LogUtility.logExit(logger, METHOD_NAME);
		// Both conditions must hold. For example, parent true with the initiator found gives true,
		// but parent true with no user for the initiator's profile id gives false.
		return valid && initiator != null;
	}
}

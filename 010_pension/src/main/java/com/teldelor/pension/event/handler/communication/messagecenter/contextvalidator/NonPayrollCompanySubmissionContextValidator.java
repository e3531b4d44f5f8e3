/*
 * Lets a submission message through only when the submission was not made by a payroll company.
 * Context validation requires a contract id and a submission id. Custom rules look the submission
 * up in the inherited cache by contract and submission id. Parameter validation always passes.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.SubmissionBaseEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.log4j.Logger;

public class NonPayrollCompanySubmissionContextValidator extends ContextValidatorImpl {
	private static final Logger logger = Logger.getLogger(NonPayrollCompanySubmissionContextValidator.class);

	@Override
	public boolean validateContext(Map<Event.Context, Object> contextMap,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		final String methodName = "validateContext";
		LogUtility.logEntry(logger,methodName);
		// The submission id must be a Long and the contract id an Integer; other types fail the
		// casts.
		Long submissionIdLong = (Long)contextMap
				.get(Event.Context.SUBMISSION_ID);
		Integer contractId = (Integer)contextMap.get(Event.Context.CONTRACT_ID);

		// The contract id is checked first, so with both ids missing the contract-specific
		// exception is thrown.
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

		// Reached only when both ids are present.
		LogUtility.logExit(logger,methodName);
		return true;
	}
	
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		final String methodName = "validateCustomRules";
		LogUtility.logEntry(logger,methodName);
		
		// The event is cast without a type check, so any event that is not a SubmissionBaseEvent
		// fails with ClassCastException.
		SubmissionBaseEvent submissionBaseEvent = (SubmissionBaseEvent) event;
		// The ids come from the event's own getters, not from the context map checked in
		// validateContext.
		SubmissionDetails submissionDetails = 
			cache.getSubmissionDetails(submissionBaseEvent.getContractId(), submissionBaseEvent.getSubmissionId());
			
		// Example: a submission flagged as submitted by a payroll company returns false, and any
		// other submission returns true.
		boolean result = !submissionDetails.isSubmittedByAPayrollCompany();
		LogUtility.logExit(logger,methodName);
		return result;
	}

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)  {
		// there are no parameters
		return true;
	}

}

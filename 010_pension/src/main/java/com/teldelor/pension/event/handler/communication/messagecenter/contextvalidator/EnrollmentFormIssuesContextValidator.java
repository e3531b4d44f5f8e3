/*
 * Validates enrollment-form-issue events on top of ContextValidatorImpl rather than the
 * data-driven base. The context needs both a contract id and a profile id, and parameters always
 * pass. The custom rule accepts the event only when one of its reported issues falls in the OTHER
 * category of the EnrollmentIssues catalogue. An issue code missing from that catalogue aborts the
 * event as unrecoverable.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.BaseEnrollmentFormIssuesEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.EnrollmentIssue;
import com.teldelor.pension.service.message.valueobject.EnrollmentIssues;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class EnrollmentFormIssuesContextValidator extends ContextValidatorImpl {
	private static final Logger logger = Logger.getLogger(EnrollmentFormIssuesContextValidator.class);

	@Override
	public boolean validateContext(Map<Event.Context, Object> contextMap,
			MessageTemplate messageTemplate)
			throws InsufficientContextException, InsufficientContractContextException, SystemException {		
		// Contract id is checked first, so a context missing both ids reports the contract
		// exception.
		if (contextMap.get(Event.Context.CONTRACT_ID) == null) {
			throw new InsufficientContractContextException(
					"contract id context is missing");
		}
		if (contextMap.get(Event.Context.PROFILE_ID) == null) {
			throw new InsufficientContextException("participant profile id context is missing");
		}
		return true;
	}

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		
		final String methodName = "validateCustomRules";
		LogUtility.logEntry(logger, methodName);
		boolean result=false;
		// Unchecked cast: an event of any other type fails here with ClassCastException, not
		// UnrecoverableEventException.
		BaseEnrollmentFormIssuesEvent enrollmentFormIssuesEvent= (BaseEnrollmentFormIssuesEvent) event;
		Map<String,EnrollmentIssue> possibleIssues=EnrollmentIssues.getInstance().getIssueList();
		List<String> issueList=enrollmentFormIssuesEvent.retrieveIssueList();
		
		// The loop stops at the first OTHER issue, so later codes are never checked. For example,
		// ["A"(OTHER), "X"(unknown)] returns true, while ["X", "A"] throws. An empty list returns
		// false.
		for(String issue:issueList){
			if(possibleIssues.containsKey(issue)){
				EnrollmentIssue enrollmentIssue=possibleIssues.get(issue);
				if(EnrollmentIssue.EnrollmentIssueCategory.OTHER.equals(enrollmentIssue.getEnrollmentIssueCategory())){
					result=true;
					break;
				}
				
			}else{
				throw new UnrecoverableEventException("The issue '"+issue +"' does not a known in event :" + event);
			}
		}
		LogUtility.logExit(logger, methodName);
		return result;
	}

	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate) {
		// No parameter checks are made for this message; every event passes.
		return true;
	}

}

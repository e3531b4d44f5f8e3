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

/**
 * AutoPayrollCensusFileSubmissionContextValidator.java
 * 
 * Context validator returns true if the submission was made by a payroll company.
 *  
 * In order to make sure it's an auto payroll submission, the submission details are retrieved through the
 * contract and submission id passed in as context attributes to the event.  If either of those are missing,
 * the validation will fail.  
 */

public class AutoPayrollCensusFileSubmissionContextValidator extends ContextValidatorImpl {
    
    private static final Logger logger = Logger.getLogger(AutoPayrollCensusFileSubmissionContextValidator.class);

    /**
     * The contract id is checked before the submission id, so when both are missing the contract
     * exception is the one thrown. This method never returns false, because any missing id throws.
     */
    @Override
    public boolean validateContext(Map<Event.Context, Object> contextMap, MessageTemplate messageTemplate) 
    	throws InsufficientContextException,InsufficientContractContextException,SystemException {
        final String methodName = "validateContext";
        LogUtility.logEntry(logger, methodName);
        
        // The map must hold the submission id as a Long and the contract id as an Integer for
        // these casts to succeed.
        Long submissionIdLong = (Long) contextMap.get(Event.Context.SUBMISSION_ID);
        Integer contractId = (Integer)contextMap.get(Event.Context.CONTRACT_ID);
        if (contractId == null) {
        	throw new InsufficientContractContextException("Missing contract ID context for message template:"+ messageTemplate.getId());
        } else if (submissionIdLong == null) {
        	throw new InsufficientContextException("Missing submission ID context for message template:"+ messageTemplate.getId());
        }
        
        LogUtility.logExit(logger, methodName);
        return true;
    }

    /**
     * This relies on validateContext having required both ids. The event must be a
     * SubmissionBaseEvent because it is cast without a check.
     */
    @Override
    public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
        final String methodName = "validateCustomRules";
        final String submissionTypeCodeCensus = "E";
        LogUtility.logEntry(logger, methodName);
        
        // the event is expected to be a submission based event
        SubmissionBaseEvent submissionBaseEvent = (SubmissionBaseEvent)event;

        // retrieve the submission details.
        SubmissionDetails submissionDetails = cache.getSubmissionDetails(submissionBaseEvent.getContractId(), submissionBaseEvent.getSubmissionId());

        // Only the payroll-company flag on the cached submission details decides whether the
        // message is sent.
        boolean result = submissionDetails.isSubmittedByAPayrollCompany();
        LogUtility.logExit(logger, methodName);
        return result;
     }

    /**
     * This always returns true, so the validator puts no requirement on the event parameters.
     */
    @Override
    public boolean validateParameters(Event event, MessageTemplate messageTemplate) {
        return true;
    }
}

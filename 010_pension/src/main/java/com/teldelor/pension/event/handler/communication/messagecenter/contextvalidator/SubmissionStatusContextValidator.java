package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.SubmissionBaseEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A reusable context validator for contract submissions. Validates that events have submission context, contract context, and required status.
 * 
 */
public abstract class SubmissionStatusContextValidator extends ContextValidatorImpl {
    private static final Logger logger = Logger.getLogger(SubmissionStatusContextValidator.class);

    /**
     * Check that there is a contractID & submission ID for contract submission messages
     * 
     * @param contextMap
     *            information about the contract & submission originating the event
     * @param messageTemplate
     * @return true if the validation succeeds
     * @throws InsufficientContextException
     * @throws InsufficientContractContextException
     * @throws SystemException
     * @see ContextValidatorImpl#validateContext(Map, MessageTemplate)
     */
    @Override
    public boolean validateContext(final Map<Event.Context, Object> contextMap, final MessageTemplate messageTemplate)
            throws InsufficientContextException, InsufficientContractContextException,
            SystemException {
        final String methodName = "validateContext";
        LogUtility.logEntry(logger, "validateContext");

        // contractId & submission Id are required
        Long submissionIdLong = (Long) contextMap.get(Event.Context.SUBMISSION_ID);
        // The context values must be a Long and an Integer, otherwise the casts throw. The
        // contract id is checked first, so when both are missing the contract exception is the one
        // thrown.
        Integer contractId = (Integer) contextMap.get(Event.Context.CONTRACT_ID);
        if (contractId == null) {
            throw new InsufficientContractContextException(
                    "Missing contract ID context for message template:" + messageTemplate.getId());
        }
        
        if (submissionIdLong == null) {
            throw new InsufficientContextException(
                    "Missing submission ID context for message template:" + messageTemplate.getId());
        }

        LogUtility.logExit(logger, "validateContext");

        return true;
    }

    /**
     * Validate that the contract submission event has a status that is required.
     * 
     * @param event the <code>Event</code>
     * @param messageTemplate
     * @return true if the status is one of the required ones.
     * @throws SystemException
     * @see ContextValidatorImpl#validateCustomRules(Event, MessageTemplate)
     */
    @Override
    public boolean validateCustomRules(final Event event, final MessageTemplate messageTemplate)
        throws SystemException {
        final String methodName = "validateCustomRules";
        LogUtility.logEntry(logger, "validateCustomRules");

        // Subclasses must not return null, because contains is called on the result.
        List<String> validStatuses = getValidStatuses();

        // There is no type check before the cast, so a non-submission event fails with
        // ClassCastException.
        SubmissionBaseEvent submissionBaseEvent = (SubmissionBaseEvent) event;
        String submissionStatus = getSubmissionStatus(submissionBaseEvent);
        // The match uses equals. A null status matches only if the list itself contains null.
        boolean result = validStatuses.contains(submissionStatus);

        LogUtility.logExit(logger, "validateCustomRules");

        return result;
    }

    /**
     * Get the process status of the submission
     * 
     * @param submissionBaseEvent where to get submission id and contract id
     * @return the submission process status code
     */
    private String getSubmissionStatus(SubmissionBaseEvent submissionBaseEvent) throws SystemException {
        final String methodName = "getSubmissionStatus";
        LogUtility.logEntry(logger, "getSubmissionStatus");
        // The status is read by contract and submission id, not taken from the event. A null
        // result here would fail at getProcessStatusCode.
        SubmissionDetails submissionDetails =
            cache.getSubmissionDetails(submissionBaseEvent.getContractId(), submissionBaseEvent.getSubmissionId());

        LogUtility.logExit(logger, "getSubmissionStatus");

        return submissionDetails.getProcessStatusCode();
    }

    /**
     * The list of statuses which are acceptable for sending a given message. This is implemented by derived classes.
     * 
     * @return the acceptable statuses.
     */
    protected abstract List<String> getValidStatuses();

    /**
     * For submission related messages, there are no required parameters
     * 
     * @param event the <code>Event</code>
     * @param messageTemplate that will process the event if validation is successful
     * @return true if validation is successful
     * @see ContextValidatorImpl#validateParameters(Event, MessageTemplate)
     */
    @Override
    public boolean validateParameters(final Event event, final MessageTemplate messageTemplate) {
        // Submission messages need no parameters, so every event passes this step.
        return true;
    }
}

package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.SubmissionStatusChangedEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is a base class for all submission status changed context validators.
 * 
 */
public abstract class BaseSubmissionStatusChangedContextValidator extends DataDrivenContextValidator
{
	 private Logger logger = Logger.getLogger(BaseSubmissionStatusChangedContextValidator.class);
    /**
     * Payroll web submissions have a source channel code of 'PS'.
     * */
    public  static final String SOURCE_CHANNEL_CODE_PSW = "PS";
    /**
     * Only auto payroll submissions have a case type of 'C'.
     * */
    public  static final String SUBMISSION_CASE_TYPE_CODE = "C";
    /**
     * Possible processing codes in the {@link SubmissionDetails}.
     * */
    public  static final String PROCESS_STATUS_CODE_COMPLETED = "16";
    public  static final String PROCESS_STATUS_CODE_PARTIALLY_ALLOCATED = "17";
    public  static final String PROCESS_STATUS_CODE_NOT_ALLOCATED = "18";
    public  static final String PROCESS_STATUS_CODE_CANCELLED = "99";
    /**
     * The application code of an auto payroll submission.
     * */
    public  static final String APPLICATION_CODE = "AL";
    /**
     * For payroll web, PROCESS_COMPANY_SUBMISSION_IND equals Y, indicating that the 
     * process company and payroll company are the same for the submission.
     * */
    public  static final String PAYROLL_COMPANY_SUBMISSION_IND = "Y";
        
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator
     * #validateContext(java.util.Map,
     * com.teldelor.pension.service.message.valueobject.MessageTemplate)
     */
    public boolean validateContext(Map<Context, Object> context,
            MessageTemplate template) throws InsufficientContextException,
            InsufficientContractContextException, SystemException {        
        LogUtility.logEntry(logger, "validateContext");
    	// The submission id is checked only after the base rules pass. If they return false, the
    	// method returns false without looking at the id.
    	boolean isValid = super.validateContext(context, template);
        // Make sure the submission id is in the context.
        if (isValid && context.get(Context.SUBMISSION_ID) == null) {
            // A missing id is raised as an exception rather than returned as false, so the caller
            // sees insufficient context instead of a quiet skip.
            throw new InsufficientContextException("missing submission id");
        }
        LogUtility.logExit(logger, "validateContext");
        return isValid;
    }

    /**
     * A submission is considered automated payroll web submission if all the following conditions are met:
     * 
     * <p>
     * <li> Application code equals <em>AL</em></li> 
     * <li> Submission case type equals <em>C</em></li> 
     * <li> Payroll Company process submission indicator is <em>Y</em>.</li>
     * </p>
     * 
     * @param submissionDetails the submission details.
     * @return boolean <code>true</code> if the given submission is automated payroll web submission, otherwise <code>false</code>.
     */
    protected boolean isAutoPayrollSubmission(SubmissionDetails submissionDetails)
    {
      LogUtility.logEntry(logger, "isAutoPayrollSubmission");
        boolean isAutoPayrollSubmission = false;
        // All three fields must match, ignoring case, so "al", "c" and "y" also qualify.
        // equalsIgnoreCase is false for a null field, so any unset field, or null details, gives
        // false. The source channel code plays no part in this test.
        if (submissionDetails != null 
            && StringUtils.equalsIgnoreCase(APPLICATION_CODE, submissionDetails.getApplicationCode())
            && StringUtils.equalsIgnoreCase(SUBMISSION_CASE_TYPE_CODE, submissionDetails
                .getSubmissionCaseTypeCode())
            && StringUtils.equalsIgnoreCase(PAYROLL_COMPANY_SUBMISSION_IND,
                submissionDetails.getPayrollCompanySubmissionInd())) {
            isAutoPayrollSubmission = true;
        }
        LogUtility.logExit(logger, "isAutoPayrollSubmission");
        return isAutoPayrollSubmission;
    }
    

    /**
     * Gets the submission details for the given submission event.
     * 
     * @param event the submission event
     * @return SubmissionDetails
     * @throws SystemException in case of exception
     */
    protected SubmissionDetails getSubmissionDetails(Event event) throws SystemException {
    	LogUtility.logEntry(logger, "getSubmissionDetails");
        // The cast assumes a SubmissionStatusChangedEvent; any other event type fails here with a
        // ClassCastException.
        SubmissionStatusChangedEvent submissionStatusChangedEvent = (SubmissionStatusChangedEvent) event;
        int contractNumber = submissionStatusChangedEvent.getContractId();
        long submissionId = submissionStatusChangedEvent.getSubmissionId();

        // The lookup is keyed by both contract number and submission id. isAutoPayrollSubmission
        // accepts a null result and returns false for it.
        SubmissionDetails submissionDetails = cache.getSubmissionDetails(contractNumber, submissionId);        
        LogUtility.logExit(logger, "getSubmissionDetails");
        return submissionDetails;
    }
}

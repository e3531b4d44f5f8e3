package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.SubmissionStatusChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * AutoPayrollPaymentReceivedAndCompletedContextValidator.java 
 * 
 * Submission must be an auto payroll submission and
 * its process status code must be "16" (payment received and completed).
 * 
 */
public class AutoPayrollPaymentReceivedAndCompletedContextValidator extends
		BaseSubmissionStatusChangedContextValidator {

	private Logger logger = Logger.getLogger(AutoPayrollPaymentReceivedAndCompletedContextValidator.class);
	    
    /**
     * Constructor.
     */
    public AutoPayrollPaymentReceivedAndCompletedContextValidator() {
       super();
   }
    
    /**
     * The base class rules run first. The one-argument overload below checks the auto payroll
     * status only when they pass.
     */
    @Override
    public boolean validateCustomRules(
    		Event event, MessageTemplate messageTemplate)
    		throws SystemException {
    		    	        
    	LogUtility.logEntry(logger, "validateCustomRules");
    	boolean valid = false;
    
    	valid = super.validateCustomRules(event, messageTemplate);
    	if (valid) {
    		valid = validateCustomRules(event);
    	}
    	LogUtility.logExit(logger, "validateCustomRules");
    	return valid;   
    }
    
    /**
     * Continues the validation of the custom rules in the super class
     * 
     * Checks if the submission is an auto payroll submission and whether its process
     * status code is "16".
     *  
     * @param event
     * @return true if both checks pass
     * @throws SystemException
     */
    private boolean validateCustomRules(
    		Event event) throws SystemException,UnrecoverableEventException {
        LogUtility.logEntry(logger, "validateCustomRules");
        
        // An event of another type throws rather than returning false, since its submission cannot
        // be resolved here.
        if (!(event instanceof SubmissionStatusChangedEvent)){
            throw new UnrecoverableEventException("Event is not instance of SubmissionStatusChangedEvent:"+event.toString());
        }
        
        boolean valid = false;

        SubmissionDetails submissionDetails = getSubmissionDetails(event);
        // Both conditions must hold. The comparison ignores case, and a null process status code
        // gives false, because StringUtils.equalsIgnoreCase accepts null. Code "16" means payment
        // received and completed.
        if(isAutoPayrollSubmission(submissionDetails)) {
        	if(StringUtils.equalsIgnoreCase("16", submissionDetails.getProcessStatusCode())) {
        		valid = true;
        	}
        }
        LogUtility.logExit(logger, "validateCustomRules");
        return valid;
    }
}

package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestAboutToExpireEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.domain.LoanStateEnum;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ApproverExpirationOfLoanRequestContextValidator.java
 * 
 * Context validator returns true if- 
 * 	1) The context passes the base validation and has a submission id
 * 	2) The loan request status is PA - pending approval
 *   
 */

public class ApproverExpirationOfLoanRequestContextValidator extends DataDrivenContextValidator {  
  
    private Logger logger = 
        Logger.getLogger(ApproverExpirationOfLoanRequestContextValidator.class);
   
    
    /**
     * Constructor.
     */
    public ApproverExpirationOfLoanRequestContextValidator() {
       super();
    }
    
    /**
     * The base custom rules run first, and the pending approval check runs only when they pass. A
     * false from either step stops the message.
     */
    @Override
    public boolean validateCustomRules(
			Event event, MessageTemplate messageTemplate)
			throws SystemException {
			        
        String methodName = "validateCustomRules";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> "+ methodName);
        }
        boolean valid = false;
    
        valid = super.validateCustomRules(event, messageTemplate);
        if (valid) {
            valid = validateMessageGenerationRules(event);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- "+ methodName);
        }
        return valid;   
	}
    
    /**
     * Override ContextValidatorImpl.validateContext. It does the following validations
     * 1) Context data is not null which will be checked in ContextValidatorImpl.validateContext.
     * 2) Context has a submission id.
     *  
     * @param Map context Map from event for which the request is to be validated
     * @param messageTemplate MessageTemplate the request is targeted for
     * @return boolean status if validation was successful or not
     */
    @Override
    public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate)
        throws InsufficientContextException,InsufficientContractContextException,SystemException
    {
        String methodName = "validateContext";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> "+ methodName);
        }
        boolean valid = false;
    
        valid = super.validateContext(context, messageTemplate);
        if (valid) {
    		// The submission id is checked only after the base validation passes. A missing id
    		// throws rather than returning false, so the request is reported as lacking context
    		// instead of being silently skipped.
    		if (context.get(Event.Context.SUBMISSION_ID) == null) {
    			throw new InsufficientContextException("missing submission id");
    		}
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- "+ methodName);
        }
        return valid;
    }
    
    /**
     * Override ContextValidatorImpl.validateParameters. It does the following validations
     * 1) Event passes the base validation and is a LoanRequestAboutToExpireEvent, and
     * 2) Loan request status is present.
     *  
     * @param event Event from which the parameters are to be validated
     * @param messageTemplate MessageTemplate the request is targeted for
     * @return boolean status if validation was successful or not
     */
    @Override
    public boolean validateParameters(Event event, MessageTemplate messageTemplate)
            throws InsufficientParametersException,SystemException
    {
        String methodName = "validateParameters";
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> "+ methodName);
        }
        boolean valid = false;
    
        valid = super.validateParameters(event, messageTemplate);
        if (valid) {
	        // The type check and the status check run only after the base parameters pass. A wrong
	        // event type throws an UnrecoverableEventException, so the event is not retried as if
	        // data were missing.
	        if (!(event instanceof LoanRequestAboutToExpireEvent)) {
	            throw new UnrecoverableEventException("Event is not instance of ApproverExpirationOfLoanRequestContextValidator:"+event.toString());
	        }
	        LoanRequestAboutToExpireEvent loanEvent = (LoanRequestAboutToExpireEvent)event;
	        // A null status throws here. This method therefore returns true only when the loan
	        // request status is present.
	        if (loanEvent.getLoanRequestStatus() == null)
	        {
	        	throw new InsufficientParametersException("loan request status missing");
	        }
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- "+ methodName);
        }
        return valid;
    }

    /**
     * This function implements the custom validation rules which is required for 
     * Determining if we should generate a message.
     * 
     * @param event Event For which the generation is to be checked
     * @return boolean indicating whether the processing rules have been met. 
     * @throws SystemException 
     *  
     */
    private boolean validateMessageGenerationRules(
    		Event event) throws SystemException,UnrecoverableEventException {
    	String methodName = "validateCustomRules";
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> "+ methodName );
    	}
    	// The type is checked again because this path is reached from validateCustomRules, not
    	// from validateParameters.
    	if (!(event instanceof LoanRequestAboutToExpireEvent)) {
            throw new UnrecoverableEventException("Event is not instance of LoanRequestAboutToExpireEvent:"+event.toString());
        }
    	
    	boolean validMessageGenerationRules = false;
    	
    	LoanRequestAboutToExpireEvent loanEvent = (LoanRequestAboutToExpireEvent)event;
        // Only a status equal to the PENDING_APPROVAL status code allows the message. Any other
        // value gives false, and so does null, because equals is called on the enum's code.
        if(LoanStateEnum.PENDING_APPROVAL.getStatusCode().equals(loanEvent.getLoanRequestStatus())){
        	validMessageGenerationRules = true;
        } 
    	
    	return validMessageGenerationRules;     
    }
}

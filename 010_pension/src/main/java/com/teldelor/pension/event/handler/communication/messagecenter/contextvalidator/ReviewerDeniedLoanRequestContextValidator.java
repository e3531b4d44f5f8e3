package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestDeniedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.domain.LoanStateEnum;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ContextValidator for LoanRequestDeniedEvent.
 * Validations that have to be performed before generating a message for the event
 * is implemented here.
 */
public class ReviewerDeniedLoanRequestContextValidator extends
        DataDrivenContextValidator {

	private Logger logger = Logger.getLogger(CreatorDeniedLoanRequestContextValidator.class);
	
	/**
	 * checks if a notification has to sent for this event
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if(logger.isDebugEnabled()){
        	logger.debug("entry -> validateCustomRules");
        }
		// The base data-driven rules run first, and the status check runs only when they pass.
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if(isValid){
			isValid = validateMessageGenerationRules(event);
		}
		if(logger.isDebugEnabled()){
        	logger.debug("exit <- validateCustomRules");
        }
		return isValid;
	}

    private boolean validateMessageGenerationRules(Event event) throws SystemException, UnrecoverableEventException {
		if(logger.isDebugEnabled()){
        	logger.debug("entry -> validateCustomRules");
        }
		if(!(event instanceof LoanRequestDeniedEvent) ){
			throw new UnrecoverableEventException("Event is not instance of " +
					"LoanRequestDeniedEvent:" + event.toString());
		}
		boolean isValid = false;
		LoanRequestDeniedEvent loanEvent = (LoanRequestDeniedEvent )event;
		// Only a denial of a request that was pending approval produces a message. Any other prior
		// status returns false.
		if (LoanStateEnum.PENDING_APPROVAL.getStatusCode().equals(loanEvent.getLoanStatusBeforeDenied())){
			isValid = true;
		}
		return isValid;
	}

	/**
	 * Validates all context related business rules regarding this message.
	 * The method ensures that the submission id context is available.
	 * @param context Map containing the context data.
	 * @param messageTemplate MessageTemplate that needs to be validated in context.
	 * @return boolean Returns true if all context validations pass, else false.
	 * @throws InsufficientContextException 
	 * @throws InsufficientContractContextException 
	 * @throws SystemException 
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) 
			throws InsufficientContextException, InsufficientContractContextException, SystemException {
		if(logger.isDebugEnabled()){
        	logger.debug("entry -> validateContext");
        }
		boolean isValid = super.validateContext(context, messageTemplate);
		// SUBMISSION_ID is required only once the base context passes. A false base result skips
		// this check and returns false.
		if(isValid && context.get(Event.Context.SUBMISSION_ID) == null){
			throw new InsufficientContextException("submission id context is missing");
		}
		if(logger.isDebugEnabled()){
        	logger.debug("exit <- validateContext");
        }
		return isValid;
	}
	
    /**
     * validates data present in the Event class and returns true
     * if valid otherwise returns false.
     * Validates if all mandatory parameters are set in the event class.
     * @param event event that is being processed
     * @param messageTemplate MessageTemplate used for the database driven
     *        message generation
     * @throws SystemException
     * @throws InsufficientParametersException
     */
	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		if(logger.isDebugEnabled()){
        	logger.debug("entry -> validateParameters");
        }
    	boolean isValid = super.validateParameters(event, messageTemplate);
    	// The type and status checks run only when the base parameter validation passes.
    	if(isValid == true){
	  		if(!(event instanceof LoanRequestDeniedEvent) ){
    			throw new UnrecoverableEventException("Event is not instance of " +
    					"LoanRequestDeniedEvent:" + event.toString());
    		}
    		LoanRequestDeniedEvent evt = 
    			(LoanRequestDeniedEvent)event;
    		// A null prior status throws. A non-null status other than pending approval is not
    		// rejected here, but validateCustomRules returns false for it.
    		if(evt.getLoanStatusBeforeDenied() == null){
        		throw new InsufficientParametersException("loan status before denied value is missing");
        	}
    	}
    	if(logger.isDebugEnabled()){
        	logger.debug("exit <- validateParameters");
        }
    	return isValid;
	}

}

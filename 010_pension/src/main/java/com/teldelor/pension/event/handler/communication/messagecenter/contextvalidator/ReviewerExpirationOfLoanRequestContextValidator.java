/*
 * Decides whether a reviewer should get a message about a loan request that is about to expire.
 * Each public override first runs the DataDrivenContextValidator parent's check and adds its own
 * rule only when the parent passes, so a false from the parent is returned unchanged. The custom
 * rule accepts only a loan request whose status equals PENDING_REVIEW's status code. The context
 * must carry a submission id, and the event must be a LoanRequestAboutToExpireEvent whose loan
 * request status is not null.
 */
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

public class ReviewerExpirationOfLoanRequestContextValidator extends DataDrivenContextValidator {

	/**
	 * The logger is per instance rather than static, and every debug call is guarded by
	 * isDebugEnabled, so disabled debug output costs only that check.
	 */
	private Logger logger = Logger.getLogger(ReviewerExpirationOfLoanRequestContextValidator.class);
	
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		 if (logger.isDebugEnabled()) {
	                logger.debug("entry -> validateCustomRules");
	        }
	        // The parent's data-driven rules run first; the reviewer rule is consulted only if
	        // they pass.
	        boolean isValid = super.validateCustomRules(event, messageTemplate);
	        if(isValid) {
	        	 isValid = validateMessageGenerationRules(event);
	        }

	        if (logger.isDebugEnabled()) {
	                logger.debug("exit <- validateCustomRules");
	        }
	        return isValid;
	}


	
	   
	/**
	 * Holds the reviewer-specific rule: it throws for any event that is not a loan-expiry event,
	 * and otherwise answers whether the request is still awaiting review.
	 */
	private boolean validateMessageGenerationRules(Event event) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");
		}
		if (!(event instanceof LoanRequestAboutToExpireEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of LoanRequestAboutToExpireEvent:"
                            + event.toString());
    }
		boolean isValid = false;
		LoanRequestAboutToExpireEvent loanEvent = (LoanRequestAboutToExpireEvent) event;

		// The comparison is called on the enum's status code, so a null status from the event
		// yields false rather than an exception. A status equal to PENDING_REVIEW's code gives
		// true, and any other code gives false.
		if(LoanStateEnum.PENDING_REVIEW.getStatusCode().equals(loanEvent.getLoanRequestStatus())){
			isValid = true;
		}	
			
		return isValid;
	}

	@Override
    public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate)
            throws InsufficientContextException, InsufficientContractContextException,
            SystemException {
        if (logger.isDebugEnabled()) {
                logger.debug("entry -> validateContext");
        }
        boolean isValid = super.validateContext(context, messageTemplate);
        // The submission id is checked only when the parent accepted the context; a false from the
        // parent is returned without it.
        if (isValid && context.get(Event.Context.SUBMISSION_ID) == null) {
                throw new InsufficientContextException("submissino id is missing");
        }

        if (logger.isDebugEnabled()) {
                logger.debug("exit <- validateContext");
        }
        return isValid;
	}
    
	  @Override
	    public boolean validateParameters(Event event, MessageTemplate messageTemplate)
	            throws InsufficientParametersException, SystemException {
	        if (logger.isDebugEnabled()) {
	                logger.debug("entry -> validateParameters");
	        }
	        boolean isValid = super.validateParameters(event, messageTemplate);
	        // The type and status checks run only when the parent accepts the parameters, so a
	        // non-loan event goes unchecked when the parent returns false.
	        if (isValid) {
	                if (!(event instanceof LoanRequestAboutToExpireEvent)) {
	                        throw new UnrecoverableEventException(
	                                        "Event is not instance of EnrollmentNotificationEvent:"
	                                                        + event.toString());
	                }
	                LoanRequestAboutToExpireEvent evt = (LoanRequestAboutToExpireEvent) event;
	                // A null status is rejected with an exception instead of a false return, so
	                // missing data is kept apart from a status that is merely not pending review.
	                if (evt.getLoanRequestStatus() == null) {
	                        throw new InsufficientParametersException(
	                                        "loan request status is missing");
	                }
	        }

	        if (logger.isDebugEnabled()) {
	                logger.debug("exit <- validateParameters");
	        }
	        return isValid;
	}
}

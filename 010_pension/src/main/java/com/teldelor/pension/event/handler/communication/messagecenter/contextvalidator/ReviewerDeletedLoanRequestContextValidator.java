/*
 * Decides whether deleting a loan request should produce a message. validateParameters and
 * validateContext each extend the superclass check, requiring the loan status before deletion and
 * a submission id context. validateCustomRules runs the superclass rules, then loads loan data for
 * the submission. It returns true only when the loan was pending approval, a reviewer is recorded,
 * and that reviewer is not the user who deleted the request.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.LoanRequestDeletedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.domain.LoanStateEnum;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ContextValidator for LoanRequestDeletedEvent. Validations that
 * have to be performed before generating a message for the event is implemented
 * here.
 */
public class ReviewerDeletedLoanRequestContextValidator extends
        DataDrivenContextValidator {

    private Logger logger = Logger.getLogger(ReviewerDeletedLoanRequestContextValidator.class);

    /**
     * checks if a notification has to sent for this event
     * Message should be generated only if loan status is PENDING APPROVAL and 
     * the initiator is not the same as the reviewer of this loan request.
     * Current reviewer information is obtained from the loan data. If there is
     * no reviewer, no message is generated.
     */
    @Override
    public boolean validateCustomRules(Event event,
            MessageTemplate messageTemplate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");
        }
        // Loan data is fetched only when the base custom rules have already passed.
        boolean isValid = super.validateCustomRules(event, messageTemplate);
        if (isValid) {
            isValid = validateMessageGenerationRules(event);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateCustomRules");
        }
        return isValid;
    }

    /*
     * Requires the submission id context in addition to the base checks.
     */
    @Override
    public boolean validateContext(Map<Event.Context, Object> context,
            MessageTemplate messageTemplate)
            throws InsufficientContextException,
            InsufficientContractContextException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateContext");
        }
        boolean isValid = super.validateContext(context, messageTemplate);
        if (isValid) {
            // A missing submission id throws rather than returning false; the custom rules read it
            // without a null check.
            if (context.get(Event.Context.SUBMISSION_ID) == null) {
                throw new InsufficientContextException("submission id context is missing");
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateContext");
        }
        return isValid;
    }

    /**
     * This is the only step that reads stored loan records, through LoanObjectFactory's loan data
     * helper; a reviewer missing from that data means no message.
     */
    private boolean validateMessageGenerationRules(Event event)
            throws SystemException,
            UnrecoverableEventException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");
        }
        if (!(event instanceof LoanRequestDeletedEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of LoanRequestDeletedEvent:"
                            + event.toString());
        }
        boolean isValid = false;
        LoanRequestDeletedEvent loanEvent = (LoanRequestDeletedEvent) event;
        Map<Event.Context, Object> context = loanEvent.retrieveContext();
        // The submission id context holds a Long and is narrowed to int for the loan data lookup.
        int submissionId = ((Long)context.get(Event.Context.SUBMISSION_ID)).intValue();
        LoanEventData  eventData = LoanObjectFactory.getInstance().getLoanDataHelper().getLoanDataForEventMessages(submissionId);
        // All three conditions must hold. Example: status before deletion equal to the
        // pending-approval code, reviewer 7 and initiator 42 gives true; initiator 7 gives false,
        // as does a null reviewer id or any other prior status.
        if (LoanStateEnum.PENDING_APPROVAL.getStatusCode().equals(loanEvent.getLoanStatusBeforeDeleted()) 
        		&& eventData.getReviewerUserProfileId() != null
        		&& loanEvent.getInitiator() != eventData.getReviewerUserProfileId().intValue()) {
        	isValid = true;
        }
        return isValid;
    }

    @Override
    public boolean validateParameters(Event event,
        MessageTemplate messageTemplate)
            throws InsufficientParametersException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateParameters");
        }
        boolean isValid = super.validateParameters(event, messageTemplate);
        if (isValid) {
            // A wrong event type here is unrecoverable, as in validateMessageGenerationRules.
            if (!(event instanceof LoanRequestDeletedEvent)) {
                throw new UnrecoverableEventException(
                        "Event is not instance of LoanRequestDeletedEvent:"
                                + event.toString());
            }
            LoanRequestDeletedEvent evt = 
            	(LoanRequestDeletedEvent)event;
            // Required because the custom rules compare this value with the pending-approval
            // status code.
            if (evt.getLoanStatusBeforeDeleted() == null) {
                throw new InsufficientParametersException("loan status before deleted is missing");
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateParameters");
        }
        return isValid;
    }

}

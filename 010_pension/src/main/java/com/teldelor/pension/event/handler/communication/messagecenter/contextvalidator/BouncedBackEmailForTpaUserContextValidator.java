/*
 * Validates bounced-back email events for a TPA user before a message is generated.
 * validateContext requires a TPA firm id and a user profile id in the context and throws a
 * firm-specific or a general context exception when either is absent; it does not call the parent
 * class. validateParameters runs the inherited checks first and then insists on a
 * BouncedBackEmailForTpaUserEvent carrying an email address. validateCustomRules runs the
 * inherited rules and, when they pass, hands the event's email address and user profile id to the
 * inherited validateEmailAddress, whose result decides the outcome.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientFirmContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.BouncedBackEmailForTpaUserEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.log4j.Logger;

public class BouncedBackEmailForTpaUserContextValidator extends BaseBouncedBackEmailContextValidator {
    private Logger logger = Logger.getLogger(BouncedBackEmailForTpaUserContextValidator.class);


    public boolean validateContext(Map<Context, Object> context, MessageTemplate template)
            throws InsufficientContextException, InsufficientContractContextException,
            SystemException {
        LogUtility.logEntry(logger, "validateContext");
        // Starts true and is never cleared, so this method either returns true or throws.
        boolean isValid = true;       
        if (isValid) {
            // The firm id is checked before the user profile id, so when both are missing the firm
            // exception is the one raised.
            if(context.get(Context.TPA_FIRM_ID) == null){
                throw new InsufficientFirmContextException("tpa firm id context is missing");
            }
            if (context.get(Context.USER_PROFILE_ID) == null) {
                throw new InsufficientContextException("user profile id context is missing");
            }
        }
        LogUtility.logExit(logger, "validateContext");
        return isValid;
    }


    public boolean validateCustomRules(Event event, MessageTemplate template)
            throws SystemException {
        LogUtility.logEntry(logger, "validateCustomRules");
        // Inherited rules run first, and a false result from them skips the email check below.
        boolean isValid = super.validateCustomRules(event, template);
        // check the data set for the specific to this message
        if (isValid) {
            // Calls the private single-argument overload, not this method again.
            isValid = validateCustomRules(event);
        } 
        LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }

    private boolean validateCustomRules(Event event) throws SystemException,
            UnrecoverableEventException {
        LogUtility.logEntry(logger, "validateCustomRules");
        // A non-TPA event is treated as unrecoverable and throws instead of returning false.
        if (!(event instanceof BouncedBackEmailForTpaUserEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of BouncedBackEmailForPlanSponsorUser" + "Event:"
                            + event.toString());
        }
        boolean isValid = false;

        BouncedBackEmailForTpaUserEvent bbEmailForTpaUserEvent = ((BouncedBackEmailForTpaUserEvent) event);
        long userProfileId = bbEmailForTpaUserEvent.getUserProfileId();

        String emailAddress = bbEmailForTpaUserEvent.getEmailAddress();

        // The outcome is exactly what the inherited validateEmailAddress returns for this address
        // and profile id pair.
        isValid = validateEmailAddress(emailAddress, userProfileId);

        LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }


    public boolean validateParameters(Event event, MessageTemplate template)
            throws InsufficientParametersException, SystemException{
        LogUtility.logEntry(logger, "validateParameters");
        // When the parent parameter checks return false, the type and email checks are skipped and
        // false is returned.
        boolean isValid = super.validateParameters(event, template);
        if(isValid){
            if (!(event instanceof BouncedBackEmailForTpaUserEvent)) {
                throw new UnrecoverableEventException(
                        "Event is not instance of BouncedBackEmailForTpaUser" + "Event:"
                                + event.toString());
            }
            BouncedBackEmailForTpaUserEvent bbEmailForTpaUserEvent = ((BouncedBackEmailForTpaUserEvent) event);
            // Only null is rejected here; an empty string passes this check and reaches the custom
            // rules.
            if (bbEmailForTpaUserEvent.getEmailAddress() == null){
                throw new InsufficientParametersException("email address is missing");
            }
        }
        LogUtility.logExit(logger, "validateParameters");
        return isValid;
    }
}

/*
 * Lets a message template apply to a client-profile-changed event only when the change list
 * mentions the email and a user profile id is present. validateContext adds the USER_PROFILE_ID
 * requirement after the inherited context checks. validateParameters requires a
 * ClientProfileChangedEvent with non-null changes. validateCustomRules runs the inherited rules
 * before the email test. Each override defers to the superclass first and adds its own check only
 * when that returned true.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.ClientProfileChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class validates that the client profile changes include the email.
 *
 */
public class ClientProfileChangedDeclaredCompleteForBouncedBackEmailContextValidator extends DataDrivenContextValidator {

	private Logger logger = Logger.getLogger(ClientProfileChangedDeclaredCompleteForBouncedBackEmailContextValidator.class);
	/**
	 * Matched as a case-sensitive substring of the changes text. A change list containing
	 * "PrimaryEmail" qualifies, but one containing only "email" does not.
	 */
	private static final String EMAIL = "Email";

    /**
    * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
    */
    public boolean validateCustomRules(Event event, MessageTemplate messageTemplate)
        throws SystemException {

    	LogUtility.logEntry(logger, "validateCustomRules");
        boolean isValid = super.validateCustomRules(event, messageTemplate);
        if (isValid) {
            // Resolves by arity to the private one-argument overload below, not a recursive call
            // to this method.
            isValid = validateCustomRules(event);
        }
    	LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }

    /**
     * Returns true when the event's changes contain the email.
     */
    private boolean validateCustomRules(Event event)
            throws SystemException, UnrecoverableEventException {

        LogUtility.logEntry(logger, "validateCustomRules");
    	
        if (!(event instanceof ClientProfileChangedEvent)) {
            throw new UnrecoverableEventException("Event is not instance of ClientProfileChangedEvent:" + event.toString());
        }
        boolean isValid = false;
        ClientProfileChangedEvent theEvent = (ClientProfileChangedEvent) event;

        // Commons Lang's contains returns false rather than throwing when getChanges() is null.
        // Through ContextValidatorImpl.validate, a null is already rejected earlier by
        // validateParameters.
        if (StringUtils.contains(theEvent.getChanges(), EMAIL) ) {
        	isValid = true;
        } 
        LogUtility.logExit(logger, "validateCustomRules");
        return isValid;
    }

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateContext(java.util.Map,com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
    public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException, InsufficientContractContextException, SystemException {
    	LogUtility.logEntry(logger, "validateContext");
    	boolean isValid = super.validateContext(context, messageTemplate);
    	if(isValid) {
    		// Only the presence of the entry is checked. The value's type and content are not
    		// inspected.
    		Object userProfileId = context.get(Event.Context.USER_PROFILE_ID);
    		if (userProfileId == null) {
    			// A missing profile id throws instead of returning false, so the event fails
    			// rather than merely skipping this template.
    			throw new InsufficientContextException("missing userprofile id");
    		}
    	}
    	LogUtility.logExit(logger, "validateContext");
    	return isValid;
    }

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateParameters(com.teldelor.pension.event.Event,com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */

	public boolean validateParameters ( Event event, MessageTemplate messageTemplate ) 
		throws InsufficientParametersException, SystemException {

		LogUtility.logEntry(logger, "validateParameters");
		boolean isValid = super.validateParameters(event, messageTemplate);
		if(isValid){
			if (!(event instanceof ClientProfileChangedEvent)) {
				throw new UnrecoverableEventException("Event is not instance of ClientProfileChangedEvent:" + event.toString());
			}
			ClientProfileChangedEvent evt = (ClientProfileChangedEvent) event;
			// Only null is rejected here. An empty changes string passes, and the email check in
			// validateCustomRules then turns it down.
			if(evt.getChanges() == null) {
				throw new InsufficientParametersException("changes is missing");
			}
		}
		LogUtility.logExit(logger, "validateParameters");
		return isValid;
	}       

}

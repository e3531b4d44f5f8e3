package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientFirmContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A helper/utility validator class for logic used in validating the TPA Basic Security messages. 
 * The logic is composed of following validation rules.
 * 
 * Context data completeness check:
 * - Expects a TPA Firm ID context
 * - Expects a User Profile ID context
 * 
 * Message Generation:
 * - The initiator needs to be an internal user
 *    
 */
public class TpaFirmBasicSecurityContextValidator extends ContextValidatorImpl {

	private Logger logger = Logger.getLogger(TpaFirmBasicSecurityContextValidator.class);
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
		
		if (logger.isDebugEnabled()) logger.debug("entry -> validateCustomRules");
		
		boolean canGoAhead = true;
		
		canGoAhead = validateMessageGenerationRules(event);
		
		if (logger.isDebugEnabled()) logger.debug("exit <- validateCustomRules");
		
		return canGoAhead;
	}
	
    /**
     * Validates the context for completeness.
     */
    public boolean validateContext (Map<Event.Context, Object> context, MessageTemplate template) 
    	throws InsufficientContextException, InsufficientContractContextException, SystemException {
    	
    	if (logger.isDebugEnabled()) logger.debug("entry -> validateContext");
    	
		// A missing firm id raises the firm-specific exception. A missing profile id below raises
		// the generic one.
		if (context.get(Event.Context.TPA_FIRM_ID) == null) {
			throw new InsufficientFirmContextException("tpa firm id context is missing");
		}
		
		if (context.get(Event.Context.USER_PROFILE_ID) == null) {
			throw new InsufficientContextException("user profile id context is missing");
		}
		if (logger.isDebugEnabled()) logger.debug("exit <- validateContext");

		// There is no false outcome: the context either passes or an exception is thrown.
		return true;
    }
	
    /**
     * Based on the specifications, determine if the message should be sent.
     * It validates the custom validation rules for the message
     */
    private boolean validateMessageGenerationRules (Event event) throws SystemException, 
		UnrecoverableEventException	{
    	
		if (logger.isDebugEnabled()) logger.debug("entry -> validateMessageGenerationRules");
		
		// No event type check is made. Any Event with an initiator can be validated.
		boolean canGoAhead = true;
		
		UserInfo userInfo = DataRetrievalUtil.getUserInfoByProfileId(event.getInitiator());
		// An initiator with no user info is treated like a non-internal user. The message is
		// suppressed rather than an exception being thrown.
		if (userInfo == null || !(userInfo.getRole() instanceof InternalUser)) {
				canGoAhead = false;
		}
		
		if (logger.isDebugEnabled()) logger.debug("exit -> validateMessageGenerationRules");
		
		return canGoAhead;
    }	
    
    /**
     * Validates that
     * 1. the initiator parameter is present
     */
    public boolean validateParameters( Event event, MessageTemplate template) 
    	throws InsufficientParametersException, SystemException {

    	if (logger.isDebugEnabled()) logger.debug("entry -> validateParameters");
    	
    	boolean canGoAhead = true;
    	
   		 // An initiator of zero or below counts as missing.
   		 if (canGoAhead && event.getInitiator() <= 0) {
			 throw new InsufficientParametersException("initiator is missing");
		 }
    	
		if (logger.isDebugEnabled()) logger.debug("exit <- validateParameters");
		
		return canGoAhead;
    }
}

package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.TpaFirmPermissionsChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A helper/utility validator class for logic used in validating the Firm Permissions Changed for Trustee messages. 
 * 
 * It depends in the logic supported by the base class for validating data and context completeness. 
 * 
 * It supports message generation related logic specified below.
 * <ul>
 * <li> The rules of the base class need to pass
 * <li> The initiator of the change needs to be an internal user
 * </ul>
 * 
 */

public class TPAFirmPermissionsChangedForTrusteeContextValidator extends TPAFirmPermissionsChangedForTPAContextValidator {

	/**
	 * Each subclass keeps its own logger, so entry and exit lines carry this class name.
	 */
	private Logger logger = Logger.getLogger(TPAFirmPermissionsChangedForTrusteeContextValidator.class);
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
		
		if (logger.isDebugEnabled()) logger.debug("entry -> validateCustomRules");
		
		// The parent's validateCustomRules already calls validateMessageGenerationRules, which
		// dispatches to this class's override. The call below therefore evaluates these rules a
		// second time.
		boolean canGoAhead = super.validateCustomRules(event, template);
		
		if (canGoAhead){
			canGoAhead = validateMessageGenerationRules(event);
		}
		
		if (logger.isDebugEnabled()) logger.debug("exit <- validateCustomRules");
		
		return canGoAhead;
	}
	
    /**
     * Validates that the context data is complete.
     */
    public boolean validateContext (Map<Event.Context, Object> context, MessageTemplate template) 
    	throws InsufficientContextException, InsufficientContractContextException, SystemException {
    	
    	if (logger.isDebugEnabled()) logger.debug("entry -> validateContext");
    	
		boolean canGoAhead = super.validateContext(context, template);
		
		if (logger.isDebugEnabled()) logger.debug("exit <- validateContext");

		return canGoAhead;
    }
	
    /**
     * It validates the custom validation rules for the message
     */
    protected boolean validateMessageGenerationRules (Event event) throws SystemException, 
		UnrecoverableEventException {
    	
		if (logger.isDebugEnabled()) logger.debug("entry -> validateMessageGenerationRules");
		
		if (!(event instanceof TpaFirmPermissionsChangedEvent)) {
			throw new UnrecoverableEventException("Event is not instance of TpaFirmPermissionsChangedEvent:"+event.toString());
		}
		
		TpaFirmPermissionsChangedEvent tEvent = (TpaFirmPermissionsChangedEvent) event;
    	
		// The parent's permission filter must pass first. The user lookup happens only when at
		// least one filtered permission was added or removed.
		boolean canGoAhead = super.validateMessageGenerationRules(event);
		
		if (canGoAhead) {
			UserInfo userInfo = DataRetrievalUtil.getUserInfoByProfileId(tEvent.getInitiator());
			// Any initiator whose role is not InternalUser suppresses the message, even when
			// permissions changed.
			if (userInfo == null || !(userInfo.getRole() instanceof InternalUser)) {
				canGoAhead = false;
			}
		}
		if (logger.isDebugEnabled()) logger.debug("exit -> validateMessageGenerationRules");
		
		return canGoAhead;
    }	
}

package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientFirmContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.communication.messagecenter.util.SecurityUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.TpaUserPermissionsChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A helper/utility validator class for logic used in validating the User Permissions Changed for TPA messages. 
 * The logic is composed of following validation rules.
 * 
 * Context data completeness check:
 * - Expects a TPA Firm ID context
 * - Expects a User Profile ID context
 * - Expects a initiator_id parameter
 * 
 * Message Generation:
 * - The initiator needs to be an internal user
 * - For Role = TPA, one or more of the filtered TPA User Permissions need to have been added or removed
 * 
 */
public class TPAUserPermissionsChangedContextValidator extends ContextValidatorImpl {

	private Logger logger = Logger.getLogger(TPAUserPermissionsChangedContextValidator.class);
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
		
		if (logger.isDebugEnabled()) logger.debug("entry -> validateCustomRules");
		
		// The base class rules are not consulted. Only this class's generation rules decide.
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
    	
		boolean canGoAhead = true;
		
		// A missing firm id raises the firm-specific exception. A missing profile id below raises
		// the generic one.
		if (context.get(Event.Context.TPA_FIRM_ID) == null) {
			throw new InsufficientFirmContextException("tpa firm id context is missing");
		}
		
		if (context.get(Event.Context.USER_PROFILE_ID) == null) {
			throw new InsufficientContextException("user profile id context is missing");
		}
		if (logger.isDebugEnabled()) logger.debug("exit <- validateContext");

		return canGoAhead;
    }
	
    /**
     * Based on the specifications, determine if the message should be sent.
     * It validates the custom validation rules for the message
     */
    private boolean validateMessageGenerationRules (Event event) throws SystemException, 
		UnrecoverableEventException	{
    	
		if (logger.isDebugEnabled()) logger.debug("entry -> validateMessageGenerationRules");
		
		if (!(event instanceof TpaUserPermissionsChangedEvent)) {
			throw new UnrecoverableEventException("Event is not instance of TpaUserPermissionsChangedEvent:"+event.toString());
		}
		
		boolean canGoAhead = false;
		
		TpaUserPermissionsChangedEvent tEvent = (TpaUserPermissionsChangedEvent) event;
		
		// The initiator check comes first, so permission filtering only runs for internal users.
		UserInfo userInfo = DataRetrievalUtil.getUserInfoByProfileId(tEvent.getInitiator());
		if (userInfo == null || !(userInfo.getRole() instanceof InternalUser)) {
				return false;
		}
		
		// Permissions are filtered against the TPA role with no contract id. Added permissions are
		// tried first.
		List<String> permissions = SecurityUtil.getFilteredPermissions(tEvent, 
				new ThirdPartyAdministrator(), 
				tEvent.getAddedPermissions(), 
				null);

		if (permissions.size() > 0) {
			canGoAhead = true;
		}
		else {
			// Removed permissions are filtered only when no added one survives filtering. Either
			// non-empty list allows the message.
			permissions = SecurityUtil.getFilteredPermissions(tEvent, 
					new ThirdPartyAdministrator(), 
					tEvent.getRemovedPermissions(),
					null);
			if (permissions.size() > 0) {
				canGoAhead = true;
			}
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
    	
    	// This is always true, so the type and initiator checks below always run. The base
    	// parameter validation is not called.
    	boolean canGoAhead = true;
    	
    	if (canGoAhead) {
    		if (!(event instanceof TpaUserPermissionsChangedEvent)) {
    			throw new UnrecoverableEventException("Event is not instance of TpaUserPermissionsChangedEvent:"+event.toString());
    		}
    	
    		TpaUserPermissionsChangedEvent evt = (TpaUserPermissionsChangedEvent) event;
    	
    		 // An initiator of zero or below counts as missing.
    		 if (evt.getInitiator() <= 0) {
    			 throw new InsufficientParametersException("initiator is missing");
    		 }
    	}
    	
		if (logger.isDebugEnabled()) logger.debug("exit <- validateParameters");
		
		return canGoAhead;
    }
}

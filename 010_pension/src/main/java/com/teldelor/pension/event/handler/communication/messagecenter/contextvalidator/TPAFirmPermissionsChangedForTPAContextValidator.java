/*
 * Decides whether a TPA firm permissions changed event yields a message for the TPA.
 * validateParameters runs the base checks, then requires the right event type and a positive firm
 * id. validateContext only delegates to the base class. validateCustomRules runs the base rules
 * and then validateMessageGenerationRules, which needs at least one added or removed permission to
 * survive SecurityUtil filtering for the event's contract. That method is protected so a subclass
 * can add further conditions after calling it.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.SecurityUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.TpaFirmPermissionsChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A helper/utility validator class for logic used in validating the Firm Permissions Changed for TPA messages. 
 * The logic is composed of following validation rules.
 * 
 * Parameter check:
 * - Expects a TPA Firm ID parameter
 * 
 * Message Generation:
 * - One or more of the filtered TPA Firm Permissions need to have been added or removed
 *    
 */
public class TPAFirmPermissionsChangedForTPAContextValidator extends DataDrivenContextValidator {

	/**
	 * The logger is per instance and used only for debug tracing.
	 */
	private Logger logger = Logger.getLogger(TPAFirmPermissionsChangedForTPAContextValidator.class);
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
		
		if (logger.isDebugEnabled()) logger.debug("entry -> validateCustomRules");
		
		// When the base rules fail, the permission filtering is never done.
		boolean canGoAhead = super.validateCustomRules(event, template);
		
		if (canGoAhead){
			// validateMessageGenerationRules is dispatched dynamically, so a subclass override
			// replaces it here.
			canGoAhead = validateMessageGenerationRules(event);
		}
		
		if (logger.isDebugEnabled()) logger.debug("exit <- validateCustomRules");
		
		return canGoAhead;
	}
	
    /**
     * Validates that the context data is complete.
     */
    public boolean validateContext (Map<Event.Context, Object> context, MessageTemplate template) 
    	throws InsufficientContextException, 
    		InsufficientContractContextException,  SystemException {
    	
    	if (logger.isDebugEnabled()) logger.debug("entry -> validateContext");
    	
		boolean canGoAhead = super.validateContext(context, template);
		
		if (logger.isDebugEnabled()) logger.debug("exit <- validateContext");

		return canGoAhead;
    }
	
    /**
     * It validates the custom validation rules for the message
     */
    protected boolean validateMessageGenerationRules (Event event) throws SystemException, 
		UnrecoverableEventException	{
    	
		if (logger.isDebugEnabled()) logger.debug("entry -> validateMessageGenerationRules");
		
		// A wrong event type throws instead of returning false.
		if (!(event instanceof TpaFirmPermissionsChangedEvent)) {
			throw new UnrecoverableEventException("Event is not instance of TpaFirmPermissionsChangedEvent:"+event.toString());
		}
		
		boolean canGoAhead = false;
		
		TpaFirmPermissionsChangedEvent tEvent = (TpaFirmPermissionsChangedEvent) event;
		
		Map<Event.Context, Object> context = tEvent.retrieveContext();
		// The contract id comes from the event's own context and may be null if the context lacks
		// it. It is passed to the filter as is.
		Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
		
		// Added permissions are tried first.
		List<String> permissions = SecurityUtil.getFilteredPermissions(tEvent, null, tEvent.getAddedPermissions(), contractId);

		if (permissions.size() > 0) {
			canGoAhead = true;
		}
		else {
			// Removed permissions are filtered only when no added permission survives. For
			// example, if the added list filters to empty and the removed list filters to one
			// entry, the result is true. If both filter to empty, the result is false.
			permissions = SecurityUtil.getFilteredPermissions(tEvent, null, tEvent.getRemovedPermissions(), contractId);
			if (permissions.size() > 0) {
				canGoAhead = true;
			}
		}
		if (logger.isDebugEnabled()) logger.debug("exit -> validateMessageGenerationRules");
		
		return canGoAhead;
    }	
    
    public boolean validateParameters( Event event, MessageTemplate template) 
    	throws InsufficientParametersException, SystemException {

    	if (logger.isDebugEnabled()) logger.debug("entry -> validateParameters");
    	
    	boolean canGoAhead = super.validateParameters(event, template);
    	
    	if (canGoAhead) {
    		// The type check happens only after the base parameters pass, so a base failure
    		// returns false even for a wrong event type.
    		if (!(event instanceof TpaFirmPermissionsChangedEvent)) {
    			throw new UnrecoverableEventException("Event is not instance of TpaFirmPermissionsChangedEvent:"+event.toString());
    		}
    	
    		TpaFirmPermissionsChangedEvent tEvent = (TpaFirmPermissionsChangedEvent) event;
    	
    		 // A firm id of zero or below counts as missing. For example, 0 throws
    		 // InsufficientParametersException.
    		 if (tEvent.getTpaFirmId() <= 0) {
    			 throw new InsufficientParametersException("TPA Firm id is missing");
    		 }
    	}
    	
		if (logger.isDebugEnabled()) logger.debug("exit -> validateParameters");
		
		return canGoAhead;
    }
}

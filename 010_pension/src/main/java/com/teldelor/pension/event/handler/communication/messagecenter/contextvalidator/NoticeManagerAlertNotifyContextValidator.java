/*
 * Decides whether a notice manager alert notification is sent to the event's user. After
 * confirming the event type and a non-empty alert name, it loads the user by profile id from the
 * security service. It then asks SecurityUtil whether the contract's DI status applies to that
 * user's role, and suppresses the message when it does. validateContext only requires a contract
 * id, and validateParameters always passes because the alert name is checked inside the custom
 * rules.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.SecurityUtil;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoticeManagerAlertNotificationEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Handles NoticeManagerAlertNotificationEvent
 */
public class NoticeManagerAlertNotifyContextValidator extends ContextValidatorImpl {
		private Logger logger = Logger.getLogger(NoticeManagerAlertNotifyContextValidator.class);
		
		@Override
		public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {       
	        // Starts false but is always reassigned from the contract status check below.
	        boolean isValid = false;
	        //entry log
	        if(logger.isDebugEnabled()) {
	             logger.debug("entry -> validateCustomRules"); 
	        }
	        
	        // A wrong event type throws instead of returning false, since the cast below relies on
	        // it.
	        if(!(event instanceof NoticeManagerAlertNotificationEvent)) {
	             throw new UnrecoverableEventException("Event is not instance of NoticeManagerAlertNotificationEvent:" + event.toString());
	        }
	        NoticeManagerAlertNotificationEvent noticeManagerAlertNotificationEvent = (NoticeManagerAlertNotificationEvent) event;
	        // isEmpty, unlike isBlank, lets a whitespace-only alert name through; a null or empty
	        // name throws.
	        if (StringUtils.isEmpty(noticeManagerAlertNotificationEvent.getAlertName()))  {
			 throw new InsufficientParametersException("Insufficient parameters for NoticeManagerAlertNotificationEvent ");
	        }
	        //parameters are valid, do the necessary validation for the context
	        Map<Event.Context, Object> context = event.retrieveContext();
	        // The profile id must be a Long in the context; a missing value throws
	        // NullPointerException on unboxing.
	        long userProfileId = (Long)context.get(Event.Context.USER_PROFILE_ID);
	        // The contract id may be null here; its presence is enforced separately by
	        // validateContext.
	        Integer contractId = (Integer)context.get(Event.Context.CONTRACT_ID);
	        
	        // The returned user is dereferenced below without a null check, so the profile id must
	        // resolve to a user.
	        UserInfo user = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(userProfileId);

	        // A true result from the DI status check suppresses the message; false lets it
	        // through.
	        boolean contractStatusDi = SecurityUtil.validateContractStatusDI(contractId, user.getRole());
	        
	        if (contractStatusDi) {
	        	isValid = false;
	        } else {
	        	 isValid = true;
	        }
	        
	        //exit log
	        if(logger.isDebugEnabled()) {
	             logger.debug("exit <- validateCustomRules"); 
	        }
	        return isValid;
		}

		@Override
		public boolean validateContext(Map<Event.Context, Object> context,
				MessageTemplate messageTemplate)
				throws InsufficientContextException,
				InsufficientContractContextException,
				SystemException {
			   // Only the contract id's presence is checked; the profile id is not validated here.
			   if(context.get(Event.Context.CONTRACT_ID) == null) {
		            throw new InsufficientContractContextException("contract id context is missing");
			   }         
		       return true;
		}

		@Override
		public boolean validateParameters(Event event,
				MessageTemplate messageTemplate)
				throws InsufficientParametersException, SystemException {
			return true;
		}

		
}

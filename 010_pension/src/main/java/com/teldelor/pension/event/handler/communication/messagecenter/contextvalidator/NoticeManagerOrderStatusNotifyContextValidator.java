/*
 * Decides whether a notice manager order status notification is sent. It requires the right event
 * type and a non-empty mailing name, then loads the user by profile id from the security service.
 * It sends only when the user exists and either is neither a TPA user manager nor in a
 * ThirdPartyAdministrator or ExternalClientUser role, or has a terms-of-use indicator other than
 * "X" or "N". validateContext requires a contract id, and validateParameters always passes.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoticeManagerOrderStatusNotificationEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Handles NoticeManagerOrderStatusNotificationEvent
 */
public class NoticeManagerOrderStatusNotifyContextValidator extends ContextValidatorImpl {
		private Logger logger = Logger.getLogger(NoticeManagerOrderStatusNotifyContextValidator.class);
		
		@Override
		public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {       
	        boolean isValid = false;
	        //entry log
	        if(logger.isDebugEnabled()) {
	             logger.debug("entry -> validateCustomRules"); 
	        }
	        
	        // A wrong event type throws, so the cast below cannot fail.
	        if(!(event instanceof NoticeManagerOrderStatusNotificationEvent)) {
	             throw new UnrecoverableEventException("Event is not instance of NoticeManagerAlertNotificationEvent:" + event.toString());
	        }
	        NoticeManagerOrderStatusNotificationEvent noticeManagerOrderStatusNotificationEvent = (NoticeManagerOrderStatusNotificationEvent) event;
	        // A null or empty mailing name throws; a whitespace-only name passes isEmpty.
	        if (StringUtils.isEmpty(noticeManagerOrderStatusNotificationEvent.getMailingName()))  {
			 throw new InsufficientParametersException("Insufficient parameters for NoticeManagerOrderStatusNotificationEvent ");
	        }
	        // terms of use indicator; "X" and "N" are treated as not accepted
	        String termOfUseInd = noticeManagerOrderStatusNotificationEvent.getTermOfUseAccepted();
	        
	        //parameters are valid, do the necessary validation for the context
	        Map<Event.Context, Object> context = event.retrieveContext();
	        // The profile id must be a Long in the context; unboxing a missing value throws
	        // NullPointerException.
	        long userProfileId = (Long)context.get(Event.Context.USER_PROFILE_ID);
	       
	        // A null result is allowed here and makes the message invalid.
	        UserInfo user = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(userProfileId);

	        // && binds tighter than ||, so the three role checks form one group and the
	        // terms-of-use test is an alternative to it. Examples: a ThirdPartyAdministrator with
	        // indicator "Y" is valid, but with "n" it is invalid because the comparison ignores
	        // case. A user in none of the three roles is valid whatever the indicator, and a null
	        // indicator counts as accepted.
	        if(user != null 
	        		&& (!user.isTpaUserManagerInd() 
	        				&& !(user.getRole() instanceof ThirdPartyAdministrator) 
	        				&& !((Object) user.getRole() instanceof ExternalClientUser)
	        					|| (!"X".equalsIgnoreCase(termOfUseInd) && !"N".equalsIgnoreCase(termOfUseInd) ))) {
	        	isValid = true;
	        } else {
	        	 isValid = false;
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
			   // The contract id is required even though validateCustomRules does not read it.
			   if(context.get(Event.Context.CONTRACT_ID) == null) {
		            throw new InsufficientContractContextException("contract id context is missing");
			   }         
		       return true;
		}

		@Override
		public boolean validateParameters(Event event,
				MessageTemplate messageTemplate)
				throws InsufficientParametersException, SystemException {
			// The mailing name is checked in validateCustomRules instead.
			return true;
		}

		
}

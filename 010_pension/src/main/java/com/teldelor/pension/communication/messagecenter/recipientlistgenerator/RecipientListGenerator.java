package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;

import java.util.List;
import java.util.Map;

/**
 * RecipientListGenerator interface.
 */
public interface RecipientListGenerator {
	/**
	 * Generate the list of recipients for the message
	 */
	public java.util.List<Recipient> generateRecipients(Map<Event.Context, Object> context, 
			MessageTemplate messageTemplate) throws SystemException;

	/**
	 * Get the potential recipient list for the message, dont do any filtering on this list 
	 */
	public java.util.List<Recipient> getPotentialRecipients(Map<Event.Context, Object> context, 
			MessageTemplate messageTemplate) throws SystemException;

	/**
	 * Check if a user with the given role and permissions can access the message template
	 */
	public boolean isAccessible(MessageTemplate messageTemplate, String role, java.util.List<String> permissions, boolean contractServicesInternalUser,
			java.util.List<MessageSecurityRule> securityRuleList, Long profileId, int contractId) throws SystemException;

}

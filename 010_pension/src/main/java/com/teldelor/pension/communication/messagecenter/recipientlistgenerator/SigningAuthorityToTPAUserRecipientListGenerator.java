package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends to the single user named by USER_PROFILE_ID in the context, and only if that user passes
 * the access check for the template.
 */
public class SigningAuthorityToTPAUserRecipientListGenerator extends
		RoleAndPermissionBasedRecipientListGenerator {

	/**
	 * Gets the single recipient who is part of this event context
	 * 
	 * @param context
	 * @param template
	 * @return List containing the only recipient, empty if the user has no access
	 * @throws SystemException
	 */
	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> context, MessageTemplate template) throws SystemException {
		List<Recipient> recipients = new ArrayList<Recipient>();
		Long userProfileId = (Long) context.get(Event.Context.USER_PROFILE_ID);

		Recipient recipient = getRecipient(context, template, userProfileId);
		// A null recipient means no access, so the list stays empty.
		if (recipient != null) recipients.add(recipient);

		return recipients;
	}
}

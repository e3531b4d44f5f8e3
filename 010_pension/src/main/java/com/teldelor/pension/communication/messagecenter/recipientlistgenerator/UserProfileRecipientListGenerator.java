/*
 * Builds a one-entry recipient list for the user whose profile id is in the event context,
 * ignoring the template and the role and permission rules the parent generator uses.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * Generates a recipient list containing the user whose profile id is
 * given in the context.
 * 
 * 
 */
public class UserProfileRecipientListGenerator extends
		RoleAndPermissionBasedRecipientListGenerator {

	/**
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator#generateRecipients (Map<Event.Context, Object>,
	 *      MessageTemplate)
	 */
	@Override
	public List<Recipient> generateRecipients(
			Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException {
		// The cast requires a Long under USER_PROFILE_ID.
		Long userProfileId = (Long) context.get(Event.Context.USER_PROFILE_ID);

		// Populate recipient information
		List<Recipient> recipients = new ArrayList<Recipient>();

		// The profile is used without a null check, so the context must carry a profile id that
		// resolves to a user.
		UserInfo userInfo = SecurityServiceDelegate.getInstance()
				.getUserProfileByProfileId(userProfileId);

		recipients.add(new RecipientImpl(Long.valueOf(userInfo.getProfileId()),
				userInfo.getFirstName(), userInfo.getLastName(), userInfo
						.getEmail(), userInfo.getRole()));

		return recipients;
	}

}

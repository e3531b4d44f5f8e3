package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 * Generates list of recipients in a TPA firm, but only when the user in the
 * context does not have the "Manage Users" permission for that firm.
 * 
 * 
 */
public class TpaManageUsersBasedRecipientListGenerator extends
		TpaFirmBasedRecipientListGenerator {
	private Logger logger = Logger
			.getLogger(TpaManageUsersBasedRecipientListGenerator.class);

	/**
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator#generateRecipients (Map<Event.Context, Object>,
	 *      MessageTemplate)
	 */
	@Override
	public List<Recipient> generateRecipients(
			Map<Event.Context, Object> context, MessageTemplate messageTemplate)
			throws SystemException {
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("entry -> generateRecipients");
		}

		// The firm id is needed both to find the user's membership and by the inherited generator.
		if (context.get(Event.Context.TPA_FIRM_ID) == null) {
			Exception e = new Exception("Missing TPA firm id");
			throw new SystemException(e,
					"TPAFirmNotExistException occurred "
							+ "Context missing TPA firm id");
		}

		List<Recipient> recipients = new ArrayList<Recipient>();
		// The user's firm memberships come from the database profile of the user in the context.
		Long userProfileId = (Long) context.get(Event.Context.USER_PROFILE_ID);
		Integer tpaFirmId = (Integer) context.get(Event.Context.TPA_FIRM_ID);
		UserInfo userInfo = SecurityServiceDelegate.getInstance()
				.getDatabaseUserByProfileId(userProfileId);
		TPAFirmInfo[] tpaFirms = userInfo.getTpaFirms();

		// The list stays empty unless the user belongs to the context firm and lacks
		// MANAGE_TPA_USERS there. Only then is the full firm-based list built.
		for (int i = 0, len = tpaFirms.length; i < len; i++) {
			// The int firm id is compared with the unboxed context id.
			if (tpaFirms[i].getId() == tpaFirmId.intValue()) {
				// only send the message when the user lacks the "Manage Users"
				// permission for this firm
				if (!tpaFirms[i].getContractPermission().getRole().hasPermission(
						PermissionType.MANAGE_TPA_USERS)) {
					recipients = super.generateRecipients(context,
							messageTemplate);
				}
			}
		}

		return recipients;
	}

}

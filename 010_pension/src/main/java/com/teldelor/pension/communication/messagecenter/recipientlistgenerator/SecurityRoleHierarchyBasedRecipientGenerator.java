/*
 * Narrows the role-and-permission recipient list by the role the acting user holds on the
 * contract. It builds the full list through the parent first, then loads the acting user by the
 * event's profile id and reads that user's permission for the contract. Plan sponsor users without
 * the manage-external-users permission, and roles not listed here, get the full list. Plan sponsor
 * users with that permission get only Bundled GA CAR recipients. Trustees, authorized signors and
 * intermediary contacts get only trustee and Bundled GA CAR recipients.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SecurityRoleHierarchyBasedRecipientGenerator extends
		RoleAndPermissionBasedRecipientListGenerator {
	private Logger logger = Logger.getLogger(SecurityRoleHierarchyBasedRecipientGenerator.class);

	public SecurityRoleHierarchyBasedRecipientGenerator() {
		super();
	}
	@Override
	public List<Recipient> generateRecipients(final Map<Event.Context, Object> context,
			final MessageTemplate template) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> generateRecipients");
		}
		List<Recipient> recipients = new ArrayList<Recipient>();
		List<Recipient> allRecipients = super.generateRecipients(context, template);
		Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
		Long userProfileId = (Long) context.get(Event.Context.USER_PROFILE_ID);
		// The profile id and contract id must both be in the context; the user and its contract
		// permission are used without null checks.
		UserInfo user = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(userProfileId);
		ContractPermission cp = user.getContractPermission(contractId);

		if (cp.getRole() instanceof PlanSponsorUser) {

			if (! cp.getRole().hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)) {
				recipients = allRecipients;
			} else {
				Iterator it = allRecipients.iterator();
				while (it.hasNext()) {
					Recipient rc = (Recipient) it.next();
					// For example, a full list of a trustee, a Bundled GA CAR and a TPA shrinks
					// here to just the Bundled GA CAR.
					if (rc.getUserRole() instanceof BundledGaCAR) {
						recipients.add(rc);
					}
				}

			}
		} else if (cp.getRole() instanceof Trustee || cp.getRole() instanceof AuthorizedSignor || cp.getRole() instanceof IntermediaryContact){
			Iterator it = allRecipients.iterator();
			while (it.hasNext()) {
				Recipient rc = (Recipient) it.next();
				if (rc.getUserRole() instanceof Trustee || rc.getUserRole() instanceof BundledGaCAR) {
					recipients.add(rc);
				}
			}
		} else {
			recipients = allRecipients;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- generateRecipients");
		}

		return recipients;
	}
}

/*
 * Builds a message template's recipients from the contacts of one TPA firm whose roles or
 * permissions meet the template's security rules. generateRecipients takes the firm id from the
 * event context and loads the template's rules through a MessageService created from its local EJB
 * home. It sorts the rules into permission-only, role-only and combined lists. Each non-empty list
 * drives one firm-scoped SecurityServiceDelegate search. Permission-based results are narrowed by
 * the template's permission rules when any exist, and each match becomes a RecipientImpl.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.MessageService;
import com.teldelor.pension.service.message.MessageServiceUtil;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * Generates list of recipients for a TPA firm, who has permission
 * associated with the work queue.
 * 
 * 
 */
public class TpaFirmBasedRecipientListGenerator extends RecipientListGeneratorImpl {

	private Logger logger = Logger
			.getLogger(TpaFirmBasedRecipientListGenerator.class);

	/**
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator#getPotentialRecipients(Map<Event.Context, Object>,
	 *      MessageTemplate)
	 */
	@Override
	public List<Recipient> getPotentialRecipients(
			Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException {
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("entry -> getPotentialRecipients");
		}
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("exit -> getPotentialRecipients");
		}
		// The whole result comes from generateRecipients, and the call is dispatched virtually, so
		// a subclass that overrides generateRecipients, as the manage-users generator does,
		// changes what this method returns.
		return generateRecipients(context, template);
	}

	/**
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator#generateRecipients (Map<Event.Context, Object>,
	 *      MessageTemplate)
	 */
	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate) throws SystemException {
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("entry -> generateRecipients");
		}

		// Every search below is scoped to the firm, so a missing or null TPA_FIRM_ID fails fast
		// with a SystemException before any service is created.
		if (context.get(Event.Context.TPA_FIRM_ID) == null) {
			Exception e = new Exception("Missing TPA firm id");
			throw new SystemException(e,
					"ContractNotExistException occurred "
							+ "Context missing TPA firm id");
		}

		// Created outside the try so the method returns an empty list, not null, when no rule
		// yields a contact.
		List<Recipient> recipients = new ArrayList<Recipient>();
		try {
			List<RolePermission> permissionList = new ArrayList<RolePermission>();
			List<RolePermission> roleList = new ArrayList<RolePermission>();
			List<RolePermission> rolePermissonList = new ArrayList<RolePermission>();

			// Creating the session bean can raise CreateException or NamingException; both are
			// caught at the end and rewrapped as SystemException.
			MessageService service = MessageServiceUtil.getLocalHome().create();

			List<MessageSecurityRule> messageSecurityRules = service
					.getMessageSecurityRules(messageTemplate);

			// Each rule lands in exactly one list: ("", "P") becomes a permission-only entry with
			// a null role that keeps the negate indicator; ("R", "") becomes a role-only entry
			// with null permission and indicator; anything else, both set or both empty, becomes a
			// combined entry carrying all three values.
			for (MessageSecurityRule messageSecurityRule : messageSecurityRules) {
				if (StringUtils.isEmpty(messageSecurityRule.getSecurityRole())
						&& StringUtils.isNotEmpty(messageSecurityRule
								.getSecurityPermission())) {
					permissionList.add(new RolePermission(null,
							messageSecurityRule.getSecurityPermission(),
							messageSecurityRule.getSecurityPermissionNegateInd()));
				} else if (StringUtils.isNotEmpty(messageSecurityRule
						.getSecurityRole())
						&& StringUtils.isEmpty(messageSecurityRule
								.getSecurityPermission())) {
					roleList.add(new RolePermission(messageSecurityRule
							.getSecurityRole(), null, null));
				} else {
					rolePermissonList.add(new RolePermission(
							messageSecurityRule.getSecurityRole(),
							messageSecurityRule.getSecurityPermission(),
							messageSecurityRule.getSecurityPermissionNegateInd()));
				}
			}

			// Populate recipient information
			List<UserInfo> userInfos = new ArrayList<UserInfo>();
			// When this map is empty no post-filtering is done and search results are taken as
			// returned.
			Map<Integer, List<MessageSecurityRule>> permissionRulesMap = service
					.getMessagePermissionRules(messageTemplate);
			Integer tpaFirmId = (Integer) context.get(Event.Context.TPA_FIRM_ID);

			if (!rolePermissonList.isEmpty()) {
				List<UserInfo> rolePermissionRecipients = SecurityServiceDelegate
						.getInstance()
						.searchContactsByRoleAndPermissionForTpaFirm(tpaFirmId,
								rolePermissonList);

				// With permission rules present, combined-search matches are reduced by
				// filterRoleAndPermissions, and an empty or null result skips that extra lookup.
				if (permissionRulesMap.isEmpty()) {
					userInfos.addAll(rolePermissionRecipients);
				} else {
					if (rolePermissionRecipients != null
							&& rolePermissionRecipients.size() > 0) {
						userInfos.addAll(filterRoleAndPermissions(
								rolePermissionRecipients, permissionRulesMap,
								tpaFirmId));
					}
				}
			}
			if (!permissionList.isEmpty()) {
				List<UserInfo> permissionRecipients = SecurityServiceDelegate
						.getInstance().searchContactsByPermissionForTpaFirm(
								tpaFirmId, permissionList);
				// Same pattern for permission-only matches, reduced through filterPermissions.
				if (permissionRulesMap.isEmpty()) {
					userInfos.addAll(permissionRecipients);
				} else {
					if (permissionRecipients != null
							&& permissionRecipients.size() > 0) {
						userInfos.addAll(filterPermissions(
								permissionRecipients, permissionRulesMap,
								tpaFirmId));
					}
				}
			}
			// Role-only matches are added as returned, without the permission-rule filtering
			// applied to the other two searches.
			if (!roleList.isEmpty()) {
				userInfos.addAll(SecurityServiceDelegate.getInstance()
						.searchContactsByRoleForTpaFirm(tpaFirmId.intValue(), roleList));
			}

			// No de-duplication happens: a contact returned by more than one search becomes one
			// recipient per match, in the order combined, permission-only, role-only.
			for (UserInfo userInfo : userInfos) {
				recipients.add(new RecipientImpl(Long.valueOf(userInfo
						.getProfileId()), userInfo.getFirstName(), userInfo
						.getLastName(), userInfo.getEmail(), userInfo.getRole()));
			}

		} catch (CreateException e) {
			throw new SystemException(e, "CreateException occurred");
		} catch (NamingException e) {
			throw new SystemException(e, "NamingException occurred");
		}

		if (this.logger.isDebugEnabled()) {
			this.logger.debug("exit <- generateRecipients");
		}
		return recipients;
	}

	/**
	 * Fetches the firm's role permissions for exactly these contacts, then calls the overload
	 * taking that map; this does not recurse, because the third argument is a map rather than a
	 * firm id.
	 */
	private List<UserInfo> filterPermissions(List<UserInfo> recipients,
			Map<Integer, List<MessageSecurityRule>> permissionRulesMap,
			Integer tpaFirmId) throws SystemException {

		Map<Integer, UserRolePermissions> userRolePermissionsMap = SecurityServiceDelegate
				.getInstance().getUserRolePermissionsForTpaFirm(
						tpaFirmId, recipients);

		return filterPermissions(recipients, permissionRulesMap,
				userRolePermissionsMap);

	}

	/**
	 * Same two steps as filterPermissions, ending in the role-and-permission overload.
	 */
	private List<UserInfo> filterRoleAndPermissions(List<UserInfo> recipients,
			Map<Integer, List<MessageSecurityRule>> permissionRulesMap,
			Integer tpaFirmId) throws SystemException {

		Map<Integer, UserRolePermissions> userRolePermissionsMap = SecurityServiceDelegate
				.getInstance().getUserRolePermissionsForTpaFirm(
						tpaFirmId, recipients);

		return filterRoleAndPermissions(recipients, permissionRulesMap,
				userRolePermissionsMap);

	}

	/**
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGeneratorImpl#isAccessible
	 */
	@Override
	public boolean isAccessible(MessageTemplate messageTemplate, String role,
			List<String> rolePermissions, boolean isTPAStaffPlan,
			List<MessageSecurityRule> messageSecurityRules, Long userProfileId,
			int contractId) throws SystemException {

		if (this.logger.isDebugEnabled()) {
			this.logger.debug("entry -> isAccessible");
		}
		// Only the template, role, permission list and rules reach the four-argument superclass
		// check, and its answer is returned unchanged.
		boolean valid = super.isAccessible(messageTemplate, role,
				rolePermissions, messageSecurityRules);
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("exit <- isAccessible");
		}
		return valid;

	}

}

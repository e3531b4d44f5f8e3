package com.teldelor.pension.service.security;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.dao.ContactsDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO.ActionCode;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean for contact and security-history operations. All persistence goes through static
 * DAO calls.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {
	
	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);
	
	/**
	 * Get the ContactInfo from the staging contact table.
	 * 
	 * @param stagingContactId
	 *            the staging contact id
	 * @return ContactInfo
	 * @throws SystemException
	 */
	public ContactInfo getStagingContactInfo(int stagingContactId)
			throws SystemException {
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry <- getStagingContactInfo");
		}

		ContactInfo contactInfo = null;

		contactInfo = ContactsDAO.getStagingContactInfo(stagingContactId);
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- getStagingContactInfo");
		}

		return contactInfo;

	}
	
	/**
	 * This method is used to populate the ContactInfo from the UserInfo of an
	 * external client user and the special attributes from the given
	 * contract permission.
	 * 
	 * @param contactInfo
	 *            ContactInfo
	 * @param principal
	 *            Principal
	 * @param userInfo
	 *            UserInfo
	 * @param permisssion
	 *            ContractPermission
	 * @return void
	 */
	private void populateContactInfo(ContactInfo contactInfo,
			Principal principal, UserInfo userInfo,ContractPermission permisssion) {
		
    	// The directory role code is fixed to "ECU" here and to "TPA" in the TPA variant. The
    	// title is explicitly cleared.
    	contactInfo.setUserProfileId(new BigDecimal(userInfo.getProfileId()));
		contactInfo.setDirectoryRoleCode("ECU");
		contactInfo.setTitle(null);
		contactInfo.setMobile(userInfo.getMobileNumber());
		contactInfo.setPhone(userInfo.getPhoneNumber());
		contactInfo.setExtension(userInfo.getPhoneExtension());
		contactInfo.setFax(userInfo.getFax());
		contactInfo.setComment(userInfo.getContactCommentText());
		// Both created and updated ids are set to the acting principal.
		contactInfo.setCreatedUserProfileId(principal.getProfileId());
		contactInfo.setUpdatedUserProfileId(principal.getProfileId());

		// The permission must not be null. Each flag that is set adds its option code to the
		// special attributes.
		ContractPermission contractPermission = permisssion;
		
		if(contractPermission.isPrimaryContact()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.PRIMARY_CONTACT.getCode());
		}
		if(contractPermission.isMailRecipient()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode());
		}
		if(contractPermission.isTrusteeMailRecepient()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode());
		}
		if(contractPermission.isStatementIndicator()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.STATEMENT_RECIPIENT.getCode());
		}
		if(contractPermission.isSignatureReceivedTrustee()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE.getCode());
		}
		if(contractPermission.isSignatureReceivedAuthSigner()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.getCode());
		}
		if(contractPermission.isIccDesignate()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.ICC_DESIGNATE.getCode());
		}
		if(contractPermission.isSendServiceDesignate()){
			contactInfo.getSpecialAttributes().add(
					ContactOptionType.SEND_SERVICE_DESIGNATE.getCode());
		}
		
	}
	
	/**
	 * This method is used to populate the ContactInfo from the UserInfo of a
	 * TPA user.
	 * 
	 * @param contactInfo
	 *            ContactInfo
	 * @param principal
	 *            Principal
	 * @param userInfo
	 *            UserInfo
	 * @return ContactInfo
	 */
	
	private ContactInfo populateContactInfoforTPA(ContactInfo contactInfo,
			Principal principal, UserInfo userInfo){
		// Unlike the external-client variant with a permission, no title, comment or special
		// attributes are set. The same instance passed in is returned.
		contactInfo.setUserProfileId(new BigDecimal(userInfo.getProfileId()));
		contactInfo.setDirectoryRoleCode("TPA");
		contactInfo.setMobile(userInfo.getMobileNumber());
		contactInfo.setPhone(userInfo.getPhoneNumber());
		contactInfo.setExtension(userInfo.getPhoneExtension());
		contactInfo.setFax(userInfo.getFax());
		contactInfo.setCreatedUserProfileId(principal.getProfileId());
		contactInfo.setUpdatedUserProfileId(
				Long.valueOf(principal.getProfileId()));
		return contactInfo;
	}
	
	/**
	 * Sets only ids, role code and phone details. Comment and special attributes are left to the
	 * caller, as updateContactDetails does.
	 */
	private ContactInfo populateContactInfoforExternal(ContactInfo contactInfo, 
			Principal principal, UserInfo userInfo){
		contactInfo.setUserProfileId(BigDecimal.valueOf(userInfo.getProfileId()));
		contactInfo.setDirectoryRoleCode("ECU");
		contactInfo.setCreatedUserProfileId(
				Long.valueOf(principal.getProfileId()));
		contactInfo.setUpdatedUserProfileId(
				Long.valueOf(principal.getProfileId()));
		contactInfo.setPhone(userInfo.getPhoneNumber());
		contactInfo.setMobile(userInfo.getMobileNumber());
		contactInfo.setExtension(userInfo.getPhoneExtension());
		contactInfo.setFax(userInfo.getFax());
		
		return contactInfo;
		
	}
	
	
	/**
	 * Triggers the contact update synchronisation for the contract when the
	 * user is, or was, a trustee mail, client mail or statement recipient and
	 * the relevant contact details changed.
	 * 
	 * @param oldUserInfo
	 * @param newUserInfo
	 * @param contractPermission
	 * @param isUpdate
	 * @throws SystemException
	 * @return void
	 */
	public void triggerContactUpdateSync(UserInfo oldUserInfo,
			UserInfo newUserInfo, ContractPermission contractPermission,
			boolean isUpdate) throws SystemException {
		// The contract number is read before anything else, and a value of 0 suppresses the sync
		// on every path below.
		int contractId = contractPermission.getContractNumber();
		// A new contact has no previous state to compare against, so any one of the three
		// recipient flags is enough to sync.
		if (!isUpdate) {
			// Creating new Contact Trigger
			// Contact Update should happen only if the new user is Trustee Mail
			// Recepient or
			// mail recipient or statement recipient
			if (contractId != 0
					&& contractPermission != null
					&& (contractPermission.isTrusteeMailRecepient()
							|| contractPermission.isMailRecipient() 
							|| contractPermission.isStatementIndicator())) {
				ContactsDAO.updateContactSync(contractId);
			}
		} else {
			// WHEN ANY CHANGE HAPPENS IN THE CONTACT INFO OF A CONTRACT WHICH
			// SHOULD BE IN
			// ONE OF THE FOLLOWING:
			// 1. TRUSTEE MAIL
			// 2. CLIENT MAIL
			// 3. STATEMENT RECIPIENT
			// THEN THE UPDATED CHANGES SHOULD BE SYNCHRONISED

			ContractPermission oldContractPermission = oldUserInfo
					.getContractPermission(contractPermission
							.getContractNumber());

			// The user had no permission on this contract before the update, so the same rule as
			// for a new contact applies.
			if (oldContractPermission == null) {
				// No previous permission on this contract for the user
				if (contractId != 0
						&& contractPermission != null
						&& (contractPermission.isTrusteeMailRecepient()
								|| contractPermission.isMailRecipient() 
								|| contractPermission.isStatementIndicator())) {
					ContactsDAO.updateContactSync(contractId);
				}
			} else {
				// Sync only when the user is or was a trustee mail, client mail or statement
				// recipient on this contract and at least one synced detail differs: first name,
				// last name, phone, extension, fax, or any of those three recipient flags.
				// Dropping a flag counts as a change, so removing the user's last recipient role
				// still triggers a sync. Extensions are trimmed to empty first, so null and "  "
				// compare equal. Phone and fax are compared through getValue(), so both users must
				// carry non-null phone and fax objects.
				if ((oldContractPermission.isTrusteeMailRecepient() || oldContractPermission
						.isMailRecipient()
						|| oldContractPermission.isStatementIndicator()
						|| contractPermission.isTrusteeMailRecepient() 
						|| contractPermission.isMailRecipient() 
						|| contractPermission.isStatementIndicator())
						&& !(StringUtils.equals(oldUserInfo.getFirstName(),
								newUserInfo.getFirstName())
								&& StringUtils.equals(
										oldUserInfo.getLastName(),
										newUserInfo.getLastName())
								&& StringUtils.equals(
										oldUserInfo.getPhoneNumber().getValue(),
										newUserInfo.getPhoneNumber().getValue())
								&& StringUtils.equals(StringUtils
										.trimToEmpty(oldUserInfo
												.getPhoneExtension()),
										StringUtils
												.trimToEmpty(newUserInfo
														.getPhoneExtension()))
								&& StringUtils.equals(oldUserInfo.getFax()
										.getValue(), newUserInfo.getFax()
										.getValue()) && (oldContractPermission
								.isTrusteeMailRecepient() == contractPermission
								.isTrusteeMailRecepient())
								&& (oldContractPermission.isMailRecipient() == contractPermission
										.isMailRecipient())
								&& (oldContractPermission.isStatementIndicator() == contractPermission
										.isStatementIndicator()))
						&& contractId != 0) {
					ContactsDAO.updateContactSync(contractId);
				}
			}

		}

	}
	
	/**
	 * Records contact-management flags as "Yes"/"No" audit items. With no previous permission,
	 * trustee mail and client mail are always recorded with a null old value. Statement, ICC
	 * designate and both signature flags are recorded only when the given role is an internal
	 * user. With a previous permission, an item is recorded only for a flag whose value flipped.
	 */
	private void addContractItemsForContactManagement(UserRole role,
			ActionCode actionCode,
			List<ChangedSecurityItem> changedContractItems,
			ContractPermission oldContractPermission,
			ContractPermission contractPermission) {

		if (oldContractPermission == null) {
			changedContractItems.add(new ChangedSecurityItem(
					ChangedSecurityItem.ItemCode.TRUSTEE_MAIL_RECIPIENT, null,
					(contractPermission.isTrusteeMailRecepient() ? "Yes" : "No")));
			changedContractItems.add(new ChangedSecurityItem(
					ChangedSecurityItem.ItemCode.CLIENT_MAIL_RECIPIENT,
					null,
					(contractPermission.isMailRecipient() ? "Yes" : "No")));
			// Only Internal User can choose
			if (role.isInternalUser()) {
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.PARTICIPANT_STATEMENT_CONSULTANT,
								null,
								(contractPermission.isStatementIndicator() ? "Yes"
										: "No")));
				changedContractItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.ICC_DESIGNATE, null,
						(contractPermission.isIccDesignate() ? "Yes" : "No")));
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_TRUSTEE,
								null,
								(contractPermission
										.isSignatureReceivedTrustee() ? "Yes"
										: "No")));
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
								null,
								(contractPermission
										.isSignatureReceivedAuthSigner() ? "Yes"
										: "No")));
			}
		} else {
			// XOR is true only when the two flags differ. For example, old true and new false
			// gives a "Yes" to "No" item, while unchanged flags add nothing.
			if (oldContractPermission.isTrusteeMailRecepient() ^ 
					contractPermission.isTrusteeMailRecepient()) {
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.TRUSTEE_MAIL_RECIPIENT,
								(oldContractPermission.isTrusteeMailRecepient() ? "Yes"
										: "No"),
								(contractPermission.isTrusteeMailRecepient() ? "Yes"
										: "No")));
			}
			if (oldContractPermission.isMailRecipient() ^ 
					contractPermission.isMailRecipient()) {
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.CLIENT_MAIL_RECIPIENT,
								(oldContractPermission.isMailRecipient() ? "Yes"
										: "No"),
								(contractPermission.isMailRecipient() ? "Yes"
										: "No")));
			}
			// The four flags below are audited only for internal users, on both the new and the
			// changed path.
			if (role.isInternalUser()) {
				if (oldContractPermission.isStatementIndicator() ^ 
						contractPermission.isStatementIndicator()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.PARTICIPANT_STATEMENT_CONSULTANT,
									(oldContractPermission
											.isStatementIndicator() ? "Yes"
											: "No"),
									(contractPermission
											.isStatementIndicator() ? "Yes"
											: "No")));
				}
				if (oldContractPermission.isIccDesignate() ^ 
						contractPermission.isIccDesignate()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.ICC_DESIGNATE,
									(oldContractPermission.isIccDesignate() ? "Yes"
											: "No"),
									(contractPermission.isIccDesignate() ? "Yes"
											: "No")));
				}
				if (oldContractPermission.isSignatureReceivedTrustee() ^ 
						contractPermission.isSignatureReceivedTrustee()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_TRUSTEE,
									(oldContractPermission
											.isSignatureReceivedTrustee() ? "Yes"
											: "No"),
									(contractPermission
											.isSignatureReceivedTrustee() ? "Yes"
											: "No")));
				}
				if (oldContractPermission.isSignatureReceivedAuthSigner() ^ 
						contractPermission.isSignatureReceivedAuthSigner()) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
									(oldContractPermission
											.isSignatureReceivedAuthSigner() ? "Yes"
											: "No"),
									(contractPermission
											.isSignatureReceivedAuthSigner() ? "Yes"
											: "No")));
				}
			}
		}
	}
	
	/**
	 * Builds the contact from the external-user fields and persists it for the given contract
	 * number.
	 */
	private void updateContactDetails(Principal principal, 
			UserInfo userInfo, ContractPermission contractPermission, int contractNumber, boolean isContactOnly, boolean isOwnProfile) throws SystemException {


		ContactInfo contactInfo = new ContactInfo();
		contactInfo.setContractId(contractNumber);
		populateContactInfoforExternal(contactInfo, principal, userInfo);
		// The comment is copied only when editing someone else's profile. For one's own profile it
		// is not set here.
		if (!isOwnProfile) {
			contactInfo.setComment((userInfo.getContactComment() != null) ? userInfo.getContactComment().getCommentText() : null);
		}
		
		// With no permission, the contact is written without any special attributes. Otherwise,
		// each flag that is set adds its option code, in the same order as populateContactInfo.
		if(null !=contractPermission){
			if(contractPermission.isPrimaryContact()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.PRIMARY_CONTACT.getCode());
			}
			if(contractPermission.isMailRecipient()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode());
			}
			if(contractPermission.isTrusteeMailRecepient()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode());
			}
			if(contractPermission.isStatementIndicator()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.STATEMENT_RECIPIENT.getCode());
			}
			if(contractPermission.isSignatureReceivedTrustee()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE.getCode());
			}
			if(contractPermission.isSignatureReceivedAuthSigner()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.getCode());
			}
			if(contractPermission.isIccDesignate()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.ICC_DESIGNATE.getCode());
			}
			if(contractPermission.isSendServiceDesignate()){
				contactInfo.getSpecialAttributes().add(
						ContactOptionType.SEND_SERVICE_DESIGNATE.getCode());
			}
		}

			ContactManagementDAO.updateContactDetails(contactInfo, isContactOnly, isOwnProfile);
		
	}

	
	/**
	 * Insert an item into the SECURITY CHANGE HISTORY table to record a client
	 * address change event.
	 * 
	 * @param principal
	 *            The user who performed actions
	 * @param contractId
	 *            The client contract ID
	 * @param changedAddressMap
	 *            The map with changed data of address(es) (Address.Type code
	 *            as key and array of old data and new data as value)
	 * @throws SystemException
	 *             If any system error condition is detected
	 */
	public void createClientAddressChangeEvent(Principal principal,
			int contractId, Map<String, String[]> changedAddressMap)
			throws SystemException {
		// Initialize the PROFILE_ATTRIB item and the OLD_DATA and
		// NEW_DATA columns value(s) that will be inserted into table.
		ArrayList<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>(
				4);
		// Iterate the changed address types.
		Iterator<Map.Entry<String, String[]>> changedAddressIterator = changedAddressMap
				.entrySet().iterator();
		String addressTypeCode = null, addressChangeValues[] = null, itemCode = null;
		Map.Entry<String, String[]> changedAddressEntryValue = null;
		while (changedAddressIterator.hasNext()) {
			// Prepare insert into table history fields with address change
			// details.
			changedAddressEntryValue = (Map.Entry<String, String[]>) changedAddressIterator
					.next();
			addressTypeCode = changedAddressEntryValue.getKey();
			addressChangeValues = (String[]) changedAddressEntryValue
					.getValue();
			// Each map value holds the old data at index 0 and the new data at index 1, so it
			// needs at least two elements. Keys that match none of the four address types are
			// skipped.
			if (Address.Type.LEGAL.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.LEGAL_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			} else if (Address.Type.MAILING.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.MAILING_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			} else if (Address.Type.COURIER.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.COURIER_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			} else if (Address.Type.TRUSTEE.getCode().equals(addressTypeCode)) {
				changedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.TRUSTEE_ADDRESS,
						addressChangeValues[0], addressChangeValues[1]));
			}
		}

		// The initial capacity of 4 allows one entry per known address type, and trimming drops
		// any unused slots.
		changedProfileItems.trimToSize();
		// The user info is loaded for the principal itself, so the acting user is also the subject
		// of the event, linked to the given contract. An empty or unmatched map still writes an
		// event with no profile items.
		UserInfo userInfo = SecurityServiceDelegate.getInstance().getUserInfo(
				principal);
		// Insert into table History
		SecurityChangeHistoryDAO.createUserManagementEvent(principal, principal
				.getRole(), SecurityChangeHistoryDAO.ActionCode.ADDRESS_CHANGE,
				userInfo, contractId, // For getting the contract number to link.
				userInfo.getRole(), // For getting the USER_ROLE_TYPE
				userInfo.getRoleType(), null, changedProfileItems,
				new ArrayList(0));
	}
	
	/**
	 * Delegates to the DAO and returns its result unchanged.
	 */
	public ContactCommentVO getContactComment(ContactInfo contactInfo)
			throws SystemException {

		return ContactManagementDAO.getContactComment(contactInfo);
	}

	
	/**
	 * This method is used to record the changed security items for different action codes in auditing for updated fields.
	 * 
	 * @param principal
	 * @param principalRole
	 * @param actionCode
	 * @param newUserInfo
	 * @param oldUserInfo
	 * @param changedProfileItems
	 * @param changedContractItems
	 * @param contractPermission
	 *            -----> contract Permission of the user for existing relation
	 *            or new user relation
	 */
	private void createUserManagementEventForBC(Principal principal,
			UserRole principalRole, ActionCode actionCode, UserInfo newUserInfo, UserInfo oldUserInfo,
			List<ChangedSecurityItem> changedProfileItems,
			List<ChangedSecurityItem> changedContractItems,
			ContractPermission contractPermission)
			throws SystemException {

		// An edit takes one of three paths. With no previous permission on the contract, it is
		// audited as an add. With a real role (not null and not NoAccess), it is audited as a
		// diff. Anything else is audited as a delete of the old relation.
		if (ActionCode.EDIT_CLIENT_ACTION_CODE.equals(actionCode)) {
			ContractPermission oldContractPermission = oldUserInfo
					.getContractPermission(contractPermission
							.getContractNumber());
			// The changedProfileItems argument is not used here. A full snapshot of the new user
			// is recorded instead, each item with a null old value. It holds name, SSN and web
			// access, plus email and mobile for internal principals.
			if (oldContractPermission == null) {
				// No previous permission on this contract: record as an added client.
				List<ChangedSecurityItem> addedProfileItems = new ArrayList<ChangedSecurityItem>();
				addedProfileItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.FIRST_NAME,
								null, newUserInfo.getFirstName()));
				addedProfileItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.LAST_NAME,
								null, newUserInfo.getLastName()));
				/*
				 * Email and mobile are recorded only when the principal is an
				 * internal user.
				 */
				if (principal.getRole().isInternalUser()) {
					addedProfileItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.EMAIL, null, newUserInfo
											.getEmail()));
					// getMobileNumber() must not return null, since toString() is called on it. A
					// blank mobile number is left out of the snapshot.
					if (StringUtils.isNotBlank( newUserInfo
							.getMobileNumber().toString())) {
						addedProfileItems
								.add(new ChangedSecurityItem(
										ChangedSecurityItem.ItemCode.MOBILE,
										null, newUserInfo
												.getMobileNumber().toString()));
					}
				}
				addedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.SSN, null, newUserInfo
								.getSsn()));
				addedProfileItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.WEB_ACCESS, null, newUserInfo
								.getWebAccess()));
				changedContractItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.ROLE, null,
						contractPermission.getRole().toString()));
				if (contractPermission.getRoleType() != null) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.ROLE_TYPE,
									null, contractPermission.getRoleType().getId()));
				}
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.PRIMARY_CONTACT,
								null, (contractPermission.isPrimaryContact() ? "Yes"
										: "No")));
				// Passing null as the old permission makes every contact flag appear as newly set.
				addContractItemsForContactManagement(principal
						.getRole(), actionCode, changedContractItems, null,
						contractPermission);				
				SecurityChangeHistoryDAO.createUserManagementEvent(
						principal,principalRole, ActionCode.ADD_CLIENT_ACTION_CODE, newUserInfo,
						contractPermission, addedProfileItems,
						changedContractItems);
			} else if (contractPermission.getRole() != null
					&& !(contractPermission.getRole() instanceof NoAccess)) {
				// Roles are compared by their string form, so two role objects with the same
				// toString() count as unchanged. The old permission must carry a non-null role.
				if (!oldContractPermission.getRole().toString().equals(
						contractPermission.getRole().toString())) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.ROLE,
							oldContractPermission.getRole().toString(),
							contractPermission.getRole().toString()));
				}
				// Role type ids are compared null-safely. Null to null counts as unchanged, while
				// null to an id is recorded.
				String oldRoleTypeId = oldContractPermission.getRoleType() == null ? null
						: oldContractPermission.getRoleType().getId();
				String roleTypeId = contractPermission.getRoleType() == null ? null
						: contractPermission.getRoleType().getId();
				if (!StringUtils.equals(oldRoleTypeId, roleTypeId)) {
					changedContractItems.add(new ChangedSecurityItem(
							ChangedSecurityItem.ItemCode.ROLE_TYPE,
							oldRoleTypeId, roleTypeId));
				}
				if (oldContractPermission.isPrimaryContact() ^ 
						contractPermission.isPrimaryContact()) {
					changedContractItems
							.add(new ChangedSecurityItem(ChangedSecurityItem.ItemCode.PRIMARY_CONTACT,
									(oldContractPermission.isPrimaryContact() ? "Yes"
											: "No"),
									(contractPermission.isPrimaryContact() ? "Yes"
											: "No")));
				}
				addContractItemsForContactManagement(principal
						.getRole(), actionCode, changedContractItems,
						oldContractPermission, contractPermission);
				/*
				 * Create the audit/history records only when something changed
				 */
				if (changedProfileItems.size() > 0
						|| changedContractItems.size() > 0) {
					SecurityChangeHistoryDAO.createUserManagementEvent(
							principal, 
							principalRole, 
							actionCode,
							newUserInfo, 				
							contractPermission,
							changedProfileItems, 
							changedContractItems);
				}
			}
			else{
				// The delete event records the old user and old permission, with no profile items
				// and whatever contract items the caller supplied.
				SecurityChangeHistoryDAO.createUserManagementEvent(
						principal, 
						principalRole,
						ActionCode.DELETE_CLIENT_ACTION_CODE, 
						oldUserInfo, 
						oldContractPermission, 
						new ArrayList<ChangedSecurityItem>(),
						changedContractItems);
			}
		} else {
			// Only an add gets the initial role, role type, primary contact and contact flags
			// appended. Other action codes are written with the lists exactly as passed.
			if (ActionCode.ADD_CLIENT_ACTION_CODE.equals(actionCode)){
				changedContractItems.add(new ChangedSecurityItem(
						ChangedSecurityItem.ItemCode.ROLE, null,
						contractPermission.getRole().toString()));
				if (contractPermission.getRoleType() != null) {
					changedContractItems
							.add(new ChangedSecurityItem(
									ChangedSecurityItem.ItemCode.ROLE_TYPE,
									null, contractPermission.getRoleType().getId()));
				}
				changedContractItems
						.add(new ChangedSecurityItem(
								ChangedSecurityItem.ItemCode.PRIMARY_CONTACT,
								null, (contractPermission.isPrimaryContact() ? "Yes"
										: "No")));
				addContractItemsForContactManagement(principal
						.getRole(), actionCode, changedContractItems, null,
						contractPermission);
			}
			SecurityChangeHistoryDAO.createUserManagementEvent(
					principal, principalRole, actionCode, newUserInfo,
					contractPermission, changedProfileItems,
					changedContractItems);
		}
	}	
}

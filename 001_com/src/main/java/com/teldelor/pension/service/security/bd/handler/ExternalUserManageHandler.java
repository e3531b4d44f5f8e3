package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDSecurityInteractionRequestDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.dao.rolecreator.RIAFirmPermissions;
import com.teldelor.pension.service.security.bd.exception.BDChangeTempPasswordAccessCodeNotMatchException;
import com.teldelor.pension.service.security.bd.exception.BDChangeTempPasswordFailedException;
import com.teldelor.pension.service.security.bd.exception.BDFinRepUserExistException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserPasswordUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantUserInfo;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityAssoc;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBasicBrokerUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBrokerAssistantUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBrokerUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedFirmRepUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedRiaUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserAlreadyRegisteredException;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.service.security.exception.UserNotRegisteredException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.util.ldap.LDAPUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Stateless singleton; its only fields are static constants, so one shared instance can serve
 * every caller.
 */
public class ExternalUserManageHandler {

	/**
	 * Passed as the first argument of every exception this class throws, to identify where the
	 * exception came from.
	 */
	private static final String CLASS_NAME = ExternalUserManageHandler.class.getName();

	private static final Logger log = Logger.getLogger(ExternalUserManageHandler.class);

	/**
	 * Created eagerly when the class loads; the private constructor below prevents any other
	 * instance.
	 */
	private static final ExternalUserManageHandler instance = new ExternalUserManageHandler();

	public static ExternalUserManageHandler getInstance() {
		return instance;
	}

	private ExternalUserManageHandler() {
	}

	/**
	 * Delegates the whole reset to the LDAP password utility, passing the acting internal user
	 * along with the target user.
	 */
	public void resetPassword(BDUserSecurityProfile user, BDPrincipal internalUser, String secretCode) throws SecurityServiceException, SystemException {
		BDLdapUserPasswordUtil.getInstance().resetUserPassword(user, internalUser);
	}

	/**
	 * Runs in this order: all of the user's party links are disabled, then the profile is
	 * disabled, both recorded under the managing user's profile id. Then the user's own party id
	 * is looked up and its party relationship is deleted.
	 */
	public void deleteUserFromCSDB(BDPrincipal managingUser, long userProfileId) throws SystemException {
		BDUserPartyDao.getInstance().disableAllUserParty(userProfileId, managingUser.getProfileId());
		BDProfileDao.getInstance().disableProfile(managingUser, userProfileId);
		BigDecimal partyId = BigDecimal.ZERO;
		partyId = BDUserPartyDao.getInstance().getPartyIdForOtherBDUsers(userProfileId);
		BDUserPartyDao.getInstance().deletePartyRelationship(String.valueOf(managingUser.getProfileId()), partyId, "Y", false);
	}

	/**
	 * Links a broker entity to a user as a Pending association, with the user recorded as the one
	 * who made the change, since userProfileId is passed both as owner and as actor.
	 */
	public void addBrokerEntityToUser(long userProfileId, BrokerInfo broker) throws BDFinRepUserExistException, SystemException {
		long brokerPartyId = broker.getId();

		// The check is on the broker party id alone. A broker already tied to any profile is
		// rejected, including a repeat request for the same user.
		if (BDUserPartyDao.getInstance().isPartyAssociatedWithUserProfile(brokerPartyId)) {
			throw new BDFinRepUserExistException(CLASS_NAME, "addBrokerEntity",
					"The broker entity has already associated with a user. userProfileId = " + userProfileId + "; Broker party id = " + brokerPartyId);
		}

		BDUserPartyDao.getInstance().addUserParty(userProfileId, brokerPartyId, false, UserPartyStatus.Pending, userProfileId);
	}

	/**
	 * Disables the link rather than deleting it, and records the internal user as the one who made
	 * the change.
	 */
	public void removeBrokerEntityFromUser(long userProfileId, BrokerInfo broker, BDPrincipal internalUser) throws SecurityServiceException, SystemException {
		BDUserPartyDao.getInstance().disableUserParty(userProfileId, broker.getId(), internalUser.getProfileId());
	}

	/**
	 * Pass-through to the DAO. Used by the duplicate check below and by the broker profile builder
	 * in internal view.
	 */
	public List<BrokerAssistantUserInfo> getBrokerAssistants(long brokerProfileId) throws SystemException {
		return BDProfileDao.getInstance().getBrokerAssistants(brokerProfileId);
	}

	/**
	 * An assistant counts as a duplicate only when first name, last name and email all match,
	 * ignoring case. excludeProfileId skips one assistant, for example the one being edited.
	 * Example: stored assistant 12 ("Ann", "Lee", "a@x") against a request of ("ANN", "lee",
	 * "A@X") returns false with exclude 12 and true with exclude 0. StringUtils.equalsIgnoreCase
	 * treats two nulls as equal, so a field missing on both sides still matches.
	 */
	public boolean isDuplicateBrokerAssistant(long brokerProfileId, BrokerAssistantCreationValueObject brokerAssistVO, long excludeProfileId)
			throws SystemException {
		List<BrokerAssistantUserInfo> assistants = getBrokerAssistants(brokerProfileId);
		for (BrokerAssistantUserInfo assistant : assistants) {
			if (assistant.getUserProfileId() != excludeProfileId && StringUtils.equalsIgnoreCase(assistant.getFirstName(), brokerAssistVO.getFirstName())
					&& StringUtils.equalsIgnoreCase(assistant.getLastName(), brokerAssistVO.getLastName())
					&& StringUtils.equalsIgnoreCase(assistant.getEmailAddress(), brokerAssistVO.getEmailAddress())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks a user-entered code against the open PasswordReset request and keeps a persisted
	 * failure counter. A mismatch increments the counter. Once the counter reaches the configured
	 * limit, the request is marked Failed and BDChangeTempPasswordFailedException is thrown; below
	 * the limit BDChangeTempPasswordAccessCodeNotMatchException is thrown instead. Example with a
	 * limit of 3: a stored count of 2 plus a wrong code gives 3, so the request fails; a stored
	 * count of 0 gives 1, so the caller gets the not-match exception.
	 */
	public void validateTempPasswordAccessCode(long userProfileId, String accessCode) throws SecurityServiceException, SystemException {

		List<BDSecurityInteractionRequest> requests = BDSecurityInteractionRequestDao.getInstance().getOpenRequests(userProfileId,
				BDSecurityInteractionRequest.Type.PasswordReset);
		// With no open request there is nothing to validate, so the caller gets the same failure
		// exception used for exhausted attempts.
		if (requests.size() == 0) {
			String error = "No open reset password request for this user, userProfileId = " + userProfileId;
			log.error(error);
			throw new BDChangeTempPasswordFailedException(CLASS_NAME, "changeTempPassword", error);
		} else {
			// Only the first open request is checked, even if the DAO returns several.
			BDSecurityInteractionRequest request = requests.get(0);
			// The code comparison is case-insensitive.
			if (!StringUtils.equalsIgnoreCase(request.getValidationCode(), accessCode)) {
				String error = "Access code is not matching = " + userProfileId;
				log.error(error);

				int failedCount = request.getValidationFailedCount();
				failedCount++;
				// The incremented count is stored before the limit check, so the final failed
				// attempt is recorded too.
				BDSecurityInteractionRequestDao.getInstance().updateRequestFailedCount(request.getId(), failedCount, userProfileId);

				// too many failed attempts close the request
				if (failedCount >= BDSecurityConfigurations.getInstance().getAllowableChangeTempPasswordAttempts()) {
					BDSecurityInteractionRequestDao.getInstance().updateRequestStatus(request.getId(), BDSecurityInteractionRequest.Status.Failed, userProfileId);
					throw new BDChangeTempPasswordFailedException(CLASS_NAME, "validateTempPasswordAccessCode", "Fail to match access code. UserProfileId = "
							+ userProfileId);
				} else {
					throw new BDChangeTempPasswordAccessCodeNotMatchException(CLASS_NAME, "changeTempPassword", error);
				}
			} else {
				// A match resets the counter to 0 but leaves the request's status unchanged;
				// closing the request is left to later steps.
				BDSecurityInteractionRequestDao.getInstance().updateRequestFailedCount(request.getId(), 0, userProfileId);
			}
		}
	}


	/**
	 * Allowed only while the stored status is null or New; any other status raises
	 * UserAlreadyRegisteredException. No address is passed, so only name, phone and firm links are
	 * updated.
	 */
	public void updatePreRegFirmRep(BDPrincipal internalUser, long firmRepUserProfileId, FirmRepCreationValueObject vo) throws SecurityServiceException,
			SystemException {

		BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(firmRepUserProfileId);
		BDUserProfileStatus profileStatus = profileVO.getProfileStatus();
		// A null status is treated like New, which matches how populateExtendedUserProfile reports
		// a missing status.
		if (profileStatus != null && profileStatus.compareTo(BDUserProfileStatus.New) != 0) {
			throw new UserAlreadyRegisteredException(CLASS_NAME, "updateFirmRepAndResendInvitation",
					"The firmRep user has registered already, userProfileId = " + firmRepUserProfileId);
		} else {
			updateFirmRep(internalUser, profileVO, vo, vo.getPhoneNumber(), null, vo.getFirms());
		}
	}

	/**
	 * The reverse of the pre-registration check: only a Registered profile passes, and a null or
	 * any other status raises UserNotRegisteredException. The address is passed through here.
	 */
	public void updateRegisteredFirmRep(BDPrincipal internalUser, long firmRepUserProfileId, FirmRepCreationValueObject vo, BDUserAddressValueObject address)
			throws SecurityServiceException, SystemException {

		BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(firmRepUserProfileId);
		BDUserProfileStatus profileStatus = profileVO.getProfileStatus();
		if (profileStatus != null && profileStatus.compareTo(BDUserProfileStatus.Registered) == 0) {
			updateFirmRep(internalUser, profileVO, vo, vo.getPhoneNumber(), address, vo.getFirms());
		} else {
			throw new UserNotRegisteredException(CLASS_NAME, "updateFirmRepAndResendInvitation", "The firmRep user has not registered, userProfileId = "
					+ firmRepUserProfileId);

		}
	}

	/**
	 * Writes the personal fields, then the BDW fields. Company name, producer licence and
	 * disclaimer are read back from the stored profile, so callers cannot change them here. Then
	 * the firm links are reconciled by set difference. Example: linked {10, 20} and requested {20,
	 * 30} disables 10, adds 30 and leaves 20 alone.
	 */
	private void updateFirmRep(BDPrincipal internalUser, BDUserProfileValueObject profileVO, UserPersonalValueObject vo, String phoneNum,
			BDUserAddressValueObject address, List<BrokerDealerFirm> firms) throws SystemException {

		BDProfileDao.getInstance().updateUserProfile(profileVO.getUserProfileId(), vo, true, internalUser.getProfileId());
		BDProfileDao.getInstance().updateUserProfileBDW(profileVO.getUserProfileId(), phoneNum, address, "", profileVO.getCompanyName(),
				profileVO.getProducerLicence(), profileVO.getAcceptDisclaimer(), internalUser.getProfileId());


		// Links are used as returned, without a status filter, so a firm already linked in any
		// status is treated as present and is not added again.
		List<UserPartyProfile> activeFirmRels = BDUserPartyDao.getInstance().getAllUserPartyForUser(profileVO.getUserProfileId());

		// Sets also collapse repeated firm ids in the request into a single link change.
		Set<Long> activeFirmPartyIds = new HashSet<Long>();
		Set<Long> newFirmPartyIds = new HashSet<Long>();

		for (UserPartyProfile p : activeFirmRels) {
			activeFirmPartyIds.add(p.getPartyId());
		}

		for (BrokerDealerFirm f : firms) {
			newFirmPartyIds.add(f.getId());
		}

		// disable firms no longer selected
		for (Long partyId : activeFirmPartyIds) {
			if (!newFirmPartyIds.contains(partyId)) {
				BDUserPartyDao.getInstance().disableUserParty(profileVO.getUserProfileId(), partyId, internalUser.getProfileId());
			}
		}

		// add newly selected firms
		for (Long partyId : newFirmPartyIds) {
			if (!activeFirmPartyIds.contains(partyId)) {
				// New links start Active, unlike addBrokerEntityToUser, and are recorded under the
				// internal user.
				BDUserPartyDao.getInstance().addUserParty(profileVO.getUserProfileId(), partyId, UserPartyStatus.Active, internalUser.getProfileId());
			}
		}

	}

	/**
	 * Same status rule as updatePreRegFirmRep: a null or New status is required, and no address is
	 * passed.
	 */
	public void updatePreRegRiaUser(BDPrincipal internalUser, long riaUserProfileId, RiaUserCreationValueObject vo) throws SecurityServiceException,
			SystemException {

		BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(riaUserProfileId);
		BDUserProfileStatus profileStatus = profileVO.getProfileStatus();
		if (profileStatus != null && profileStatus.compareTo(BDUserProfileStatus.New) != 0) {
			throw new UserAlreadyRegisteredException(CLASS_NAME, "updateRiaUserAndResendInvitation",
					"The RIA user has registered already, userProfileId = " + riaUserProfileId);
		} else {
			updateRiaUser(internalUser, profileVO, vo, vo.getPhoneNumber(), null, vo.getFirms());
		}		
	}

	/**
	 * Same status rule as updateRegisteredFirmRep: only Registered passes.
	 */
	public void updateRegisteredRiaUser(BDPrincipal internalUser, long riaUserProfileId, RiaUserCreationValueObject vo, BDUserAddressValueObject address)
			throws SecurityServiceException, SystemException {

		BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(riaUserProfileId);
		BDUserProfileStatus profileStatus = profileVO.getProfileStatus();
		if (profileStatus != null && profileStatus.compareTo(BDUserProfileStatus.Registered) == 0) {
			updateRiaUser(internalUser, profileVO, vo, vo.getPhoneNumber(), address, vo.getFirms());
		} else {
			throw new UserNotRegisteredException(CLASS_NAME, "updateRiaUserAndResendInvitation", "The RIA user has not registered, userProfileId = "+ riaUserProfileId);

		}		
	}

	/**
	 * Writes the profile the same way as updateFirmRep, then updates the phone number keyed by the
	 * user's party id, then reconciles RIA firm relations together with their permission flags.
	 * For each currently linked firm there are three outcomes: removed, kept with its permission
	 * flag flipped, or kept unchanged with no writes. Requested firms that are not yet linked get
	 * a relation and, when flagged, a new permission holder.
	 */
	private void updateRiaUser(BDPrincipal internalUser, BDUserProfileValueObject profileVO, UserPersonalValueObject vo, String phoneNum,
			BDUserAddressValueObject address, List<BrokerDealerFirm> firms) throws SystemException {

		BDProfileDao.getInstance().updateUserProfile(profileVO.getUserProfileId(), vo, true, internalUser.getProfileId());
		BDProfileDao.getInstance().updateUserProfileBDW(profileVO.getUserProfileId(), phoneNum, address, "", profileVO.getCompanyName(),
				profileVO.getProducerLicence(), profileVO.getAcceptDisclaimer(), internalUser.getProfileId());
		
		BigDecimal partyId = BigDecimal.ZERO;
		// This party id is used as the RIA side of every relation below. intValueExact later
		// throws ArithmeticException if the value has a fractional part or falls outside int
		// range.
		partyId = BDUserPartyDao.getInstance().getUserPartyId(profileVO.getUserProfileId());
		// The role code passed comes from the acting internal user, not from the managed user.
		BDProfileDao.getInstance().updateRiaUserPhoneNumber(phoneNum, internalUser.getProfileId(), internalUser.getBDUserRole().getRoleType().getUserRoleCode(), partyId.longValue());
		
		List<BrokerDealerFirm> activeRIAFirmRels = BDUserPartyDao.getInstance().getRIAUserFirmList(profileVO.getUserProfileId());
		
		// Four sets: ids of current and requested firms, plus the subsets of each whose permission
		// flag is set.
		Set<Long> activeFirmPartyIds = new HashSet<Long>();
		Set<Long> activeFirmPermissionIds = new HashSet<Long>();

		Set<Long> newFirmPartyIds = new HashSet<Long>();
		Set<Long> newFirmPermissionIds = new HashSet<Long>();

		for (BrokerDealerFirm p : activeRIAFirmRels) {
			activeFirmPartyIds.add(p.getId());
			if ( p.isFirmPermission() ){
				activeFirmPermissionIds.add(p.getId());
			}
			
		}

		for (BrokerDealerFirm f : firms) {
			newFirmPartyIds.add(f.getId());
			
			if ( f.isFirmPermission() ){
				newFirmPermissionIds.add(f.getId());
			}
			
		}
		
		// Reassigned in each branch before use; it only carries the holder id of the firm being
		// processed.
		int perm_holder_id = 0;
		for (Long activefirmId : activeFirmPartyIds) {
			if (!newFirmPartyIds.contains(activefirmId)) {
				
				// firm removed: end the relationship and drop its permission holder
				BDUserPartyDao.getInstance().updatePartyRelationship(String.valueOf(internalUser.getProfileId()), BigDecimal.valueOf(activefirmId.longValue()), partyId, "Y", false);
				perm_holder_id = BDUserPartyDao.getInstance().getPermissionHolderId(activefirmId, profileVO.getUserProfileId());
				BDUserPartyDao.getInstance().deletePermissionHolderPartyRelationship(perm_holder_id);
				BDUserPartyDao.getInstance().deletePermissionHolder(perm_holder_id);
				
			}
			
			else
				
			{
				boolean permissionChanged = true;
						
				// The permission counts as changed only when the firm is in exactly one of the two
				// permission sets. Example: firm 7 is flagged now but not in the request, so it is
				// changed, hasPermission becomes false, and the holder is removed.
				if( (newFirmPermissionIds.contains(activefirmId) && activeFirmPermissionIds.contains(activefirmId)) || (!newFirmPermissionIds.contains(activefirmId) && !activeFirmPermissionIds.contains(activefirmId)))
					permissionChanged = false;
				
				
				if(permissionChanged)
				{
					boolean hasPermission = newFirmPermissionIds.contains(activefirmId);
					perm_holder_id = BDUserPartyDao.getInstance().getPermissionHolderId(activefirmId, profileVO.getUserProfileId());
					// The relationship is rewritten with the new flag. The first flag argument
					// here differs from the one the removal branch uses.
					BDUserPartyDao.getInstance().updatePartyRelationship(String.valueOf(internalUser.getProfileId()), BigDecimal.valueOf(activefirmId.longValue()), partyId, "N", hasPermission);
					
					if( hasPermission )
					{
						// A holder is created only when the lookup gives 0, so an existing holder
						// for this firm and user is reused rather than duplicated.
						if (perm_holder_id == 0){
							perm_holder_id = BDUserRoleDao.getInstance().insertPermissionHolder(internalUser.getProfileId(), profileVO.getUserProfileId());
							BDUserPartyDao.getInstance().addRIAFirmPermission(perm_holder_id, activefirmId, partyId.intValueExact());
						}
						
					}
					
					else
					{
						// Revoking removes the holder's party relationship first and then the
						// holder itself, the same order as the removal branch.
						BDUserPartyDao.getInstance().deletePermissionHolderPartyRelationship(perm_holder_id);
						BDUserPartyDao.getInstance().deletePermissionHolder(perm_holder_id);
					}
				}
			
				
			}
		}

		for (Long firmId : newFirmPartyIds) {
			if (!activeFirmPartyIds.contains(firmId)) {
				
				boolean hasPermission = newFirmPermissionIds.contains(firmId);
				// The relation carries the permission flag. Only flagged firms get a permission
				// holder, and each flagged firm gets its own.
				BDUserPartyDao.getInstance().addRIAFirmRelation(firmId, partyId.intValueExact(), hasPermission, internalUser.getProfileId());
				
				if (hasPermission) {
					perm_holder_id = BDUserRoleDao.getInstance().insertPermissionHolder(internalUser.getProfileId(), profileVO.getUserProfileId());
					
					BDUserPartyDao.getInstance().addRIAFirmPermission(perm_holder_id, firmId, partyId.intValueExact());
				}
			}
		}
	}

	/**
	 * Sets a user's RIA firm list without touching profile fields. A user with an existing party
	 * is reconciled the same way as in updateRiaUser. A user without one gets a new party, a
	 * party-role row, an Active user-party link, and a fresh relation for every firm.
	 */
	public void updateRIAFirms(BDPrincipal internalUser, long managedUserProfileId, List<BrokerDealerFirm> firms) throws SystemException {
		
		BigDecimal partyId = BigDecimal.ZERO;
		partyId = BDUserPartyDao.getInstance().getPartyIdForOtherBDUsers(managedUserProfileId);
		
		// A null or zero party id is treated as "no party yet" and leads to the creation branch.
		if ( partyId != null && partyId.compareTo(BigDecimal.ZERO) != 0)
		{
			
			List<BrokerDealerFirm> activeRIAFirmRels = BDUserPartyDao.getInstance().getRIAUserFirmList(managedUserProfileId);
			
			Set<Long> activeFirmPartyIds = new HashSet<Long>();
			Set<Long> activeFirmPermissionIds = new HashSet<Long>();
	
			Set<Long> newFirmPartyIds = new HashSet<Long>();
			Set<Long> newFirmPermissionIds = new HashSet<Long>();
	
			for (BrokerDealerFirm p : activeRIAFirmRels) {
				activeFirmPartyIds.add(p.getId());
				if ( p.isFirmPermission() ){
					activeFirmPermissionIds.add(p.getId());
				}
				
			}
	
			for (BrokerDealerFirm f : firms) {
				newFirmPartyIds.add(f.getId());
				
				if ( f.isFirmPermission() ){
					newFirmPermissionIds.add(f.getId());
				}
				
			}
			
			int perm_holder_id = 0;
			// Same three-way handling as in updateRiaUser: remove dropped firms, toggle permission
			// holders on flag changes, and leave unchanged firms alone.
			for (Long activefirmId : activeFirmPartyIds) {
				if (!newFirmPartyIds.contains(activefirmId)) {
					
					BDUserPartyDao.getInstance().updatePartyRelationship(String.valueOf(internalUser.getProfileId()), BigDecimal.valueOf(activefirmId.longValue()), partyId, "Y", false);
					perm_holder_id = BDUserPartyDao.getInstance().getPermissionHolderId(activefirmId, managedUserProfileId);
					BDUserPartyDao.getInstance().deletePermissionHolderPartyRelationship(perm_holder_id);
					BDUserPartyDao.getInstance().deletePermissionHolder(perm_holder_id);
					
				}
				
				else
					
				{
					boolean permissionChanged = true;
							
					if( (newFirmPermissionIds.contains(activefirmId) && activeFirmPermissionIds.contains(activefirmId)) || (!newFirmPermissionIds.contains(activefirmId) && !activeFirmPermissionIds.contains(activefirmId)))
						permissionChanged = false;
					
					
					if(permissionChanged)
					{
						boolean hasPermission = newFirmPermissionIds.contains(activefirmId);
						perm_holder_id = BDUserPartyDao.getInstance().getPermissionHolderId(activefirmId, managedUserProfileId);
						BDUserPartyDao.getInstance().updatePartyRelationship(String.valueOf(internalUser.getProfileId()), BigDecimal.valueOf(activefirmId.longValue()), partyId, "N", hasPermission);
						
						if( hasPermission )
						{
							// As in updateRiaUser, an existing holder is kept and a new one is
							// inserted only when the lookup returned 0.
							if (perm_holder_id == 0){
								perm_holder_id = BDUserRoleDao.getInstance().insertPermissionHolder(internalUser.getProfileId(), managedUserProfileId);
								BDUserPartyDao.getInstance().addRIAFirmPermission(perm_holder_id, activefirmId, partyId.intValueExact());
							}
						}
						
						else
						{
							BDUserPartyDao.getInstance().deletePermissionHolderPartyRelationship(perm_holder_id);
							BDUserPartyDao.getInstance().deletePermissionHolder(perm_holder_id);
						}
					}
				
					
				}
			}
	
			// Firms that are not linked yet get a relation and, when flagged for permission, their
			// own permission holder.
			for (Long firmId : newFirmPartyIds) {
				if (!activeFirmPartyIds.contains(firmId)) {
					
					boolean hasPermission = newFirmPermissionIds.contains(firmId);
					BDUserPartyDao.getInstance().addRIAFirmRelation(firmId, partyId.intValueExact(), hasPermission, internalUser.getProfileId());
					
					if (hasPermission) {
						perm_holder_id = BDUserRoleDao.getInstance().insertPermissionHolder(internalUser.getProfileId(), managedUserProfileId);
						
						BDUserPartyDao.getInstance().addRIAFirmPermission(perm_holder_id, firmId, partyId.intValueExact());
					}
				}
			}	
		}
		
		else
		{
			// user has no party yet: create one and link all selected firms to it
			int newRiaPartyId = BDUserRoleDao.getInstance().inserParty(internalUser.getProfileId());			
			// A static DAO call that records the new party in the party role table under the
			// acting internal user.
			BDUserPartyDao.insertIntoPartyRoleTable(internalUser.getProfileId(), newRiaPartyId);
			
			// Links the managed user to the new party as Active; the firm relations below attach
			// to this party.
			BDUserPartyDao.getInstance().addUserParty(managedUserProfileId, newRiaPartyId, UserPartyStatus.Active, internalUser.getProfileId());
			int perm_holder_id = 0;
			long firmId = 0;
			// Iterates the list as given rather than a set, and each firm's permission flag
			// decides whether a holder is created for it.
			for (BrokerDealerFirm firm : firms) {
				firmId = firm.getId();
				BDUserPartyDao.getInstance().addRIAFirmRelation(firmId, newRiaPartyId, firm.isFirmPermission(), internalUser.getProfileId());
				if (firm.isFirmPermission()) {					
					perm_holder_id = BDUserRoleDao.getInstance().insertPermissionHolder(internalUser.getProfileId(), managedUserProfileId);
					BDUserPartyDao.getInstance().addRIAFirmPermission(perm_holder_id, firmId, newRiaPartyId);
				}
			}
		}
	}

	/**
	 * Returns null when the profile is missing, the role code is unknown, or the role is none of
	 * the five handled here. Otherwise it builds the role-specific profile, then adds LDAP details
	 * and the default fund site preference.
	 */
	public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(long userProfileId, boolean internalUserView) throws SecurityServiceException, SystemException {

		BDUserProfileValueObject profileVO = BDProfileDao.getInstance().getBDUserByProfileId(userProfileId);

		if (profileVO == null) {
			return null;
		}

		BDUserRoleType roleType = BDUserRoleType.getByRoleCode(profileVO.getRoleCode());
		if (roleType == null) {
			return null;
		}

		ExtendedBDExtUserProfile profile = null;

		switch (roleType) {
		case BasicFinancialRep:
			profile = getExtendedBasicBrokerProfile(profileVO);
			break;
		case FinancialRep:
			profile = getExtendedBrokerProfile(profileVO, internalUserView);
			break;
		case FinancialRepAssistant:
			profile = getExtendedBrokerAssistantProfile(profileVO, internalUserView);
			break;
		case FirmRep:
			profile = getExtendedFirmRepProfiile(profileVO);
			break;
		case RIAUser:
			profile = getExtendedRiaUserProfile(profileVO);
			break;
		default:
			return null;
		}

		// Runs after the builder because it needs the profile id that populateExtendedUserProfile
		// sets.
		loadLdapInfo(profile);

		UserPreferences preferences = UserPreferencesDAO.getUserPreferences(userProfileId);
		// The stored preference code, with null as its default, is mapped to a SiteLocation value.
		UserSiteInfoValueObject.SiteLocation locationPref = UserSiteInfoValueObject.SiteLocation.getByCode(preferences.get("BDSTE", null));

		profile.setFundDefaultSite(locationPref);

		return profile;
	}

	/**
	 * A firm rep carries two lists: broker-dealer firms from its Active party links, and the RIA
	 * firm list.
	 */
	private ExtendedBDExtUserProfile getExtendedFirmRepProfiile(BDUserProfileValueObject profileVO) throws SecurityServiceException, SystemException {
		ExtendedFirmRepUserProfile firmRep = new ExtendedFirmRepUserProfile();

		populateExtendedUserProfile(firmRep, profileVO);

		List<BrokerDealerFirm> firms = getBrokerDealerFirmsForFirmRepUser(profileVO.getUserProfileId());
		firmRep.setBrokerDealerFirms(firms);

		List<BrokerDealerFirm> riaFirms = getBrokerDealerFirmsForRIAUser(profileVO.getUserProfileId());
		firmRep.setRiaFirms(riaFirms);
		
		return firmRep;
	}

	/**
	 * The phone number from the security interaction DAO replaces the one copied by
	 * populateExtendedUserProfile.
	 */
	private ExtendedBDExtUserProfile getExtendedRiaUserProfile(BDUserProfileValueObject profileVO) throws SecurityServiceException, SystemException {
		ExtendedRiaUserProfile riaUser = new ExtendedRiaUserProfile();

		populateExtendedUserProfile(riaUser, profileVO);
		String phoneNumber = BDSecurityInteractionRequestDao.getInstance().getPhoneNumber(riaUser.getProfileId());
		riaUser.setPhoneNum(phoneNumber);

		List<BrokerDealerFirm> firms = getBrokerDealerFirmsForRIAUser(profileVO.getUserProfileId());
		riaUser.setRiaFirms(firms);

		return riaUser;
	}

	/**
	 * Builds the parent broker through the public entry point, so the parent also gets LDAP and
	 * preference data. The cast throws ClassCastException if the parent's role produces another
	 * profile type; a null result passes through as a null parent.
	 */
	private ExtendedBDExtUserProfile getExtendedBrokerAssistantProfile(BDUserProfileValueObject profileVO, boolean internalUserView) throws SystemException,
			SecurityServiceException {
		ExtendedBrokerAssistantUserProfile assistant = new ExtendedBrokerAssistantUserProfile();
		populateExtendedUserProfile(assistant, profileVO);

		ExtendedBrokerUserProfile parent = (ExtendedBrokerUserProfile) getExtendedBDExtUserProfile(profileVO.getParentUserProfileId(), internalUserView);

		assistant.setParentBroker(parent);

		List<BrokerDealerFirm> firms = getBrokerDealerFirmsForRIAUser(profileVO.getUserProfileId());
		assistant.setRiaFirms(firms);
		
		return assistant;
	}

	/**
	 * Each party link is resolved to an extended broker entity through BrokerServiceDelegate; an
	 * invalid party id aborts the whole build with SystemException. Active links go to the active
	 * list and Pending links to the pending list; links in any other status are dropped.
	 */
	private ExtendedBDExtUserProfile getExtendedBrokerProfile(BDUserProfileValueObject profileVO, boolean internalUserView) throws SystemException {
		ExtendedBrokerUserProfile broker = new ExtendedBrokerUserProfile();
		populateExtendedUserProfile(broker, profileVO);

		List<UserPartyProfile> userPartyList = BDUserPartyDao.getInstance().getAllUserPartyForUser(profileVO.getUserProfileId());

		List<BrokerEntityAssoc> activeAssoc = new ArrayList<BrokerEntityAssoc>(1);
		List<BrokerEntityAssoc> pendingAssoc = new ArrayList<BrokerEntityAssoc>(1);
		List<BrokerEntityProfile> tmpList = new ArrayList<BrokerEntityProfile>();
		boolean hasPrimary = false;
		for (UserPartyProfile upp : userPartyList) {
			BrokerEntityAssoc assoc = new BrokerEntityAssoc();
			assoc.setPrimaryInd(upp.getPrimaryInd());
			assoc.setAssocStatus(upp.getStatus());
			assoc.setActivationTs(upp.getActivationTs());

			BrokerEntityExtendedProfile brokerEntity;
			try {
				brokerEntity = BrokerServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID).getBrokerEntityExtendedProfile(upp.getPartyId());
				assoc.setBrokerEntity(brokerEntity);
			} catch (InvalidIdException ex) {
				log.error("The party id is not a valid one, partyId = " + upp.getPartyId(), ex);
				throw new SystemException("A party id associated with the user is not valid, partyId = " + upp.getPartyId());
			}

			if (assoc.getAssocStatus().equals(UserPartyStatus.Active)) {
				if (assoc.getPrimaryInd()) {
					hasPrimary = true;
				}
				activeAssoc.add(assoc);
				tmpList.add(assoc.getBrokerEntity());
			} else if (assoc.getAssocStatus().equals(UserPartyStatus.Pending)) {
				pendingAssoc.add(assoc);
			}
		}

		// without a primary entity, mark the first one in sort order as primary
		if (!hasPrimary && tmpList.size() > 0) {
			// sortBrokers orders tmpList in place, and the id of the first entry becomes primary.
			// Every active association with that id is flagged.
			BDSecurityUtils.sortBrokers(tmpList);
			long primaryId = tmpList.get(0).getId();

			for (BrokerEntityAssoc assoc : activeAssoc) {
				if (assoc.getBrokerEntity().getId() == primaryId) {
					assoc.setPrimaryInd(true);
				}
			}
		}

		broker.setActiveBrokerEntities(activeAssoc);
		// Only the internal view gets pending entities and the assistant list; the external view
		// gets a null pending list and no assistants.
		if (internalUserView) {
			broker.setPendingBrokerEntities(pendingAssoc);

			broker.setAssistants(ExternalUserManageHandler.getInstance().getBrokerAssistants(profileVO.getUserProfileId()));
		} else {
			broker.setPendingBrokerEntities(null);
		}

		List<BrokerDealerFirm> firms =getBrokerDealerFirmsForRIAUser(profileVO.getUserProfileId());
		broker.setRiaFirms(firms);
		
		return broker;
	}

	/**
	 * The firm is set only when the user has exactly one party link; zero or several links leave
	 * it unset. An invalid id is logged and skipped here, unlike the broker builder, which throws.
	 */
	private ExtendedBDExtUserProfile getExtendedBasicBrokerProfile(BDUserProfileValueObject profileVO) throws SecurityServiceException, SystemException {
		ExtendedBasicBrokerUserProfile basicBroker = new ExtendedBasicBrokerUserProfile();

		populateExtendedUserProfile(basicBroker, profileVO);
		basicBroker.setCompanyName(profileVO.getCompanyName());

		List<UserPartyProfile> list = BDUserPartyDao.getInstance().getAllUserPartyForUser(profileVO.getUserProfileId());
		if (list != null && list.size() == 1) {
			UserPartyProfile p = list.get(0);
			try {
				BrokerDealerFirm firm = BrokerServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID).getBrokerDealerFirmById(p.getPartyId());
				basicBroker.setBrokerDealerFirm(firm);
			} catch (InvalidIdException e) {
				log.error("The broker deal firm can not be found by the party id = " + p.getPartyId(), e);
			}
		}

		List<BrokerDealerFirm> firms =getBrokerDealerFirmsForRIAUser(profileVO.getUserProfileId());
		basicBroker.setRiaFirms(firms);
		
		return basicBroker;
	}
	
	/**
	 * Copies the fields shared by all roles. A null status becomes New, and the role type is
	 * derived again from the role code.
	 */
	private void populateExtendedUserProfile(ExtendedBDExtUserProfile extendedProfile, BDUserProfileValueObject vo) {
		extendedProfile.setProfileId(vo.getUserProfileId());
		extendedProfile.setFirstName(vo.getFirstName());
		extendedProfile.setLastName(vo.getLastName());
		extendedProfile.setEmailAddress(vo.getEmailAddress());
		extendedProfile.setAddress(vo.getAddress());
		extendedProfile.setPhoneNum(vo.getPhoneNumber());
		BDUserProfileStatus profileStats = vo.getProfileStatus();
		extendedProfile.setProfileStatus(profileStats == null ? BDUserProfileStatus.New : profileStats);
		extendedProfile.setRegisteredTs(vo.getRegisteredTs());

		extendedProfile.setProducerLicense(vo.getProducerLicence());
		extendedProfile.setRoleType(BDUserRoleType.getByRoleCode(vo.getRoleCode()));
	}

	/**
	 * Fills access status, user name, challenge questions and password status from the LDAP entry
	 * found by profile id.
	 */
	private void loadLdapInfo(ExtendedBDExtUserProfile profile) throws SystemException, SecurityServiceException {

		LDAPUser user = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(profile.getProfileId());

		profile.setAccessStatus(user.getAccessStatus());
		profile.setUserName(user.getUserName());
		profile.setChallengeQuestions(BDLdapUserPasswordUtil.getInstance().getChallengeQuestions(user));
		profile.setPasswordStatus(BDUserPasswordStatus.getByCode(user.getPasswordStatus()));
	}
	
	
	/**
	 * Returns firms for Active links only, in the DAO's order. Null lookups are skipped, and an
	 * invalid party id is wrapped in SystemException.
	 */
	public List<BrokerDealerFirm> getBrokerDealerFirmsForFirmRepUser(long userProfileId) throws SystemException {
		List<UserPartyProfile> parties = BDUserPartyDao.getInstance().getAllUserPartyForUser(userProfileId);

		List<BrokerDealerFirm> firms = new ArrayList<BrokerDealerFirm>(parties.size());

		BrokerDealerFirm f;
		
		BrokerServiceDelegate brokerService = BrokerServiceDelegate
				.getInstance(SecurityConstants.APPLICATION_ID);
		
		for (UserPartyProfile p : parties) {
			try {
				if (p.getStatus().compareTo(UserPartyStatus.Active) == 0) {
					f = brokerService.getBrokerDealerFirmById(p
							.getPartyId());
					if (f != null) {
						firms.add(f);
					}
				}
			} catch (InvalidIdException e) {
				throw new SystemException(e, "Invalid party id = " + e.getId());
			}
		}

		return firms;
	}
	
	/**
	 * Unlike getExtendedBDExtUserProfile, a missing profile raises UserNotFoundException here
	 * instead of returning null.
	 */
	public BDUserProfileValueObject verifyUserValid(long userProfileId)
			throws SecurityServiceException, SystemException {
		BDUserProfileValueObject vo = BDProfileDao.getInstance()
				.getBDUserByProfileId(userProfileId);
		if (vo == null) {
			throw new UserNotFoundException(CLASS_NAME, "verifyUserValid",
					"User not found or deleted by profileId=" + userProfileId);
		}
		return vo;
	}
	
	/**
	 * Pass-through to the DAO. The RIA firm list it returns is attached to every profile type
	 * except RIA-less basic views.
	 */
	public List<BrokerDealerFirm> getBrokerDealerFirmsForRIAUser(long userProfileId) throws SystemException {
   
	    return BDUserPartyDao.getInstance().getRIAUserFirmList(userProfileId);
	}
	
	/**
	 * Builds a single-entry map keyed by the user's own profile id, holding that user's permission
	 * list; LinkedHashMap keeps insertion order.
	 */
	public Map<Long, List<RIAFirmPermissions>> getFirmPermissionsMapForRIAUser(long userProfileId) throws SystemException{
		List<RIAFirmPermissions> permissionHolderIds = 	BDUserPartyDao.getInstance().getRIAFirmPermissions(userProfileId);
		Map<Long, List<RIAFirmPermissions>> firmPermissions = new LinkedHashMap<Long, List<RIAFirmPermissions>>();
		firmPermissions.put(userProfileId, permissionHolderIds);
		return firmPermissions;
	}

}

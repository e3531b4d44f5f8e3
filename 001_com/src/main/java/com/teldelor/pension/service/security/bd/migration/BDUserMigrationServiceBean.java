/*
 * Migrates a user record from the old OBDW store into a new profile over two calls. validateUserId
 * loads the old record and rejects it by migration status. It then checks the password against a
 * stored one-way encoded value, counts failed attempts and locks the record on the fourth. On
 * success it returns the record with its resolved broker entities and a flag telling whether the
 * old id is already an LDAP user name. migrate reloads and rechecks the same record and entities,
 * writes the new profile, role, parties and preferences, links the old id to the new one, creates
 * the LDAP user and writes two event logs.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.security.BDBaseSecurityServiceBean;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.bd.exception.MigrationFailedAlmostNTimesException;
import com.teldelor.pension.service.security.bd.handler.BrokerEntityProfileUpdateHandler;
import com.teldelor.pension.service.security.bd.handler.CommonUserMangeHandler;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.log.UpdateBrokerInfoLog;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationAlreadyCompletedException;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationAuthenticationException;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationBrokerEntityUsedException;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationFailedNTimesException;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationNotAllowedException;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationUserLockedException;
import com.teldelor.pension.service.security.bd.migration.exception.MigrationUserNotFoundException;
import com.teldelor.pension.service.security.bd.migration.utils.Codecs;
import com.teldelor.pension.service.security.bd.migration.utils.OneWayEncrypt;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.UserNameIsInUseException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.EventLogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BDUserMigrationServiceBean extends BDBaseSecurityServiceBean {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Failure limit: the third wrong password in a row raises the warning exception, and the
	 * fourth sets the record to Failed, after which getOBDWUserProfile rejects it.
	 */
	private static final int ALLOWED_FAILED_TIMES = 4;
	/**
	 * Passed as the origin class to every exception and event log raised here.
	 */
	private static final String CLASS_NAME = BDUserMigrationServiceBean.class.getName();
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.security.BDBaseSecurityServiceBean#ejbCreate()
	 */
	@Override
	public void ejbCreate() throws CreateException {
		// The base setup runs first, and the logger is then replaced with one named for this
		// class, so the debug messages in getAssociatedBrokerEntities go to this class's category.
		super.ejbCreate();
		logger = Logger.getLogger(BDUserMigrationServiceBean.class);
	}

	/**
	 * Validate the userid, throw exception if it's invalid or migration is not allowed
	 * Otherwise, return profile with associated broker entities.
	 * At least one broker entity should be active
	 * 
	 * @param userId
	 * @param password
	 * @return profile with broker entities
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public OBDWUserProfile validateUserId(String userId, String password) throws SecurityServiceException, SystemException {
		try {
			// Rejects unknown ids and records whose status is NA, Failed or Migrated before the
			// password is looked at, so attempts against a locked record are not counted.
			OBDWUserProfile profile = getOBDWUserProfile(userId);
			// compare password
			OBDWUserProfile.MigrationStatus status = OBDWUserProfile.MigrationStatus.Pending;
			int failCount = 0;
			// The supplied password is encoded the same way as the stored value (one-way
			// encryption, then Base64) and the two strings are compared; StringUtils.equals treats
			// two nulls as equal.
			if (!StringUtils.equals(profile.getEncyrptedPassword(), getEncryptedPassword(password))) {
				// Example: a stored count of 2 plus this miss gives 3 and status stays Pending; a
				// stored count of 3 gives 4, which equals the limit and switches status to Failed.
				failCount = profile.getFailedAuthenticationCount() + 1;
				if (failCount == ALLOWED_FAILED_TIMES) {
					status = OBDWUserProfile.MigrationStatus.Failed;
				}
			}
			// Written before any exception is thrown, so the new count and any Failed status
			// persist even though the call then fails.
			MigrationDAO.getInstance().updateFailedCountAndStatus(userId, failCount, status);
			if (failCount != 0) {
				// Exactly one exception per failure: 3 gives the near-limit warning, 4 the lock
				// notice, and 1 or 2 fall through to the plain invalid-password exception.
				if (failCount == ALLOWED_FAILED_TIMES - 1) {
					throw new MigrationFailedAlmostNTimesException(CLASS_NAME, "validateUserId", "Migration almost failed max attempt, userId = " + userId);
				}
				if (failCount == ALLOWED_FAILED_TIMES) {
					throw new MigrationFailedNTimesException(CLASS_NAME, "validateUserId", "Migration max failed attempt - Lock profile, userId = " + userId);
				}
				throw new MigrationAuthenticationException(CLASS_NAME, "validateUserId", "Migration - Invalid password, userId = " + userId);
			}
			// retrieve broker entities pass in vo and validate
			List<BrokerEntityExtendedProfile> brokerEntities = getAssociatedBrokerEntities (profile);
			profile.setBrokerEntities(brokerEntities);
			// check if user id is used
			profile.setUserIdNeedChange(BDLdapUserRetrieveUtil.getInstance().userNameExists(userId));
			return profile;
		} catch (SecurityServiceException e) {
			// Checked exceptions are passed to the base-class helpers, and whatever those return
			// is thrown.
			throw logSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * migrate existing user with registration info
	 * 1) save user profile
	 * 2) update old user profile status and new id
	 * 3) save updated user profile and create ldap user
	 * 
	 * @param registration vo
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public void migrate(MigratingUserRegistrationValueObject registration) throws SecurityServiceException, SystemException {
		try {
			// Status and broker checks run again here, so a record that changed since
			// validateUserId is rejected before anything is written.
			OBDWUserProfile profile = getOBDWUserProfile(registration.getOldUserId());
			List<BrokerEntityExtendedProfile> brokerEntities = getAssociatedBrokerEntities(profile);
			
			// check if userId is taken - already registered
			if (BDLdapUserRetrieveUtil.getInstance().userNameExists(registration.getSecurityVO().getUserName())) {
				throw new UserNameIsInUseException(CLASS_NAME, "migrate", "The user name is already used");
			}
			long profileId = 0;
			
			UserPersonalValueObject personalInfo = new UserPersonalValueObject();
			personalInfo.setFirstName(registration.getFirstName());
			personalInfo.setLastName(registration.getLastName());
			personalInfo.setEmailAddress(StringUtils.EMPTY);
			// create profile
			profileId = BDProfileDao.getInstance().addExtUserProfile(null, personalInfo);
			// update bdw info 
			UserSiteInfoValueObject siteInfoVO = registration.getSiteInfoVO();
			// A null site info leaves licence and disclaimer null rather than failing.
			BDProfileDao.getInstance().createUserProfileBDW(
					profileId, null, null, null, null,
					(siteInfoVO == null ? null : siteInfoVO.getProducerLicence()),
					(siteInfoVO == null ? null : siteInfoVO.getAcceptDisclaimer()), null, profileId);
			// register the new profile
			BDProfileDao.getInstance().updateUserProfileRegisteredStatus(profileId);
			// add user role and party
			BDUserRoleDao.getInstance().insertUserRole(profileId, BDUserRoleType.FinancialRep, profileId);
			// Every returned broker entity becomes an Active party of the new profile, including
			// ones without an active contract; only the one whose id equals the chosen primary
			// party id is marked primary. Example: entities 11 and 12 with primary 12 give 11 as
			// non-primary and 12 as primary; if no id matches, none is primary.
			for (BrokerEntityProfile brokerEntity : brokerEntities) {
				boolean isPrimary = brokerEntity.getId() == registration.getPrimaryPartyId();
				BDUserPartyDao.getInstance().addUserParty(profileId, brokerEntity.getId(), isPrimary, UserPartyStatus.Active, profileId);
			}
			// Passes null as the default site location when no site info was supplied.
			CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(profileId, (siteInfoVO == null ? null : siteInfoVO.getDefaultSiteLocation()));
			// update old user profile status and created user id of new profile
			MigrationDAO.getInstance().updateSuccessfulMigration(registration.getOldUserId(), registration.getSecurityVO().getUserName(), profileId);
			// optional updates
			// - message center
			CommonUserMangeHandler.getInstance().updateMessageCenterPreferences(profileId, registration.isEmailNotification(), registration.getSummaryEmailPref());
			// - broker entity profile
			updateBrokerEntityProfiles(brokerEntities, registration.getUpdateBrokerEntityList());
			// The LDAP account is created only after all the database writes above.
			BDLdapUserUpdateUtil.getInstance().createMigratedLdapUser(profileId,
					registration, 
					registration.getSecurityVO());
			// create successful migration log
			MigrationLog eventLog = (MigrationLog) createEventLog(MigrationLog.class, CLASS_NAME, "migrate");
			eventLog.setLogData(profileId, profile, registration);
			logEvent(eventLog);
			
			// Built directly from EventLogFactory, so class, method and principal are set by hand;
			// the principal is the new profile id as a string.
			UpdateBrokerInfoLog updateLog = (UpdateBrokerInfoLog) EventLogFactory.getInstance().createEventLog(UpdateBrokerInfoLog.class);
			updateLog.setClassName(CLASS_NAME);
			updateLog.setMethodName("migrate");
			updateLog.setPrincipalProfileId(Long.toString(profileId));
			updateLog.setLogData(registration.getFirstName(),
					registration.getLastName(),
					registration.getUpdateBrokerEntityList(),
					registration.getPrimaryPartyId());
			logEvent(updateLog);	
		} catch (SecurityServiceException e) {
			throw handleSecurityServiceException(e);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}
	
	private void updateBrokerEntityProfiles(List<BrokerEntityExtendedProfile> brokerEntities, List<BrokerEntityExtendedProfile> updateBrokerEntityList) throws SystemException {
		// Delegates to BrokerEntityProfileUpdateHandler with both lists as given.
		BrokerEntityProfileUpdateHandler.getInstance().updateBrokerEntityProfiles(brokerEntities, updateBrokerEntityList);
	}
	/**
	 * Get and validate obdw user
	 * 
	 * @param userId
	 * @return profile
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	private OBDWUserProfile getOBDWUserProfile(String userId) throws SecurityServiceException, SystemException {
		// A null result means the old user id has no record.
		OBDWUserProfile profile = MigrationDAO.getInstance().getOBDWUserProfile(userId);
		// obdw user id is not found
		if (profile == null) {
			throw new MigrationUserNotFoundException(CLASS_NAME, "getOBDWUserProfile", "user id is not found, userId = " + userId);
		}
		// Only statuses other than NA, Failed and Migrated pass; a null status would make this
		// switch throw NullPointerException.
		switch (profile.getMigrationStatus()) {
		case NA:
			throw new MigrationNotAllowedException(CLASS_NAME, "getOBDWUserProfile", "user id migration is not allowed, userId = " + userId);
		case Failed:
			throw new MigrationUserLockedException(CLASS_NAME, "getOBDWUserProfile", "user id migration has failed and locked, userId = " + userId);
		case Migrated:
			// Migrated records raise MigrationAlreadyCompletedException, so a finished migration
			// cannot be repeated.
			throw new MigrationAlreadyCompletedException(CLASS_NAME, "getOBDWUserProfile", "user id migration has failed and locked, userId = " + userId);
		default:
			return profile;
		}		
	}
	
	/**
	 * Validate broker entities by key
	 * 
	 * @param profile
	 * @return associated broker entities
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	private List<BrokerEntityExtendedProfile> getAssociatedBrokerEntities(OBDWUserProfile profile)
			throws SecurityServiceException, SystemException {
		String userId = profile.getUserId();
		// Each entry is looked up below as an SSN or tax id, and an empty list stops migration at
		// once.
		List<String> ssnTaxIds = profile.getOldSsnTaxIds();
		// no broker entities associated
		if (ssnTaxIds.size() == 0) {
			throw new MigrationNotAllowedException(CLASS_NAME, "validateUserId", "no broker entities associated, userId = " + userId);
		}
		// brokerEntities collects every entity that resolves; activeBrokerEntities holds only
		// those that also pass the contract check and are not yet linked to a user profile. Both
		// lists are sized to the id count.
		final List<BrokerEntityExtendedProfile> brokerEntities = new ArrayList<>(ssnTaxIds.size());
		final List<BrokerEntityExtendedProfile> activeBrokerEntities = new ArrayList<>(ssnTaxIds.size());
		// check associated broker entities, at least one of them must be active
		for (String ssnTaxId : ssnTaxIds) {
			try {
				// validate ssn and tax id and obtain broker entity
				BrokerEntityExtendedProfile be = BrokerServiceDelegate
						.getInstance(SecurityConstants.APPLICATION_ID)
						.getBrokerEntityExtendedProfile(ssnTaxId);
				// Added before the contract check, so entities without an active contract are
				// still returned.
				brokerEntities.add(be);
				
				// validate broker contract to fulfill below special rule
				// * broker entity must have an active agreement on the effective date
				BrokerServiceDelegate
						.getInstance(SecurityConstants.APPLICATION_ID)
						.validateBrokerByKey(new BrokerKey(be.getSsnTaxId()),
								null);
				// broker entity is used by other migrated user
				if (BDUserPartyDao.getInstance().isPartyAssociatedWithUserProfile(be.getId())) {
					throw new MigrationBrokerEntityUsedException(
							CLASS_NAME, "validateUserId", "no broker entities associated, userId = " + userId);
				}
				activeBrokerEntities.add(be);
			} catch (InvalidBrokerKeyException e) {
				throw new MigrationNotAllowedException(e, CLASS_NAME, "validateUserId",
						"Invalid ssn/taxid for associated broker entities, userId = "
								+ userId);
			} catch (InvalidBrokerContractException e) {
				// Broker entity doesn't have contract
				logger.debug("The ssn/tax id doesn't have contract");
			} catch (BrokerHasNoActiveContractException e) {
				// As in the missing-contract case, an inactive contract is only logged, and the
				// loop moves on to the next id.
				logger.debug("Broker entity doesn't have active contract",
						e);
			}
		}
		// Migration needs at least one active entity; the inner test picks the message, telling
		// apart "nothing resolved" from "resolved but none active".
		if (CollectionUtils.isEmpty(activeBrokerEntities)) {
			if (CollectionUtils.isEmpty(brokerEntities)) {
				// no broker entities associated
				throw new MigrationNotAllowedException(
						null, CLASS_NAME, "validateUserId", "no broker entities associated, userId = " + userId);
			}
			throw new MigrationNotAllowedException(
					null,
					CLASS_NAME, "validateUserId",
					"Broker entities are not associated with any active contracts, userId = "
							+ userId);
		}
		// Returns every resolved entity, not only the active ones. Example: for ids A and B where
		// only A has an active contract, both are returned and migrate adds both as parties.
		return brokerEntities;
	}
	
	/**
	 * Capture encrypted password
	 * 
	 * @param password
	 * @return encrypted password
	 */
	private String getEncryptedPassword(String password) {
		// One-way encrypts the password's ASCII form and then Base64-encodes the bytes, giving the
		// text form compared with the stored value in validateUserId.
		byte[] bytes = OneWayEncrypt.encryptASCII(password);
		return new String(Codecs.base64Encode(bytes));
	}
}

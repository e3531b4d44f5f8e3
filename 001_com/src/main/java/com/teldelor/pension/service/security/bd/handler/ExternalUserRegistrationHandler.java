package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDProfileDao;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.BDUserRoleDao;
import com.teldelor.pension.service.security.bd.exception.BDBrokerEmailAddressMismatchException;
import com.teldelor.pension.service.security.bd.exception.BDBrokerEmailAddressMissingException;
import com.teldelor.pension.service.security.bd.exception.BDBrokerNoActiveContractException;
import com.teldelor.pension.service.security.bd.exception.BDFinRepUserExistException;
import com.teldelor.pension.service.security.bd.exception.BDSsnTaxIdContractValidationException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserUpdateUtil;
import com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.util.ldap.LDAPUser;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class is the handler class for external user registration related
 * process.
 * 
 */
public class ExternalUserRegistrationHandler {
	
	/**
	 * One eager shared instance, reached only through getInstance because the constructor is
	 * private. The class keeps no per-call state, so concurrent callers can share it.
	 */
	private static ExternalUserRegistrationHandler instance = new ExternalUserRegistrationHandler();
	
	private static final String CLASS_NAME = ExternalUserRegistrationHandler.class.getName();
	
	public static ExternalUserRegistrationHandler getInstance(){
		return instance;
	}
	
	private ExternalUserRegistrationHandler(){
	}
	
	/**
	 * Create a basic FR user profile with its role, its optional broker dealer firm party
	 * and its LDAP user.
	 * @param basicBroker - Basic broker registration - information is collected. 
	 * @return profileId of the basic broker created in User DB
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public long createBasicBroker(BasicBrokerRegistrationValueObject basicBroker) 
			throws SecurityServiceException, SystemException{
		// Self-registration passes no creating principal. The new profile id is also passed where
		// createFirmRep passes the creator's id, so every row written here names the new user as
		// its own creator.
		long profileId = BDProfileDao.getInstance().addExtUserProfile(null, basicBroker);
		// Site info is optional. Every value read from it falls back to null when it is absent.
		UserSiteInfoValueObject siteInfoVO = basicBroker.getSiteInfoVO(); 
		BDProfileDao.getInstance().createUserProfileBDW(profileId, basicBroker.getPhoneNumber(), 
				basicBroker.getAddress(), null, basicBroker.getCompanyName(), null, (siteInfoVO==null?null:siteInfoVO.getAcceptDisclaimer()), null, profileId);
		BDUserRoleDao.getInstance().insertUserRole(profileId, BDUserRoleType.BasicFinancialRep, profileId);
		// The broker dealer firm is optional. Without one, no party link is written and the user
		// starts with no firm.
		Party party = basicBroker.getBrokerDealerFirm();
		if (party != null)
			BDUserPartyDao.getInstance().addUserParty(profileId, party.getId(),UserPartyStatus.Active, 
				profileId);
		CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(profileId, 
				(siteInfoVO==null? null: siteInfoVO.getDefaultSiteLocation()));
		// The LDAP user is created only after all database rows. If any earlier step throws, no
		// LDAP entry is made.
		BDLdapUserUpdateUtil.getInstance().selfCreateLdapUser(
				profileId, 
				basicBroker, 
				basicBroker.getSecurityVO(),
				BDUserRoleType.BasicFinancialRep);
		return profileId;
	}

	/**
	 * Get the broker entity profile based on parameters in the key. The returned broker has to be valid
	 * and can not be associated with another user profile. The email address has to match the one
	 * registered in the entity system.
	 * @param key - the key to verify the broker
	 * @return a valid broker entity profile
	 * @throws BDFinRepUserExistException if entity is associated with another user profile
	 * @throws BDSsnTaxIdContractValidationException if key is invalid
	 * @throws BDBrokerEmailAddressMissingException if the broker email is missing
	 * @throws BDBrokerEmailAddressMismatchException if email address does not match found broker entity
	 * @throws BDBrokerNoActiveContractException if the found broker has no active contracts. 
	 * @throws SystemException 
	 */
	public BrokerEntityProfile getValidBrokerByKeyContract(BrokerEntityVerificationKey key)
		throws BDFinRepUserExistException, BDSsnTaxIdContractValidationException, BDBrokerEmailAddressMissingException,
				BDBrokerEmailAddressMismatchException, BDBrokerNoActiveContractException, SystemException {
		// The key is translated before the try block so the catch blocks can quote brokerKey in
		// their messages.
		BrokerKey brokerKey = translateKey(key);
		try {
			BrokerServiceDelegate brokerService = BrokerServiceDelegate
					.getInstance(SecurityConstants.APPLICATION_ID);
			BrokerEntityProfile broker = brokerService.validateBrokerByKey(brokerKey, key.getContractNum());
			// Missing email is checked before the comparison. StringUtils.equalsIgnoreCase treats
			// two nulls as equal, so without this check a null input email would pass against a
			// broker with no email.
			if (StringUtils.isEmpty(broker.getEmailAddress())) {
				throw new BDBrokerEmailAddressMissingException(CLASS_NAME, "getValidBrokerByKeyContract",
						"Broker entity does not have email address, party_id= "+ broker.getId());
			}
			if (!StringUtils.equalsIgnoreCase(broker.getEmailAddress(),key.getEmailAddress()))
				throw new BDBrokerEmailAddressMismatchException(CLASS_NAME, "getValidBrokerByKeyContract",
						"Email address does not match, broker email address = "+ broker.getEmailAddress()
								+"; input address = "+ key.getEmailAddress());
			// The association check runs only after the identity and email checks pass, so an
			// unverified caller never learns that the entity is already taken.
			if (BDUserPartyDao.getInstance().isPartyAssociatedWithUserProfile(broker.getId())) {
				throw new BDFinRepUserExistException(CLASS_NAME, "getValidBrokerByKeyContract",
						"The broker entity has already been associated with another user");
			}
			return broker;
		}catch(InvalidBrokerKeyException e){
			throw new BDSsnTaxIdContractValidationException(CLASS_NAME, "getValidBrokerByKeyContract",
					"No broker is found for ssn/taxid = "+ brokerKey.getValue());
		}catch(InvalidBrokerContractException e){
			throw new BDSsnTaxIdContractValidationException(CLASS_NAME, "getValidBrokerByKeyContract",
					"No contract is found for ssn/taxid = "+ brokerKey.getValue()+" and contract = "+key.getContractNum());
		}catch(BrokerHasNoActiveContractException e){
			throw new BDBrokerNoActiveContractException(CLASS_NAME, "getValidBrokerByKeyContract",
					"No active contract for the broker entity, ssnTaxId = "+ brokerKey.getValue());
		}
	}
	
	/**
	 * Translate the BrokerEntityVerificationKey to the corresponding BrokerKey used by broker service.
	 * @param key to be translated.
	 * @return the SSN key if an SSN is given, otherwise the tax id key
	 */
	private BrokerKey translateKey(BrokerEntityVerificationKey key){
		// An SSN wins when both are given, and the tax id is then ignored. A null or empty SSN
		// always selects TAX_ID, even when the tax id is empty too.
		if (!StringUtils.isEmpty(key.getSsn())) {
			return new BrokerKey(BrokerKey.KeyType.SSN, key.getSsn());
		} else {
			return new BrokerKey(BrokerKey.KeyType.TAX_ID, key.getTaxId());
		}
	}

	/**
	 * Create a broker user in the User DB, broker role table and party tables. Create the ldap User
	 * @param broker
	 * @return profileId of the broker created in User DB
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public long createBroker(BrokerRegistrationValueObject broker) 
			throws SecurityServiceException, SystemException{
		//The user profile is created from the first and last name only, with an empty email address.
		UserPersonalValueObject personalInfo = new UserPersonalValueObject();
		personalInfo.setFirstName(broker.getFirstName());
		personalInfo.setLastName(broker.getLastName());
		personalInfo.setEmailAddress("");
		// No creating principal is passed, as in createBasicBroker; the new profile id serves as
		// the creator in the later calls.
		long profileId = BDProfileDao.getInstance().addExtUserProfile(null, personalInfo);
		UserSiteInfoValueObject siteInfoVO = broker.getSiteInfoVO();
		BDProfileDao.getInstance().createUserProfileBDW(profileId, null, null, null, null, 
				(siteInfoVO==null? null: siteInfoVO.getProducerLicence()), (siteInfoVO==null?null:siteInfoVO.getAcceptDisclaimer()), null, profileId);
		BDUserRoleDao.getInstance().insertUserRole(profileId, BDUserRoleType.FinancialRep, profileId);
		BrokerEntityProfile brokerEntity = broker.getBrokerEntity();
		// Unlike the basic broker and firm rep flows, this link starts Pending rather than Active.
		// The broker entity must be set beforehand, for example from getValidBrokerByKeyContract;
		// a null entity fails here after the profile and role rows are already written.
		BDUserPartyDao.getInstance().addUserParty(profileId, brokerEntity.getId(),Boolean.TRUE, UserPartyStatus.Pending,
				profileId);
		CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(profileId, 
				(siteInfoVO==null? null: siteInfoVO.getDefaultSiteLocation()));
		BDLdapUserUpdateUtil.getInstance().selfCreateLdapUser(
				profileId,
				broker, 
				broker.getSecurityVO(), 
				BDUserRoleType.FinancialRep);
		return profileId;
	}
	
	/**
	 * Create a Firm Rep User profile in User DB and FM role user in BD LDAP
	 * @param creationUser - the user who creates this firm rep
	 * @param firmRep - info to be used to create this firm rep
	 * @return userprofile id created.
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	@SuppressWarnings("deprecation")
	public long createFirmRep(BDPrincipal creationUser, FirmRepCreationValueObject firmRep)
			throws SecurityServiceException, SystemException{
		// creationUser must be non-null. Its profile id is recorded as the creator on every row.
		long profileId = BDProfileDao.getInstance().addExtUserProfile(creationUser, firmRep);
		BDProfileDao.getInstance().createUserProfileBDW(profileId, firmRep.getPhoneNumber(), 
				null, null, null, null, null, null, creationUser.getProfileId());
		BDUserRoleDao.getInstance().insertUserRole(profileId, BDUserRoleType.FirmRep,creationUser.getProfileId());
		// The firm list must be non-null. An empty list creates a firm rep with no firm party, and
		// each listed firm gets one Active party link.
		List<BrokerDealerFirm> firms = firmRep.getFirms();
		for (BrokerDealerFirm firm : firms) {
			BDUserPartyDao.getInstance().addUserParty(profileId,firm.getId(),UserPartyStatus.Active, 
				creationUser.getProfileId());
		}
		BDLdapUserUpdateUtil.getInstance().createLdapUser(
				creationUser,
				profileId, 
				firmRep, 
				BDUserRoleType.FirmRep);
		return profileId;
	}
	
	/**
	 * Create an RIA User profile in the User DB, add the RIA user role and a permission holder for later contract management.
	 * Also create a user in LDAP.
	 * @param creationUser - the FR who will create this user
	 * @param riaUser - info to be used to create this RIA User.
	 * @return the user profile id of the created RIA User
	 * @throws SecurityServiceException 
	 * @throws SystemException 
	 */
	@SuppressWarnings("deprecation")
	public long createRiaUser(BDPrincipal creationUser, RiaUserCreationValueObject riaUser)
			throws SecurityServiceException, SystemException{
		int part_id = 0;
		int perm_holder_id = 0;
		int methodSeqno = 0;
		//Create the user profile
		long profileId = BDProfileDao.getInstance().addExtUserProfile(creationUser, riaUser);

		//Create the user in user profile database with a role of RIAUser
		BDProfileDao.getInstance().createUserProfileBDW(profileId, null, 
				null, null, null, null, null, null, creationUser.getProfileId());
		BDUserRoleDao.getInstance().insertUserRole(profileId, BDUserRoleType.RIAUser,creationUser.getProfileId());
		
		// A positive no-role party id reuses that existing party. Zero or a negative value creates
		// a new party owned by the creator.
		if(riaUser.getNoRolePartyId()>0){
			part_id = (int)riaUser.getNoRolePartyId();
		}else{
			//Create a party for the RIA User
			part_id = BDUserRoleDao.getInstance().inserParty(creationUser.getProfileId());
		}
		//Insert the party into the party role table
		BDUserPartyDao.insertIntoPartyRoleTable(creationUser.getProfileId(),part_id);
		// The sequence number returned here ties the phone number to this contact method, so this
		// insert must come before addPhoneNumber.
		methodSeqno= BDUserPartyDao.getInstance().insertPartyContactMethod(part_id, String.valueOf(creationUser.getProfileId()));
	    BDUserPartyDao.getInstance().addPhoneNumber(part_id,riaUser.getPhoneNumber(), String.valueOf(creationUser.getProfileId()),creationUser.getBDUserRole().getRoleType().getUserRoleCode(),methodSeqno);
	    BDUserPartyDao.getInstance().addUserParty(profileId, part_id,UserPartyStatus.Active,creationUser.getProfileId());
		List<BrokerDealerFirm> firms = riaUser.getFirms();
		// Each firm gets its own relation, a new permission holder and one permission tied to it.
		// N firms therefore give N permission holders, and an empty list gives none.
		for (BrokerDealerFirm firm : firms) {
	        BDUserPartyDao.getInstance().addRIAFirmRelation(firm.getId(),part_id,true,creationUser.getProfileId());

			//Create a permission holder
			perm_holder_id = BDUserRoleDao.getInstance().insertPermissionHolder(creationUser.getProfileId(),profileId);
				
			//Insert party permission for created permission holder
			BDUserPartyDao.getInstance().addRIAFirmPermission(perm_holder_id, firm.getId(),part_id);
		}
		
		//Create LDAP user
		BDLdapUserUpdateUtil.getInstance().createLdapUser(
				creationUser,
				profileId,
				riaUser,  
				BDUserRoleType.RIAUser);
			
		return profileId;
	}
	
	/**
	 * Create a Broker Assistant User profile in the User DB and add the broker assistant user role.
	 * Also create a user in LDAP.
	 * @param creationBroker - the FR who will create this user
	 * @param brokerAssistant - info to be used to create this Broker Assistant.
	 * @return the user profile id of the created Broker Assistant
	 * @throws SecurityServiceException 
	 * @throws SystemException 
	 */
	@SuppressWarnings("deprecation")
	public long createBrokerAssistant(BDPrincipal creationBroker,
			BrokerAssistantCreationValueObject brokerAssistant)
			throws SecurityServiceException, SystemException {
		//Create the user profile
		long profileId = BDProfileDao.getInstance().addExtUserProfile(creationBroker, brokerAssistant);
		//Create the user in user profile database with a role of BrokerAssistant
		BDProfileDao.getInstance().createUserProfileBDW(profileId, null, 
				null, null, null, null, null, creationBroker.getProfileId(), creationBroker.getProfileId());
		// The creating broker's id fills the slot that the other creators leave null as well as
		// the usual creator slot.
		BDUserRoleDao.getInstance().insertUserRole(profileId, BDUserRoleType.FinancialRepAssistant, creationBroker.getProfileId());
		//Create LDAP user
		BDLdapUserUpdateUtil.getInstance().createLdapUser(
				creationBroker,
				profileId,
				brokerAssistant,  
				BDUserRoleType.FinancialRepAssistant);
			
		return profileId;
	}
	
	

	/**
	 * Register a self registered Firm Rep and update the ldap user.
	 * @param ldapUser
	 * @param firmRep
	 * @throws SecurityServiceException 
	 * @throws SystemException 
	 */
	public void registerFirmRep(LDAPUser ldapUser, FirmRepRegistrationValueObject firmRep)
			throws SecurityServiceException, SystemException{
		UserSiteInfoValueObject siteInfoVO = firmRep.getSiteInfoVO();
		// This updates a profile created earlier, found by getUserProfileId. The two blank strings
		// are written as empty values rather than null, and the user is recorded as their own
		// updater.
		BDProfileDao.getInstance().updateUserProfileBDW(firmRep.getUserProfileId(), 
				firmRep.getPhoneNumber(), firmRep.getAddress(), "", "",(siteInfoVO==null? null: siteInfoVO.getProducerLicence()),  (siteInfoVO==null? null: siteInfoVO.getAcceptDisclaimer()),firmRep.getUserProfileId());
		// The registered status is set in the database before the LDAP user is updated.
		BDProfileDao.getInstance().updateUserProfileRegisteredStatus(firmRep.getUserProfileId());
		CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(firmRep.getUserProfileId(), 
				(siteInfoVO==null? null: siteInfoVO.getDefaultSiteLocation()));
		BDLdapUserUpdateUtil.getInstance().registerCreatedLdapUser(
				ldapUser, 
				firmRep.getSecurityVO(),
				firmRep);
	}
	
	/**
	 * Register a self registered RIA User and update their LDAP profile
	 * @param ldapUser
	 * @param riaUser
	 * @throws SecurityServiceException 
	 * @throws SystemException 
	 */
	public void registerRiaUser(LDAPUser ldapUser, RiaUserRegistrationValueObject riaUser)
			throws SecurityServiceException, SystemException{
		UserSiteInfoValueObject siteInfoVO = riaUser.getSiteInfoVO();
		BDProfileDao.getInstance().updateUserProfileBDW(riaUser.getUserProfileId(), 
				riaUser.getPhoneNumber(), riaUser.getAddress(), "", "",(siteInfoVO==null? null: siteInfoVO.getProducerLicence()),  (siteInfoVO==null? null: siteInfoVO.getAcceptDisclaimer()),riaUser.getUserProfileId());
		BDProfileDao.getInstance().updateUserProfileRegisteredStatus(riaUser.getUserProfileId());
		CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(riaUser.getUserProfileId(), 
				(siteInfoVO==null? null: siteInfoVO.getDefaultSiteLocation()));
		BDLdapUserUpdateUtil.getInstance().registerCreatedLdapUser(
				ldapUser, 
				riaUser.getSecurityVO(),
				riaUser);
	}
	
	/**
	 * Register a self registered Broker Assistant User and update their LDAP profile
	 * @param ldapUser
	 * @param assistant
	 * @throws SecurityServiceException 
	 * @throws SystemException 
	 */
	public void registerBrokerAssistant(LDAPUser ldapUser,
			BrokerAssistantRegistrationValueObject assistant)
			throws SecurityServiceException, SystemException {
		UserSiteInfoValueObject siteInfoVO = assistant.getSiteInfoVO();
		BDProfileDao.getInstance().updateUserProfileBDW(assistant.getUserProfileId(),
				assistant.getPhoneNumber(), assistant.getAddress(), "", "", 
				(siteInfoVO == null ? null:siteInfoVO.getProducerLicence()),
				(siteInfoVO == null ? null:siteInfoVO.getAcceptDisclaimer()), 
				assistant.getUserProfileId());
		BDProfileDao.getInstance().updateUserProfileRegisteredStatus(assistant.getUserProfileId());
		CommonUserMangeHandler.getInstance().updateDefaultFundListingPref(
				assistant.getUserProfileId(), siteInfoVO == null ? null : siteInfoVO.getDefaultSiteLocation());
		BDLdapUserUpdateUtil.getInstance().registerCreatedLdapUser(
				ldapUser,
				assistant.getSecurityVO(),
				assistant);
	}
}

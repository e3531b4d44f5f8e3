/*
 * Remote EJB interface for administering other users' accounts. It covers mimicking, password
 * reset, passcode unlock and exemption, and creating firm reps, RIA users and broker assistants.
 * It also covers deleting users, removing broker entities, resending activations and invitations,
 * and updating rep, RIA and firm details. Every method takes the acting BDPrincipal first,
 * followed by a target profile or entity id or a creation value object. Each method declares
 * RemoteException, as an EJBObject method must, and all but getPasscodeExemptInfo also declare
 * SecurityServiceException.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface BDUserManagementService extends EJBObject {
    
	// = mimic external user
	BDMimicUserSecurityProfile mimicExternalUserByProfileId(BDPrincipal principal, long targetProfileId) throws RemoteException,
			SystemException, SecurityServiceException;

	// = reset external user password
	void resetPassword(BDPrincipal principal, long profileId, String passwordHash) throws RemoteException, SystemException,
			SecurityServiceException;

	void unlockPasscode(BDPrincipal principal, long profileId, RequestDetails requestDetails) throws RemoteException, SystemException, 
			SecurityServiceException;

	/**
	 * Besides the common exceptions, an exemption can be refused with
	 * IllegalPasscodeExemptException, which no other method here declares.
	 */
	void exemptPasscode(BDPrincipal principal, long profileId, PasscodeExemptInfo exemptInfo) throws RemoteException, SystemException,
			SecurityServiceException, IllegalPasscodeExemptException;

	/**
	 * Answers with a boolean, unlike the other passcode operations, which return nothing.
	 */
	boolean removePasscodeExempt(BDPrincipal principal, long profileId, PasscodeExemptInfo exemptInfo) throws RemoteException, SystemException,
			SecurityServiceException;
	
	/**
	 * Reads the current exemption for profileId and, unlike its neighbours, declares no
	 * SecurityServiceException.
	 */
	PasscodeExemptInfo getPasscodeExemptInfo(BDPrincipal principal, long profileId) throws RemoteException, SystemException;
	
	/**
	 * The three creation methods each take a contextPath string alongside their value object;
	 * createBrokerAssistant is the only one that returns a value, a long.
	 */
	void createFirmRep(BDPrincipal principal, FirmRepCreationValueObject vo, String contextPath) throws SecurityServiceException,
			SystemException, RemoteException;

	void createRiaUser(BDPrincipal principal, RiaUserCreationValueObject vo, String contextPath) throws SecurityServiceException,
			SystemException, RemoteException;

	long createBrokerAssistant(BDPrincipal principal, BrokerAssistantCreationValueObject vo, String contextPath)
			throws SecurityServiceException, SystemException, RemoteException;

	ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal principal, long profileId) throws SecurityServiceException,
			SystemException, RemoteException;

	void deleteUser(BDPrincipal principal, long profileId) throws SecurityServiceException, SystemException, RemoteException;

	/**
	 * Takes the entity id together with a Party value for the entity being removed.
	 */
	void removeBrokerEntity(BDPrincipal principal, long entityId, Party party) throws SecurityServiceException, 
			SystemException, RemoteException;
	
	void resendUserPartyActivation(BDPrincipal principal, long entityId, BrokerEntityProfile brokerEntity) throws SecurityServiceException, 
			SystemException, RemoteException;

	void resendAssistantInvitation(BDPrincipal principal, long entityId) throws SecurityServiceException, 
			SystemException, RemoteException;

	void resendBasicBrokerActivation(BDPrincipal principal, long entityId) throws SecurityServiceException, 
			SystemException, RemoteException;

	/**
	 * newFirmId is a boxed Long, so callers may pass null alongside firmName.
	 */
	void updateBasicBrokerFirmInfo(BDPrincipal principal, long entityId, String firmName, Long newFirmId) throws SecurityServiceException, 
			SystemException, RemoteException;
	
	/**
	 * Each user kind has two update paths: the AndResendInvitation forms take only the new
	 * details, while the updateRegistered forms also take an address and a SiteLocation.
	 */
	void updateFirmRepAndResendInvitation(BDPrincipal principal, long targetProfileId, FirmRepCreationValueObject newRepInfo) 
			throws SecurityServiceException, SystemException, RemoteException;

	void updateRegisteredFirmRep(BDPrincipal principal, long targetProfileId, FirmRepCreationValueObject newRepInfo, 
			BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation location) throws SecurityServiceException, SystemException, RemoteException;

	void updateRiaUserAndResendInvitation(BDPrincipal principal, long targetProfileId, RiaUserCreationValueObject riaUser) 
			throws SecurityServiceException, SystemException, RemoteException;

	void updateRegisteredRiaUser(BDPrincipal principal, long targetProfileId, RiaUserCreationValueObject riaUser, 
			BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation location) throws SecurityServiceException, SystemException, RemoteException;

	/**
	 * Takes a list of BrokerDealerFirm values for targetProfileId rather than a single firm.
	 */
	void updateRiaFirmDetails(BDPrincipal principal, long targetProfileId, List<BrokerDealerFirm> firms)
			throws SecurityServiceException, SystemException, RemoteException;
}

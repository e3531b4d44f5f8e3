/*
 * Forwards broker-dealer user administration requests to a remote BDUserManagementService EJB,
 * such as mimicking an external user, creating firm reps, RIA users and broker assistants,
 * resetting passwords, managing passcode locks and exemptions, deleting users and updating firm
 * details. Every public instance method follows one pattern: fetch the service through the
 * inherited getService, cast it to BDUserManagementService, pass the arguments through unchanged,
 * and return whatever the service returns. A RemoteException from the call is handed to
 * logAndCreateSystemException, and the SystemException it returns is thrown.
 * SecurityServiceException and any other checked exception the method declares reach the caller
 * untouched. The protected methods supply the application id, the home interface name and the
 * create step that turns the home into an EJBObject.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserManagementService;
import com.teldelor.pension.service.security.BDUserManagementServiceHome;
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

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * One shared instance serves all callers; the methods keep no fields of their own and work only
 * with a local service reference, so concurrent calls do not interfere through this object.
 */
public class BDUserManagementServiceDelegate extends AbstractServiceDelegate {
	/**
	 * Returned by getApplicationId; the migration and security delegates hold their own copies of
	 * the same value, so changing it here affects only this delegate.
	 */
	private static final String APPLICATION_ID = "SEC";

	/**
	 * Built eagerly during class initialization and never reassigned, so getInstance needs no
	 * locking and never returns null.
	 */
	private static BDUserManagementServiceDelegate instance = new BDUserManagementServiceDelegate();

	public static BDUserManagementServiceDelegate getInstance() {
		return instance;
	}

	protected String getApplicationId() {
		return APPLICATION_ID;
	}

	/**
	 * Casts whatever the inherited getHome yields to BDUserManagementServiceHome before calling
	 * create; a different home type fails here with ClassCastException rather than a
	 * SystemException.
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return ((BDUserManagementServiceHome) getHome()).create();
	}

	/**
	 * Names the same interface that create casts to, so the two must be kept in step if the home
	 * interface changes.
	 */
	protected String getHomeClassName() {
		return BDUserManagementServiceHome.class.getName();
	}

	public BDMimicUserSecurityProfile mimicExternalUserByProfileId(
			BDPrincipal internalUser, long profileId) throws SystemException,
			SecurityServiceException {
		// The null start value is returned only if the service itself returns null; on a
		// RemoteException the method throws instead of reaching the return.
		BDMimicUserSecurityProfile v = null;
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			v = service.mimicExternalUserByProfileId(internalUser, profileId);
		} catch (RemoteException e) {
			// The helper's result is thrown so that this path ends the method; without the throw,
			// control would fall through and return v still null.
			throw logAndCreateSystemException(e);
		}
		return v;
	}

	public void createFirmRep(BDPrincipal internalUser,
			FirmRepCreationValueObject firmRepVO, String ipAddress)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.createFirmRep(internalUser, firmRepVO, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void createRiaUser(BDPrincipal internalUser,
			RiaUserCreationValueObject riaUserVO, String ipAddress)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.createRiaUser(internalUser, riaUserVO, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * Returns the long the service reports for the new assistant, unlike the firm rep and RIA
	 * creation calls, which return nothing.
	 */
	public long createBrokerAssistant(BDPrincipal brokerUser,
			BrokerAssistantCreationValueObject brokerAssistVO, String ipAddress)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		// Zero is only a placeholder for definite assignment; a remote failure throws before the
		// return, so a failed call never hands this zero to the caller.
		long profileId = 0;
		try {
			profileId = service.createBrokerAssistant(brokerUser,
					brokerAssistVO, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return profileId;
	}

	public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(
			BDPrincipal internalUser, long userProfileId)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		ExtendedBDExtUserProfile userProfile = null;
		try {
			userProfile = service.getExtendedBDExtUserProfile(internalUser,
					userProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userProfile;
	}

	public void resetPassword(BDPrincipal internalUser, long profileId,
			String secretCode) throws SystemException, SecurityServiceException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.resetPassword(internalUser, profileId, secretCode);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void unlockPasscode(BDPrincipal internalUser, long profileId,
			RequestDetails requestDetails) throws SystemException,
			SecurityServiceException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.unlockPasscode(internalUser, profileId, requestDetails);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * IllegalPasscodeExemptException is not caught, so it reaches the caller exactly as the
	 * service threw it, separate from the SystemException used for transport failures.
	 */
	public void exemptPasscode(BDPrincipal internalUser, long profileId,
			PasscodeExemptInfo exemptInfo) throws SystemException,
			SecurityServiceException, IllegalPasscodeExemptException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.exemptPasscode(internalUser, profileId, exemptInfo);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * The service's boolean is returned from inside the try; the catch always throws, so no return
	 * is needed after the block.
	 */
	public boolean removePasscodeExempt(BDPrincipal internalUser,
			long profileId, PasscodeExemptInfo exemptInfo)
			throws SystemException, SecurityServiceException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			return service.removePasscodeExempt(internalUser, profileId,
					exemptInfo);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * Only SystemException is declared, so the one failure a caller must handle here is a
	 * converted RemoteException.
	 */
	public PasscodeExemptInfo getPasscodeExemptInfo(BDPrincipal internalUser,
			long profileId) throws SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			return service.getPasscodeExemptInfo(internalUser, profileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void deleteUser(BDPrincipal internalUser, long userProfileId)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.deleteUser(internalUser, userProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}

	}

	public void removeBrokerEntity(BDPrincipal internalUser,
			long brokerProfileId, Party brokerEntityParty)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.removeBrokerEntity(internalUser, brokerProfileId,
					brokerEntityParty);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * Takes a BrokerEntityProfile, while removeBrokerEntity takes a Party under the same parameter
	 * name; both are passed to the service as given.
	 */
	public void resendUserPartyActivation(BDPrincipal internalUser,
			long brokerProfileId, BrokerEntityProfile brokerEntityParty)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.resendUserPartyActivation(internalUser, brokerProfileId,
					brokerEntityParty);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void resendAssistantInvitation(BDPrincipal internalUser,
			long userProfileId) throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.resendAssistantInvitation(internalUser, userProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void resendBasicBrokerActivation(BDPrincipal internalUser,
			long userProfileId) throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.resendBasicBrokerActivation(internalUser, userProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * bdFirmPartyId is a boxed Long, so a null value is passed through to the service without any
	 * check here.
	 */
	public void updateBasicBrokerFirmInfo(BDPrincipal internalUser,
			long basicBrokerProfileId, String companyName, Long bdFirmPartyId)
			throws SecurityServiceException, SystemException {
		BDUserManagementService service = (BDUserManagementService) getService();
		try {
			service.updateBasicBrokerFirmInfo(internalUser,
					basicBrokerProfileId, companyName, bdFirmPartyId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	 /**
	  * Takes only the creation value object; updateRegisteredFirmRep below also carries an address
	  * and a default fund listing.
	  */
	 public void updateFirmRepAndResendInvitation(BDPrincipal internalUser, long firmRepUserProfileId, FirmRepCreationValueObject vo) throws SecurityServiceException, SystemException {
     	BDUserManagementService service = (BDUserManagementService)getService();
         try {
			service.updateFirmRepAndResendInvitation(internalUser, firmRepUserProfileId, vo);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}  
     }

	 /**
	  * The address and the SiteLocation are forwarded alongside the value object in one call, so
	  * the service receives all of them together.
	  */
	 public void updateRegisteredFirmRep(BDPrincipal internalUser, long firmRepUserProfileId, FirmRepCreationValueObject vo, BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation defaultFundListing) throws SecurityServiceException, SystemException { 
     	BDUserManagementService service = (BDUserManagementService)getService();
         try {
			service.updateRegisteredFirmRep(internalUser, firmRepUserProfileId, vo, address, defaultFundListing);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		} 
     }
	
	 public void updateRiaUserAndResendInvitation(BDPrincipal internalUser, long riaUserProfileId, RiaUserCreationValueObject vo) throws SecurityServiceException, SystemException {
      	BDUserManagementService service = (BDUserManagementService)getService();
          try {
			service.updateRiaUserAndResendInvitation(internalUser, riaUserProfileId, vo);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}  
      }
	
	 /**
	  * Mirrors updateRegisteredFirmRep for RIA users, passing the same extra address and
	  * SiteLocation values.
	  */
	 public void updateRegisteredRiaUser(BDPrincipal internalUser, long riaUserProfileId, RiaUserCreationValueObject vo, BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation defaultFundListing)
             throws SecurityServiceException, SystemException {
     	BDUserManagementService service = (BDUserManagementService)getService();
         try {
			service.updateRegisteredRiaUser(internalUser, riaUserProfileId, vo, address, defaultFundListing);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		} 
     }

	 /**
	  * The firms list is forwarded without checks, so a null or empty list reaches the service as
	  * it is.
	  */
	 public void updateRiaFirmDetails(BDPrincipal internalUser,
			 long managedUserProfileId,
			 List<BrokerDealerFirm> firms) throws SecurityServiceException, SystemException{
		 BDUserManagementService service = (BDUserManagementService)getService();
         try {
			service.updateRiaFirmDetails(internalUser, managedUserProfileId, firms);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		} 
	 }
}

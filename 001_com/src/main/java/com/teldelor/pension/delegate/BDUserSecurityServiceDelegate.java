/*
 * Forwards self-service security calls for broker-dealer users to a remote BDUserSecurityService
 * EJB, covering password changes, challenge questions, assistant management, personal and license
 * info, broker entity additions, upgrades and preferences. Every public instance method fetches
 * the service with the inherited getService, casts it, passes its arguments through unchanged and
 * returns the service result. A RemoteException is given to logAndCreateSystemException and the
 * SystemException it returns is thrown, while SecurityServiceException passes straight through.
 * Several calls also carry the caller's remote address and session id to the service.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserSecurityService;
import com.teldelor.pension.service.security.BDUserSecurityServiceHome;
import com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantUserInfo;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * One shared instance; the methods hold only local variables, so concurrent callers do not affect
 * each other through this object.
 */
public class BDUserSecurityServiceDelegate extends AbstractServiceDelegate {
	private static final String APPLICATION_ID = "SEC";

	/**
	 * Created during class initialization and never reassigned, so getInstance never returns null
	 * and needs no synchronization.
	 */
	private static BDUserSecurityServiceDelegate instance = new BDUserSecurityServiceDelegate();

	public static BDUserSecurityServiceDelegate getInstance() {
		return instance;
	}

	protected String getApplicationId() {
		return APPLICATION_ID;
	}

	/**
	 * The object from getHome must be a BDUserSecurityServiceHome, the interface getHomeClassName
	 * names; any other type fails the cast with ClassCastException.
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return ((BDUserSecurityServiceHome) getHome()).create();
	}

	protected String getHomeClassName() {
		return BDUserSecurityServiceHome.class.getName();
	}

	/**
	 * Works from a BDPrincipal and needs an accessCode, whereas changeForgotPassword below works
	 * from a BDUserSecurityProfile without one.
	 */
	public void changeTempPassword(BDPrincipal user, String newPassword,
			String accessCode, String remoteAddress, String sessionId)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.changeTempPassword(user, newPassword, accessCode,
					remoteAddress, sessionId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void changeForgotPassword(BDUserSecurityProfile user,
			String password, String ipAddress, String sessionId)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.changeForgotPassword(user, password, ipAddress, sessionId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * The challenges array is passed as given, so a null or empty array goes to the service
	 * without any check here.
	 */
	public void updateSecurityInfo(BDPrincipal userPrincipal,
			String currentPassword, String password,
			PasswordChallenge[] challenges, String remoteAddress,
			String sessionId) throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updateSecurityInfo(userPrincipal, currentPassword,
					password, challenges, remoteAddress, sessionId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * Only SystemException is declared; results is returned as null only when the service returns
	 * null, because a remote failure throws first.
	 */
	public List<BrokerAssistantUserInfo> getBrokerAssistants(
			BDPrincipal broker) throws SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		List<BrokerAssistantUserInfo> results = null;
		try {
			results = service.getBrokerAssistants(broker);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return results;
	}

	/**
	 * The acting principal and the assistant's profile id are both forwarded; this delegate does
	 * not check that they are related.
	 */
	public void removeAssistant(BDPrincipal user, long userProfileId)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.removeAssistant(user, userProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void resendAssistantActivationEmail(BDPrincipal user,
			long userProfileId) throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.resendAssistantActivationEmail(user, userProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * Returns the service's array as given, and it is null only when the service returns null.
	 */
	public String[] getChallengeQuestions(BDPrincipal user)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		String[] questions = null;
		try {
			questions = service.getChallengeQuestions(user);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return questions;
	}

	public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(
			BDPrincipal user) throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		ExtendedBDExtUserProfile userProfile = null;
		try {
			userProfile = service.getExtendedBDExtUserProfile(user);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return userProfile;
	}

	/**
	 * producerLicense is a primitive here, so it can never be null, unlike the boxed license flag
	 * that upgradeToBroker takes.
	 */
	public void updateExtUserLicense(BDPrincipal user,
			boolean producerLicense) throws SecurityServiceException,
			SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updateExtUserLicense(user, producerLicense);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void updateExternalUserPersonalInfo(BDPrincipal user,
			ExternalUserPersonalUpdateVO info, String ipAddress)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updateExternalUserPersonalInfo(user, info, ipAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * The current and last-updated broker entity lists are forwarded side by side with
	 * primaryPartyId; the delegate does not compare them, so any reconciliation happens in the
	 * service.
	 */
	public void updateBrokerPersonalInfo(BDPrincipal user,
			String profileFirstName, String profileLastName,
			List<BrokerEntityExtendedProfile> brokerEntityProfilesList,
			List<BrokerEntityExtendedProfile> lastUpdatedBrokerEntityProfilesList,
			long primaryPartyId, String remoteAddress)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updateBrokerPersonalInfo(user, profileFirstName,
					profileLastName, brokerEntityProfilesList,
					lastUpdatedBrokerEntityProfilesList, primaryPartyId,
					remoteAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void updateInternalUserProfile(BDPrincipal user,
			String currentPassword, String newPassword,
			UserSiteInfoValueObject siteInfo, String remoteAddress,
			String sessionId) throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updateInternalUserProfile(user, currentPassword,
					newPassword, siteInfo, remoteAddress, sessionId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	public void addBrokerEntity(BDPrincipal broker,
			BrokerEntityVerificationKey entityKey, String remoteAddress)
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.addBrokerEntity(broker, entityKey, remoteAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * producerLicense is a boxed Boolean while emailNotification is primitive, so only the license
	 * flag can reach the service as null.
	 */
	public void upgradeToBroker(BDPrincipal basicBroker,
			BrokerEntityVerificationKey entityKey, Boolean producerLicense,
			boolean emailNotification, String summaryEmailPref,
			String remoteAddress) throws SecurityServiceException,
			SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.upgradeToBroker(basicBroker, entityKey, producerLicense,
					emailNotification, summaryEmailPref, remoteAddress);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * defaultFundLocation uses UserSiteInfoValueObject.SiteLocation, the same type the management
	 * delegate passes as a default fund listing.
	 */
	public void updatePreference(BDPrincipal principal,
			UserSiteInfoValueObject.SiteLocation defaultFundLocation,
			BDUserMessageCenterPreferences messageCenterPrefs)  
			throws SecurityServiceException, SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updatePreference(principal, defaultFundLocation,
					messageCenterPrefs);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	
	/**
	 * checkChangePasswordForNewUser.
	 * 
	 * @param principal
	 * @param password
	 * @return boolean
	 * @throws SystemException
	 * @throws SecurityServiceException
	 * @throws RemoteException
	 */
	public boolean checkChangePasswordForNewUser(BDPrincipal principal,
			String password) throws SystemException,
			SecurityServiceException, RemoteException {
		// Boolean.FALSE is unboxed into the primitive, so the start value is false; it is returned
		// only if the service answers false, because a remote failure throws.
		boolean valueObject = Boolean.FALSE;
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			valueObject = service.checkChangePasswordForNewUser(principal,
					password);
		} catch (RemoteException e) {
			// Although a RemoteException from the service call is converted here, the throws
			// clause still lists RemoteException, so callers must catch or declare it at compile
			// time.
			throw logAndCreateSystemException(e);
		}
		return valueObject;
	}

	/**
	 * Carries the same address and session pair as changeTempPassword, with the address parameter
	 * named IpAddress here.
	 */
	public void updatePassword(BDPrincipal user,
			String newPassword, String IpAddress, String sessionId) throws
			SecurityServiceException,
			SystemException {
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			service.updatePassword(user,
					newPassword, IpAddress, sessionId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Takes an application name and a profile id instead of a principal, so it can be asked about
	 * a user without a BDPrincipal; its throws clause matches checkChangePasswordForNewUser.
	 */
	public boolean isAllowedToUpdatePassword(String appName,
			long profileId) throws SecurityServiceException, SystemException,
			RemoteException {
		// Starts at false for the same reason as in checkChangePasswordForNewUser and is
		// overwritten by the service answer before any return.
		boolean valueObject = Boolean.FALSE;
		BDUserSecurityService service = (BDUserSecurityService) getService();
		try {
			valueObject = service.isAllowedToUpdatePassword(appName,
					profileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return valueObject;
	}

}

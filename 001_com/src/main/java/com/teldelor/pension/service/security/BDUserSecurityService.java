/*
 * Remote EJB interface for operations users perform on their own account and the accounts linked
 * to it. These cover password changes, security info and challenge questions, broker assistants,
 * profile and license updates, broker entity linking, upgrade to broker, and preferences. Most
 * methods take the acting BDPrincipal first, but changeForgotPassword takes a
 * BDUserSecurityProfile instead, and isAllowedToUpdatePassword takes only a password hash and a
 * profile id. Every method declares RemoteException and SystemException, and all except
 * getBrokerAssistants also declare SecurityServiceException.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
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

import javax.ejb.EJBObject;

public interface BDUserSecurityService extends EJBObject {

	/**
	 * New and confirm passwords come as separate arguments, as they do in changeForgotPassword,
	 * updateSecurityInfo and updatePassword.
	 */
	void changeTempPassword(BDPrincipal principal, String userName, String tempPassword, String newPassword, String confirmPassword)
			throws RemoteException, SecurityServiceException, SystemException;

	/**
	 * Works from a BDUserSecurityProfile rather than a principal, and takes no current or
	 * temporary password.
	 */
	void changeForgotPassword(BDUserSecurityProfile profile, String userName, String password, String confirmPassword)
			throws RemoteException, SecurityServiceException, SystemException;

	/**
	 * Email, phone, challenge answers and password arrive in one call; pcVO is an array of
	 * PasswordChallenge values.
	 */
	void updateSecurityInfo(BDPrincipal principal, String email, String phone, PasswordChallenge[] pcVO, String password, String confirmPassword)
			throws SecurityServiceException, SystemException, RemoteException;

	List<BrokerAssistantUserInfo> getBrokerAssistants(BDPrincipal principal) throws SystemException, RemoteException;

	void removeAssistant(BDPrincipal principal, long assistantUserId) throws SecurityServiceException, SystemException, RemoteException;

	void resendAssistantActivationEmail(BDPrincipal principal, long userProfileId) throws SecurityServiceException, SystemException,
			RemoteException;

	/**
	 * Returns the questions as a String array, unlike the Integer-keyed Map from
	 * BDSystemSecurityServiceBean.getChallengeQuestions.
	 */
	String[] getChallengeQuestions(BDPrincipal principal) throws SecurityServiceException, SystemException, RemoteException;

	ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal principal) throws SecurityServiceException, SystemException,
			RemoteException;

	void updateExtUserLicense(BDPrincipal principal, boolean licensed) throws SecurityServiceException, SystemException, RemoteException;

	void updateExternalUserPersonalInfo(BDPrincipal principal, ExternalUserPersonalUpdateVO vo, String pep) throws SecurityServiceException, SystemException, RemoteException;

	/**
	 * Takes separate lists of broker entity profiles to add and to remove, plus the broker entity
	 * id and a reason string.
	 */
	void updateBrokerPersonalInfo(BDPrincipal principal, String sl, String firstName, List<BrokerEntityExtendedProfile> addVoList,
			List<BrokerEntityExtendedProfile> removeVoList, long broderEnityId, String reason) throws SecurityServiceException, SystemException,
			RemoteException;

	void updateInternalUserProfile(BDPrincipal principal, String lastName, String firstName, UserSiteInfoValueObject info, String email,
			String phone) throws SecurityServiceException, SystemException, RemoteException;

	void addBrokerEntity(BDPrincipal principal, BrokerEntityVerificationKey key, String url) throws SecurityServiceException, SystemException,
			RemoteException;

	/**
	 * isResidentsStateLicensed is a boxed Boolean and may be null, while isActivatingSubscriptions
	 * is a primitive and is always true or false.
	 */
	void upgradeToBroker(BDPrincipal principal, BrokerEntityVerificationKey key, Boolean isResidentsStateLicensed, boolean isActivatingSubscriptions, 
			String firstName, String lastName) throws SecurityServiceException, SystemException, RemoteException;

	void updatePreference(BDPrincipal principal, UserSiteInfoValueObject.SiteLocation location, BDUserMessageCenterPreferences newPreferences)
			throws SecurityServiceException, SystemException, RemoteException;
	
	/**
	 * Answers with a boolean for the principal, given the browser URL.
	 */
	boolean checkChangePasswordForNewUser(BDPrincipal principal,
			String browserUrl) throws SystemException,SecurityServiceException, RemoteException;
		
	void updatePassword(BDPrincipal principal, String tempPassword, String newPassword, String confirmPassword)
			throws RemoteException,SecurityServiceException, SystemException;	
	
	/**
	 * Works on a password hash and a profile id with no principal, and answers with a boolean.
	 */
	boolean isAllowedToUpdatePassword(String newPasswordHash, long profileId)
			throws SecurityServiceException, SystemException, RemoteException;
	
}

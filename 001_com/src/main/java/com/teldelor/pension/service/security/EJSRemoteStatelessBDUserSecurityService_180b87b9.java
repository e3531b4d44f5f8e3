/*
 * Forwards each BDUserSecurityService call to a BDUserSecurityServiceBean instance obtained from
 * the EJB container, and wraps every call in the same container bracket. Each interface method
 * takes an EJSDeployedSupport from the inherited container field. It builds an argument array only
 * when doesJaccNeedsEJBArguments asks for one, calls preInvoke with a fixed method index to get
 * the bean, and delegates with the caller's arguments unchanged. Declared checked exceptions are
 * recorded on the support object and rethrown as they are. Any Throwable not matched by a more
 * specific clause is recorded as unchecked and rethrown wrapped in a RemoteException. Every path
 * ends with postInvoke for the same index, after which the support object is handed back through
 * putEJSDeployedSupport.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Implements BDUserSecurityService purely by delegation and declares no fields of its own, so all
 * per-call state lives in each method's local EJSDeployedSupport s.
 */
public class EJSRemoteStatelessBDUserSecurityService_180b87b9 extends EJSWrapper implements BDUserSecurityService {
	/**
	 * Returns the bean's boolean answer for principal and password; this method uses index 0 in
	 * both preInvoke and postInvoke.
	 */
	public boolean checkChangePasswordForNewUser(BDPrincipal principal,
			String password) throws com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.exception.SecurityServiceException,
			java.rmi.RemoteException {
		// s is obtained before the try so that the finally block can always pass it to postInvoke
		// and then back to putEJSDeployedSupport.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// Stays null unless the container asks for the arguments, in which case preInvoke receives
		// null instead of an array.
		Object[] currArgs = null;
		boolean _EJS_result = false;

		try {
			// The array is built only for the container's use; the bean itself is always called
			// with the original parameters, not with this array.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, password });

			// preInvoke returns the bean instance to call. If the container supplies something
			// that is not a BDUserSecurityServiceBean, the cast throws ClassCastException, which
			// lands in the Throwable clause and leaves as a RemoteException.
			_EJS_result = ((BDUserSecurityServiceBean) container.preInvoke(this,
					0, s, currArgs)).checkChangePasswordForNewUser(principal, password);

		} catch (com.teldelor.pension.exception.SystemException e) {
			// The exception is recorded on s before it is rethrown, so the outcome is on s when
			// postInvoke runs in the finally block; the caller receives the same exception object.
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			// This clause comes last, so the declared exceptions caught above reach the caller
			// unwrapped. Only what they miss, such as a NullPointerException raised inside the
			// bean, is wrapped in a RemoteException that keeps the original as its cause.
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			// postInvoke sits in its own try so that putEJSDeployedSupport still runs if
			// postInvoke throws; by Java's rules, an exception from postInvoke replaces whatever
			// the outer try was already throwing.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 1 asks the bean whether userName may update the password of profileId, and returns its
	 * boolean unchanged.
	 */
	public boolean isAllowedToUpdatePassword(String userName, long profileId)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;
		boolean _EJS_result = false;

		try {
			// profileId is a primitive long, so it is boxed into a Long to fit the Object array;
			// for example, profileId 42 becomes Long 42 in slot 1.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { userName, new Long(profileId) });

			_EJS_result = ((BDUserSecurityServiceBean) container.preInvoke(this,
					1, s, currArgs)).isAllowedToUpdatePassword(userName, profileId);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			// SecurityServiceException is caught before SystemException here, the reverse of the
			// order in checkChangePasswordForNewUser; the behaviour is identical unless one type
			// extends the other.
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 2 passes back the ExtendedBDExtUserProfile exactly as the bean returns it, null
	 * included, with no checks in this wrapper.
	 */
	public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal principal)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;
		// Starts at null and is assigned only when the bean call completes normally.
		ExtendedBDExtUserProfile _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal });

			_EJS_result = ((BDUserSecurityServiceBean) container.preInvoke(this,
					2, s, currArgs)).getExtendedBDExtUserProfile(principal);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 3 returns the bean's String array of challenge questions for principal as it is,
	 * whether empty, null or filled.
	 */
	public String[] getChallengeQuestions(BDPrincipal principal)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;
		String[] _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal });

			// The cast result is used only for this one call; no bean reference is kept between
			// invocations.
			_EJS_result = ((BDUserSecurityServiceBean) container.preInvoke(this,
					3, s, currArgs)).getChallengeQuestions(principal);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 4 is the only method here whose throws clause omits SecurityServiceException, so
	 * SystemException is the only checked exception rethrown without wrapping.
	 */
	public List getBrokerAssistants(BDPrincipal principal)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;
		// A raw List that is passed through without any check on its element type.
		List _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal });

			_EJS_result = ((BDUserSecurityServiceBean) container.preInvoke(this,
					4, s, currArgs)).getBrokerAssistants(principal);

		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Index 5 is the first void method; void methods keep no result variable and simply return
	 * once the finally block completes.
	 */
	public void addBrokerEntity(BDPrincipal principal, BrokerEntityVerificationKey key, String ipAddress)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// Arguments go into the array in parameter order: principal, key, ipAddress.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, key, ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 5, s,
					currArgs)).addBrokerEntity(principal, key, ipAddress);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 5, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 6 takes a BDUserSecurityProfile rather than a BDPrincipal. It passes newPassword and
	 * confirmPassword through untouched, so any comparison between them is left to the bean.
	 */
	public void changeForgotPassword(BDUserSecurityProfile profile,
			String newPassword, String confirmPassword, String ipAddress)
			throws java.rmi.RemoteException,
			com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// The password values appear in this array only when the container asks for the
			// arguments; otherwise they travel only as direct parameters to the bean.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { profile, newPassword, confirmPassword, ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 6, s,
					currArgs)).changeForgotPassword(profile, newPassword, confirmPassword, ipAddress);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 6, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 7 forwards five parameters in order: principal, currentPassword, newPassword,
	 * confirmPassword and ipAddress.
	 */
	public void changeTempPassword(BDPrincipal principal, String currentPassword,
			String newPassword, String confirmPassword, String ipAddress)
			throws java.rmi.RemoteException,
			com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// The array mirrors the five parameters one to one, so slot 0 is principal and slot 4
			// is ipAddress.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, currentPassword, newPassword, confirmPassword, ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 7, s,
					currArgs)).changeTempPassword(principal, currentPassword, newPassword, confirmPassword, ipAddress);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 7, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 8 forwards the assistant's profile id to the bean together with the principal making
	 * the request.
	 */
	public void removeAssistant(BDPrincipal principal, long assistantProfileId)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// assistantProfileId is boxed into a Long so that it fits into slot 1 of the array.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, new Long(assistantProfileId) });

			((BDUserSecurityServiceBean) container.preInvoke(this, 8, s,
					currArgs)).removeAssistant(principal, assistantProfileId);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 8, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 9 has the same parameter shape as removeAssistant but its own index, so the two must
	 * not share index 8.
	 */
	public void resendAssistantActivationEmail(BDPrincipal principal,
			long assistantProfileId)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, new Long(assistantProfileId) });

			((BDUserSecurityServiceBean) container.preInvoke(this, 9, s,
					currArgs))
					.resendAssistantActivationEmail(principal, assistantProfileId);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 9, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 10 forwards seven parameters. The address and phone lists are raw Lists, passed by
	 * reference to the bean.
	 */
	public void updateBrokerPersonalInfo(BDPrincipal principal,
			String firstName, String lastName, List addresses, List phones,
			long partyId, String ipAddress)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// partyId is the only primitive here and becomes a Long in slot 5. The other slots
			// hold the original references: 0 principal, 1 firstName, 2 lastName, 3 addresses, 4
			// phones, 6 ipAddress.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, firstName, lastName, addresses, phones,
						new Long(partyId), ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 10, s,
					currArgs)).updateBrokerPersonalInfo(principal, firstName, lastName,
					addresses, phones, partyId, ipAddress);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 11 forwards the licenseAccepted flag for principal.
	 */
	public void updateExtUserLicense(BDPrincipal principal, boolean licenseAccepted)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// The primitive flag is wrapped with new Boolean, so true ends up as a Boolean holding
			// true in slot 1.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, new Boolean(licenseAccepted) });

			((BDUserSecurityServiceBean) container.preInvoke(this, 11, s,
					currArgs)).updateExtUserLicense(principal, licenseAccepted);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 11, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 12 hands the whole ExternalUserPersonalUpdateVO to the bean as a single argument,
	 * along with the principal and ipAddress.
	 */
	public void updateExternalUserPersonalInfo(BDPrincipal principal,
			ExternalUserPersonalUpdateVO updateVO, String ipAddress)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, updateVO, ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 12, s,
					currArgs)).updateExternalUserPersonalInfo(principal, updateVO,
					ipAddress);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 12, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 13 forwards names, site info and email for an internal user in the same order as its
	 * parameters.
	 */
	public void updateInternalUserProfile(BDPrincipal principal,
			String firstName, String lastName, UserSiteInfoValueObject siteInfo,
			String emailAddress, String ipAddress)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// Six slots, with siteInfo in slot 3 as the same object reference the caller passed
			// in.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, firstName, lastName, siteInfo, emailAddress,
						ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 13, s,
					currArgs)).updateInternalUserProfile(principal, firstName, lastName,
					siteInfo, emailAddress, ipAddress);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 13, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 14 takes no ipAddress, unlike changeTempPassword and changeForgotPassword; its fourth
	 * parameter is confirmPassword.
	 */
	public void updatePassword(BDPrincipal principal, String oldPassword,
			String newPassword, String confirmPassword) throws java.rmi.RemoteException,
			com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, oldPassword, newPassword, confirmPassword });

			((BDUserSecurityServiceBean) container.preInvoke(this, 14, s,
					currArgs)).updatePassword(principal, oldPassword, newPassword, confirmPassword);

		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 14, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 15; location is the nested type UserSiteInfoValueObject.SiteLocation and is forwarded
	 * as it is.
	 */
	public void updatePreference(BDPrincipal principal, UserSiteInfoValueObject.SiteLocation location,
			BDUserMessageCenterPreferences preferences)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, location, preferences });

			((BDUserSecurityServiceBean) container.preInvoke(this, 15, s,
					currArgs)).updatePreference(principal, location, preferences);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 15, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 16 forwards the credential and challenge data together in one bean call.
	 */
	public void updateSecurityInfo(BDPrincipal principal,
			String password, String confirmPassword, PasswordChallenge[] challenges,
			String emailAddress, String ipAddress)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// The challenges array takes up one slot (slot 3) as a whole array, not one slot per
			// challenge.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, password, confirmPassword, challenges, emailAddress,
						ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 16, s,
					currArgs)).updateSecurityInfo(principal, password, confirmPassword, challenges,
					emailAddress, ipAddress);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				container.postInvoke(this, 16, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 17; producerLicense is already a Boolean object and may be null, while licenseAccepted
	 * is a primitive.
	 */
	public void upgradeToBroker(BDPrincipal principal, BrokerEntityVerificationKey key, Boolean producerLicense,
			boolean licenseAccepted, String emailAddress, String ipAddress)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] currArgs = null;

		try {
			// Only licenseAccepted needs boxing here; producerLicense goes into slot 2 as the
			// caller's own reference.
			if (container.doesJaccNeedsEJBArguments(this))
				currArgs = (new Object[] { principal, key, producerLicense, new Boolean(licenseAccepted),
						emailAddress, ipAddress });

			((BDUserSecurityServiceBean) container.preInvoke(this, 17, s,
					currArgs)).upgradeToBroker(principal, key, producerLicense, licenseAccepted, emailAddress,
					ipAddress);

		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new RemoteException("bean method raised unchecked exception",
					e);
		} finally {
			try {
				// Index 17 matches the preInvoke call above; across the class the indexes run from
				// 0 to 17 in the order the methods appear.
				container.postInvoke(this, 17, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Only runs the EJSWrapper constructor; the container field that every method relies on is not
	 * assigned anywhere in this class.
	 */
	public EJSRemoteStatelessBDUserSecurityService_180b87b9()
			throws java.rmi.RemoteException {
		super();
	}
}

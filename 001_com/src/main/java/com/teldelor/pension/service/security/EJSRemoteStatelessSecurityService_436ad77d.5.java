package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.security.valueobject.LoginPSValueObject;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;

/**
 * Remote-facing wrapper for SecurityService. Every method runs the same bracket: take a support
 * object from the container, call preInvoke to get the SecurityServiceBean, delegate with the
 * arguments unchanged, then call postInvoke and hand the support object back. Each method passes
 * its own fixed number to preInvoke and postInvoke, and the two calls in one method must use the
 * same number.
 */
public class EJSRemoteStatelessSecurityService_436ad77d extends EJSWrapper implements SecurityService {

	/**
	 * Passes the five strings to the bean in the same order. Only RemoteException is declared, so
	 * every other throwable from the bean is wrapped.
	 */
	@Override
	public PasscodeSMSSender.PasscodeSmsResponse sendStepupPasscodeSMS(
			String arg0, String arg1, String arg2, String arg3, String arg4)
			throws RemoteException {
		// Starts as null so the return below has a value when the RemoteException catch falls
		// through.
		PasscodeSMSSender.PasscodeSmsResponse passcodeSmsResponse = null;
		// This support object is taken at the start of every call and must reach
		// putEJSDeployedSupport in the finally below on every path.
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {

			// The argument array is built only when the container asks for EJB arguments.
			// Otherwise null goes to preInvoke. The element order matches the parameter order.
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0, arg1, arg2, arg3, arg4 };
			}

			// 68 here must stay equal to the 68 given to postInvoke below. Overloads such as
			// loginPS (74 and 75) and addUser (77 and 78) each use a different number.
			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 68, localEJSDeployedSupport,
							arguments);

			passcodeSmsResponse = beanRef
					.sendStepupPasscodeSMS(arg0, arg1, arg2, arg3, arg4);

		} catch (java.rmi.RemoteException localRemoteException) {
			// A RemoteException from the bean is only recorded on the support object here; this
			// block does not rethrow it. The method then returns whatever the result variable
			// held, which is still null because the assignment never completed.
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			// Any other throwable, including runtime exceptions and errors, is recorded as
			// unchecked and reaches the caller as a RemoteException with the original as its
			// cause.
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {

			// The nested finally means the support object goes back to the container even when
			// postInvoke itself throws. It is put back exactly once per call, after postInvoke has
			// seen it.
			try {
				container.postInvoke(this, 68, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return passcodeSmsResponse;
	}

	@Override
	public ContactInfo getStagingContactInfo(int arg0) throws SystemException,
			RemoteException {
		ContactInfo contactInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int is boxed because the argument array holds objects only.
				arguments = new Object[] { new Integer(arg0) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 69, localEJSDeployedSupport,
					arguments);

			contactInfo = beanRef.getStagingContactInfo(arg0);

		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 69, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return contactInfo;
	}

	/**
	 * Returns the ContactInfo the bean gives back, not necessarily the same object that was passed
	 * in.
	 */
	@Override
	public ContactInfo updateContactComments(ContactInfo arg0)
			throws SystemException, RemoteException {
		ContactInfo contactInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 70, localEJSDeployedSupport,
					arguments);

			contactInfo = beanRef.updateContactComments(arg0);

		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {

			try {
				container.postInvoke(this, 70, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return contactInfo;
	}

	@Override
	public ContractPermission getTpaFirmContractPermission(int arg0)
			throws SystemException, RemoteException {
		ContractPermission contractPermission = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The contract number is boxed into an Integer only for the argument array; the
				// bean still receives the primitive.
				arguments = new Object[] { new Integer(arg0) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 71, localEJSDeployedSupport,
					arguments);

			contractPermission = beanRef.getTpaFirmContractPermission(arg0);

		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 71, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return contractPermission;
	}

	/**
	 * Same bracket under number 72. Here RemoteException is caught before SystemException.
	 */
	@Override
	public DefaultRolePermissions getDefaultRolePermissions(String arg0)
			throws RemoteException, SystemException {
		DefaultRolePermissions defaultRolePermissions = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 72, localEJSDeployedSupport,
					arguments);

			defaultRolePermissions = beanRef.getDefaultRolePermissions(arg0);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 72, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return defaultRolePermissions;
	}

	@Override
	public LoginPSValueObject forgotPasswordPS(String arg0, String arg1, RequestDetails arg2, String arg3, boolean arg4) 
			throws RemoteException, SystemException, SecurityServiceException {
		LoginPSValueObject loginPSValueObject = null;
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The boolean flag is boxed into a Boolean only for the argument array.
				arguments = new Object[] { arg0, arg1, arg2, arg3,
				new Boolean(arg4) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 73, localEJSDeployedSupport,
					arguments);

			loginPSValueObject = beanRef.forgotPasswordPS(arg0, arg1, arg2, arg3, arg4);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException localSecurityServiceException) {
			localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
			throw localSecurityServiceException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 73, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return loginPSValueObject;
	}

	/**
	 * Four-argument loginPS, using number 74. The six-argument overload below uses 75, and the two
	 * must not share a number.
	 */
	@Override
	public LoginPSValueObject loginPS(String arg0, String arg1, String arg2, RequestDetails arg3) 
			throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
		LoginPSValueObject loginPSValueObject = null;
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0, arg1, arg2, arg3 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 74, localEJSDeployedSupport,
					arguments);

			loginPSValueObject = beanRef.loginPS(arg0, arg1, arg2, arg3);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException localSecurityServiceException) {
			localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
			throw localSecurityServiceException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 74, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return loginPSValueObject;
	}

	@Override
	public LoginPSValueObject loginPS(String arg0, String arg1, String arg2, RequestDetails arg3, String arg4, boolean arg5)
			throws RemoteException, SystemException, SecurityServiceException {
		LoginPSValueObject loginPSValueObject = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0, arg1, arg2, arg3, arg4, new Boolean(arg5) };
			}

			// 75 belongs to the six-argument loginPS and must match its postInvoke.
			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 75, localEJSDeployedSupport,
					arguments);

			loginPSValueObject = beanRef.loginPS(arg0, arg1, arg2, arg3, arg4, arg5);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException localSecurityServiceException) {
			localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
			throw localSecurityServiceException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 75, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return loginPSValueObject;
	}

	@Override
	public RelationshipManagerVO getUserParty(long arg0, long arg1)
			throws SystemException, RemoteException {
		RelationshipManagerVO relationshipManagerVO = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both longs are boxed in parameter order, first arg0 and then arg1.
				arguments = new Object[] { new Long(arg0), new Long(arg1) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 76, localEJSDeployedSupport,
					arguments);

			relationshipManagerVO = beanRef.getUserParty(arg0, arg1);

		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 76, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return relationshipManagerVO;
	}

	/**
	 * Three-argument addUser, using number 77. The overload that adds a boolean uses 78.
	 */
	@Override
	public UserInfo addUser(Principal arg0, UserInfo arg1, String arg2)
			throws RemoteException, SystemException, SecurityServiceException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0, arg1, arg2 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 77, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.addUser(arg0, arg1, arg2);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException localSecurityServiceException) {
			localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
			throw localSecurityServiceException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {

			try {
				container.postInvoke(this, 77, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo addUser(Principal arg0, UserInfo arg1, String arg2, boolean arg3)
			throws RemoteException, SystemException, SecurityServiceException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The trailing boolean is boxed last, keeping the array in parameter order.
				arguments = new Object[] { arg0, arg1, arg2, new Boolean(arg3) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 78, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.addUser(arg0, arg1, arg2, arg3);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException localSecurityServiceException) {
			localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
			throw localSecurityServiceException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {

			try {
				container.postInvoke(this, 78, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getChallengeQuestion(UserInfo arg0) throws RemoteException, SystemException, SecurityServiceException  {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 79, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.getChallengeQuestion(arg0);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (com.teldelor.pension.exception.SystemException localSystemException) {
			localEJSDeployedSupport.setCheckedException(localSystemException);
			throw localSystemException;
		} catch (com.teldelor.pension.service.security.exception.SecurityServiceException localSecurityServiceException) {
			localEJSDeployedSupport.setCheckedException(localSecurityServiceException);
			throw localSecurityServiceException;
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 79, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	/**
	 * Declares only RemoteException, so any failure from the bean other than a RemoteException
	 * reaches the caller wrapped in one.
	 */
	@Override
	public UserInfo getContactByProfileId(Long arg0) throws RemoteException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// arg0 is already a Long and goes into the array as is; a null stays null there.
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 80, localEJSDeployedSupport, arguments);

			userInfo = beanRef.getContactByProfileId(arg0);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 80, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}
	

	@Override
	public UserInfo getContactByProfileIdAndContractId(Long arg0, int arg1) throws RemoteException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Only the int is boxed; the Long is stored unchanged, null included.
				arguments = new Object[] { arg0, new Integer(arg1) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 81, localEJSDeployedSupport, arguments);

			userInfo = beanRef.getContactByProfileIdAndContractId(arg0, arg1);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 81, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getDatabaseUserByProfileId(Long arg0)
			throws RemoteException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 82, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.getDatabaseUserByProfileId(arg0);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception", localThrowable);
		} finally {
			try {
				container.postInvoke(this, 82, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getUserDetailsFromDatabase(Principal arg0, long arg1)
			throws RemoteException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The Principal is stored as given and the long is boxed after it.
				arguments = new Object[] { arg0, new Long(arg1) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 83, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.getUserDetailsFromDatabase(arg0, arg1);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception", localThrowable);
		} finally {
			try {
				container.postInvoke(this, 83, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getUserProfileByProfileId(Long arg0) throws RemoteException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				arguments = new Object[] { arg0 };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 84, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.getUserProfileByProfileId(arg0);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 84, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;
	}

	@Override
	public UserInfo getUserProfileWithUserNameByProfileId(long arg0)
			throws RemoteException {
		UserInfo userInfo = null;
		EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] arguments = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Unlike the neighbouring lookups that take a Long, this one takes a primitive
				// long, so there is no null case and the value is boxed for the array.
				arguments = new Object[] { new Long(arg0) };
			}

			SecurityServiceBean beanRef = (SecurityServiceBean) container.preInvoke(this, 85, localEJSDeployedSupport,
					arguments);

			userInfo = beanRef.getUserProfileWithUserNameByProfileId(arg0);

		} catch (java.rmi.RemoteException localRemoteException) {
			localEJSDeployedSupport.setUncheckedException(localRemoteException);
		} catch (java.lang.Throwable localThrowable) {
			localEJSDeployedSupport.setUncheckedException(localThrowable);
			throw new RemoteException("bean method raised unchecked exception",
					localThrowable);
		} finally {
			try {
				container.postInvoke(this, 85, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}

		return userInfo;

	}

}

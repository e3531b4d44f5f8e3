/*
 * Exposes customer-service account security operations as a session bean that hands each call to a
 * CARSecurityServiceTransaction and returns its result. Every business method gets a fresh
 * transaction object, calls the matching method on it, and removes it in a finally block. The
 * object comes from the CARSecurityServiceTransactionHome found through getHome, except in mimic
 * and search, which build a CARSecurityServiceTransactionStub instead when the
 * StubSecurityServiceTransaction property is true. CreateException and RemoteException are mostly
 * logged and wrapped in EJBException, while EZKSecurityException reaches the caller as thrown. The
 * bean keeps no per-call state: the loggers, the template log record and the properties are static
 * and shared by all instances.
 */
package com.teldelor.pension.service.security;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.transaction.CARSecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.CARSecurityServiceTransactionHome;
import com.teldelor.pension.service.security.transaction.CARSecurityServiceTransactionStub;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * getHome, which every business method uses to find the transaction home, is not declared here and
 * is inherited from BaseEnterpriseBean.
 */
public class CARSecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * The logger is named after ServiceLogRecord, so audit records from logInteraction and the
	 * debug traces go to that category, kept apart from generalLog, which receives the exceptions.
	 */
	private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
	private static final Logger generalLog = Logger.getLogger(CARSecurityServiceBean.class);
	/**
	 * Template record carrying the service name; logInteraction clones it on each call rather than
	 * filling it in, so concurrent calls never overwrite each other's method name, data, date or
	 * user on the shared static instance.
	 */
	private static final ServiceLogRecord record = new ServiceLogRecord("CARSecurityService");
	/**
	 * Loaded once when the class is initialised, looked up by SecurityServiceTransaction.class and
	 * the file name; the only key read in this class is StubSecurityServiceTransaction.
	 */
	private static final Properties properties =
			PropertiesManager.getInstance().getProperties(SecurityServiceTransaction.class,
					"SecurityService.properties");

	/**
	 * Context supplied by the container; it is stored and handed back but no business method here
	 * reads it.
	 */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
	/**
	 * The lifecycle callbacks are empty because nothing is held between calls: each business
	 * method creates and removes its own transaction, and the only instance field is the session
	 * context.
	 */
	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Writes one audit entry for a completed operation, stamped with the current time and the
	 * principal's name; a null principal fails with NullPointerException at getName before
	 * anything is logged.
	 */
	private void logInteraction(String methodName, String data,
			CustomerServicePrincipal principal) {
		ServiceLogRecord r;
		try {
			// Cloning gives this call its own copy of the shared template, so the setters below
			// only touch that copy.
			r = (ServiceLogRecord) record.clone();
			r.setMethodName(methodName);
			r.setData(data);
			r.setDate(new Date());
			r.setUserIdentity(principal.getName());
			// The entry is written at error level on the interaction logger, whatever the outcome
			// of the operation it records.
			interactionLog.error(r);
		} catch (CloneNotSupportedException cne) {
			generalLog.error(cne);
			throw new EJBException(cne.toString());
		}

	}

	/**
	 * Runs the transaction's mimic for the given user name and location and returns its
	 * LoginValueObject; unlike search, no audit record is written.
	 */
	public LoginValueObject mimic(CustomerServicePrincipal principal,
			String userName, String location) throws EZKSecurityException {
		LoginValueObject valueObject = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		// new Boolean(String) is true only when the property equals "true" in any letter case; a
		// missing property yields null and therefore false, which selects the real transaction
		// home.
		Boolean stubSecurityServiceTransaction = new Boolean(
				properties.getProperty("StubSecurityServiceTransaction"));

		try {
			// Unboxes the Boolean; it is never null at this point, because the constructor always
			// produces a value.
			if (stubSecurityServiceTransaction) {
				carSecurityServiceTransaction = new CARSecurityServiceTransactionStub();
			} else {
				CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
				carSecurityServiceTransaction = home
						.create();
			}
			valueObject = carSecurityServiceTransaction.mimic(principal,
					userName, location);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				// The null check covers a failure in getHome or create, which leaves nothing to
				// remove.
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return valueObject;

	}

	/**
	 * Same stub or home choice as mimic, but writes an audit record of the search criteria after a
	 * successful search.
	 */
	public CARSearchResultValueObject search(
			CustomerServicePrincipal principal,
			CARSearchValueObject searchCriteria) throws EZKSecurityException {
		CARSearchResultValueObject valueObject = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		Boolean stubSecurityServiceTransaction = new Boolean(
				properties.getProperty("StubSecurityServiceTransaction"));

		
		try {
			if (stubSecurityServiceTransaction) {
				carSecurityServiceTransaction = new CARSecurityServiceTransactionStub();
			} else {
				CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
				carSecurityServiceTransaction = home
						.create();
			}

			valueObject = carSecurityServiceTransaction.search(principal,
					searchCriteria);
			// The record is written only after the transaction's search returns normally, so
			// failed searches are not audited. A null searchCriteria throws NullPointerException
			// here, after the search has already run, and that exception is not mapped by the
			// catches below.
			logInteraction("search", "search criteria:"
					+ searchCriteria.toString(), principal);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return valueObject;
	}

	/**
	 * Always uses the real transaction home and ignores the stub property. The error mapping
	 * matches mimic: EZKSecurityException is logged and rethrown, while CreateException and
	 * RemoteException become EJBException.
	 */
	public CARDisableEnableUserResult disableUser(
			CustomerServicePrincipal principal, String userName, String location)
			throws EZKSecurityException {
		CARDisableEnableUserResult result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.disableUser(principal, userName,
					location);

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;

	}

	/**
	 * Counterpart of disableUser with the same lookup, error mapping and cleanup; both return
	 * CARDisableEnableUserResult as produced by the transaction.
	 */
	public CARDisableEnableUserResult enableUser(
			CustomerServicePrincipal principal, String userName, String location)
			throws EZKSecurityException {
		CARDisableEnableUserResult result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.enableUser(principal, userName,
					location);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;

	}

	/**
	 * Delegates inactivation by user name and location and returns the transaction's
	 * CARInactivateUserResult unchanged.
	 */
	public CARInactivateUserResult inactivateUser(
			CustomerServicePrincipal principal, String userName, String location)
			throws EZKSecurityException {
		CARInactivateUserResult result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.inactivateUser(principal,
					userName, location);

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;

	}

	/**
	 * Delegates the password lock; no audit record is written, so the transaction's result is the
	 * only trace this bean leaves.
	 */
	public CARLockUserPasswordResult lockUserPassword(
			CustomerServicePrincipal principal, String userName, String location)
			throws EZKSecurityException {
		CARLockUserPasswordResult result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.lockUserPassword(principal,
					userName, location);

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;

	}

	/**
	 * Delegates the password unlock with the same structure as lockUserPassword;
	 * unlockUserPasscode further down follows the same pattern for passcodes.
	 */
	public CARUnlockUserPasswordResult unlockUserPassword(
			CustomerServicePrincipal principal, String userName, String location)
			throws EZKSecurityException {
		CARUnlockUserPasswordResult result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.unlockUserPassword(
					principal, userName, location);

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;
	}

	/**
	 * Returns nothing. EZKSecurityException is not caught here, so it reaches the caller without
	 * an entry in generalLog, while create and remote failures are logged and wrapped.
	 */
	public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal principal, CARVerbalAuthenticationValueObject carVerbalAuthenticationVO)
			throws EZKSecurityException
	{
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			carSecurityServiceTransaction.CARSaveVerbalAuthenticationResult(principal, carVerbalAuthenticationVO);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
	}

	/**
	 * Looks up activity by profile id and contract number. As in
	 * CARSaveVerbalAuthenticationResult, EZKSecurityException passes through without being logged
	 * here.
	 */
	public CARSecurityActivityValueObject getCARSecurityActivityValueObject(
			CustomerServicePrincipal principal,
			String profileId,
			String contractNumber)
					throws EZKSecurityException
					{
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		CARSecurityActivityValueObject result = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.getCARSecurityActivityValueObject(principal, profileId, contractNumber);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;
					}

	/**
	 * Overload that identifies the user through the principal; the one at the end of the file
	 * takes a profile id. Either returns whatever the transaction returns.
	 */
	public InternalUser searchInternalUser(
			CustomerServicePrincipal principal) throws EZKSecurityException {
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		InternalUser result = new InternalUser();
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction
						.searchInternalUser(principal);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;
	}

	/**
	 * Declares RemoteException, but remote failures from the transaction and from remove are
	 * wrapped in EJBException instead. The boolean from the transaction is passed back unchanged.
	 */
	public boolean CARDeleteRegistrationRecord(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		boolean pinCouldNotBeReset =false;

		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			pinCouldNotBeReset = carSecurityServiceTransaction
					.CARDeleteRegistrationRecord(principal,
							profileId, contractNumber);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return pinCouldNotBeReset;
	}

	/**
	 * Only CreateException is caught and turned into EZKSecurityException, with the message
	 * "xCeption at CARSuspendEmployeeForReturnedMail. " followed by the cause's message.
	 * RemoteException from create, the call or remove propagates as the declared RemoteException,
	 * and EZKSecurityException goes through unlogged.
	 */
	public boolean CARSuspendEmployeeForReturnedMail(
			CustomerServicePrincipal principal, String participantProfileID,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		boolean isSuspended=false;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			isSuspended = carSecurityServiceTransaction
					.CARSuspendEmployeeForReturnedMail(principal,
							participantProfileID, contractNumber);
			// Audited after every normal return, whether the result is true or false; profile P1
			// and contract C9 give the data "ParticipantProfileID: P1 && ContractNumber: C9".
			logInteraction("CARSuspendEmployeeForReturnedMail", "ParticipantProfileID: " + participantProfileID + " && ContractNumber: " + contractNumber, principal);
		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException("xCeption at CARSuspendEmployeeForReturnedMail. " + e.getMessage());
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				// Only RemoveException is converted here; a RemoteException from remove leaves the
				// method as declared.
				throw new EJBException(e);
			}
		}
		return isSuspended;
		}

	/**
	 * Reverse of CARSuspendEmployeeForReturnedMail with the same exception handling and the same
	 * audit data format.
	 */
	public boolean CARReactivateEmployeeOnReturnedMail(
			CustomerServicePrincipal principal,
			String participantProfileID,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		boolean isReactivated=false;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			isReactivated = carSecurityServiceTransaction
					.CARReactivateEmployeeOnReturnedMail(principal,
							participantProfileID, contractNumber);
			logInteraction("CARReactivateEmployeeOnReturnedMail", "ParticipantProfileID: " + participantProfileID + " && ContractNumber: " + contractNumber, principal);

		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException("xCeption at CARReactivateEmployeeOnReturnedMail. " + e.getMessage());
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
		return isReactivated;
	}

	/**
	 * Same handling as the two returned-mail methods. Here the wrapped message starts with a space
	 * and has no separator before the cause's message, and the audit entry is written after the
	 * lookup even when it returns no message object.
	 */
	public EmployeeEmailMessageValueObject  CARGetLastRegistrationEmailConfirmation(
			CustomerServicePrincipal principal,
			String profileId,
			String contractNumber) throws RemoteException,
			EZKSecurityException {
		EmployeeEmailMessageValueObject  emailMsgVO =null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			emailMsgVO = carSecurityServiceTransaction
			.CARGetLastRegistrationEmailConfirmation(principal,profileId,
					contractNumber);
					logInteraction("CARGetLastRegistrationEmailConfirmation",
							"ParticipantProfileID: " + profileId + " && ContractNumber: " + contractNumber, principal);

		} catch (CreateException e) {
			generalLog.error(e.getMessage(), e);
			throw new EZKSecurityException(" xCeption at CARGetLastRegistrationEmailConfirmation" + e.getMessage());
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			}
		}
		return emailMsgVO;
	}
	
	/**
	 * Takes no principal, so it writes no audit record; it uses the full error mapping, logging
	 * and rethrowing EZKSecurityException as mimic does.
	 */
	public List<CARUserActivityHistoryResult> getUserActivityHistory(String profileId, String contractNo) 
			throws RemoteException, EZKSecurityException {
		List<CARUserActivityHistoryResult> result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			// Profile id and contract number are joined with no separator, so P1 and C9 appear as
			// "getUserActivityHistory:P1C9" in the debug trace.
			interactionLog.debug("Calling carSecurityServiceTransaction.getUserActivityHistory:"+profileId+contractNo);
			result = carSecurityServiceTransaction
			.getUserActivityHistory(profileId, contractNo);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;
	}

	/**
	 * pinPriorStatusCode is passed through untouched, and the transaction's boolean is returned as
	 * is.
	 */
	public boolean resetIVRAccountPin(CustomerServicePrincipal principal, String profileId, 
			String contractNumber, String pinPriorStatusCode) throws RemoteException, EZKSecurityException {
		boolean isReset = false;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			interactionLog.debug("Inside Car Sec Bean  resetIVRAccountPin() Try block ");
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home.create();
			isReset = carSecurityServiceTransaction.resetIVRAccountPin(principal, profileId, contractNumber, pinPriorStatusCode);
		} catch(CreateException ce){
			generalLog.error(ce.getLocalizedMessage(), ce);
			throw new EZKSecurityException(ce.getLocalizedMessage(), ce);
		} catch (EZKSecurityException ce) {
			generalLog.error(ce);
			throw ce;
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return isReset;
	}
	
    /**
     * Same structure and error mapping as unlockUserPassword, but it calls the passcode operation
     * and returns CARUnlockUserPasscodeResult.
     */
    public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal principal, String userName,
            String location) throws RemoteException, EZKSecurityException {
        CARUnlockUserPasscodeResult result = null;
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction.unlockUserPasscode(
					principal, userName, location);
        } catch (CreateException e) {
            generalLog.error(e);
            throw new EJBException(e);
        } catch (EZKSecurityException ce) {
            generalLog.error(ce);
            throw ce;
        } catch (RemoteException re) {
            generalLog.error(re);
            throw new EJBException(re);
        } finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;
    }

	/**
	 * Searches by profile id rather than by the principal, so there is no principal for an audit
	 * record. EZKSecurityException reaches the caller unlogged, as in the principal-based
	 * overload.
	 */
	public InternalUser searchInternalUser(String profileId) throws EZKSecurityException
	{
		CARSecurityServiceTransaction carSecurityServiceTransaction = null;
		InternalUser result = new InternalUser();
		try {
			CARSecurityServiceTransactionHome home = (CARSecurityServiceTransactionHome) getHome(CARSecurityServiceTransactionHome.class);
			carSecurityServiceTransaction = home
					.create();
			result = carSecurityServiceTransaction
						.searchInternalUser(profileId);
		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e);
		} catch (RemoteException re) {
			generalLog.error(re);
			throw new EJBException(re);
		} finally {
			try {
				if (carSecurityServiceTransaction != null) {
					carSecurityServiceTransaction
					.remove();
				}
			} catch (RemoveException e) {
				generalLog.error(e);
				throw new EJBException(e);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		return result;
	}
	
}

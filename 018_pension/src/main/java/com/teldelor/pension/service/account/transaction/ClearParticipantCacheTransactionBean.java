/*
 * Clears the cached state kept for one participant in one contract. It dirties the access-control
 * entry, removes up to three cached transaction beans and dirties their entries, and then clears
 * the portfolio's cached investment instructions. Each bean entry holds a Base64 string, which
 * convertStringToHandle turns back into an EJB handle so the bean can be fetched and removed. The
 * steps run in a fixed order, and an exception in any step leaves the later ones undone.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.cache.Cache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.codec.binary.Base64;

/**
 * The session transaction for clearing cache. This class is responsible to
 * get the cached objects related to participant and remove them.
 * 
 * 
 */
public class ClearParticipantCacheTransactionBean extends
        BaseStatelessTransactionBean implements SessionBean {

	/**
	 * Set by the container through setSessionContext and returned by the getter; nothing else in
	 * this class reads it.
	 */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	protected boolean checkAccess(AccessControlInformation accessControl,
			Object status) {
		return false;
	}

	/**
	 * Default ctor
	 */
	public ClearParticipantCacheTransactionBean() {
	}

	/**
	 * The container lifecycle callbacks are empty, because the bean keeps no state of its own to
	 * set up or release.
	 */
	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void execute(CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException {
		// Same profile check as the view-funds transaction, but a rejected user is logged at info
		// level before the SecurityException is thrown.
		if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
			String message = "User "
					+ principal
					+ " not allowed to execute clear participant cache transaction for profileId "
					+ profileId + " and contractNumber " + contractNumber;
			generalLog.info(message);
			throw new com.teldelor.pension.service.account.SecurityException(
					message);
		}

		// The access-control key joins profileId and contractNumber with no separator, unlike the
		// "/"-separated transaction keys below. Each key must match the one the entry was cached
		// under.
		Cache.dirtyCache(AccessControlInformation.class.getName(), profileId
				+ contractNumber);

		// get the AccountUpdateTransaction ejb object and removing if available
		String handle = (String) Cache.getFromCache(AccountUpdateTransaction.class
				.getName(), profileId + "/" + contractNumber);
		// The cached value is a Base64 string of a serialized EJB handle. The bean is removed
		// before its cache entry is dirtied. A bean that no longer exists is treated as removed;
		// any other failure ends the method with an EJBException, so this entry and all later
		// ones stay cached.
		if (handle != null) {
			javax.ejb.Handle accountUpdateTransactionHandle = convertStringToHandle(handle);
			AccountUpdateTransaction accountUpdateTransaction;
			try {
				accountUpdateTransaction = (AccountUpdateTransaction) accountUpdateTransactionHandle
						.getEJBObject();
				accountUpdateTransaction.remove();
			} catch (NoSuchObjectException nsoe) {
				generalLog.info(nsoe.toString());
			} catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		Cache.dirtyCache(AccountUpdateTransaction.class.getName(), profileId
				+ "/" + contractNumber);

		// get the EnrollNewParticipantTransaction ejb object and removing if
		// available
		handle = (String) Cache
				.getFromCache(
						"com.teldelor.pension.service.account.transaction.EnrollNewParticipantTransaction",
						profileId + "/" + contractNumber);
		// Same steps as for AccountUpdateTransaction, but the bean is kept as a plain EJBObject
		// and the cache name is written as a literal string.
		if (handle != null) {
			javax.ejb.Handle enrollNewParticipantTransactionHandle = convertStringToHandle(handle);
			EJBObject enrollNewParticipantTransaction;
			try {
				enrollNewParticipantTransaction = enrollNewParticipantTransactionHandle
						.getEJBObject();
				enrollNewParticipantTransaction.remove();
			} catch (NoSuchObjectException nsoe) {
				generalLog.info(nsoe.toString());
			} catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		Cache
				.dirtyCache(
						"com.teldelor.pension.service.account.transaction.EnrollNewParticipantTransaction",
						profileId + "/" + contractNumber);

		// get the LoanRequestTransaction ejb object and removing if available
		handle = (String) Cache.getFromCache(LoanRequestTransaction.class
				.getName(), profileId + "/" + contractNumber);
		// Same steps again, for the cached LoanRequestTransaction.
		if (handle != null) {
			javax.ejb.Handle loanRequestTransactionHandle = convertStringToHandle(handle);
			LoanRequestTransaction loanRequestTransaction;
			try {
				loanRequestTransaction = (LoanRequestTransaction) loanRequestTransactionHandle
						.getEJBObject();
				loanRequestTransaction.remove();
			} catch (NoSuchObjectException nsoe) {
				generalLog.info(nsoe.toString());
			} catch (RemoveException re) {
				generalLog.error(re);
				throw new EJBException(re);
			} catch (RemoteException re) {
				generalLog.error(re);
				throw new EJBException(re);
			}
		}
		Cache.dirtyCache(LoanRequestTransaction.class.getName(), profileId
				+ "/" + contractNumber);

		// clear the cached investment instructions of the participant's
		// portfolio
		if ((profileId != null) && (contractNumber != null)) {
			try {
				// The NYSE availability status is taken before the lookups and passed to the
				// portfolio when its instruction cache is cleared.
				AvailabilityStatus availabilityStatus = getNYSEAvailabilityStatusAsOfNow();
				ParticipationEntity particpantEntity = getParticipationEntityByProfileId(
						getInitialContext(), profileId, contractNumber);
				// The SSN and participant id are read from the participation and used to find the
				// portfolio. If either lookup throws FinderException, nothing is cleared and the
				// method returns normally.
				String ssn = particpantEntity.getSocialSecurityNumber();
				ParticipationEntityKey key = (ParticipationEntityKey) particpantEntity
						.getPrimaryKey();
				PortfolioEntity portfolioEntity = getPortfolioEntity(profileId,
						ssn, contractNumber, particpantEntity
								.getParticipantData().getParticipantId());
				portfolioEntity
						.clearInvestmentInstructionsCache(availabilityStatus);
			} catch (FinderException e) {
				// fail silently here
			} catch (RemoteException re) {
				// Logs the two ids along with the error before rethrowing as EJBException.
				generalLog.error("[profileId:" + profileId
						+ ", contractNumber:" + contractNumber + "]", re);
				throw new EJBException(re.toString());
			}
		}
	}

	/**
	 * Reverses the encoding of the cached value: the string is Base64-decoded to bytes, which are
	 * then read back as a serialized Handle. Stream or class-loading failures become an
	 * EJBException whose message carries the cause's text.
	 */
	private Handle convertStringToHandle(String handle) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(new Base64()
					.decode(handle.getBytes()));
			ObjectInputStream ois = new ObjectInputStream(bais);
			return (Handle) (ois.readObject());
		} catch (ClassNotFoundException cnfe) {
			generalLog.error(cnfe);
			throw new EJBException("conveting string to EJB handle: "
					+ cnfe.toString());
		} catch (IOException ioe) {
			generalLog.error(ioe);
			throw new EJBException("conveting string to EJB handle: "
					+ ioe.toString());
		}
	}
}

/*
 * Stateless session bean that serves GIFL participant data, benefit-base batch status, GIFL
 * eligibility and GIFL market value. Each business method builds a fresh DAO or calls a static DAO
 * method and returns its result unchanged. Failures are mapped the same way in every method: a
 * DAOException is logged and turned into an AccountException carrying its text, and any other
 * exception is passed to ExceptionHandlerUtility.wrap and the result thrown. Nothing is kept
 * between calls apart from the stored session context.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.AccountBalanceDAO;
import com.teldelor.pension.service.account.dao.ParticipantBenefitBaseDAO;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ParticipantBenefitBaseTransactionBean implements
		SessionBean {

	private static final long serialVersionUID = 1L;
	private static final Logger generalLog = Logger
			.getLogger(ParticipantBenefitBaseTransactionBean.class);

	/**
	 * Set by the container through setSessionContext; none of the business methods read it.
	 */
	private SessionContext sessionContext;

	public SessionContext getSessionContext() {
		return sessionContext;
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx)
			throws EJBException, RemoteException {
		sessionContext = ctx;
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * Nothing to initialise, since every business method creates or calls its own DAO.
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws EJBException,
			RemoteException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws EJBException,
			RemoteException {
	}

	public ParticipantGiflData getParticipantGiflData(String contractId,
			String participantId) throws RemoteException, AccountException,
			SystemException {
		try {
			ParticipantGiflData participantGiflData;
			// A new DAO per call keeps the bean free of per-request state.
			ParticipantBenefitBaseDAO participantBenefitBaseDAO = new ParticipantBenefitBaseDAO();

			participantGiflData = participantBenefitBaseDAO
					.getParticipantGiflDataByParticipantIdAndContractId(
							contractId, participantId);

			return participantGiflData;
		} catch (DAOException daoException) {
			generalLog.error(daoException);
			throw new AccountException(daoException.toString());
		} catch (Exception exception) {
			// Anything else, including runtime errors from the DAO, goes through
			// ExceptionHandlerUtility.wrap, and whatever it returns is thrown.
			throw ExceptionHandlerUtility.wrap(exception);
		}
	}

	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String businessUnit)
			throws RemoteException, AccountException, SystemException {
		try {
			ParticipantBenefitBaseDAO participantBenefitBaseDAO = new ParticipantBenefitBaseDAO();
			// The business unit is passed straight through to the DAO lookup.
			return participantBenefitBaseDAO
					.getBenefitBaseBatchStatus(businessUnit);
		} catch (DAOException daoException) {
			generalLog.error(daoException);
			throw new AccountException(daoException.toString());
		} catch (Exception exception) {
			throw ExceptionHandlerUtility.wrap(exception);
		}
	}

	/**
	 * Retrieves the participant GIFL status from Apollo.
	 * 
	 * @param participantId
	 * @param proposalNumber
	 * @return true if the participant gifl status is set; false otherwise.
	 * @throws AccountException
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean getParticipantGiflStatusFromApollo(String participantId,
			String proposalNumber) throws RemoteException,
			AccountException, SystemException {
		try {
			ParticipantBenefitBaseDAO participantBenefitBaseDAO = new ParticipantBenefitBaseDAO();
			// The eligibility lookup is delegated entirely to the DAO, and its boolean is returned
			// as is.
			return participantBenefitBaseDAO
					.getParticipantGiflStatusFromApollo(participantId, proposalNumber);
		} catch (DAOException daoException) {
			generalLog.error(daoException);
			throw new AccountException(daoException.toString());
		} catch (Exception exception) {
			throw ExceptionHandlerUtility.wrap(exception);
		}
	}

	public GiflMarketValue getParticipantGiflMarketValue(String participantId,
			String contractNumber) throws RemoteException,
			AccountException, SystemException {
		try {
			// Unlike the other methods, this uses a static AccountBalanceDAO call, so no DAO
			// instance is created.
			return AccountBalanceDAO.getParticipantGiflMarketValue(participantId,
					contractNumber);
		} catch (DAOException daoException) {
			generalLog.error(daoException);
			throw new AccountException(daoException.toString());
		} catch (Exception exception) {
			throw ExceptionHandlerUtility.wrap(exception);
		}
	}
}

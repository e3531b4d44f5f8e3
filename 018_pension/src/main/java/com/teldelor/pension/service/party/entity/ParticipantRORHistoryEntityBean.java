package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.party.dao.ParticipantRORHistoryDAO;

import java.math.BigDecimal;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * EJB bean class for the participant ROR history entity.
 */
public class ParticipantRORHistoryEntityBean implements EntityBean {
	/**
	 * Set by the container through setEntityContext; ejbLoad reads the primary key from it.
	 */
	private EntityContext entityContext;

	private ParticipantRORHistory participantRORHistory = null;

	private ParticipantRORHistoryEntityKey key = null;

	/**
	 * One DAO per bean instance; every finder and ejbLoad goes through it.
	 */
	private ParticipantRORHistoryDAO dao = new ParticipantRORHistoryDAO();

	/**
	 * Provides a logging handle.
	 */
	private Category generalLog = Category.getInstance(this.getClass());

	/*******************************************************************************************
	 * Create stub; no history entry is created and no key is returned.
	 */
	public ParticipantRORHistoryEntityKey ejbCreate()
			throws CreateException {
		return null;
	}

	/**
	 * Post-creation stub.
	 */
	public void ejbPostCreate() throws CreateException {
		// Stub code
	}

	/**
	 * Nothing is stored; the history entry is read-only.
	 */
	public void ejbStore() {
		
	}

	/**
	 * Remove stub; nothing is removed.
	 */
	public void ejbRemove() throws RemoveException {
		// Stub code
	}

	/**
	 * Activation stub.
	 */
	public void ejbActivate() {
		// Stub code
	}

	/**
	 * Passivation stub.
	 */
	public void ejbPassivate() {
		// Stub code
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.EntityBean#getEntityContext()
	 */
	public EntityContext getEntityContext() {
		return entityContext;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.EntityBean#setEntityContext(javax.ejb.EntityContext)
	 */
	public void setEntityContext(EntityContext entityContext) {
		this.entityContext = entityContext;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.ejb.EntityBean#unsetEntityContext()
	 */
	public void unsetEntityContext() {
		this.entityContext = null;
	}

	/*******************************************************************************************
	 * Finds a history entry through its primary key. Returns the key if it
	 * exists, otherwise throws an ObjectNotFoundException.
	 */
	public ParticipantRORHistoryEntityKey ejbFindByPrimaryKey(
			ParticipantRORHistoryEntityKey primKey)
			throws ObjectNotFoundException {
		try {
			// A missing row ends as ObjectNotFoundException. A DAOException is logged and rethrown
			// as EJBException, so the caller sees a system failure, not a not-found result.
			boolean found = dao.validateKey(primKey.getProfileId(), primKey
					.getContractId(), primKey.getReportPeriodEndDate());
			if (!found)
				throw new ObjectNotFoundException("key " + primKey
						+ " does not exist!");
		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			generalLog.error("ParticipantRORHistoryEntityKey:ejbFindByPrimaryKey", e);
			throw ex;
		}
		return primKey;
	}

	/**
	 * Finds the entry returned by selectLastParticipantRORHistory for one participant and
	 * contract. Throws FinderException when that returns null.
	 */
	public ParticipantRORHistoryEntityKey ejbFindLastEntry(BigDecimal profileId,
			Integer contractId) throws FinderException {
		ParticipantRORHistory participantHistory;
		try {
			participantHistory = dao.selectLastParticipantRORHistory(profileId,
					contractId);
		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			generalLog.error("ParticipantRORHistoryEntityKey:ejbFindByPrimaryKey", e);
			throw ex;
		}
		if (participantHistory == null) {
			throw new FinderException(
					"Cannot find an history entry for profileId:" + profileId
							+ ", contractId:" + contractId);
		}
		// Profile and contract ids come from the arguments; only the report period end date comes
		// from the selected row.
		return new ParticipantRORHistoryEntityKey(
				profileId, contractId, participantHistory
						.getReportPeriodEndDate());
	}

	/**
	 * Loads the history entry for the current primary key from the database.
	 */
	public void ejbLoad() {
		try {
			// The primary key is read from the context on every load, because the container ties
			// this instance to a key before calling ejbLoad.
			key = (ParticipantRORHistoryEntityKey) this.getEntityContext()
					.getPrimaryKey();
			// The DTO is replaced on every load and is what getParticipantRORHistory returns.
			participantRORHistory = dao.selectParticipantRORHistory(key
					.getProfileId(), key.getContractId(), key
					.getReportPeriodEndDate());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			generalLog.error("ParticipantRORHistoryEntityKey:ejbLoad", e);
			throw ex;
		}
	}

	/**
	 * Gets the participantRORHistory DTO.
	 */
	public ParticipantRORHistory getParticipantRORHistory() {
		return participantRORHistory;
	}

}

/*
 * A read-only entity bean for participant statement history records, each identified by a
 * four-part key: profile id, contract id, statement period end date and generated timestamp. The
 * three collection finders ask the DAO for statement data and turn each row into a key, and two of
 * them cap how many keys they return. The container then calls ejbLoad, which reads the full
 * record again using the key from the entity context. ejbStore and ejbRemove do nothing. DAO
 * failures are rethrown as EJBException.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.ParticipantStatementHistoryDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This is the EntityBean that holds the data to represent a ParticipantStatementHistory.
 */

public class ParticipantStatementHistoryEntityBean implements EntityBean{

	private EntityContext myEntityCtx;
	/**
	 * Holds the record read by the latest ejbLoad, and stays null until the first load.
	 */
	private ParticipantStatementData participantStatementData = null;
	private ParticipantStatementHistoryEntityKey key = null;
	private ParticipantStatementHistoryDAO dao = new ParticipantStatementHistoryDAO();
	private Category generalLog = Category.getInstance(this.getClass());
	/**
	 * Holds the last array returned to any finder, and each finder call overwrites it.
	 */
	private ParticipantStatementData[] participantStatements = null;

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	public ParticipantStatementHistoryEntityKey ejbCreate() throws CreateException {
		return null;
	}

	public ParticipantStatementHistoryEntityKey ejbFindByPrimaryKey(ParticipantStatementHistoryEntityKey primKey) throws FinderException{
		try {
			// All four key parts go to the DAO. A false result raises ObjectNotFoundException,
			// which is a FinderException, so the DAOException catch below does not trap it. On
			// success the key passed in is returned unchanged.
			if (!dao.validateKey(primKey.getProfileId(), primKey.getContractId(), primKey.getStatementPeriodEndDate(), primKey.getGeneratedTs()))
				throw new ObjectNotFoundException("key " + primKey.toString() + " does not exist!");
		} catch (DAOException e) {
			// The DAO failure is logged and then wrapped in EJBException, a runtime exception, so
			// the declared FinderException is not used for database errors.
			EJBException ex = new EJBException(e);
			generalLog.error("ParticipantStatementHistoryEntityKey:ejbFindByPrimaryKey", e);
			throw ex;
		}
		return primKey;
	}

	/**
	 * ejbFindByProfileId finds at most numberOfEntriesToSearch statements of the profile and
	 * maps the <code>ParticipantStatementData</code> to this class as custom keys 
	 * 
	 * @param profileID BigDecimal
	 * @param numberOfEntriesToSearch int
	 * @return Collection <code>ParticipantStatementHistoryEntityKey</code>
	 * @throws FinderException
	 */
	public Collection ejbFindByProfileId(BigDecimal profileID, int numberOfEntriesToSearch) throws FinderException{
		ParticipantStatementHistoryEntityKey primKey = null;
		
		try {
			participantStatements = dao.getParticipantStatementsByProfileId(profileID);
			ArrayList array = new ArrayList();
			
			int counter;
			// Caps the result count. With 12 statements and a limit of 5, counter is 5 and the
			// first five rows in DAO order become keys. A limit of 0 or less gives an empty list,
			// because the loop never runs.
			if (participantStatements.length > numberOfEntriesToSearch){
				counter = numberOfEntriesToSearch;
			}
			else{
				counter = participantStatements.length;
			}
			for (int i = 0; i < counter; i += 1) {
				// Keys are built from the four fields in constructor order, the same order ejbLoad
				// later uses to read the record back.
				primKey = new ParticipantStatementHistoryEntityKey(participantStatements[i].getProfileId(),
					participantStatements[i].getContractId(),
					participantStatements[i].getStatementPeriodEndDate(),
					participantStatements[i].getGeneratedTs());
	            array.add(primKey);
			}
			return array;
		} catch (DAOException e) {
			// Only the exception text is kept, and unlike the primary key finder nothing is logged
			// here.
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}

	/**
	 * ejbFindByProfileIdAndContractId finds at most numberOfEntriesToSearch statements of the profile
	 * in the contract and maps the <code>ParticipantStatementData</code> to this class as custom keys 
	 * 
	 * @param profileId BigDecimal
	 * @param contractId Integer
	 * @param numberOfEntriesToSearch int
	 * @return Collection <code>ParticipantStatementHistoryEntityKey</code>
	 * @throws FinderException
	 */
	public Collection ejbFindByProfileIdAndContractId(BigDecimal profileId, Integer contractId, int numberOfEntriesToSearch) throws FinderException{
		ParticipantStatementHistoryEntityKey primKey = null;
		
		try {
			participantStatements = dao.getParticipantStatementsByProfileIdAndContract(profileId, contractId);
			ArrayList array = new ArrayList();
			int counter;
			// Uses the same cap as the profile-only finder, so a limit of 3 against 10 rows
			// returns the first 3.
			if (participantStatements.length > numberOfEntriesToSearch){
				counter = numberOfEntriesToSearch;
			}
			else{
				counter = participantStatements.length;
			}
			for (int i = 0; i < counter; i += 1) {
				primKey = new ParticipantStatementHistoryEntityKey(participantStatements[i].getProfileId(),
					participantStatements[i].getContractId(),
					participantStatements[i].getStatementPeriodEndDate(),
					participantStatements[i].getGeneratedTs());
	            array.add(primKey);
			}
			return array;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}


	/**
	 * ejbFindByProfileIdAndContractIdWithDateRange finds all statements of the profile in the contract
	 * generated within the date range and maps the <code>ParticipantStatementData</code> to this class as custom keys 
	 * 
	 * @param profileId BigDecimal
	 * @param contractId Integer
	 * @param generateFromDate Date
	 * @param generateToDate Date
	 * @return Collection <code>ParticipantStatementHistoryEntityKey</code>
	 * @throws FinderException
	 */
	public Collection ejbFindByProfileIdAndContractIdWithDateRange(BigDecimal profileId, Integer contractId, 
		Date generateFromDate, Date generateToDate) throws FinderException{

		ParticipantStatementHistoryEntityKey primKey = null;
		
		try {
			participantStatements = dao.getParticipantStatementsByProfileIdAndContractWithDateRange(profileId, contractId, generateFromDate, generateToDate);
			ArrayList array = new ArrayList();
			int counter;
			// No cap here: every row the DAO returns for the date range becomes a key.
			counter = participantStatements.length;
			for (int i = 0; i < counter; i += 1) {
				primKey = new ParticipantStatementHistoryEntityKey(participantStatements[i].getProfileId(),
					participantStatements[i].getContractId(),
					participantStatements[i].getStatementPeriodEndDate(),
					participantStatements[i].getGeneratedTs());
	            array.add(primKey);
			}
			return array;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			throw ex;
		}
	}

    public void ejbLoad() {
		try {
			// The context's primary key is one of the keys a finder returned, so all four parts
			// are set.
			key = (ParticipantStatementHistoryEntityKey)getEntityContext().getPrimaryKey();

			// Replaces the cached record on every load, so getParticipantStatementData reflects
			// the most recent read.
			participantStatementData = dao.selectParticipantStatementHistory(key.getProfileId(), key.getContractId(), key.getStatementPeriodEndDate(), key.getGeneratedTs());
		} catch (DAOException e) {
			EJBException ex = new EJBException(e);
			generalLog.error("ParticipantStatementHistoryEntityKey:ejbLoad", e);
			throw ex;   	
    	}  
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate() throws CreateException {
    }

    public void ejbRemove() throws RemoveException {
    }

    public void ejbStore() {
    }

    public ParticipantStatementData getParticipantStatementData(){
    	return participantStatementData;
    }
}

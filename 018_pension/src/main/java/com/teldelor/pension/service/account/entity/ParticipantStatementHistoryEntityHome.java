package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface defines the methods used the home interface of the ParticipantStatementHistoryEntity
 * 
 */
public interface ParticipantStatementHistoryEntityHome extends EJBHome {
	/**
	 * This is required, but should never use it since we are not creating anything.
	 */
	ParticipantStatementHistoryEntity create() throws CreateException, RemoteException;

	/**
	 * Find method to find a ParticipantStatementHistoryEntity by primary key. 
	 * 
	 * @param key the primary key instance
	 * @return the entity identified by the primary key
	 * @throws FinderException
	 * @throws RemoteException
	 */
	public ParticipantStatementHistoryEntity findByPrimaryKey(ParticipantStatementHistoryEntityKey key)
    				throws FinderException, RemoteException;

	/**
	 * Find ParticipantStatementHistoryEntity by profileId
	 * @param profileId BigDecimal
	 * @param numberOfEntriesToSearch int
	 * @return Collection <code>ParticipantStatementHistoryEntityKey</code>
	 * @throws RemoteException
	 * @throws FinderException
	 */
	public Collection findByProfileId(BigDecimal profileId, int numberOfEntriesToSearch) throws RemoteException, FinderException;

	/**
	 * Find ParticipantStatementHistoryEntity by profileId and contractId
	 * @param profileId BigDecimal
	 * @param contractId Integer
	 * @param numberOfEntriesToSearch int
	 * @return Collection <code>ParticipantStatementHistoryEntityKey</code>
	 * @throws RemoteException
	 * @throws FinderException
	 */
	public Collection findByProfileIdAndContractId(BigDecimal profileId, Integer contractId, int numberOfEntriesToSearch) throws RemoteException, FinderException;

	/**
	 * Find ParticipantStatementHistoryEntity by profileId and contractId within a generation date range
	 * @param profileId BigDecimal
	 * @param contractId Integer
	 * @param generateFromDate Date
	 * @param generateToDate Date
	 * @return Collection <code>ParticipantStatementHistoryEntityKey</code>
	 * @throws RemoteException
	 * @throws FinderException
	 */
	Collection findByProfileIdAndContractIdWithDateRange(BigDecimal profileId,
			Integer contractId, Date generateFromDate, Date generateToDate)throws RemoteException, FinderException;
}

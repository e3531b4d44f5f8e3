/*
 * Remote home interface for participant ROR history entities; the finders are served by the bean's
 * ejbFindByPrimaryKey and ejbFindLastEntry, which check the key or look up the last entry through
 * the DAO.
 */
package com.teldelor.pension.service.party.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public interface ParticipantRORHistoryEntityHome extends EJBHome {

	public ParticipantRORHistoryEntity create()
			throws RemoteException, CreateException;

	public ParticipantRORHistoryEntity findByPrimaryKey(
			ParticipantRORHistoryEntityKey PrimKey)
			throws ObjectNotFoundException,
			RemoteException, FinderException;
	
	/**
	 * Builds its key from the report period end date of the last entry the DAO returns for this
	 * profile and contract; throws FinderException when there is no entry.
	 */
	public ParticipantRORHistoryEntity findLastEntry(BigDecimal profileId,
			Integer contractId)
			throws RemoteException, FinderException; 

}

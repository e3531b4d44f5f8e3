package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface reading a participant's statement history, keyed by profile id and contract
 * number.
 */
public interface ParticipantStatementHistoryTransaction extends EJBObject {

    /**
     * Returns history for one statement year. The overload below filters by a start and end date
     * instead.
     */
    public ParticipantStatementHistory getParticipantStatementHistory(String profileId, String contractNumber, int year) throws java.rmi.RemoteException;
    
    /**
     * Get statement history information for specific date range
     * 
     * @param profileId            the profile id
     * @param contractNumber    the contract number
     * @param startDate            the start date to filter
     * @param endDate            the end date to filter
     * @return the statement history within the date range
     * @throws java.rmi.RemoteException
     */
	public ParticipantStatementHistory getParticipantStatementHistory(String profileId, String contractNumber, Date startDate,
			Date endDate) throws java.rmi.RemoteException; 
}

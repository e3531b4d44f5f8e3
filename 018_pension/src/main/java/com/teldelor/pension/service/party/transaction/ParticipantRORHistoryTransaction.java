package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Reads participant rate of return history data.
 *
 *
 */
public interface ParticipantRORHistoryTransaction extends EJBObject {

    /**
     * This method returns a ParticipantRORHistory for a certain employee profile Id and contract
     * 
     * @param profileId Employee Profile Id
     * @param contractNumber Contract Number
     */

    public ParticipantRORHistoryValueObject getParticipantRORHistory(BigDecimal profileId, Integer contractNumber)
    	throws RemoteException;
}

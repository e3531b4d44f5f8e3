package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * An Entity Bean represents a remote view of a participant's participant statement history.
 */

public interface ParticipantStatementHistoryEntity extends EJBObject {

    /**
     * get all participant statement data
     * 
     * @return the participant statement data
     * @throws RemoteException
     */
    public ParticipantStatementData getParticipantStatementData() throws RemoteException;
}

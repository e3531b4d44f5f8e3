/*
 * Home interface whose no-argument create returns a ParticipantRORHistoryTransaction remote
 * session object to clients.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for ParticipantRORHistoryTransaction.
 *
 */
public interface ParticipantRORHistoryTransactionHome extends EJBHome {
    ParticipantRORHistoryTransaction create() throws RemoteException, CreateException;
}

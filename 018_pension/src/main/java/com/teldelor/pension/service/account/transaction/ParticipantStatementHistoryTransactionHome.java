/*
 * Home interface whose create method returns the remote participant statement history transaction,
 * failing with CreateException or RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParticipantStatementHistoryTransactionHome extends EJBHome {

    ParticipantStatementHistoryTransaction create() throws CreateException, RemoteException;

}

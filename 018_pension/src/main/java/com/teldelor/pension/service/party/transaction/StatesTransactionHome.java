package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home for StatesTransaction. create takes no arguments, so every call supplies its own data.
 */
public interface StatesTransactionHome extends EJBHome {

    /**
     * Bean Creation Method
     * @return 
     * @throws CreateException
     * @throws RemoteException
     */

    StatesTransaction create() throws CreateException, RemoteException;

} // End of home interface

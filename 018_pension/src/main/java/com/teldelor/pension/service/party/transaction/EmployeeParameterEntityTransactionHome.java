/*
 * Home interface whose no-argument create returns an EmployeeParameterEntityTransaction remote
 * session object, throwing RemoteException or CreateException.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for EmployeeParameterEntityTransaction.
 *
 */
public interface EmployeeParameterEntityTransactionHome extends EJBHome {
    EmployeeParameterEntityTransaction create() throws RemoteException, CreateException;
}

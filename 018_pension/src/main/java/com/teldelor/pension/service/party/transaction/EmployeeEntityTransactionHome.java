/*
 * Home interface whose no-argument create hands clients an EmployeeEntityTransaction remote
 * session object.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for EmployeeEntityTransaction.
 *
 */
public interface EmployeeEntityTransactionHome extends EJBHome {
    EmployeeEntityTransaction create() throws CreateException, RemoteException;
}

/*
 * Home interface through which clients create the loan model session bean, with no arguments.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParticipantLoanModelTransactionHome extends EJBHome {
    public ParticipantLoanModelTransaction create() throws CreateException, RemoteException;
}

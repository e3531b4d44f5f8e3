/*
 * Home interface whose create() gives clients a remote LockService reference to the lock bean.
 */
package com.teldelor.pension.cma.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LockServiceHome extends EJBHome {
    public LockService create() throws CreateException, RemoteException;
}

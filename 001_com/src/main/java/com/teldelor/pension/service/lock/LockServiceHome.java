/*
 * Home interface through which remote clients obtain a LockService by calling create.
 */
package com.teldelor.pension.service.lock;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LockServiceHome extends EJBHome
{
    LockService create() throws CreateException, RemoteException;
}

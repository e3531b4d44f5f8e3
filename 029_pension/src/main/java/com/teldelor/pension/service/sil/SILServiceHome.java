/*
 * Remote home whose class name the delegate supplies; create() returns the SILService remote
 * object.
 */
package com.teldelor.pension.service.sil;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SILServiceHome extends EJBHome {
    SILService create() throws CreateException, RemoteException;
}

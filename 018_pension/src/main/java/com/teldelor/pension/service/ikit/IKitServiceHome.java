/*
 * Remote home through which clients obtain an IKitService session bean.
 */
package com.teldelor.pension.service.ikit;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

//Home Interface
public interface IKitServiceHome extends EJBHome {
	IKitService create() throws CreateException, RemoteException;
}

/*
 * Home interface whose only factory, create, returns the remote periodic-process service.
 */
package com.teldelor.pension.service.periodicprocess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PeriodicProcessServiceHome extends EJBHome
{
	public PeriodicProcessService create() throws CreateException, RemoteException;
}

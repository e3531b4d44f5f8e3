/*
 * Home interface that clients use to obtain a RetirementEngineService remote object through
 * create.
 */
package com.teldelor.pension.retirementengine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface RetirementEngineServiceHome 
	extends javax.ejb.EJBHome
{
	public RetirementEngineService create()
		throws CreateException, RemoteException; 

}

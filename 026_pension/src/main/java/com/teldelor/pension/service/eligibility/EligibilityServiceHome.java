package com.teldelor.pension.service.eligibility;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is a home interface for the Eligibility Service.
 */
public interface EligibilityServiceHome extends EJBHome 
{
	/**
	 * Callers reach EligibilityService only through this create method.
	 */
	public EligibilityService create() throws RemoteException, CreateException ;
}

package com.teldelor.pension.service.ipsr;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the IPSR (investment policy statement review) service
 * EJB. IPSRServiceDelegate looks it up under its class name.
 */
public interface IPSRServiceHome extends EJBHome {

	/**
	 * JNDI name of the home
	 */
	public final static String JNDI_NAME = "com.teldelor.pension.service.ipsr.IPSRServiceHome";

	/**
	 * Create Method
	 * 
	 * @return IPSRService
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public IPSRService create() throws CreateException, RemoteException;
}

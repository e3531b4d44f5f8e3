package com.teldelor.pension.service.fund;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Fund service home provides methods to get a handle to the service and to
 * create a bean handle.
 * 
 */
public interface FundServiceHome extends EJBHome {
	/***************************************************************************
	 * Component name in ejb-jar.xml.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/FundService";

	/***************************************************************************
	 * JNDI name used to bind the EJB's home interface a specific object.
	 */
	public static final String JNDI_NAME = "com.teldelor.pension.service.fund.FundServiceHome";

	/***************************************************************************
	 * Create a new bean handle.
	 * 
	 * @return A remote object reference to the FundService bean.
	 * @exception javax.ejb.CreateException
	 *                Failure to create instance.
	 * @exception java.rmi.RemoteException
	 *                A general failure.
	 */
	FundServiceRemote create() throws CreateException,
			RemoteException;
}

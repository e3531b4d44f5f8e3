package com.teldelor.pension.service.awd;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home used by AwdServiceDelegate and AwdServiceUtil. create returns the remote interface
 * that the delegate casts its service to.
 */
public interface AwdServiceHome extends EJBHome {
	/**
	 * The COMP_NAME to use when naming the ejb as a resource in a web app.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/AwdService";
	/**
	 * The JNDI_NAME to use when looking up the ejb in a JNDI context.
	 */
	public static final String JNDI_NAME = "com.teldelor.pension.service.awd.AwdServiceHome";
	/**
	 * The create method for the AwdService ejb.
	 * 
	 * @return AwdService
	 * 
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public AwdServiceRemote create() throws CreateException, RemoteException;
}

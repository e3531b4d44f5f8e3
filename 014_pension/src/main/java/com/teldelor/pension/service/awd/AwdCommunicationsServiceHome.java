package com.teldelor.pension.service.awd;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. AwdCommunicationsServiceUtil looks it up by COMP_NAME.
 */
public interface AwdCommunicationsServiceHome extends EJBHome {
	/**
	 * The COMP_NAME to use when naming the ejb as a resource in a web app.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/AwdCommunicationsService";
	/**
	 * The JNDI_NAME to use when looking up the ejb in a JNDI context.
	 */
	public static final String JNDI_NAME = "com.teldelor.pension.service.awd.AwdCommunicationsServiceHome";
	/**
	 * The create method for the AwdCommunicationsService ejb.
	 * 
	 * @return AwdCommunicationsService
	 * 
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public AwdCommunicationsService create() throws CreateException, RemoteException;
}

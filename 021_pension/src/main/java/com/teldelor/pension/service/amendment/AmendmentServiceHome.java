/*
 * Remote home for the amendment service: clients look it up under COMP_NAME or JNDI_NAME and call
 * create to get an AmendmentServiceRemote.
 */
package com.teldelor.pension.service.amendment;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AmendmentServiceHome extends EJBHome {
	public final static java.lang.String COMP_NAME = "java:comp/env/ejb/AmendmentService";
	
	public final static java.lang.String JNDI_NAME = "com.teldelor.pension.service.amendment.AmendmentServiceHome";

	public AmendmentServiceRemote create() throws CreateException, RemoteException;

}

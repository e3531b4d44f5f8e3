/*
 * Local home for the amendment service, looked up under COMP_NAME or JNDI_NAME; create returns the
 * local AmendmentService and does not throw RemoteException.
 */
package com.teldelor.pension.service.amendment;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AmendmentServiceLocalHome extends EJBLocalHome{
	public final static java.lang.String COMP_NAME = "java:comp/env/ejb/AmendmentServiceLocal";
	
	public final static java.lang.String JNDI_NAME = "com.teldelor.pension.service.amendment.AmendmentServiceLocalHome";
	
	public AmendmentService create() throws CreateException;
}

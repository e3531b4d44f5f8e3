/*
 * Home for a stateless bean: create obtains a remote wrapper from EJSHome and returns it.
 */
package com.teldelor.pension.service.security;

public class EJSStatelessCARSecurityServiceHomeBean_0e8e8118
	extends com.ibm.ejs.container.EJSHome
{
	static final long serialVersionUID = 61L;
/** 
 * create
 */
public CARSecurityService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException	{
	boolean postInvokeRequired = false; 
	com.ibm.ejs.container.BeanO beanO = null; 
	CARSecurityService wrapperRemote = null; 
	// Stateless wrappers take no identity, so the key passed on is null.
	Object primaryKey = null; 
	try {
		wrapperRemote  = (CARSecurityService) super.createWrapper(primaryKey);
		return wrapperRemote;
	} catch (javax.ejb.CreateException e) {	
		postInvokeRequired = true; throw e;
	} catch (java.rmi.RemoteException e) {	
		postInvokeRequired = true; throw e;
	} catch (Throwable e) {
		postInvokeRequired = true; throw new com.ibm.ejs.container.CreateFailureException(e);
	} finally {
		// createFailure runs only when one of the catch blocks set the flag; any other Throwable
		// becomes a CreateFailureException.
		if (postInvokeRequired == true)
			super.createFailure(beanO);
	}
}

public EJSStatelessCARSecurityServiceHomeBean_0e8e8118()
	throws java.rmi.RemoteException	{
	super();
}
}

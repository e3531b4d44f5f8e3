/*
 * Container home for a stateless bean: create gives back a remote wrapper built by EJSHome rather
 * than a bean instance.
 */
package com.teldelor.pension.service.security;

public class EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592
	extends com.ibm.ejs.container.EJSHome
{
	static final long serialVersionUID = 61L;
/** 
 * create
 */
public BDPublicSecurityService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException	{
	boolean postInvokeRequired = false; 
	com.ibm.ejs.container.BeanO beanO = null; 
	BDPublicSecurityService wrapperRemote = null; 
	// A stateless bean has no identity, so the wrapper is requested with a null primary key.
	Object primaryKey = null; 
	try {
		wrapperRemote  = (BDPublicSecurityService) super.createWrapper(primaryKey);
		return wrapperRemote;
	} catch (javax.ejb.CreateException e) {	
		postInvokeRequired = true; throw e;
	} catch (java.rmi.RemoteException e) {	
		postInvokeRequired = true; throw e;
	} catch (Throwable e) {
		postInvokeRequired = true; throw new com.ibm.ejs.container.CreateFailureException(e);
	} finally {
		// This runs only when createWrapper threw; a Throwable other than CreateException or
		// RemoteException reaches the caller wrapped in CreateFailureException.
		if (postInvokeRequired == true)
			super.createFailure(beanO);
	}
}

public EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592()
	throws java.rmi.RemoteException	{
	super();
}
}

/*
 * Home for a stateless bean whose create returns a remote wrapper built by the EJSHome superclass.
 */
package com.teldelor.pension.service.security;

public class EJSStatelessBDUserSecurityServiceHomeBean_180b87b9
	extends com.ibm.ejs.container.EJSHome
{
	static final long serialVersionUID = 61L;
/** 
 * create
 */
public BDUserSecurityService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException	{
	boolean postInvokeRequired = false; 
	com.ibm.ejs.container.BeanO beanO = null; 
	BDUserSecurityService wrapperRemote = null; 
	// A null primary key is used, as stateless wrappers have no identity.
	Object primaryKey = null; 
	try {
		wrapperRemote  = (BDUserSecurityService) super.createWrapper(primaryKey);
		return wrapperRemote;
	} catch (javax.ejb.CreateException e) {	
		postInvokeRequired = true; throw e;
	} catch (java.rmi.RemoteException e) {	
		postInvokeRequired = true; throw e;
	} catch (Throwable e) {
		postInvokeRequired = true; throw new com.ibm.ejs.container.CreateFailureException(e);
	} finally {
		// This is reached with the flag set only on failure; other throwables are rethrown wrapped
		// in CreateFailureException after createFailure runs.
		if (postInvokeRequired == true)
			super.createFailure(beanO);
	}
}

public EJSStatelessBDUserSecurityServiceHomeBean_180b87b9()
	throws java.rmi.RemoteException	{
	super();
}
}

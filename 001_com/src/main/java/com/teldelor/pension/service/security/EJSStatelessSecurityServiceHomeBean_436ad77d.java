/*
 * Home for a stateless bean whose create hands back a remote wrapper from EJSHome.
 */
package com.teldelor.pension.service.security;

public class EJSStatelessSecurityServiceHomeBean_436ad77d
	extends com.ibm.ejs.container.EJSHome
{
	static final long serialVersionUID = 61L;
/** 
 * create
 */
public SecurityService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException	{
	boolean postInvokeRequired = false; 
	com.ibm.ejs.container.BeanO beanO = null; 
	SecurityService wrapperRemote = null; 
	// The key is null because a stateless bean has no primary key.
	Object primaryKey = null; 
	try {
		wrapperRemote  = (SecurityService) super.createWrapper(primaryKey);
		return wrapperRemote;
	} catch (javax.ejb.CreateException e) {	
		postInvokeRequired = true; throw e;
	} catch (java.rmi.RemoteException e) {	
		postInvokeRequired = true; throw e;
	} catch (Throwable e) {
		postInvokeRequired = true; throw new com.ibm.ejs.container.CreateFailureException(e);
	} finally {
		// The flag is only set on failure, so createFailure runs only when createWrapper threw;
		// other throwables are wrapped in CreateFailureException.
		if (postInvokeRequired == true)
			super.createFailure(beanO);
	}
}

public EJSStatelessSecurityServiceHomeBean_436ad77d()
	throws java.rmi.RemoteException	{
	super();
}
}

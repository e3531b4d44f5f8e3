/*
 * Container home for a stateless bean whose create returns a remote wrapper produced by EJSHome.
 */
package com.teldelor.pension.service.security;

public class EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17
	extends com.ibm.ejs.container.EJSHome
{
	static final long serialVersionUID = 61L;
/** 
 * create
 */
public BDSystemSecurityService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException	{
	boolean postInvokeRequired = false; 
	com.ibm.ejs.container.BeanO beanO = null; 
	BDSystemSecurityService wrapperRemote = null; 
	// The primary key stays null because stateless wrappers carry no identity.
	Object primaryKey = null; 
	try {
		wrapperRemote  = (BDSystemSecurityService) super.createWrapper(primaryKey);
		return wrapperRemote;
	} catch (javax.ejb.CreateException e) {	
		postInvokeRequired = true; throw e;
	} catch (java.rmi.RemoteException e) {	
		postInvokeRequired = true; throw e;
	} catch (Throwable e) {
		postInvokeRequired = true; throw new com.ibm.ejs.container.CreateFailureException(e);
	} finally {
		// Set only in the catch blocks, so createFailure runs only after createWrapper failed;
		// unexpected throwables are rethrown as CreateFailureException.
		if (postInvokeRequired == true)
			super.createFailure(beanO);
	}
}

public EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17()
	throws java.rmi.RemoteException	{
	super();
}
}

/*
 * Container home whose create asks EJSHome for a remote wrapper of a stateless bean and returns
 * it.
 */
package com.teldelor.pension.service.security;

public class EJSStatelessBDUserManagementServiceHomeBean_da0aca74
	extends com.ibm.ejs.container.EJSHome
{
	static final long serialVersionUID = 61L;
/** 
 * create
 */
public BDUserManagementService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException	{
	boolean postInvokeRequired = false; 
	com.ibm.ejs.container.BeanO beanO = null; 
	BDUserManagementService wrapperRemote = null; 
	// createWrapper is given a null key, since a stateless bean has no primary key.
	Object primaryKey = null; 
	try {
		wrapperRemote  = (BDUserManagementService) super.createWrapper(primaryKey);
		return wrapperRemote;
	} catch (javax.ejb.CreateException e) {	
		postInvokeRequired = true; throw e;
	} catch (java.rmi.RemoteException e) {	
		postInvokeRequired = true; throw e;
	} catch (Throwable e) {
		postInvokeRequired = true; throw new com.ibm.ejs.container.CreateFailureException(e);
	} finally {
		// The flag is true only if an exception left createWrapper, and createFailure is called
		// with beanO, which is still null.
		if (postInvokeRequired == true)
			super.createFailure(beanO);
	}
}

public EJSStatelessBDUserManagementServiceHomeBean_da0aca74()
	throws java.rmi.RemoteException	{
	super();
}
}

/*
 * Remote home wrapper that passes each home call on to the container's home bean inside a
 * container invocation. Every method follows the same order of steps. It borrows an
 * EJSDeployedSupport, builds an argument array only when the container reports that JACC needs the
 * EJB arguments, and gets the home bean from preInvoke under a fixed method index. It then calls
 * the matching bean method and finishes with postInvoke under the same index before handing the
 * support object back. A declared CreateException or RemoveException is recorded as checked and
 * rethrown, and any other Throwable is recorded and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessSecurityServiceHome_436ad77d
	extends EJSWrapper
	implements SecurityServiceHome {

	public EJSRemoteStatelessSecurityServiceHome_436ad77d() throws java.rmi.RemoteException {
	}
/** 
 * create
 */
public SecurityService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException {
	// The support object is taken before the try so that the finally block can return it to the
	// container even when preInvoke itself fails.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	Object[] args = null; 
	com.teldelor.pension.service.security.SecurityService result = null; 
	try { 
		// args stays null unless JACC needs the arguments, and create takes none, so the array it
		// gets is empty.
		if (container.doesJaccNeedsEJBArguments(this)) args = new Object[0]; 
		// Index 0 stands for create here and must match the index passed to postInvoke below; the
		// five methods use indices 0 to 4 in the order they appear.
		EJSStatelessSecurityServiceHomeBean_436ad77d beanRef = (EJSStatelessSecurityServiceHomeBean_436ad77d)container.preInvoke(this, 0, s, args); 
		result = beanRef.create();
	} 
	catch(javax.ejb.CreateException ex) { s.setCheckedException(ex);throw ex;
	} 
	catch(java.rmi.RemoteException ex) { s.setUncheckedException(ex); 
	} 
	catch(Throwable ex) { s.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
	} 
	finally { 
		// The nested finally puts the support object back even if postInvoke throws.
		try { container.postInvoke(this, 0, s); 
		} finally { container.putEJSDeployedSupport(s); } 
	} 
	return result; 
}
/** 
 * getEJBMetaData
 */
public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	Object[] args = null; 
	javax.ejb.EJBMetaData result = null; 
	try { 
		if (container.doesJaccNeedsEJBArguments(this)) args = new Object[0]; 
		// Index 1 pairs this preInvoke with the postInvoke in the finally block.
		EJSStatelessSecurityServiceHomeBean_436ad77d beanRef = (EJSStatelessSecurityServiceHomeBean_436ad77d)container.preInvoke(this, 1, s, args); 
		result = beanRef.getEJBMetaData();
	} 
	catch(java.rmi.RemoteException ex) { s.setUncheckedException(ex); 
	} 
	catch(Throwable ex) { s.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
	} 
	finally { 
		try { container.postInvoke(this, 1, s); 
		} finally { container.putEJSDeployedSupport(s); } 
	} 
	return result; 
}
/** 
 * getHomeHandle
 */
public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	Object[] args = null; 
	javax.ejb.HomeHandle result = null; 
	try { 
		if (container.doesJaccNeedsEJBArguments(this)) args = new Object[0]; 
		EJSStatelessSecurityServiceHomeBean_436ad77d beanRef = (EJSStatelessSecurityServiceHomeBean_436ad77d)container.preInvoke(this, 2, s, args); 
		result = beanRef.getHomeHandle();
	} 
	catch(java.rmi.RemoteException ex) { s.setUncheckedException(ex); 
	} 
	catch(Throwable ex) { s.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
	} 
	finally { 
		try { container.postInvoke(this, 2, s); 
		} finally { container.putEJSDeployedSupport(s); } 
	} 
	return result; 
}
/** 
 * remove
 */
public void remove(java.lang.Object key)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	Object[] args = null; 
	try { 
		// The key is the only argument, so it is exposed to the JACC check as a one-element array.
		if (container.doesJaccNeedsEJBArguments(this)) { 
			args = new Object[1];
			args[0] = key;
		} 
		EJSStatelessSecurityServiceHomeBean_436ad77d beanRef = (EJSStatelessSecurityServiceHomeBean_436ad77d)container.preInvoke(this, 3, s, args); 
		beanRef.remove(key);
	} 
	catch(java.rmi.RemoteException ex) { s.setUncheckedException(ex); 
	} 
	catch(javax.ejb.RemoveException ex) { s.setCheckedException(ex);throw ex;
	} 
	catch(Throwable ex) { s.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
	} 
	finally { 
		try { container.postInvoke(this, 3, s); 
		} finally { container.putEJSDeployedSupport(s); } 
	} 
}
/** 
 * remove
 */
public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
	Object[] args = null; 
	try { 
		// Same as the key overload, but the handle is the single argument and index 4 is used.
		if (container.doesJaccNeedsEJBArguments(this)) { 
			args = new Object[1];
			args[0] = handle;
		} 
		EJSStatelessSecurityServiceHomeBean_436ad77d beanRef = (EJSStatelessSecurityServiceHomeBean_436ad77d)container.preInvoke(this, 4, s, args); 
		beanRef.remove(handle);
	} 
	catch(java.rmi.RemoteException ex) { s.setUncheckedException(ex); 
	} 
	catch(javax.ejb.RemoveException ex) { s.setCheckedException(ex);throw ex;
	} 
	catch(Throwable ex) { s.setUncheckedException(ex); throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
	} 
	finally { 
		try { container.postInvoke(this, 4, s); 
		} finally { container.putEJSDeployedSupport(s); } 
	} 
}
}

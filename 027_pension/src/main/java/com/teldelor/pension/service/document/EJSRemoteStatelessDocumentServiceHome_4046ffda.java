/*
 * Serves as the remote home object for the document service, routing each home method through the
 * EJB container rather than calling the bean directly. Every method follows one pattern: it takes
 * a deployment support record, packs arguments only when the container's authorization check needs
 * them, and calls preInvoke with a fixed method index to obtain the home bean. It then invokes the
 * same method on that bean, records any exception on the support record, and finally runs
 * postInvoke and gives the record back. Each method uses one index in both preInvoke and
 * postInvoke, from 0 for create through 4 for remove(Handle).
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessDocumentServiceHome_4046ffda extends EJSWrapper implements DocumentServiceHome {

	public EJSRemoteStatelessDocumentServiceHome_4046ffda() throws RemoteException {
		super();
	}

/**
 * create
 */
public DocumentService create() throws CreateException, RemoteException {

	// The support record carries this call's exception state from the try block into postInvoke,
	// so it is taken before the try and released only in the inner finally.
	EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
	Object[] __currentMethodArgs = null;
	DocumentService result = null;

	try {
	   // Arguments are packed only when the container asks for them; create takes none, so an
	   // empty array is enough.
	   if (container.doesJaccNeedsEJBArguments(this)) {
	      __currentMethodArgs = new Object[]{};
	   }
	   // preInvoke with index 0 returns the home bean that performs the actual create.
	   result = ((EJSStatelessDocumentServiceHomeBean_4046ffda) container.preInvoke(this, 0, deployedSupport, __currentMethodArgs)).create();
	} 
	catch (CreateException ex) {
		deployedSupport.setCheckedException(ex);
		throw ex;
	} 
	catch (RemoteException ex) {
		deployedSupport.setUncheckedException(ex);
	} 
	catch (Throwable ex) {
		deployedSupport.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
		// The nested finally returns the support record to the container even when postInvoke
		// itself throws.
		try {
		   container.postInvoke(this, 0, deployedSupport);
		} finally {
		   container.putEJSDeployedSupport(deployedSupport);
		}
	}
	return result;
}

/**
 * getEJBMetaData
 */
public EJBMetaData getEJBMetaData() throws RemoteException {

	EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
	Object[] __currentMethodArgs = null;
	EJBMetaData result = null;

	try {
	   if (container.doesJaccNeedsEJBArguments(this)) {
	      __currentMethodArgs = new Object[]{};
	   }
	   // Index 1 identifies getEJBMetaData to the container; this method declares no checked
	   // exception besides RemoteException, so nothing is rethrown as checked.
	   result = ((EJSStatelessDocumentServiceHomeBean_4046ffda) container.preInvoke(this, 1, deployedSupport, __currentMethodArgs)).getEJBMetaData();
	} 
	catch (RemoteException ex) {
		deployedSupport.setUncheckedException(ex);
	} 
	catch (Throwable ex) {
		deployedSupport.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
		   container.postInvoke(this, 1, deployedSupport);
		} finally {
		   container.putEJSDeployedSupport(deployedSupport);
		}
	}
	return result;
}

/**
 * getHomeHandle
 */
public HomeHandle getHomeHandle() throws RemoteException {

	EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
	Object[] __currentMethodArgs = null;
	HomeHandle result = null;

	try {
	   if (container.doesJaccNeedsEJBArguments(this)) {
	      __currentMethodArgs = new Object[]{};
	   }
	   result = ((EJSStatelessDocumentServiceHomeBean_4046ffda) container.preInvoke(this, 2, deployedSupport, __currentMethodArgs)).getHomeHandle();
	} 
	catch (RemoteException ex) {
		deployedSupport.setUncheckedException(ex);
	} 
	catch (Throwable ex) {
		deployedSupport.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
		   container.postInvoke(this, 2, deployedSupport);
		} finally {
		   container.putEJSDeployedSupport(deployedSupport);
		}
	}
	return result;
}

/**
 * remove
 */
public void remove(Object primaryKey) throws RemoteException, RemoveException {

	EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
	Object[] __currentMethodArgs = null;

	try {
	   if (container.doesJaccNeedsEJBArguments(this)) {
	      // The primary key is passed as the only argument so the container's authorization check
	      // can see it.
	      __currentMethodArgs = new Object[]{primaryKey};
	   }
	   ((EJSStatelessDocumentServiceHomeBean_4046ffda) container.preInvoke(this, 3, deployedSupport, __currentMethodArgs)).remove(primaryKey);
	} 
	catch (RemoteException ex) {
		deployedSupport.setUncheckedException(ex);
	} 
	catch (RemoveException ex) {
		deployedSupport.setCheckedException(ex);
		throw ex;
	} 
	catch (Throwable ex) {
		deployedSupport.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
		   container.postInvoke(this, 3, deployedSupport);
		} finally {
		   container.putEJSDeployedSupport(deployedSupport);
		}
	}
}

/**
 * remove
 */
public void remove(Handle handle) throws RemoteException, RemoveException {

	EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
	Object[] __currentMethodArgs = null;

	try {
	   if (container.doesJaccNeedsEJBArguments(this)) {
	      // Same pattern as remove(Object) but with index 4, passing the handle instead of a key.
	      __currentMethodArgs = new Object[]{handle};
	   }
	   ((EJSStatelessDocumentServiceHomeBean_4046ffda) container.preInvoke(this, 4, deployedSupport, __currentMethodArgs)).remove(handle);
	} 
	catch (RemoteException ex) {
		deployedSupport.setUncheckedException(ex);
	} 
	catch (RemoveException ex) {
		deployedSupport.setCheckedException(ex);
		throw ex;
	} 
	catch (Throwable ex) {
		deployedSupport.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	} finally {
		try {
		   container.postInvoke(this, 4, deployedSupport);
		} finally {
		   container.putEJSDeployedSupport(deployedSupport);
		}
	}
}
}

/*
 * Relays remote home calls for the edit service to a bean instance supplied by the container field
 * inherited from EJSWrapper. Each method borrows an EJSDeployedSupport and builds an argument
 * array when the container asks for one. It then passes a fixed method index to preInvoke, casts
 * the returned object to the home bean class and calls the same-named method on it. Finally it
 * calls postInvoke with the same index before returning the support object. The numbering is
 * create 0, getEJBMetaData 1, getHomeHandle 2, remove(Object) 3 and remove(Handle) 4.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessEditServiceHome_f0a20ad0 extends EJSWrapper implements EditServiceHome {

	public EJSRemoteStatelessEditServiceHome_f0a20ad0() throws RemoteException {
		super();
	}

	public EditService create() throws CreateException, RemoteException {
		EJSDeployedSupport EJS_S = container
				.getEJSDeployedSupport(this);
		Object[] EJS_P = null;
		EditService result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				EJS_P = new Object[] {};
			}
			// Index 0 tells the container which method is starting, and the cast expects preInvoke
			// to return the home bean for this wrapper.
			result = ((EJSStatelessEditServiceHomeBean_f0a20ad0) container
					.preInvoke(this, 0, EJS_S, EJS_P)).create();
		} catch (CreateException ex) {
			EJS_S.setCheckedException(ex);
			throw ex;
		} catch (RemoteException RemoteEx) {
			// A RemoteException is passed to the container as unchecked and is not rethrown, so
			// the returned result is null unless postInvoke throws.
			EJS_S.setUncheckedException(RemoteEx);
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 0, EJS_S);
			} finally {
				container.putEJSDeployedSupport(EJS_S);
			}
		}
		return result;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport EJS_S = container
				.getEJSDeployedSupport(this);
		Object[] EJS_P = null;
		EJBMetaData result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				EJS_P = new Object[] {};
			}
			// getEJBMetaData declares no checked exception besides RemoteException, so unlike
			// create it has no branch that rethrows an exception unchanged.
			result = ((EJSStatelessEditServiceHomeBean_f0a20ad0) container
					.preInvoke(this, 1, EJS_S, EJS_P)).getEJBMetaData();
		} catch (RemoteException RemoteEx) {
			EJS_S.setUncheckedException(RemoteEx);
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			// postInvoke runs after both success and failure, and its inner finally ensures
			// putEJSDeployedSupport is reached even if postInvoke fails.
			try {
				container.postInvoke(this, 1, EJS_S);
			} finally {
				container.putEJSDeployedSupport(EJS_S);
			}
		}
		return result;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport EJS_S = container
				.getEJSDeployedSupport(this);
		Object[] EJS_P = null;
		HomeHandle result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				EJS_P = new Object[] {};
			}
			result = ((EJSStatelessEditServiceHomeBean_f0a20ad0) container
					.preInvoke(this, 2, EJS_S, EJS_P)).getHomeHandle();
		} catch (RemoteException RemoteEx) {
			EJS_S.setUncheckedException(RemoteEx);
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 2, EJS_S);
			} finally {
				container.putEJSDeployedSupport(EJS_S);
			}
		}
		return result;
	}

	public void remove(Object o) throws RemoteException, RemoveException {
		EJSDeployedSupport EJS_S = container
				.getEJSDeployedSupport(this);
		Object[] EJS_P = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				EJS_P = new Object[] { o };
			}
			((EJSStatelessEditServiceHomeBean_f0a20ad0) container
					.preInvoke(this, 3, EJS_S, EJS_P)).remove(o);
		} catch (RemoteException RemoteEx) {
			EJS_S.setUncheckedException(RemoteEx);
		} catch (RemoveException ex) {
			// RemoveException is the declared checked failure of remove, so it is recorded as
			// checked and reaches the caller as is.
			EJS_S.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 3, EJS_S);
			} finally {
				container.putEJSDeployedSupport(EJS_S);
			}
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport EJS_S = container
				.getEJSDeployedSupport(this);
		Object[] EJS_P = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The handle is the only argument, so when JACC arguments are required preInvoke
				// with index 4 receives {handle}; otherwise it receives null.
				EJS_P = new Object[] { handle };
			}
			((EJSStatelessEditServiceHomeBean_f0a20ad0) container
					.preInvoke(this, 4, EJS_S, EJS_P)).remove(handle);
		} catch (RemoteException RemoteEx) {
			EJS_S.setUncheckedException(RemoteEx);
		} catch (RemoveException ex) {
			EJS_S.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 4, EJS_S);
			} finally {
				container.putEJSDeployedSupport(EJS_S);
			}
		}
	}
}

/*
 * Forwards each remote home call of the browse service to a bean instance obtained through the
 * container inherited from EJSWrapper. Every method follows the same sequence: borrow an
 * EJSDeployedSupport, optionally build an argument array, call preInvoke with a fixed method
 * index, invoke the matching method on the returned bean, then call postInvoke with that same
 * index and hand the support object back. The indices are 0 for create, 1 for getEJBMetaData, 2
 * for getHomeHandle, 3 for remove(Object) and 4 for remove(Handle), and each preInvoke/postInvoke
 * pair must use the same number.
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

public class EJSRemoteStatelessCmaBrowseServiceHome_8d2de178 extends EJSWrapper implements BrowseServiceHome {

	public EJSRemoteStatelessCmaBrowseServiceHome_8d2de178()
			throws RemoteException {
		super();
	}

	public BrowseService create() throws CreateException, RemoteException {
		// The support object carries this call's exception state from preInvoke through the catch
		// blocks to postInvoke, and is returned to the container in the innermost finally.
		EJSDeployedSupport EJS_S = container
				.getEJSDeployedSupport(this);
		Object[] EJS_P = null;
		BrowseService result = null;
		try {
			// Arguments are packed only when the container reports that JACC needs them; otherwise
			// preInvoke receives null, and because create takes no parameters the array is empty
			// anyway.
			if (container.doesJaccNeedsEJBArguments(this)) {
				EJS_P = new Object[] {};
			}
			result = ((EJSStatelessCmaBrowseServiceHomeBean_8d2de178) container
					.preInvoke(this, 0, EJS_S, EJS_P)).create();
		} catch (CreateException ex) {
			// A declared CreateException is recorded as checked and rethrown unchanged to the
			// caller.
			EJS_S.setCheckedException(ex);
			throw ex;
		} catch (RemoteException RemoteEx) {
			// A RemoteException is recorded as unchecked but not rethrown here, so control passes
			// to the finally block and, if postInvoke returns normally, result stays null.
			EJS_S.setUncheckedException(RemoteEx);
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			// Any other failure, including runtime errors, is recorded and wrapped in a
			// RemoteException that keeps the original as its cause.
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 0, EJS_S);
			} finally {
				// The nested finally returns the support object even when postInvoke itself
				// throws.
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
			result = ((EJSStatelessCmaBrowseServiceHomeBean_8d2de178) container
					.preInvoke(this, 1, EJS_S, EJS_P)).getEJBMetaData();
		} catch (RemoteException RemoteEx) {
			EJS_S.setUncheckedException(RemoteEx);
		} catch (Throwable ex) {
			EJS_S.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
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
			result = ((EJSStatelessCmaBrowseServiceHomeBean_8d2de178) container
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
				// For remove(Object) the single argument is packed, so remove(key) passes EJS_P =
				// {key} to preInvoke with index 3.
				EJS_P = new Object[] { o };
			}
			((EJSStatelessCmaBrowseServiceHomeBean_8d2de178) container
					.preInvoke(this, 3, EJS_S, EJS_P)).remove(o);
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
				EJS_P = new Object[] { handle };
			}
			((EJSStatelessCmaBrowseServiceHomeBean_8d2de178) container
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

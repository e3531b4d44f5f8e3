/*
 * Routes each remote home call into the container-managed home bean and back. Each method takes a
 * per-call EJSDeployedSupport from the inherited container and calls preInvoke with a fixed method
 * index: 0 create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by key, 4 remove by handle. It
 * casts what preInvoke returns to EJSStatefulSearchEngineHomeBean_18281da1 and calls the same
 * method on it. It then calls postInvoke with the same index and hands the support object back
 * with putEJSDeployedSupport. Declared checked exceptions are recorded as checked and rethrown,
 * while throwables that reach the final catch clause are recorded as unchecked and wrapped in a
 * RemoteException.
 */
package com.teldelor.pension.service.searchengine;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatefulSearchEngineHome_18281da1 extends EJSWrapper
		implements SearchFacadeHome {

	public EJSRemoteStatefulSearchEngineHome_18281da1() throws RemoteException {
		super();
	}

	public SearchFacade create() throws CreateException, EJBException,
			RemoteException {
		// The support object holds the state of this one call between preInvoke and postInvoke; it
		// is taken before the try so the finally block can always return it.
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		SearchFacade rc = null;
		try {
			// When doesJaccNeedsEJBArguments reports true, preInvoke receives the call's arguments
			// as an array, empty here because create takes none; otherwise it receives null.
			Object[] currentInterceptors = container.doesJaccNeedsEJBArguments(this) ? new Object[] {}
					: null;
			rc = ((EJSStatefulSearchEngineHomeBean_18281da1) container
					.preInvoke(this, 0,
							d, currentInterceptors)).create();
		} catch (CreateException ex) {
			// The CreateException is recorded as checked, so postInvoke finds it marked that way,
			// and is then rethrown unchanged to the caller.
			d.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			d.setUncheckedException(ex);
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (Throwable ex) {
			// A throwable with no earlier clause is recorded as unchecked, then wrapped in a
			// RemoteException that keeps it as the cause.
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			// The nested finally returns the support object to the container even when postInvoke
			// itself throws.
			try {
				container.postInvoke(this,
						0, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
		return rc;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		EJBMetaData rc = null;
		try {
			Object[] currentInterceptors = container.doesJaccNeedsEJBArguments(this) ? new Object[] {}
					: null;
			rc = ((EJSStatefulSearchEngineHomeBean_18281da1) container
					.preInvoke(this,
							1, d,
							currentInterceptors)).getEJBMetaData();
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (Throwable ex) {
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this,
						1, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
		return rc;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		HomeHandle rc = null;
		try {
			Object[] currentInterceptors = container.doesJaccNeedsEJBArguments(this) ? new Object[] {}
					: null;
			rc = ((EJSStatefulSearchEngineHomeBean_18281da1) container
					.preInvoke(this,
							2, d,
							currentInterceptors)).getHomeHandle();
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (Throwable ex) {
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this,
						2, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
		return rc;
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		try {
			// Here the array carries primaryKey, so the argument reaches preInvoke only when
			// doesJaccNeedsEJBArguments reports true.
			Object[] currentInterceptors = container
					.doesJaccNeedsEJBArguments(this) ? new Object[] { primaryKey }
					: null;
			((EJSStatefulSearchEngineHomeBean_18281da1) container.preInvoke(
					this, 3, d,
					currentInterceptors)).remove(primaryKey);
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (RemoveException ex) {
			d.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this,
						3, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
	}

	public void remove(Handle h) throws RemoteException, RemoveException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		try {
			Object[] currentInterceptors = container
					.doesJaccNeedsEJBArguments(this) ? new Object[] { h }
					: null;
			((EJSStatefulSearchEngineHomeBean_18281da1) container.preInvoke(
					this, 4, d,
					currentInterceptors)).remove(h);
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (RemoveException ex) {
			d.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this,
						4, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
	}
}

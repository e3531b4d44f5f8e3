/*
 * Passes remote search calls through the container to a SearchFacadeBean instance, following the
 * same per-call sequence as the home wrapper. It takes an EJSDeployedSupport, calls preInvoke with
 * the method index, invokes the bean, then calls postInvoke and putEJSDeployedSupport in nested
 * finally blocks. Indices 0, 1 and 2 stand for searchResultsByCriteria,
 * searchResultsByIntervalForCategory and searchResultsByCategory. Each method passes its
 * SearchParameter to preInvoke only when doesJaccNeedsEJBArguments reports true.
 */
package com.teldelor.pension.service.searchengine;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

public class EJSRemoteStatefulSearchEngine_18281da1 extends EJSWrapper
		implements SearchFacade {

	public EJSRemoteStatefulSearchEngine_18281da1() throws RemoteException {
		super();
	}

	public SearchResults searchResultsByCriteria(SearchParameter parameter)
			throws RemoteException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		SearchResults rc = null;
		try {
			Object[] currentInterceptors = container
					.doesJaccNeedsEJBArguments(this) ? new Object[] { parameter }
					: null;
			// The object preInvoke returns is cast to SearchFacadeBean, so the container must hand
			// back that bean class for this wrapper.
			rc = ((SearchFacadeBean) container.preInvoke(this,
					0, d,
					currentInterceptors)).searchResultsByCriteria(parameter);
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any throwable other than RemoteException is recorded as unchecked and rethrown
			// inside a RemoteException that keeps it as the cause, so a remote caller sees only
			// the declared exception type.
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// postInvoke gets index 0 again, matching preInvoke; the inner finally returns the
				// support object even if postInvoke throws.
				container.postInvoke(this, 0, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
		return rc;
	}

	public SubsetSearchResultsByCategory searchResultsByIntervalForCategory(
			SearchParameter parameter) throws RemoteException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		SubsetSearchResultsByCategory rc = null;
		try {
			Object[] currentInterceptors = container
					.doesJaccNeedsEJBArguments(this) ? new Object[] { parameter }
					: null;
			rc = ((SearchFacadeBean) container.preInvoke(this,
					1, d,
					currentInterceptors)).searchResultsByIntervalForCategory(parameter);
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (Throwable ex) {
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 1, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
		return rc;
	}

	public Collection searchResultsByCategory(SearchParameter parameter)
			throws RemoteException {
		EJSDeployedSupport d = container.getEJSDeployedSupport(this);
		Collection rc = null;
		try {
			Object[] currentInterceptors = container
					.doesJaccNeedsEJBArguments(this) ? new Object[] { parameter }
					: null;
			rc = ((SearchFacadeBean) container.preInvoke(this,
					2, d,
					currentInterceptors)).searchResultsByCategory(parameter);
		} catch (RemoteException ex) {
			d.setUncheckedException(ex);
		} catch (Throwable ex) {
			d.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 2, d);
			} finally {
				container.putEJSDeployedSupport(d);
			}
		}
		return rc;
	}
}

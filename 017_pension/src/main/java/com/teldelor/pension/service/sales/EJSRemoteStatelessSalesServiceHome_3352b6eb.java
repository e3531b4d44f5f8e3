/*
 * Serves the remote home view of the sales service. Each of its five methods forwards to the
 * matching home bean method between container.preInvoke and container.postInvoke, using indices 0
 * to 4 that must agree between the two calls. The EJSDeployedSupport taken at entry is handed back
 * in the innermost finally. Declared checked exceptions (CreateException, RemoveException) are
 * recorded and rethrown unchanged, and any other Throwable is recorded and rethrown wrapped in a
 * RemoteException. A RemoteException from the bean is recorded but not rethrown from its catch,
 * and unlike the local view, a RemoteException from postInvoke is not caught here and reaches the
 * caller.
 */
package com.teldelor.pension.service.sales;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessSalesServiceHome_3352b6eb extends EJSWrapper
		implements SalesServiceHome {

	/* ------------------------------------------------------------ */
	/* Implementation of interface: SalesServiceHome */
	/* ------------------------------------------------------------ */

	public SalesServiceRemote create() throws CreateException, RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		SalesServiceRemote result = null;
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 0, s, args);
			// Forwards to the bean's remote create, not create_Local, so the caller gets a
			// SalesServiceRemote wrapper.
			result = beanRef.create();

		} catch (CreateException ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (Throwable ex) {
			// The CreateException catch comes first, so only other throwables reach this wrapping,
			// and the original is kept as the cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EJBMetaData result = null;
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 1, s, args);
			// Index 1; only RemoteException and other throwables can arise here, since this method
			// declares no application exception.
			result = beanRef.getEJBMetaData();

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HomeHandle result = null;
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 2, s, args);
			// Index 2, same pattern as getEJBMetaData; result stays null when a RemoteException
			// from the bean is recorded and not rethrown.
			result = beanRef.getHomeHandle();

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object key) throws RemoteException, RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The key goes into the argument array only when the container needs the arguments
				// for authorization.
				args = new Object[1];
				args[0] = key;
			}

			beanRef = ((EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 3, s, args));
			beanRef.remove(key);

		} catch (RemoteException ex) {
			// RemoteException is caught before RemoveException here, the reverse of create's
			// order; the two types are unrelated, so the order does not change which catch runs.
			s.setUncheckedException(ex);

		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 4; works like remove(Object) except that the handle, not a key, is passed to the bean
	 * and into the argument array.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EJSStatelessSalesServiceHomeBean_3352b6eb beanRef = null;

		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = handle;
			}

			beanRef = ((EJSStatelessSalesServiceHomeBean_3352b6eb) container
					.preInvoke(this, 4, s, args));
			beanRef.remove(handle);

		} catch (RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/* ------------------------------------------------------------ */
	/* Home constructor. */
	/* ------------------------------------------------------------ */

	public EJSRemoteStatelessSalesServiceHome_3352b6eb() throws RemoteException {
		// Only delegates to the EJSWrapper constructor; the container field used by every method
		// comes from that superclass.
		super();
	}
}

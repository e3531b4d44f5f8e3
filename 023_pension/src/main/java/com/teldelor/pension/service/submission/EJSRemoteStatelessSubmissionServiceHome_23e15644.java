/*
 * Remote home wrapper for the submission service. Each method runs the matching call on
 * EJSStatelessSubmissionServiceHomeBean_23e15644 between container.preInvoke and postInvoke, and
 * the same index goes to both calls: 0 create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by key
 * and 4 remove by handle. Unlike the local home, an unexpected Throwable is recorded and then
 * rethrown as a RemoteException, so remote clients see failures in the form the remote interface
 * declares. postInvoke has no catch of its own here, so a RemoteException from it propagates, but
 * only after the support object is returned to the container.
 */
package com.teldelor.pension.service.submission;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessSubmissionServiceHome_23e15644 extends
		EJSWrapper implements SubmissionServiceHome {
	/**
	 * No-argument constructor that does nothing beyond EJSWrapper's own setup.
	 */
	public EJSRemoteStatelessSubmissionServiceHome_23e15644()
			throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Returns a remote business reference from the home bean's create. A CreateException is
	 * recorded as checked and rethrown unchanged, so clients can tell a failed creation apart from
	 * a transport failure.
	 */
	public SubmissionServiceRemote create() throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		SubmissionServiceRemote result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[0];
			}

			result = ((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 0, s, o)).create();

		} catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * getEJBMetaData and getHomeHandle follow the same pattern. Neither takes an argument, so the
	 * JACC array is empty, and RemoteException is the only exception they declare.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
			throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		javax.ejb.EJBMetaData result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[0];
			}

			result = ((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 1, s, o)).getEJBMetaData();

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		javax.ejb.HomeHandle result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[0];
			}

			result = ((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 2, s, o)).getHomeHandle();

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * The two remove overloads differ only in what they pass, a primary key or a Handle, and in
	 * their index, 3 or 4. RemoveException keeps its type, while any other unexpected failure
	 * becomes a RemoteException.
	 */
	public void remove(Object primaryKey)
			throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[1];
				o[0] = primaryKey;
			}

			((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 3, s, o)).remove(primaryKey);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}

	public void remove(javax.ejb.Handle handle)
			throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] o = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				o = new Object[1];
				o[0] = handle;
			}

			((EJSStatelessSubmissionServiceHomeBean_23e15644) container
					.preInvoke(this, 4, s, o)).remove(handle);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}
}

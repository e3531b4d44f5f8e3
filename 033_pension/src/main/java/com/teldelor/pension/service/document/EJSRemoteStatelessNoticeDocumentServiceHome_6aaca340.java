/*
 * Acts as the remote home wrapper for the notice document service. Each method borrows an
 * EJSDeployedSupport from the inherited container and calls preInvoke with a fixed method index.
 * It casts the returned object to EJSStatelessNoticeDocumentServiceHomeBean_6aaca340 and forwards
 * the call to it. Indices 0 to 4 belong to create, getEJBMetaData, getHomeHandle, remove by key
 * and remove by handle, and each method passes the same index to postInvoke. Declared checked
 * exceptions are recorded as checked and rethrown, while any other Throwable is recorded as
 * unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessNoticeDocumentServiceHome_6aaca340 extends EJSWrapper
		implements NoticeDocumentServiceHome {

	public EJSRemoteStatelessNoticeDocumentServiceHome_6aaca340() throws java.rmi.RemoteException {
	}

	// Home interface methods.
	public com.teldelor.pension.service.document.NoticeDocumentServiceRemote create()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// Taken before the try block so that the finally block can always hand it back through
		// putEJSDeployedSupport.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		NoticeDocumentServiceRemote result = null;
		Object[] createArgs = null;

		try {
			// The argument array is built only when the container says JACC needs the bean
			// arguments; otherwise null goes to preInvoke. It is empty here because create takes
			// no parameters.
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
				};
			}
			// preInvoke with index 0 returns the home bean that serves the call. postInvoke below
			// gets the same 0, which lets the container pair the two calls.
			result = ((EJSStatelessNoticeDocumentServiceHomeBean_6aaca340) container.preInvoke(this, 0, s,
					createArgs)).create();
		} catch (javax.ejb.CreateException ex) {
			// CreateException is part of the declared contract, so it is marked as checked and
			// reaches the caller unchanged.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedException(rex);
		} catch (Throwable ex) {
			// Runtime exceptions and errors are marked unchecked and reach the remote client
			// wrapped in a RemoteException that keeps the cause.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The nested try/finally returns the support object to the container even when
			// postInvoke itself throws.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		javax.ejb.EJBMetaData result = null;
		Object[] createArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
				};
			}
			// Index 1 stands for getEJBMetaData in both preInvoke and postInvoke.
			result = ((EJSStatelessNoticeDocumentServiceHomeBean_6aaca340) container.preInvoke(this, 1, s,
					createArgs)).getEJBMetaData();
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedException(rex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
		javax.ejb.HomeHandle result = null;
		Object[] createArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
				};
			}
			// Index 2 stands for getHomeHandle, and the JACC array stays empty because there are
			// no parameters.
			result = ((EJSStatelessNoticeDocumentServiceHomeBean_6aaca340) container.preInvoke(this, 2, s,
					createArgs)).getHomeHandle();
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedException(rex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(java.lang.Object pkey) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] createArgs = null;

		try {
			// Here the primary key goes into the JACC argument array, so the container's check
			// receives the same value the bean gets.
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
					pkey
				};
			}
			((EJSStatelessNoticeDocumentServiceHomeBean_6aaca340) container.preInvoke(this,
					3, s, createArgs)).remove(pkey);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedException(rex);
		} catch (javax.ejb.RemoveException ex) {
			// RemoveException is declared by this method, so it is marked as checked and rethrown
			// as is.
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void remove(javax.ejb.Handle p) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] createArgs = null;

		try {
			// The Handle overload uses index 4, apart from the key overload's 3, so the container
			// can tell the two remove methods apart.
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
					p
				};
			}
			((EJSStatelessNoticeDocumentServiceHomeBean_6aaca340) container.preInvoke(this,
					4, s, createArgs)).remove(p);
		} catch (java.rmi.RemoteException rex) {
			s.setUncheckedException(rex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

}

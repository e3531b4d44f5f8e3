/*
 * Passes each remote call on the loan request TPA retrieval home through the EJB container to the
 * home bean, wrapping every call in the container's pre and post processing. Each of the five
 * methods runs the same sequence. It borrows an EJSDeployedSupport, packs the arguments if needed,
 * and calls preInvoke with its own method index to get the home bean. It then forwards the call,
 * records any exception on the support object, runs postInvoke with the same index and returns the
 * support object. The inherited container field is the only shared state, and no value is kept
 * between calls.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.Handle;

/**
 * Wrapper that the container puts between remote clients and the home bean; it holds no fields of
 * its own and relies on the container field inherited from EJSWrapper.
 */
public class EJSRemoteStatelessLoanRequestTPARetrievalTransactiHome_6fd3167c extends com.ibm.ejs.container.EJSWrapper implements LoanRequestTPARetrievalTransactionHome {
	public LoanRequestTPARetrievalTransaction create()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// The support object carries this call's state from preInvoke through postInvoke, so it
		// must be taken before preInvoke and handed back with putEJSDeployedSupport once the call
		// is over.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		LoanRequestTPARetrievalTransaction result = null;
		try {
			// The argument array is built only when the container reports that JACC needs the
			// call's arguments; otherwise preInvoke gets null. create has no parameters, so the
			// array here is empty.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[0];
			}
			// Index 0 names create to the container, and postInvoke below must receive the same
			// index so both halves of the call refer to one method.
			EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c beanRef = (EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c) container
					.preInvoke(this, 0, s, args);
			result = beanRef.create();
		} catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The nested finally returns the support object to the container even if postInvoke
			// itself throws.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Same sequence as create under index 1; it declares no checked exception of its own, so every
	 * failure other than RemoteException comes back wrapped.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		javax.ejb.EJBMetaData result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[0];
			}
			EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c beanRef = (EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c) container
					.preInvoke(this, 1, s, args);
			result = beanRef.getEJBMetaData();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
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

	/**
	 * Same sequence under index 2, returning whatever HomeHandle the home bean supplies.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		javax.ejb.HomeHandle result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[0];
			}
			EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c beanRef = (EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c) container
					.preInvoke(this, 2, s, args);
			result = beanRef.getHomeHandle();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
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

	/**
	 * Index 3; when JACC needs arguments the object to remove is the one packed element, and a
	 * RemoveException from the bean is recorded as checked and rethrown as is.
	 */
	public void remove(java.lang.Object object) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = object;
			}
			EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c beanRef = (EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c) container
					.preInvoke(this, 3, s, args);
			beanRef.remove(object);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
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

	/**
	 * Index 4 is kept apart from the Object overload so the container can tell the two remove
	 * calls apart; the handle is the single packed argument.
	 */
	public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = handle;
			}
			EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c beanRef = (EJSStatelessLoanRequestTPARetrievalTransactiHomeBean_6fd3167c) container
					.preInvoke(this, 4, s, args);
			beanRef.remove(handle);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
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

	/**
	 * The constructor declares RemoteException because the EJSWrapper constructor it calls may
	 * throw it.
	 */
	public EJSRemoteStatelessLoanRequestTPARetrievalTransactiHome_6fd3167c() throws java.rmi.RemoteException {
		super();
	}
}

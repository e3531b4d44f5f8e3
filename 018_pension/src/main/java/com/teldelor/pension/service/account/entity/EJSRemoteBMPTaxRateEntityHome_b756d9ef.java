/*
 * Forwards each remote home call for the tax-rate entity to a home bean that the container returns
 * from preInvoke. Every method follows one sequence: borrow an EJSDeployedSupport, build an
 * argument array only when the container asks for it, call preInvoke with a fixed method index and
 * invoke the matching bean method, then in finally call postInvoke with the same index and hand
 * the support object back. Declared EJB exceptions are recorded as checked and rethrown unchanged.
 * Any other throwable is recorded as unchecked and wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.Handle;

/**
 * The container field used by every method comes from EJSWrapper and is not declared here.
 */
public class EJSRemoteBMPTaxRateEntityHome_b756d9ef extends EJSWrapper
		implements com.teldelor.pension.service.account.entity.TaxRateEntityHome {
	public EJSRemoteBMPTaxRateEntityHome_b756d9ef() throws java.rmi.RemoteException {
		super();
	}

	/** Create method for create */
	public com.teldelor.pension.service.account.entity.TaxRateEntity create() throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		com.teldelor.pension.service.account.entity.TaxRateEntity result = null;
		// The support object is taken before the try so that the finally block can always return
		// it. It also carries the exception state set in the catch blocks on to postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			// Arguments are boxed only when the container says it needs them, otherwise preInvoke
			// receives null; create takes no parameters, so the array is empty.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			// Index 0 is passed to both preInvoke and postInvoke for create, and each method here
			// uses its own index from 0 to 5, which must match between the two calls.
			result = ((com.teldelor.pension.service.account.entity.EJSBMPTaxRateEntityHomeBean_b756d9ef) container
					.preInvoke(this, 0, s, args)).create();
		} catch (javax.ejb.CreateException ex) {
			// CreateException is a declared application exception, so it is recorded as checked
			// and reaches the caller as is.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any other throwable, including runtime errors from the bean, reaches the remote
			// client as RemoteException with the original throwable as its cause.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				// postInvoke runs whether the call succeeded or failed, and the nested finally
				// returns the support object even if postInvoke itself throws.
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/** Finder method for find */
	public com.teldelor.pension.service.account.entity.TaxRateEntity findByPrimaryKey(
			com.teldelor.pension.service.account.entity.TaxRateEntityKey taxRateEntityKey)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		com.teldelor.pension.service.account.entity.TaxRateEntity result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The key goes both into the argument array and to the bean's finder; index 1
				// pairs preInvoke with postInvoke.
				args = new Object[] { taxRateEntityKey };
			}
			result = ((com.teldelor.pension.service.account.entity.EJSBMPTaxRateEntityHomeBean_b756d9ef) container
					.preInvoke(this, 1, s, args)).findByPrimaryKey(taxRateEntityKey);
		} catch (javax.ejb.FinderException ex) {
			// FinderException, such as a missing row, is passed through to the client unwrapped.
			s.setCheckedException(ex);
			throw ex;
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

	/** Get method for getEJBMetaData */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		javax.ejb.EJBMetaData result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			// Index 2. No application exception is declared for this call, so only the remote and
			// catch-all paths exist.
			result = ((com.teldelor.pension.service.account.entity.EJSBMPTaxRateEntityHomeBean_b756d9ef) container
					.preInvoke(this, 2, s, args)).getEJBMetaData();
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

	/** Get method for getHomeHandle */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		javax.ejb.HomeHandle result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {};
			}
			// Index 3, with the same exception handling as getEJBMetaData.
			result = ((com.teldelor.pension.service.account.entity.EJSBMPTaxRateEntityHomeBean_b756d9ef) container
					.preInvoke(this, 3, s, args)).getHomeHandle();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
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

		return result;
	}

	/**
	 * Removes the EJB which is identified by the specified primary key.
	 */
	public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {

		// Nothing is returned, so there is no result variable; index 4 serves the removal by
		// primary key.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { primaryKey };
			}
			((com.teldelor.pension.service.account.entity.EJSBMPTaxRateEntityHomeBean_b756d9ef) container
					.preInvoke(this, 4, s, args)).remove(primaryKey);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			// RemoveException and RemoteException are unrelated types, so the order of these catch
			// clauses does not change which one matches.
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
	 * Remove the EJB identified by the specified <code>Handle</code>.
	 */
	public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			Object[] args = null;
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Index 5 distinguishes the handle overload from the primary-key removal above.
				args = new Object[] { handle };
			}
			((com.teldelor.pension.service.account.entity.EJSBMPTaxRateEntityHomeBean_b756d9ef) container
					.preInvoke(this, 5, s, args)).remove(handle);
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
				container.postInvoke(this, 5, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

	}
}

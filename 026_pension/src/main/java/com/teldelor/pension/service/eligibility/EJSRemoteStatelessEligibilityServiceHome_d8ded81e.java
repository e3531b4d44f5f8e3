/*
 * Exposes the remote home of the eligibility session bean and passes every call through the
 * container to EJSStatelessEligibilityServiceHomeBean_d8ded81e. Each method borrows an
 * EJSDeployedSupport from the container and builds an argument array only when the container asks
 * for EJB arguments. It then calls preInvoke with its own method index to get the home bean and
 * delegates the call. Exceptions are recorded on the support object, and each method finishes with
 * postInvoke and the return of the support object.
 */
package com.teldelor.pension.service.eligibility;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote home wrapper for the Stateless Session bean.
 * 
 */
public class EJSRemoteStatelessEligibilityServiceHome_d8ded81e extends EJSWrapper implements EligibilityServiceHome {

	public EJSRemoteStatelessEligibilityServiceHome_d8ded81e() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Index 0; returns the EligibilityService produced by the home bean.
	 */
	public EligibilityService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EligibilityService result = null;
		Object[] args = null;

		EJSStatelessEligibilityServiceHomeBean_d8ded81e beanRef = null;

		try {
			// Left null unless the container needs the arguments; create takes none, so an empty
			// array is passed.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (com.teldelor.pension.service.eligibility.EJSStatelessEligibilityServiceHomeBean_d8ded81e) container.preInvoke(this, 0, s, args);

			result = beanRef.create();
		} catch (javax.ejb.CreateException ex) {
			// A declared exception is marked checked on the support object and rethrown unchanged.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex2) {
			// Any other throwable is marked unchecked and wrapped in a RemoteException for the
			// remote caller.
			s.setUncheckedException(ex2);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
		} finally {
			// postInvoke uses the same index as preInvoke, and the nested finally hands the
			// support object back even if postInvoke throws.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 1; same flow as create, returning the home bean's metadata.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		javax.ejb.EJBMetaData result = null;
		Object[] args = null;

		EJSStatelessEligibilityServiceHomeBean_d8ded81e beanRef = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (com.teldelor.pension.service.eligibility.EJSStatelessEligibilityServiceHomeBean_d8ded81e) container.preInvoke(this, 1, s, args);

			result = beanRef.getEJBMetaData();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex2) {
			s.setUncheckedException(ex2);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
	 * Index 2; same flow, returning the home handle from the home bean.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		javax.ejb.HomeHandle result = null;
		Object[] args = null;

		EJSStatelessEligibilityServiceHomeBean_d8ded81e beanRef = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}

			beanRef = (com.teldelor.pension.service.eligibility.EJSStatelessEligibilityServiceHomeBean_d8ded81e) container.preInvoke(this, 2, s, args);

			result = beanRef.getHomeHandle();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex2) {
			s.setUncheckedException(ex2);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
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
	 * Index 3; removes by primary key through the home bean.
	 */
	public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		EJSStatelessEligibilityServiceHomeBean_d8ded81e beanRef = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The primary key is the single argument exposed to the container.
				args = new Object[1];
				args[0] = primaryKey;
			}

			beanRef = (com.teldelor.pension.service.eligibility.EJSStatelessEligibilityServiceHomeBean_d8ded81e) container.preInvoke(this, 3, s, args);

			beanRef.remove(primaryKey);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex2) {
			s.setUncheckedException(ex2);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 4; same as the primary-key overload but removes by handle, which is passed as the
	 * argument.
	 */
	public void remove(javax.ejb.Handle h) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		EJSStatelessEligibilityServiceHomeBean_d8ded81e beanRef = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = h;
			}

			beanRef = (com.teldelor.pension.service.eligibility.EJSStatelessEligibilityServiceHomeBean_d8ded81e) container.preInvoke(this, 4, s, args);

			beanRef.remove(h);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex2) {
			s.setUncheckedException(ex2);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}

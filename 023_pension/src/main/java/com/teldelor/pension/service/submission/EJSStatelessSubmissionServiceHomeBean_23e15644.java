/*
 * Home bean behind both wrapper homes: create serves remote callers and create_Local serves local
 * ones. Each asks EJSHome for a new wrapper with a null instance key. Any failure sets
 * createFailed, so the finally block reports it through createFailure before the exception leaves.
 * CreateException and RemoteException pass through unchanged, while any other Throwable is wrapped
 * in CreateFailureException.
 */
package com.teldelor.pension.service.submission;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessSubmissionServiceHomeBean_23e15644 extends EJSHome {
	/**
	 * A fixed value gives serialized homes a stable class version.
	 */
	static final long serialVersionUID = 61L;

	public EJSStatelessSubmissionServiceHomeBean_23e15644()
			throws java.rmi.RemoteException {
		super();
	}

	public SubmissionServiceRemote create() throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		BeanO beanO = null;
		Object iKey = null;
		boolean createFailed = false;
		try {
			return (SubmissionServiceRemote) super.createWrapper(iKey);
		} catch (javax.ejb.CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
	}

	public SubmissionService create_Local() throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		BeanO beanO = null;
		Object iKey = null;
		boolean createFailed = false;
		boolean createFailedRecoverable = false;
		try {
			return (SubmissionService) super.createWrapper_Local(iKey);
		} catch (javax.ejb.CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
	}
}

/*
 * Acts as the home bean that hands out notice document service wrappers: create asks the EJSHome
 * superclass for a remote wrapper and create_Local asks for a local one. The beanO variable is
 * never assigned, so createWrapper, createWrapper_Local and createFailure all receive null. On any
 * failure a flag is set and the finally block reports createFailure before the exception leaves.
 * Unexpected throwables are turned into CreateFailureException.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessNoticeDocumentServiceHomeBean_6aaca340 extends EJSHome {
	static final long serialVersionUID = 61L;

	// Default constructor
	public EJSStatelessNoticeDocumentServiceHomeBean_6aaca340() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Creates a session object for the client.
	 */
	public com.teldelor.pension.service.document.NoticeDocumentServiceRemote create()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		com.teldelor.pension.service.document.NoticeDocumentServiceRemote result = null;
		// Set on every failure path, so the finally block calls createFailure only when no wrapper
		// was produced.
		boolean createFailed = false;

		try {
			result = (com.teldelor.pension.service.document.NoticeDocumentServiceRemote) super.createWrapper(beanO);
		} catch (javax.ejb.CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			// Anything other than CreateException or RemoteException is wrapped in
			// CreateFailureException, which keeps the original as its argument.
			throw new CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}

		return result;
	}

	/**
	 * Creates a session object for a local caller.
	 */
	public com.teldelor.pension.service.document.NoticeDocumentService create_Local()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		com.teldelor.pension.service.document.NoticeDocumentService result = null;
		boolean createFailed = false;

		try {
			// Same flow as create, but the local wrapper is cast to NoticeDocumentService, the
			// EJBLocalObject view.
			result = (com.teldelor.pension.service.document.NoticeDocumentService) super.createWrapper_Local(beanO);
		} catch (javax.ejb.CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}

		return result;
	}

}

/*
 * Home bean behind the remote home wrapper's create: it asks the EJSHome base class for a wrapper
 * and returns it cast to MessagingService.
 */
package com.teldelor.pension.service.messaging;

import com.ibm.ejs.container.BeanO;

import javax.ejb.CreateException;

public class EJSStatelessMessagingServiceHomeBean_d218193c extends com.ibm.ejs.container.EJSHome {
	static final long serialVersionUID = 61L;

	public MessagingService create() throws CreateException, MessagingException, java.rmi.RemoteException {
		BeanO beanO = null;
		Object wrapper = null;
		boolean createFailed = false;
		try {
			// Each catch sets createFailed, so createFailure runs only when wrapper creation
			// fails; throwables other than CreateException and RemoteException are wrapped in
			// CreateFailureException.
			wrapper = super.createWrapper(beanO);
			return (MessagingService) wrapper;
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

	public EJSStatelessMessagingServiceHomeBean_d218193c() throws java.rmi.RemoteException {
		super();
	}
}

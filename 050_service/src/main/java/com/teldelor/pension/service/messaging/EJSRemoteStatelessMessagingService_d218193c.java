/*
 * Wraps remote calls to the messaging service. sendRequestAndWaitForReply borrows an
 * EJSDeployedSupport and gets a MessagingServiceBean from preInvoke with method index 0. It then
 * forwards the request string unchanged, and nested finally blocks run postInvoke and hand back
 * the support object.
 */
package com.teldelor.pension.service.messaging;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessMessagingService_d218193c extends EJSWrapper implements MessagingService {
	public EJSRemoteStatelessMessagingService_d218193c() throws java.rmi.RemoteException {
		super();
	}

	@Override
	public String sendRequestAndWaitForReply(
			String requestMessageAsString) throws MessagingException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ivParms = null;
		String result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ivParms = new Object[1];
				ivParms[0] = requestMessageAsString;
			}
			MessagingServiceBean beanRef = (MessagingServiceBean) container.preInvoke(this, 0, s, ivParms);
			result = (beanRef).sendRequestAndWaitForReply(requestMessageAsString);
		} catch (MessagingException e) {
			// MessagingException is declared, so it is marked as checked and reaches the caller
			// unchanged; undeclared throwables are wrapped in a RemoteException.
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
}

/*
 * Routes each remote home call through the EJB container. Every method borrows an
 * EJSDeployedSupport and passes its own method index to preInvoke: 0 for create, 1 for
 * getEJBMetaData, 2 for getHomeHandle, and 3 and 4 for the two remove overloads. preInvoke returns
 * the home bean, and the wrapper calls the same method on it. postInvoke then runs and the support
 * object is handed back. Declared checked exceptions are recorded and rethrown unchanged, while
 * any other Throwable is recorded as unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.messaging;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessMessagingServiceHome_d218193c extends EJSWrapper implements MessagingServiceHome {
	public EJSRemoteStatelessMessagingServiceHome_d218193c() throws java.rmi.RemoteException {
		super();
	}

	@Override
	public MessagingService create() throws javax.ejb.CreateException, MessagingException, java.rmi.RemoteException {
		// The support object carries this call's state from preInvoke to postInvoke, so the same
		// instance must reach both calls.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ivParms = null;
		MessagingService result = null;
		try {
			// ivParms stays null unless JACC authorization needs the arguments; create takes none,
			// so it then gets an empty array.
			if (container.doesJaccNeedsEJBArguments(this)) {
				ivParms = new Object[0];
			}
			// Index 0 must match create's slot in the container's method table; preInvoke does the
			// container's pre-call work and returns the bean instance to call.
			EJSStatelessMessagingServiceHomeBean_d218193c beanRef = (EJSStatelessMessagingServiceHomeBean_d218193c) container
					.preInvoke(this, 0, s, ivParms);
			result = (beanRef).create();
		} catch (javax.ejb.CreateException e) {
			// CreateException and MessagingException are declared by create, so they are marked as
			// checked and reach the caller unchanged.
			s.setCheckedException(e);
			throw e;
		} catch (MessagingException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			// Anything undeclared, such as a RuntimeException or Error, is recorded as unchecked
			// before postInvoke runs and reaches the remote caller wrapped in a RemoteException
			// with the original as its cause.
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// The nested finally makes putEJSDeployedSupport run even when postInvoke itself
			// throws.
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
		Object[] ivParms = null;
		javax.ejb.EJBMetaData result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ivParms = new Object[0];
			}
			// Index 1 selects getEJBMetaData; only RemoteException is declared here, so every
			// other Throwable gets wrapped.
			EJSStatelessMessagingServiceHomeBean_d218193c beanRef = (EJSStatelessMessagingServiceHomeBean_d218193c) container
					.preInvoke(this, 1, s, ivParms);
			result = (beanRef).getEJBMetaData();
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this,
						1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ivParms = null;
		javax.ejb.HomeHandle result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ivParms = new Object[0];
			}
			// Index 2 selects getHomeHandle and follows the same pattern as the method above.
			EJSStatelessMessagingServiceHomeBean_d218193c beanRef = (EJSStatelessMessagingServiceHomeBean_d218193c) container
					.preInvoke(this, 2, s, ivParms);
			result = (beanRef).getHomeHandle();
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object invocationKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ivParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The key goes into a one-element argument array so that JACC can check it when
				// the container needs arguments.
				ivParms = new Object[1];
				ivParms[0] = invocationKey;
			}
			EJSStatelessMessagingServiceHomeBean_d218193c beanRef = (EJSStatelessMessagingServiceHomeBean_d218193c) container
					.preInvoke(this, 3, s, ivParms);
			(beanRef).remove(invocationKey);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (javax.ejb.RemoveException e) {
			// RemoveException is declared, so it is marked as checked and rethrown unchanged.
			s.setCheckedException(e);
			throw e;
		}
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void remove(javax.ejb.Handle invocationKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ivParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ivParms = new Object[1];
				ivParms[0] = invocationKey;
			}
			// Index 4 lets the container tell this Handle overload apart from the Object overload
			// at index 3.
			EJSStatelessMessagingServiceHomeBean_d218193c beanRef = (EJSStatelessMessagingServiceHomeBean_d218193c) container
					.preInvoke(this, 4, s, ivParms);
			(beanRef).remove(invocationKey);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (javax.ejb.RemoveException e) {
			s.setCheckedException(e);
			throw e;
		}
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}

package com.teldelor.pension.service.delegate;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Abstract Class for Service Locator implementation
 * 
 * 
 */
public abstract class AbstractServiceDelegate {
	private Logger logger = Logger.getLogger(AbstractServiceDelegate.class);

	/**
	 * The Home interface of the EJB.
	 */
	protected EJBHome home;

	/**
	 * The InitialContext.
	 */
	protected Context context = null;

	/**
	 * Default Constructor.
	 */
	protected AbstractServiceDelegate() {
	}

	private boolean local = false;

	private EJBObject localService = null;

	/**
	 * Maximum number of attempts to create the remote.
	 */
	protected static final int RETRY_COUNT_MAX = 2;

	/**
	 * @return Returns the Context.
	 * @throws NamingException
	 *             thrown on name resolution
	 */
	protected Context getInitialContext() throws NamingException {
		return new InitialContext();
	}

	/**
	 * Abstract method, implementers need to provide home class name.
	 * 
	 * @return String
	 */
	protected abstract String getHomeClassName();

	/**
	 * Abstract Method, implementers supposed to provide the create(...) call
	 * on the home, passing whatever parameters it requires.
	 * 
	 * @return EJBObject
	 */
	protected abstract EJBObject create() throws SystemException, RemoteException,
			CreateException;

	/**
	 * Abstract method, implementers need to provide application id which can be
	 * used for logging the system exception.
	 * 
	 * @return ApplicationId as String
	 */
	protected abstract String getApplicationId();

	/**
	 * Creates the remote, or returns the local service when running locally.
	 * Implementers required to call the getService from their respective delegates.
	 * 
	 * @return EJBObject
	 */
	protected EJBObject getService() throws SystemException {
		// Makes up to RETRY_COUNT_MAX (2) attempts. A RemoteException clears the cached home and
		// retries. A CreateException, or a SystemException from refreshHome, ends the call at once
		// without a retry.
		int retryCount = 0;
		EJBObject remote = null;
		Exception lastException = null;
		// In local mode no JNDI lookup happens; the bean class is instantiated directly.
		if (isLocal()) {
			return getLocalService();
		} else {
			try {
				while (retryCount < RETRY_COUNT_MAX) {
					retryCount++;
					try {
						if (home == null) { // No cached home object
							refreshHome();
						}
						remote = create();
						break;
					} catch (RemoteException e) {
						// Drop the cached home so the next attempt looks it up again
						home = null;
						lastException = e;
					}
				}
				// remote stays null when both attempts threw RemoteException, or when create()
				// returned null. If no RemoteException was caught, there is no cause, so a plain
				// Exception carrying the message is built.
				if (remote == null) {
					String msg = "After " + RETRY_COUNT_MAX + " many tries still faild to create the remote";
					if (lastException == null) {
						lastException = new Exception(msg);
					}
					throw new SystemException(lastException, getClass().getName(), "getService", msg);
				}
			} catch (CreateException e) {
				throw new SystemException(e, getClass().getName(), "getService",
						"CreateException occurred.");
			}
			return remote;
		}
	}

	/**
	 * Returns the LocalService
	 * 
	 * @return EJBObject
	 */
	private EJBObject getLocalService() {
		// On any reflection failure the error is only logged and null is returned. localService
		// stays null, so the next call tries again.
		if (localService == null) {
			try {
				Class localServiceClass = Class.forName(getLocalEJBBeanName());
				localService = (EJBObject) localServiceClass.newInstance();
			} catch (ClassNotFoundException e) {
				logger.error(e);
			} catch (InstantiationException e) {
				logger.error(e);
			} catch (IllegalAccessException e) {
				logger.error(e);
			}
		}
		return localService;
	}

	/**
	 * Returns the EJB bean class name derived from the home class name.
	 */
	private String getEJBBeanName() {
		String homeClassName = getHomeClassName();
		// Every occurrence of "Home" is replaced. For example, "a.b.FooHome" gives "a.b.FooBean",
		// and getLocalEJBBeanName then gives "a.b.FooBeanLocal".
		return StringUtils.replace(homeClassName, "Home", "Bean");
	}

	/**
	 * Returns the local EJB bean class name.
	 */
	private String getLocalEJBBeanName() {
		return getEJBBeanName() + "Local";
	}

	/**
	 * Retrive home from Context. Subclass specific home object is expected.
	 * 
	 * @throws SystemException
	 *             thrown if the lookup fails or the home class is not found
	 * 
	 */
	protected void refreshHome() throws SystemException {
		try {
			// The context is created once and reused by later lookups.
			if (context == null) {
				context = getInitialContext();
			}
			// The JNDI name looked up is the home class name itself.
			Object objref = context.lookup(getHomeClassName());
			if (objref == null) {
				throw new NamingException("Home not found " + getHomeClassName());
			}
			// narrow is used because a remote lookup can return a stub that a plain cast would
			// reject.
			this.home = (EJBHome) PortableRemoteObject.narrow(objref, Class.forName(getHomeClassName()));
		} catch (NamingException e) {
			throw new SystemException(e, this.getClass().getName(), "refreshHome", "Lookup failed for "
					+ getHomeClassName() + ".");
		} catch (ClassNotFoundException e) {
			throw new SystemException(e, this.getClass().getName(), "refreshHome", "Home class "
					+ getHomeClassName() + " not found.");
		}

	}

	/**
	 * @return EJBHome Returns the home.
	 * @throws SystemException
	 *             thrown if no Home is available
	 */
	protected EJBHome getHome() throws SystemException {
		if (home == null) {
			refreshHome();
		}
		return home;
	}

	/**
	 * Logs the exception and returns it as a SystemException.
	 * 
	 * @param re
	 *            the remote exception
	 * @throws SystemException
	 * @return SystemException
	 */
	protected SystemException logAndCreateSystemException(RemoteException re)
			throws SystemException {

		SystemException se = null;

		// A SystemException already in the cause chain is reused rather than wrapped again.
		// Logging happens on every call, so callers should not log the result a second time.
		Throwable cause = ExceptionHandlerUtility.getSystemExceptionOrCausedByException(re);
		if (cause instanceof SystemException) {
			se = (SystemException) cause;
		} else {
			se = new SystemException(cause, "Exception thrown by container");
		}
		// Log the exception.
		LogUtility.logSystemException(getApplicationId(), se);

		return se;
	}

	/**
	 * Logs the remote exception and throws it as a SystemException.
	 * 
	 * @param methodName
	 * @param re
	 *            the remote exception
	 * @throws SystemException
	 *             always
	 */
	protected void handleRemoteException(RemoteException re, String methodName)
			throws SystemException {

		// Never returns normally, so a catch block can hand off with a single call.
		throw logAndCreateSystemException(re);
	}

	/**
	 * Use setter method to set value to true if you need to make
	 * Serivce as local.
	 */
	protected boolean isLocal() {
		return local;
	}

	/**
	 * @param b true if the service needs to be local.
	 */
	protected void setLocal(boolean b) {
		local = b;
	}
}

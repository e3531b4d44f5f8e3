package com.teldelor.pension.service.notification;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.handlers.NotificationHandler;
import com.teldelor.pension.service.notification.handlers.NotificationHandlerFactory;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * This is the bean class for the NotificationServiceBean enterprise bean.
 */

public class NotificationServiceBean implements javax.ejb.SessionBean {
    private static final long serialVersionUID = 1L;

    private javax.ejb.SessionContext sessionContext;

	private Logger logger = Logger.getLogger(NotificationServiceBean.class);
	
    /**
     * Looks up the notification handler registered for the given identifier
     * through the NotificationHandlerFactory and passes it the application id
     * and the argument. When no handler is registered nothing is done.
     * Unchecked exceptions are wrapped in a SystemException.
     * @see com.teldelor.pension.exception.SystemException
     * @see com.teldelor.pension.service.notification.handlers.NotificationHandlerFactory
     * @see com.teldelor.pension.service.notification.handlers.NotificationHandler
     * @see NotificationService#handleNotifications(String, String, Object)
     */
	public void handleNotifications(String notificationIdentifier,
			String applicationId, Object arg) {
		try {
			// The guard means the string concatenation, including arg's toString, only runs when
			// debug logging is on.
			if (logger.isDebugEnabled()) {
				logger.debug("Notification of type:" + notificationIdentifier+" being processed with arg:"+arg);
			}
			
			// The handler is looked up by identifier on every call; a null result means nothing is
			// registered for it.
			NotificationHandler handler = NotificationHandlerFactory
					.getNotificationHandler(notificationIdentifier);
			if (logger.isDebugEnabled()) {
				logger.debug("About to issue notification of type:"
						+ notificationIdentifier + " via:"
						+ (handler != null ? handler.getClass().getName() : null));
			}

			// A missing handler is not an error. The call returns normally, and the case is logged
			// only at debug level.
			if (handler != null) {
				handler.handleNotification(applicationId, arg);
			}
			if (logger.isDebugEnabled()) {
				if (handler == null) {
					logger.debug("No notification handler was registered for :"
							+ notificationIdentifier);
				}
				logger.debug("All notification completed");
			}
		} catch (SystemException se) {
			// A SystemException from the factory or the handler is passed to
			// ExceptionHandlerUtility.wrap, and whatever that returns is thrown.
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			// Unchecked Exception 
			SystemException se = new SystemException(e, getClass().getName(), "handleNotifications",
					"Unchecked exception occured. Input Paramereter is notificationIdentifier:" +
							notificationIdentifier + ", dataObject:" + arg);  
			// The message records the identifier and arg's toString, but not applicationId.
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

    /**
     * Container callback.
     * @exception javax.ejb.CreateException
     */
    public void ejbCreate() throws javax.ejb.CreateException {
    }

    /**
     * Container callback.
     * @exception EJBException
     * @exception RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /**
     * Container callback.
     * @exception EJBException
     * @exception RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * Container callback.
     * @exception EJBException
     * @exception RemoteException
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * Sets the session context.
     * @param ctx
     *            The new sessionContext value
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) {
        // Stored only; nothing in this bean reads it.
        sessionContext = ctx;
    }

    /**
     * Gets the session context.
     * @return The session context.
     */
    public javax.ejb.SessionContext getSessionContext() {
        return sessionContext;
    }
}

/*
 * Forwards the remote handleNotifications call to the NotificationServiceBean instance the
 * container picks. It borrows an EJSDeployedSupport, gets the bean from preInvoke under method
 * index 0, calls it and records any exception. Nested finally blocks then run postInvoke and hand
 * the support object back.
 */
package com.teldelor.pension.service.notification;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for the NotificationService.
 */
public class EJSRemoteStatelessNotificationService_cda06a22 extends EJSWrapper implements NotificationService {

    public EJSRemoteStatelessNotificationService_cda06a22() throws java.rmi.RemoteException { super(); }

    //
    // Business interface methods
    //

    // From NotificationService

    @Override
    public void handleNotifications(java.lang.String notificationIdentifier,
                                    java.lang.String applicationName, java.lang.Object args) throws java.rmi.RemoteException {
                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                Object[] o = null;

                try {
                    // The three call arguments are packed only when the container needs them for
                    // authorization; otherwise preInvoke gets null.
                    if (container.doesJaccNeedsEJBArguments(this))
                        o = new Object[] { notificationIdentifier, applicationName, args };
                    ((NotificationServiceBean) container.preInvoke(this, 0, s, o))
                                .handleNotifications(notificationIdentifier, applicationName, args);
                }
                catch (java.rmi.RemoteException ex)
                {
                    s.setUncheckedException(ex);
                }
                catch (Throwable ex)
                {
                    // The bean method declares no checked exceptions, so whatever it throws lands
                    // here, is recorded as unchecked and reaches the client as a RemoteException.
                    s.setUncheckedException(ex);
                    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
                }
                finally {
                    try {
                        container.postInvoke(this, 0, s);
                    }
                    finally {
                        container.putEJSDeployedSupport(s);
                    }
                }
    }

}

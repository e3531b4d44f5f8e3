/*
 * Remote wrapper for ApolloNotificationTransaction with one business method, execute. execute
 * passes the principal and payload to ApolloNotificationTransactionBean inside the container's
 * preInvoke and postInvoke bracket, using method index 0. Because execute declares no checked
 * application exception, any Throwable other than RemoteException is recorded as unchecked and
 * rethrown as a RemoteException carrying the original cause.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec
        extends EJSWrapper
        implements ApolloNotificationTransaction {
    public EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec()
            throws RemoteException {
        super();
    }

    /**
     * @param principal A CustomerServicePrincipal object representing the
     *        currently logged on user.
     */
    public void execute(
            CustomerServicePrincipal principal,
            java.lang.String payload) throws RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        try {
            // Principal and payload are packed, in parameter order, for preInvoke only when JACC
            // needs the arguments; otherwise null is passed.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { principal, payload };

            ApolloNotificationTransactionBean _EJB = (ApolloNotificationTransactionBean) container
                    .preInvoke(this, 0, __s, __ejbArgs);
            _EJB.execute(principal, payload);

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            // postInvoke and the return of the support object both run even when execute fails.
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
}

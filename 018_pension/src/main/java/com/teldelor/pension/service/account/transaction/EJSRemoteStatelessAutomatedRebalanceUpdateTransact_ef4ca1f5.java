/*
 * Remote wrapper for AutomatedRebalanceUpdateTransaction whose single method forwards the
 * principal, contract number, user profile id and AutoRebalanceValueObject to
 * AutomatedRebalanceUpdateTransactionBean. It returns the value object the bean produces. The call
 * is bracketed by preInvoke and postInvoke with method index 0, and the container support object
 * is handed back afterward on every path.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessAutomatedRebalanceUpdateTransact_ef4ca1f5
        extends EJSWrapper
        implements AutomatedRebalanceUpdateTransaction {

    public EJSRemoteStatelessAutomatedRebalanceUpdateTransact_ef4ca1f5()
            throws RemoteException {
        super();
    }

    /**
     * @param principal contain CustomerServicePrincipal
     * @param contratNumber contain contract Number
     * @param userProfileId contain User Profile Id
     * @param vo contain Automated Rebalance Value Object
     */
    public AutoRebalanceValueObject executeUpdateAutomatedRebalance(
            CustomerServicePrincipal principal,
            java.lang.String contratNumber,
            java.lang.String userProfileId,
            AutoRebalanceValueObject vo)
            throws RemoteException, AccountException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        AutoRebalanceValueObject ___result = null;
        try {
            // All four arguments are passed to preInvoke, in parameter order, only when the
            // container says JACC needs them; otherwise null is passed.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] {
                        principal, contratNumber, userProfileId, vo };

            AutomatedRebalanceUpdateTransactionBean _EJB = (AutomatedRebalanceUpdateTransactionBean) container
                    .preInvoke(this, 0, __s, __ejbArgs);
            ___result = _EJB.executeUpdateAutomatedRebalance(principal,
                    contratNumber, userProfileId, vo);

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (AccountException __ex) {
            // AccountException is the method's declared application exception, so it is marked
            // checked and rethrown unchanged. Other Throwables except RemoteException are wrapped
            // instead.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        // The bean's value object is returned only after postInvoke and the support hand-back have
        // run.
        return ___result;
    }
}

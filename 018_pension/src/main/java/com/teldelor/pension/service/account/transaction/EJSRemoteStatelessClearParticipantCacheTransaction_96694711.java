/*
 * Routes the single execute operation of ClearParticipantCacheTransaction from a remote caller
 * through the container to ClearParticipantCacheTransactionBean under method index 0. A borrowed
 * EJSDeployedSupport records the outcome and preInvoke supplies the bean. postInvoke with the same
 * index closes the call, and an inner finally returns the support object even if postInvoke
 * throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for ClearParticipantCacheTransaction.
 */
public class EJSRemoteStatelessClearParticipantCacheTransaction_96694711
        extends EJSWrapper implements ClearParticipantCacheTransaction {
    public EJSRemoteStatelessClearParticipantCacheTransaction_96694711()
            throws java.rmi.RemoteException {
        super();
    }

    public void execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String contractList, java.lang.String userProfileId)
            throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __param = null;
        Object beanRef = null;

        try {
            // The principal and both strings are packed into the array only when the container
            // needs them for JACC authorization.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[3];
                __param[0] = principal;
                __param[1] = contractList;
                __param[2] = userProfileId;

            }

            beanRef = container.preInvoke(this, 0, __s, __param);
            // call corresponding method in the bean class

            ((ClearParticipantCacheTransactionBean) beanRef).execute(principal,
                    contractList, userProfileId);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            // AccountException is marked as checked and rethrown unchanged; other throwables
            // become a RemoteException in the next handler.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

    }
}

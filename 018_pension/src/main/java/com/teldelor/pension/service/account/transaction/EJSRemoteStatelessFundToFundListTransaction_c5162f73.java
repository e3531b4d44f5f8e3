/*
 * Forwards the remote execute call for the fund-to-fund list transaction to a
 * FundToFundListTransactionBean that the container supplies. The call is bracketed by preInvoke
 * and postInvoke with index 0. AccountException passes through unchanged, and any other unexpected
 * Throwable reaches the caller wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;

import java.rmi.RemoteException;

public class EJSRemoteStatelessFundToFundListTransaction_c5162f73
        extends EJSWrapper
        implements FundToFundListTransaction {

    public EJSRemoteStatelessFundToFundListTransaction_c5162f73()
            throws java.rmi.RemoteException {
        super();
    }

    public com.teldelor.pension.service.account.valueobject.FundToFundFromList execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String firstParameter,
            java.lang.String secondParameter)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        FundToFundFromList result = null;

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] { principal, firstParameter, secondParameter };
            FundToFundListTransactionBean beanRef = (FundToFundListTransactionBean) container
                    .preInvoke(this, 0, s, signature);
            result = beanRef.execute(principal, firstParameter, secondParameter);
        } catch (AccountException ex) {
            // AccountException is the business failure declared by execute, so it is passed to s
            // as checked and the caller receives the same instance.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // The original Throwable is kept as the cause, so the bean's failure stays visible to
            // the remote caller.
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Returning the support object sits in its own finally, so it happens even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

}

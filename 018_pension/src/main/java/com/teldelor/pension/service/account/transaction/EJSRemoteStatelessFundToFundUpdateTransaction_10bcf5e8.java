/*
 * Forwards the two remote operations of the fund-to-fund update transaction, commitTransaction at
 * index 0 and validateTransaction at index 1, to a FundToFundUpdateTransactionBean that the
 * container supplies. Both take the same principal, two strings and FundToFundUpdateData, and both
 * return FundToFundUpdateData from the bean. Each call is bracketed by preInvoke and postInvoke
 * with its own index, and the support object is returned in a nested finally. AccountException
 * passes through unchanged, and other throwables are wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;

import java.rmi.RemoteException;

/**
 * The container field comes from EJSWrapper; this class holds no state of its own.
 */
public class EJSRemoteStatelessFundToFundUpdateTransaction_10bcf5e8
        extends EJSWrapper
        implements FundToFundUpdateTransaction {

    public EJSRemoteStatelessFundToFundUpdateTransaction_10bcf5e8()
            throws java.rmi.RemoteException {
        super();
    }

    public com.teldelor.pension.service.account.valueobject.FundToFundUpdateData commitTransaction(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String firstParameter,
            java.lang.String secondParameter,
            com.teldelor.pension.service.account.valueobject.FundToFundUpdateData data)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        FundToFundUpdateData result = null;

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] { principal, firstParameter, secondParameter, data };
            // Index 0 here must match the postInvoke index in the finally block;
            // validateTransaction uses 1.
            FundToFundUpdateTransactionBean beanRef = (FundToFundUpdateTransactionBean) container
                    .preInvoke(this, 0, s, signature);
            result = beanRef.commitTransaction(principal, firstParameter, secondParameter, data);
        } catch (AccountException ex) {
            // AccountException is declared by commitTransaction, so it is passed to s as checked
            // and the caller receives the same instance.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // An unexpected failure, such as a RuntimeException from the bean or a failed cast, is
            // passed to s as unchecked and surfaces as the cause of a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Inner finally so the support object is returned even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public com.teldelor.pension.service.account.valueobject.FundToFundUpdateData validateTransaction(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String firstParameter,
            java.lang.String secondParameter,
            com.teldelor.pension.service.account.valueobject.FundToFundUpdateData data)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        FundToFundUpdateData result = null;

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] { principal, firstParameter, secondParameter, data };
            // Index 1 identifies validateTransaction in both preInvoke and postInvoke.
            FundToFundUpdateTransactionBean beanRef = (FundToFundUpdateTransactionBean) container.preInvoke(this, 1, s,
                    signature);
            result = beanRef.validateTransaction(principal, firstParameter, secondParameter, data);
        } catch (AccountException ex) {
            // Declared business failures from validation are rethrown unchanged after being passed
            // to s as checked.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs with index 1 whether the bean call succeeded or failed.
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

}

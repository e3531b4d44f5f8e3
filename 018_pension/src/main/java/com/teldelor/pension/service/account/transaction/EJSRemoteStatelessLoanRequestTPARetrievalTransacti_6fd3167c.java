/*
 * Sends the remote execute call of the loan request TPA retrieval transaction to its bean through
 * the container. The container's preInvoke and postInvoke bracket the call, both with method index
 * 0. The principal and three strings go through to the bean unchanged, and the bean's
 * LoanRequestData is what the caller gets back.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanRequestTPARetrievalTransacti_6fd3167c extends
        com.ibm.ejs.container.EJSWrapper implements
        LoanRequestTPARetrievalTransaction {
    public com.teldelor.pension.service.account.valueobject.LoanRequestData execute(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            String firstValue,
            String secondValue,
            String thirdValue) throws com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException {
        // Taken before preInvoke and always handed back in the inner finally, even if postInvoke
        // fails.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        com.teldelor.pension.service.account.valueobject.LoanRequestData result = null;

        try {
            // The four parameters are packed in declaration order, but only when the container
            // says JACC needs them; otherwise null is passed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[4];
                args[0] = principal;
                args[1] = firstValue;
                args[2] = secondValue;
                args[3] = thirdValue;
            }
            LoanRequestTPARetrievalTransactionBean beanRef = (LoanRequestTPARetrievalTransactionBean) container.preInvoke(
                    this, 0, s, args);
            result = beanRef.execute(principal, firstValue, secondValue, thirdValue);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public EJSRemoteStatelessLoanRequestTPARetrievalTransacti_6fd3167c()
            throws java.rmi.RemoteException {
        super();
    }
}

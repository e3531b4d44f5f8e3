/*
 * Sends the remote execute call of the loan scenario delete transaction to its bean through the
 * container under method index 0. It returns nothing, so only exceptions carry the outcome back to
 * the caller.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanScenarioDeleteTransaction_84c1c9f1 extends
        com.ibm.ejs.container.EJSWrapper implements
        LoanScenarioDeleteTransaction {
    public void execute(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            String firstValue, String secondValue, String thirdValue) throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException {
        // Borrowed before preInvoke and returned in the inner finally after postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        try {
            // The principal and three strings are packed in parameter order only when JACC needs
            // them; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[4];
                args[0] = principal;
                args[1] = firstValue;
                args[2] = secondValue;
                args[3] = thirdValue;
            }
            LoanScenarioDeleteTransactionBean beanRef = (LoanScenarioDeleteTransactionBean) container.preInvoke(
                    this, 0, s, args);
            beanRef.execute(principal, firstValue, secondValue, thirdValue);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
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
    }

    public EJSRemoteStatelessLoanScenarioDeleteTransaction_84c1c9f1()
            throws java.rmi.RemoteException {
        super();
    }
}

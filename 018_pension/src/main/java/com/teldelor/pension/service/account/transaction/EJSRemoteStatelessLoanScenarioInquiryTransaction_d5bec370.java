/*
 * Sends the remote execute call of the loan scenario inquiry transaction through the container to
 * its bean under method index 0. The principal and two strings pass through unchanged, and the
 * bean's array of LoanScenarioParticipant comes back to the caller.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanScenarioInquiryTransaction_d5bec370 extends
        com.ibm.ejs.container.EJSWrapper implements
        LoanScenarioInquiryTransaction {
    public com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[] execute(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            String firstValue,
            String secondValue) throws com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException {
        // Taken before preInvoke and returned to the container in the inner finally once
        // postInvoke has run.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[] result = null;

        try {
            // The three parameters are packed in order only when JACC needs them; otherwise null
            // is passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[3];
                args[0] = principal;
                args[1] = firstValue;
                args[2] = secondValue;
            }
            LoanScenarioInquiryTransactionBean beanRef = (LoanScenarioInquiryTransactionBean) container.preInvoke(
                    this, 0, s, args);
            result = beanRef.execute(principal, firstValue, secondValue);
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

    public EJSRemoteStatelessLoanScenarioInquiryTransaction_d5bec370()
            throws java.rmi.RemoteException {
        super();
    }
}

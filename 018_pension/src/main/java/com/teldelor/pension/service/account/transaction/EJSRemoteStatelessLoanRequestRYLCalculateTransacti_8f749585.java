/*
 * Forwards remote execute calls for LoanRequestRYLCalculateTransaction to a
 * LoanRequestRYLCalculateTransactionBean supplied by the container's preInvoke and returns the
 * LoanRequestData the bean produces. The call is bracketed by preInvoke and postInvoke with index
 * 0, using a per-call EJSDeployedSupport that is handed back in a nested finally.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessLoanRequestRYLCalculateTransacti_8f749585
    extends EJSWrapper
    implements LoanRequestRYLCalculateTransaction
{
    public EJSRemoteStatelessLoanRequestRYLCalculateTransacti_8f749585()
        throws java.rmi.RemoteException
    {
    }

    public com.teldelor.pension.service.account.valueobject.LoanRequestData execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractId, java.lang.String profileId, com.teldelor.pension.service.account.valueobject.LoanRequestData loanRequestData)
        throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestData ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            // The four parameters are copied in order only when the container's authorization
            // check asks for them.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[4];
                ___args[0] = principal;
                ___args[1] = contractId;
                ___args[2] = profileId;
                ___args[3] = loanRequestData;
            }
            LoanRequestRYLCalculateTransactionBean beanRef = (LoanRequestRYLCalculateTransactionBean)container.preInvoke(this, 0, s, ___args);
            ___result = beanRef.execute(principal, contractId, profileId, loanRequestData);
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(com.teldelor.pension.service.account.AccountException ___ex) {
            // AccountException is recorded as checked and rethrown unchanged, while other
            // Throwables are recorded as unchecked and wrapped in a RemoteException.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

}

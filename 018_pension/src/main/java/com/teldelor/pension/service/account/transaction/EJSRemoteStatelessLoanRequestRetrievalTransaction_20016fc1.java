/*
 * Forwards remote execute calls to a LoanRequestRetrievalTransactionBean supplied by the
 * container's preInvoke, returning the LoanRequestData it builds from the principal and the
 * participant, contract and profile identifiers. The call runs between preInvoke and postInvoke
 * with index 0, and the per-call EJSDeployedSupport is handed back in a nested finally.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessLoanRequestRetrievalTransaction_20016fc1
    extends EJSWrapper
    implements LoanRequestRetrievalTransaction
{
    public EJSRemoteStatelessLoanRequestRetrievalTransaction_20016fc1()
        throws java.rmi.RemoteException
    {
    }

    public com.teldelor.pension.service.account.valueobject.LoanRequestData execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal csp, java.lang.String participantId, java.lang.String contractId, java.lang.String profileId)
        throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestData ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            // The four arguments are copied in parameter order only when the container's
            // authorization check needs them.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[4];
                ___args[0] = csp;
                ___args[1] = participantId;
                ___args[2] = contractId;
                ___args[3] = profileId;
            }
            LoanRequestRetrievalTransactionBean beanRef = (LoanRequestRetrievalTransactionBean)container.preInvoke(this, 0, s, ___args);
            ___result = beanRef.execute(csp, participantId, contractId, profileId);
        } catch(com.teldelor.pension.service.account.AccountException ___ex) {
            // AccountException is recorded as checked and rethrown unchanged; any other Throwable
            // is recorded as unchecked and wrapped in a RemoteException.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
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

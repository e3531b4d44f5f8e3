/*
 * Runs the pending-transfer check on a remote call by forwarding execute to an
 * IsInterAccountTransferPendingTransactionBean that the container supplies. Each call borrows a
 * deployed-support object and passes the three arguments through unchanged. The bean call is
 * bracketed by preInvoke and postInvoke, both under method index 0.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296 extends EJSWrapper implements IsInterAccountTransferPendingTransaction
{

    /**
     * Does no setup of its own; the container field used by execute is inherited from EJSWrapper,
     * since this class declares no fields.
     */
    public EJSRemoteStatelessIsInterAccountTransferPendingTra_a1c47296()
        throws RemoteException
    {
    }

    public boolean execute(CustomerServicePrincipal principal, String accountNumber, String applicationSource)
        throws RemoteException, AccountException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        boolean returnValue = false;
        try
        {
            // The arguments are copied into a three-slot array, in parameter order, only when JACC
            // authorization asks for them; otherwise null is passed and no array is built.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                (args = new Object[3])[0] = principal;
                args[1] = accountNumber;
                args[2] = applicationSource;
            }
            IsInterAccountTransferPendingTransactionBean ejsBean = (IsInterAccountTransferPendingTransactionBean)container.preInvoke(this, 0, ejsDeployedSupport, args);
            returnValue = ejsBean.execute(principal, accountNumber, applicationSource);
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(AccountException ex)
        {
            // AccountException is marked checked on the support object that postInvoke later
            // receives, then rethrown unchanged to the remote caller.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable throwable)
        {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally
            {
                // This inner finally hands the support object back to the container even if
                // postInvoke throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }
}

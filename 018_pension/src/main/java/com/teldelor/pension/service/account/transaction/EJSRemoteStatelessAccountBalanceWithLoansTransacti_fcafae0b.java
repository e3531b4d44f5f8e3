/*
 * Remote wrapper with one call, execute. It runs the AccountBalanceWithLoansTransactionBean
 * returned by the container's preInvoke for method index 0 and returns its AccountBalance. The
 * call is wrapped in preInvoke and postInvoke on a borrowed EJSDeployedSupport, which a nested
 * finally returns even if postInvoke throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessAccountBalanceWithLoansTransacti_fcafae0b
        extends EJSWrapper
        implements AccountBalanceWithLoansTransaction {

    public AccountBalance execute(CustomerServicePrincipal customerServicePrincipal, String contractNumber, String toDate)        throws RemoteException, AccountException {
        EJSDeployedSupport s = null;
        AccountBalance ret = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            // The principal, contract number and date string are put into the array only when JACC
            // needs them. Nothing is checked here, so null values reach the bean unchanged.
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {customerServicePrincipal, contractNumber, toDate};
            }
        
            ret = ((AccountBalanceWithLoansTransactionBean)container.preInvoke(this, 0, s, methodArguments)).execute(customerServicePrincipal, contractNumber, toDate);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (AccountException ex1) {
            // AccountException reaches the caller with its own type after being recorded as
            // checked; any other Throwable becomes a RemoteException.
            s.setCheckedException(ex1);
            throw ex1;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    public EJSRemoteStatelessAccountBalanceWithLoansTransacti_fcafae0b()
        throws RemoteException {
    }
}

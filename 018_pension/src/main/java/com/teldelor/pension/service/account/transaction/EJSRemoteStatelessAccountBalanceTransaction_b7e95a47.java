/*
 * Remote wrapper whose single call, execute, runs the AccountBalanceTransactionBean that preInvoke
 * returns for method index 0 and returns its AccountBalance. The call is framed by preInvoke and
 * postInvoke on a borrowed EJSDeployedSupport, which the inner finally returns to the container
 * even when postInvoke fails.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessAccountBalanceTransaction_b7e95a47
        extends EJSWrapper
        implements AccountBalanceTransaction {

    public AccountBalance execute(CustomerServicePrincipal customerServicePrincipal, String contractNumber, String toDate)        throws RemoteException, AccountException {
        EJSDeployedSupport s = null;
        AccountBalance ret = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            // The principal, contract number and date string enter the array only when JACC needs
            // the arguments. They are not validated here, so nulls pass straight to the bean.
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {customerServicePrincipal, contractNumber, toDate};
            }
        
            ret = ((AccountBalanceTransactionBean)container.preInvoke(this, 0, s, methodArguments)).execute(customerServicePrincipal, contractNumber, toDate);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (AccountException ex1) {
            // AccountException is recorded as checked and rethrown with its type intact; other
            // Throwables are wrapped in a RemoteException.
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

    public EJSRemoteStatelessAccountBalanceTransaction_b7e95a47()
        throws RemoteException {
    }
}

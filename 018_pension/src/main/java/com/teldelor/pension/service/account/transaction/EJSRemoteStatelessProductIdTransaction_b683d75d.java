/*
 * Passes a remote product id request, made up of a principal and two string values, to the
 * transaction bean under container index 0 and returns the bean's string result. AccountException
 * is passed through as the one checked failure, and other failures become RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessProductIdTransaction_b683d75d extends EJSWrapper implements ProductIdTransaction {
    public EJSRemoteStatelessProductIdTransaction_b683d75d() throws RemoteException {
        super();
    }

    @Override
    public String execute(CustomerServicePrincipal sp, String firstValue, String secondValue) throws AccountException, RemoteException {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        String result = null;
        Object [] __currentArgs = null;
        try                 {
            // The principal and both values are given to the authorization check only when the
            // container asks for arguments.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {sp, firstValue, secondValue};
            }
            result = ((ProductIdTransactionBean)container.preInvoke(this, 0,s,__currentArgs)).execute(sp, firstValue, secondValue);
        } catch (AccountException ex) {
            // AccountException is declared by execute, so it is recorded as checked and rethrown
            // to the caller without wrapping.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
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
        return result;
    }
}

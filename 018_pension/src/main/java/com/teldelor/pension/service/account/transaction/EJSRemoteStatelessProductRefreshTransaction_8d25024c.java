/*
 * Sends the remote product refresh call, which takes a principal and returns nothing, to the
 * transaction bean through the container under index 0.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

public class EJSRemoteStatelessProductRefreshTransaction_8d25024c extends EJSWrapper implements ProductRefreshTransaction {
    public EJSRemoteStatelessProductRefreshTransaction_8d25024c() throws RemoteException {
        super();
    }

    @Override
    public void execute(CustomerServicePrincipal sp) throws RemoteException {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        Object [] __currentArgs = null;
        try                 {
            // The principal is the only argument handed to the authorization check, and only when
            // the container needs it.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {sp};
            }
            ((ProductRefreshTransactionBean)container.preInvoke(this, 0,s,__currentArgs)).execute(sp);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // No checked exception is declared, so any failure is recorded as unchecked and
            // wrapped in a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke and the release of the support object happen on every path out of the
                // call.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}

/*
 * Forwards the no-argument execute call to an AllFundsDisplayInformationTransactionBean obtained
 * from the container's preInvoke and returns its array of fund display information.
 * AccountException is rethrown unchanged, other failures not matched earlier come back as a
 * RemoteException, and postInvoke and the return of the support object run on every path.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;

import java.rmi.RemoteException;

public class EJSRemoteStatelessAllFundsDisplayInformationTransa_fd845a59 extends EJSWrapper implements AllFundsDisplayInformationTransaction {

    public EJSRemoteStatelessAllFundsDisplayInformationTransa_fd845a59()
            throws java.rmi.RemoteException {
    }

    public FundDisplayInformation[] execute() throws RemoteException, AccountException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        FundDisplayInformation[] __r = null;
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Class[] __jaccParamTypes = {};
                // No parameters, so when arguments are requested the array is empty rather than
                // null.
                __jaccArgs = new Object[__jaccParamTypes.length]; 

            }
            AllFundsDisplayInformationTransactionBean __EJB = (AllFundsDisplayInformationTransactionBean)container.preInvoke(this, 0, __s, __jaccArgs);
            __r = __EJB.execute();
        }
        catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (AccountException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // The message is fixed; the original failure is available only as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                container.postInvoke(this, 0, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __r;
    }

}

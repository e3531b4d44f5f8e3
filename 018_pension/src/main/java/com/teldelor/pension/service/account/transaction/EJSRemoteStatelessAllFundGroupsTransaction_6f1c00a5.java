/*
 * Forwards getAllFundGroups from a remote caller to an AllFundGroupsTransactionBean supplied by
 * the container, passing the principal both to the optional authorization argument array and to
 * the bean call. AccountException is the only checked exception passed back unchanged; other
 * failures not matched by an earlier clause are wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.rmi.RemoteException;

public class EJSRemoteStatelessAllFundGroupsTransaction_6f1c00a5 extends EJSWrapper implements AllFundGroupsTransaction {

    public EJSRemoteStatelessAllFundGroupsTransaction_6f1c00a5()
            throws java.rmi.RemoteException {
    }

    public FundGroup[] getAllFundGroups(CustomerServicePrincipal principal) throws RemoteException, AccountException, SecurityException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        FundGroup[] __r = null;
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One parameter, so the array has one slot, which is filled with the principal
                // when the container asks for arguments.
                Class[] __jaccParamTypes = {com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = principal;
            }
            // Index 0 here must match the postInvoke call in the finally block.
            AllFundGroupsTransactionBean __EJB = (AllFundGroupsTransactionBean)container.preInvoke(this, 0, __s, __jaccArgs);
            __r = __EJB.getAllFundGroups(principal);
        }
        catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (AccountException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (SecurityException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                // Called on every exit path; the inner finally then returns the support object
                // even if postInvoke throws.
                container.postInvoke(this, 0, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __r;
    }

}

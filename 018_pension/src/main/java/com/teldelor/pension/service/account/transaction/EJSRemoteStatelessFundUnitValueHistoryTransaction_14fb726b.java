/*
 * Forwards a remote fund unit value history request to a bean instance obtained from the
 * container, and wraps the call in the container's pre-invoke and post-invoke steps. Each call
 * borrows one support object from the container, passes it through preInvoke, exception recording
 * and postInvoke, and then gives it back.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;

import java.rmi.RemoteException;
import java.util.Date;

public class EJSRemoteStatelessFundUnitValueHistoryTransaction_14fb726b extends EJSWrapper implements FundUnitValueHistoryTransaction {
   /**
    * Method id 0 names execute, and execute passes this same id to both preInvoke and postInvoke
    * so that both refer to one call.
    */
   private static final int ALL_EJB_METHODS = 0;

    public EJSRemoteStatelessFundUnitValueHistoryTransaction_14fb726b() throws RemoteException {
    }

    /**
     * Bean execute method.
     */
    public FundUnitValueHistory[] execute(CustomerServicePrincipal principal, String contractNumber, String personId, String[] fundIds, Date fromDate, Date toDate) throws AccountException, RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FundUnitValueHistoryTransactionBean beanRef = null;
        Object[] args = null;
        FundUnitValueHistory[] result = null;
        try {
           // The six arguments are packed in parameter order only when the container's JACC
           // authorization needs them; otherwise preInvoke receives null.
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[6];
              args[0] = principal;
              args[1] = contractNumber;
              args[2] = personId;
              args[3] = fundIds;
              args[4] = fromDate;
              args[5] = toDate;
           }
            beanRef = (FundUnitValueHistoryTransactionBean)container.preInvoke(this, ALL_EJB_METHODS, s, args);
            result = beanRef.execute(principal, contractNumber, personId, fundIds, fromDate, toDate); 
        }
        catch (AccountException ex) {
           // AccountException is recorded as a checked exception and rethrown as is, so the caller
           // sees the bean's own failure.
           s.setCheckedException(ex);
            throw ex;  
         }
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Any other throwable is recorded as unchecked and reaches the caller wrapped in a
            // RemoteException that keeps the original as its cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              // The nested finally hands the support object back even if postInvoke throws.
              container.postInvoke(this, ALL_EJB_METHODS, s);
           }
           finally {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }
}

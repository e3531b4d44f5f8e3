/*
 * Wraps the remote RedemptionFeesTransaction interface so that execute runs on a
 * RedemptionFeesTransactionBean obtained from the container, between preInvoke and postInvoke
 * under method index 0. The principal and the two strings are copied into a three-element array
 * only when JACC needs the arguments. An AccountException reaches the caller unchanged after being
 * recorded as checked; any other Throwable comes back wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatelessRedemptionFeesTransaction_6a32f709 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction {
    
    
    
    public EJSRemoteStatelessRedemptionFeesTransaction_6a32f709() throws java.rmi.RemoteException {
        super();
    }
    
    
    
    public com.teldelor.pension.service.account.valueobject.RedemptionFees execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String firstValue, java.lang.String secondValue) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        com.teldelor.pension.service.account.valueobject.RedemptionFees result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = principal;
                args[1] = firstValue;
                args[2] = secondValue;
            }
            // The cast is to the concrete bean class. If preInvoke supplied any other type, the
            // resulting ClassCastException would be caught by the Throwable handler and surface as
            // a RemoteException.
            RedemptionFeesTransactionBean beanRef = (RedemptionFeesTransactionBean) container.preInvoke(this, 0, s, args);
            
            result = beanRef.execute(principal, firstValue, secondValue); 
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 0 here must match the one given to preInvoke, because this class has only
                // the one business method.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
}

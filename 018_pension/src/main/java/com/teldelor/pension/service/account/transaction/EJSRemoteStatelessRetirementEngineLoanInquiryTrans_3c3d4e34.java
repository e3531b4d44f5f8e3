/*
 * Routes the remote execute call for retirement-engine loan inquiries to a
 * RetirementEngineLoanInquiryTransactionBean that the container supplies under method index 0, and
 * returns its array of RetirementEngineLoanData. The principal and the two strings are recorded in
 * a three-element array only when JACC asks for the arguments. An AccountException is recorded as
 * checked and rethrown unchanged, and any other Throwable is wrapped in a RemoteException with the
 * original as its cause.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatelessRetirementEngineLoanInquiryTrans_3c3d4e34 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction {
    
    
    
    public EJSRemoteStatelessRetirementEngineLoanInquiryTrans_3c3d4e34() throws java.rmi.RemoteException {
        super();
    }
    
    
    
    public com.teldelor.pension.retirementengine.util.RetirementEngineLoanData[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String firstValue, java.lang.String secondValue) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        com.teldelor.pension.retirementengine.util.RetirementEngineLoanData[] result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = principal;
                args[1] = firstValue;
                args[2] = secondValue;
            }
            // preInvoke supplies the bean for this call. A bean of the wrong type would make this
            // cast fail, and the failure would surface as a wrapped RemoteException.
            RetirementEngineLoanInquiryTransactionBean beanRef = (RetirementEngineLoanInquiryTransactionBean) container.preInvoke(this, 0, s, args);
            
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
                // postInvoke and the return of the support object run on every exit path, and the
                // support object is returned even when postInvoke throws.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
}

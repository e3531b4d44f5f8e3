/*
 * Wraps the remote RetirementEngineTransaction interface so that execute runs on a
 * RetirementEngineTransactionBean obtained from the container under method index 0, and returns
 * its RetirementEngineOutput. The call carries four arguments, the principal, two strings and a
 * LoanScenario. They are copied into a four-element array in parameter order only when JACC needs
 * them. An AccountException is recorded as checked and rethrown unchanged, and any other Throwable
 * reaches the caller wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatelessRetirementEngineTransaction_49f1eaf4 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.account.transaction.RetirementEngineTransaction {
    
    
    
    public EJSRemoteStatelessRetirementEngineTransaction_49f1eaf4() throws java.rmi.RemoteException {
        super();
    }
    
    
    
    public com.teldelor.pension.service.account.valueobject.RetirementEngineOutput execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String firstValue, java.lang.String secondValue, com.teldelor.pension.service.account.valueobject.LoanScenario scenario) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        com.teldelor.pension.service.account.valueobject.RetirementEngineOutput result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = principal;
                args[1] = firstValue;
                args[2] = secondValue;
                args[3] = scenario;
            }
            // preInvoke returns the bean for this call, cast to the concrete bean class. A
            // mismatch would fail here and be reported as a wrapped RemoteException.
            RetirementEngineTransactionBean beanRef = (RetirementEngineTransactionBean) container.preInvoke(this, 0, s, args);
            
            result = beanRef.execute(principal, firstValue, secondValue, scenario); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke ends the call under the same index 0 on every path, and the inner
                // finally returns the support object even if postInvoke throws.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
}

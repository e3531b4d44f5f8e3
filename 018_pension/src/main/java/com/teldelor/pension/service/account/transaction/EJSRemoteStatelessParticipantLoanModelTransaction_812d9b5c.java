package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote component wrapper with a single method, execute, which uses index 0 in both preInvoke and
 * postInvoke.
 */
public class EJSRemoteStatelessParticipantLoanModelTransaction_812d9b5c extends EJSWrapper implements ParticipantLoanModelTransaction {
    
    public EJSRemoteStatelessParticipantLoanModelTransaction_812d9b5c() throws java.rmi.RemoteException {
        
    } //EJSRemoteStatelessParticipantLoanModelTransaction_812d9b5c
    
    public com.teldelor.pension.service.account.valueobject.ParticipantLoanModel execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, java.lang.String arg1, java.lang.String arg2, java.math.BigDecimal arg3) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        com.teldelor.pension.service.account.valueobject.ParticipantLoanModel result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                // Four arguments in parameter order. The BigDecimal is already an object, so no
                // boxing is needed.
                args = new Object[4];
    			args[0] = arg0;
    			args[1] = arg1;
    			args[2] = arg2;
    			args[3] = arg3;
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransactionBean beanRef =
                (com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransactionBean) container.preInvoke(this, 0, s, args); 
						  
            result = beanRef.execute(arg0, arg1, arg2, arg3);
            
            
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        } catch(com.teldelor.pension.service.account.AccountException e) { 
            // AccountException is declared, so it is recorded as checked and rethrown unchanged.
            // Other throwables below are wrapped in RemoteException.
            s.setCheckedException(e);
            throw e;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // The inner finally still returns the support object if postInvoke throws.
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        return result;
        
    } //execute
}

/*
 * Passes the loan-model execute call from a remote client to a
 * ParticipantLoanModelTransactionBean, wrapped in container preInvoke and postInvoke calls under
 * index 0. An AccountException from the bean reaches the caller unchanged, while other non-remote
 * failures come back as a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessParticipantLoanModelTransaction_812d9b5c extends EJSWrapper implements ParticipantLoanModelTransaction {
    
    public EJSRemoteStatelessParticipantLoanModelTransaction_812d9b5c() throws java.rmi.RemoteException {
        
    } //EJSRemoteStatelessParticipantLoanModelTransaction_812d9b5c
    
    /**
     * Returns the bean's ParticipantLoanModel for the principal, profile, contract and vested
     * percentage. The four arguments go into the array in parameter order, and only when the
     * container asks for them.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantLoanModel execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber, java.math.BigDecimal percentageVested) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        com.teldelor.pension.service.account.valueobject.ParticipantLoanModel result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
    			args[0] = principal;
    			args[1] = profileId;
    			args[2] = contractNumber;
    			args[3] = percentageVested;
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransactionBean beanRef =
                (com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransactionBean) container.preInvoke(this, 0, s, args); 
						  
            result = beanRef.execute(principal, profileId, contractNumber, percentageVested);
            
            
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        } catch(com.teldelor.pension.service.account.AccountException e) { 
            // Recorded as checked and rethrown. It is placed ahead of the Throwable catch so this
            // declared exception is not wrapped.
            s.setCheckedException(e);
            throw e;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                // Runs even if postInvoke throws, so the support object borrowed at the start is
                // always handed back.
                container.putEJSDeployedSupport(s);
            }
            
        }
        return result;
        
    } //execute
}

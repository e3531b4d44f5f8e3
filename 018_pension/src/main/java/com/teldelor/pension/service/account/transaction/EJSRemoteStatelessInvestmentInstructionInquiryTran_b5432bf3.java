/*
 * Forwards a remote investment instruction inquiry to the bean instance the container returns from
 * preInvoke, wrapping the call in container pre-invoke and post-invoke steps. A single support
 * object is borrowed for the call and returned in a nested finally.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.rmi.RemoteException;

public class EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3 extends EJSWrapper implements InvestmentInstructionInquiryTransaction {
   /**
    * Id 0 identifies execute in both preInvoke and postInvoke.
    */
   private static final int ALL_EJB_METHODS = 0;

    public EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3() throws RemoteException {
    }

    /**
     * Bean execute method.
     */
    public InvestmentInstructions execute(CustomerServicePrincipal principal, String contractNumber, String personId) throws AccountException, RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        InvestmentInstructionInquiryTransactionBean beanRef = null;
        Object[] args = null;
        InvestmentInstructions result = null;
        try {
           // The three parameters are packed in order only if JACC needs the call arguments;
           // otherwise preInvoke gets null.
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[3];
              args[0] = principal;
              args[1] = contractNumber;
              args[2] = personId;
           }
            beanRef = (InvestmentInstructionInquiryTransactionBean)container.preInvoke(this, ALL_EJB_METHODS, s, args);
            result = beanRef.execute(principal, contractNumber, personId); 
        }
        catch (AccountException ex) {
           // A business failure from the bean, AccountException, is recorded as checked and
           // reaches the caller unchanged.
           s.setCheckedException(ex);
            throw ex;  
         }
        catch (RemoteException ex) { 	
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Any other throwable is recorded as unchecked and wrapped, keeping the original
            // cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              // If postInvoke throws, the inner finally still returns the support object.
              container.postInvoke(this, ALL_EJB_METHODS, s);
           }
           finally {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }
}

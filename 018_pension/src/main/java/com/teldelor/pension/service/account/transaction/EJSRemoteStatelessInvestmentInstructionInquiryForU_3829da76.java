/*
 * Forwards a remote investment instruction inquiry-for-update to the bean instance returned by the
 * container's preInvoke, and brackets the call with preInvoke and postInvoke on one borrowed
 * support object. That object is returned to the container whether the call succeeds or fails.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.rmi.RemoteException;

public class EJSRemoteStatelessInvestmentInstructionInquiryForU_3829da76 extends EJSWrapper implements InvestmentInstructionInquiryForUpdateTransaction {
   /**
    * The single execute method uses id 0 for both preInvoke and postInvoke.
    */
   private static final int ALL_EJB_METHODS = 0;

    public EJSRemoteStatelessInvestmentInstructionInquiryForU_3829da76() throws RemoteException {
    }

    /**
     * Bean execute method.
     */
    public InvestmentInstructions execute(CustomerServicePrincipal principal, String contractNumber, String personId) throws AccountException, RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        InvestmentInstructionInquiryForUpdateTransactionBean beanRef = null;
        Object[] args = null;
        InvestmentInstructions result = null;
        try {
           // Principal, contract number and person id are copied into a three-element array only
           // when JACC needs them; otherwise args stays null.
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[3];
              args[0] = principal;
              args[1] = contractNumber;
              args[2] = personId;
           }
            beanRef = (InvestmentInstructionInquiryForUpdateTransactionBean)container.preInvoke(this, ALL_EJB_METHODS, s, args);
            result = beanRef.execute(principal, contractNumber, personId); 
        }
        catch (AccountException ex) {
           // AccountException is marked checked on the support object and rethrown to the caller
           // unchanged.
           s.setCheckedException(ex);
            throw ex;  
         }
        catch (RemoteException ex) { 	
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Unchecked failures from the bean become a RemoteException carrying the original
            // cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              container.postInvoke(this, ALL_EJB_METHODS, s);
           }
           finally {
              // Returning the support object sits in an inner finally, so it still happens if
              // postInvoke throws.
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }
}

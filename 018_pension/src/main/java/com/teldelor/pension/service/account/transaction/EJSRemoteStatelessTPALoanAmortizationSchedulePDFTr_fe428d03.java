package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

import java.rmi.RemoteException;

/**
 * Remote object implementation (Stateless Session BEAN) for: TPALoanAmortizationSchedulePDFTransaction
 */
public class EJSRemoteStatelessTPALoanAmortizationSchedulePDFTr_fe428d03 extends EJSWrapper implements TPALoanAmortizationSchedulePDFTransaction {

  public EJSRemoteStatelessTPALoanAmortizationSchedulePDFTr_fe428d03() throws java.rmi.RemoteException {
    super();
  }

  /**
   * Remote wrapper for: TPALoanAmortizationSchedulePDFTransaction
   */
  public byte[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal csp, com.teldelor.pension.service.account.valueobject.LoanScenarioTPA loanScenario) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    // This support object is borrowed for the call and returned in the inner finally, so it goes
    // back even when postInvoke throws.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    byte[] result = null;

    Object [] __currentBeanArgs = null;
    TPALoanAmortizationSchedulePDFTransactionBean __EJB_bean_ref = null;

    try {
      // If the container wants the arguments, they are copied in parameter order, csp then the
      // scenario; otherwise preInvoke receives null.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[2];
        __ejbMethodArgs[0] = csp;
        __ejbMethodArgs[1] = loanScenario;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (TPALoanAmortizationSchedulePDFTransactionBean) container.preInvoke(this, 0, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.execute(csp, loanScenario);
    } // END try
    catch (AccountException ex) {
      // AccountException is the checked exception of execute. It is recorded as such and rethrown
      // unchanged, while other throwables reach the caller wrapped in a RemoteException with the
      // original as cause.
      s.setCheckedException(ex);

      throw ex; 
    } // END AccountException catch
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (Throwable ex) {
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      // This uses the same index 0 as preInvoke and runs on every exit path.
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 0, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

    return result; 
  } // END Remote wrapper for: TPALoanAmortizationSchedulePDFTransaction

} // END class

package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.TaxRate;

import java.rmi.RemoteException;

/**
 * Remote object implementation (Stateless Session BEAN) for: TaxRateTransaction
 */
public class EJSRemoteStatelessTaxRateTransaction_44be8429 extends EJSWrapper implements TaxRateTransaction {

  public EJSRemoteStatelessTaxRateTransaction_44be8429() throws java.rmi.RemoteException {
    super();
  }

  /**
   * Remote wrapper for: TaxRateTransaction
   */
  public com.teldelor.pension.service.account.valueobject.TaxRate[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal csp, java.lang.String sStateCode) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    // The support object is taken for this call only and returned in the inner finally, even if
    // postInvoke throws.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    TaxRate[] result = null;

    Object [] __currentBeanArgs = null;
    TaxRateTransactionBean __EJB_bean_ref = null;

    try {
      // Arguments are copied in parameter order, csp then the string, only when the container asks
      // for them; otherwise preInvoke receives null.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[2];
        __ejbMethodArgs[0] = csp;
        __ejbMethodArgs[1] = sStateCode;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (TaxRateTransactionBean) container.preInvoke(this, 0, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.execute(csp, sStateCode);
    } // END try
    catch (AccountException ex) {
      // AccountException is passed through unchanged after being recorded as checked. Other
      // throwables are wrapped in a RemoteException that keeps the original as its cause.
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
      // postInvoke repeats preInvoke's index 0 and runs whether execute succeeded or failed.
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
  } // END Remote wrapper for: TaxRateTransaction

} // END class

package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

import java.rmi.RemoteException;

/**
 * Remote object implementation (Stateless Session BEAN) for: StatementTransaction
 */
public class EJSRemoteStatelessStatementTransaction_f0d48329 extends EJSWrapper implements StatementTransaction {

  public EJSRemoteStatelessStatementTransaction_f0d48329() throws java.rmi.RemoteException {
    super();
  }

  /**
   * Remote wrapper for: StatementTransaction
   */
  public java.lang.String execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal csp, java.lang.String profileId, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    // The support object is borrowed for this one call. The inner finally block hands it back
    // through putEJSDeployedSupport, even when postInvoke throws.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    String result = null;

    Object [] __currentBeanArgs = null;
    StatementTransactionBean __EJB_bean_ref = null;

    try {
      // When the container asks for the arguments, they are copied in parameter order, csp first;
      // otherwise preInvoke receives null.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[3];
        __ejbMethodArgs[0] = csp;
        __ejbMethodArgs[1] = profileId;
        __ejbMethodArgs[2] = contractNumber;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (StatementTransactionBean) container.preInvoke(this, 0, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.execute(csp, profileId, contractNumber);
    } // END try
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (AccountException ex) {
      // AccountException is recorded as checked and rethrown as is. Other failures caught by
      // Throwable become a RemoteException carrying the original as its cause.
      s.setCheckedException(ex);

      throw ex; 
    } // END AccountException catch
    catch (Throwable ex) {
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      // This uses the same index 0 as preInvoke and runs on success and failure alike.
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
  } // END Remote wrapper for: StatementTransaction

} // END class

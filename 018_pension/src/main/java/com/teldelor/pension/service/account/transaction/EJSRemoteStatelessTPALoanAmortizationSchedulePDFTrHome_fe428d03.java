package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote object implementation (Stateless Session SessionBean)for: TPALoanAmortizationSchedulePDFTransaction
 */
public class EJSRemoteStatelessTPALoanAmortizationSchedulePDFTrHome_fe428d03 extends EJSWrapper implements TPALoanAmortizationSchedulePDFTransactionHome {

  /**
   * The constructor only calls the superclass constructor. Per-call work goes through the
   * container field inherited from EJSWrapper.
   */
  public EJSRemoteStatelessTPALoanAmortizationSchedulePDFTrHome_fe428d03() throws java.rmi.RemoteException {
    super();
  }

  /**
   * Create method for: TPALoanAmortizationSchedulePDFTransaction
   */
  public TPALoanAmortizationSchedulePDFTransaction create() throws CreateException, RemoteException {
    // One EJSDeployedSupport is borrowed per call and always returned by putEJSDeployedSupport in
    // the innermost finally, whatever the outcome.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    TPALoanAmortizationSchedulePDFTransaction result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03 __EJB_bean_ref = null;

    try {
      // preInvoke gets an argument array only when the container requests one, and null otherwise.
      // Here the array is empty because create has no parameters.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03) container.preInvoke(this, 0, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.create();
    } // END try
    catch (javax.ejb.CreateException ex) {
      // The CreateException is marked as checked on s and rethrown untouched. Keep this catch
      // above the Throwable catch, or the exception would arrive wrapped in a RemoteException.
      s.setCheckedException(ex);

      throw ex; 
    } // END CreateException catch
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (Throwable ex) {
      // Every other throwable is marked as unchecked and rethrown as a RemoteException whose cause
      // is the original.
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      // The method index passed to postInvoke must equal the one passed to preInvoke, 0 for
      // create.
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 0, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        // A separate finally guarantees the support object goes back to the container even if
        // postInvoke fails.
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

    return result; 
  } // END method: create()

  /**
   * EJBHome method.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    // Index 1 belongs to getEJBMetaData. The indexes 0 to 4 are distinct per method of this home
    // and are shared by the preInvoke and postInvoke pair.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    EJBMetaData result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03) container.preInvoke(this, 1, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.getEJBMetaData();
    } 
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (Throwable ex) {
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 1, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

    return result; 
  } // END method: getEJBMetaData()

  /**
   * EJBHome method.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    HomeHandle result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03) container.preInvoke(this, 2, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.getHomeHandle();
    } 
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (Throwable ex) {
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 2, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

    return result; 
  } // END method: getHomeHandle()

  /**
   * EJBHome method.
   */
  public void remove(Object __primaryKeyOrHandle) throws RemoteException, RemoveException {
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);


    Object [] __currentBeanArgs = null;
    EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        // The primary key or handle is placed in slot 0, the only parameter of remove.
        Object [] __ejbMethodArgs = new Object[1];
        __ejbMethodArgs[0] = __primaryKeyOrHandle;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03) container.preInvoke(this, 3, s, __currentBeanArgs);
      // END PREINVOKE CODE

      __EJB_bean_ref.remove(__primaryKeyOrHandle);
    } // END try
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (RemoveException ex) {
      // A RemoveException passes through unchanged after being marked checked. Its catch precedes
      // Throwable so it is not wrapped.
      s.setCheckedException(ex);

      throw ex; 
    } // END RemoveException catch
    catch (Throwable ex) {
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 3, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

  } // END method: remove(Object __primaryKeyOrHandle)

  /**
   * EJBHome method.
   */
  public void remove(Handle __primaryKeyOrHandle) throws RemoteException, RemoveException {
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);


    Object [] __currentBeanArgs = null;
    EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03 __EJB_bean_ref = null;

    try {
      // remove(Handle) uses index 4, while remove(Object) uses 3, so the two overloads stay
      // distinguishable to the container.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[1];
        __ejbMethodArgs[0] = __primaryKeyOrHandle;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTPALoanAmortizationSchedulePDFTrHomeBean_fe428d03) container.preInvoke(this, 4, s, __currentBeanArgs);
      // END PREINVOKE CODE

      __EJB_bean_ref.remove(__primaryKeyOrHandle);
    } // END try
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (RemoveException ex) {
      s.setCheckedException(ex);

      throw ex; 
    } // END RemoveException catch
    catch (Throwable ex) {
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 4, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

  } // END method: remove(Handle __primaryKeyOrHandle)

} // END class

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
 * Remote object implementation (Stateless Session SessionBean)for: TaxRateTransaction
 */
public class EJSRemoteStatelessTaxRateTransactionHome_44be8429 extends EJSWrapper implements TaxRateTransactionHome {

  /**
   * The constructor defers entirely to EJSWrapper. The inherited container field serves every
   * method below.
   */
  public EJSRemoteStatelessTaxRateTransactionHome_44be8429() throws java.rmi.RemoteException {
    super();
  }

  /**
   * Create method for: TaxRateTransaction
   */
  public TaxRateTransaction create() throws CreateException, RemoteException {
    // Each call takes one EJSDeployedSupport from the container. The innermost finally always
    // gives it back, on success or on any exception.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    TaxRateTransaction result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessTaxRateTransactionHomeBean_44be8429 __EJB_bean_ref = null;

    try {
      // The argument array reaches preInvoke only if the container needs it, and is null
      // otherwise. For create it has no entries.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTaxRateTransactionHomeBean_44be8429) container.preInvoke(this, 0, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.create();
    } // END try
    catch (javax.ejb.CreateException ex) {
      // The CreateException is flagged checked and rethrown as is. Its catch must come before the
      // Throwable catch, or the exception would be wrapped instead.
      s.setCheckedException(ex);

      throw ex; 
    } // END CreateException catch
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (Throwable ex) {
      // Anything else, runtime errors included, is flagged unchecked and surfaces as a
      // RemoteException with the original as its cause.
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      // postInvoke must repeat the index given to preInvoke, 0 here, and runs on success or
      // failure.
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 0, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        // Returning the support object in its own finally keeps it from being lost when postInvoke
        // throws.
        container.putEJSDeployedSupport(s);
      } // END finally

    } // END finally

    return result; 
  } // END method: create()

  /**
   * EJBHome method.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    // getEJBMetaData is index 1. Each method of this home owns one index from 0 to 4, used
    // identically in its preInvoke and postInvoke calls.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    EJBMetaData result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessTaxRateTransactionHomeBean_44be8429 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTaxRateTransactionHomeBean_44be8429) container.preInvoke(this, 1, s, __currentBeanArgs);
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
    EJSStatelessTaxRateTransactionHomeBean_44be8429 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTaxRateTransactionHomeBean_44be8429) container.preInvoke(this, 2, s, __currentBeanArgs);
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
    EJSStatelessTaxRateTransactionHomeBean_44be8429 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        // The key or handle becomes slot 0 of the array, matching the single parameter of remove.
        Object [] __ejbMethodArgs = new Object[1];
        __ejbMethodArgs[0] = __primaryKeyOrHandle;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTaxRateTransactionHomeBean_44be8429) container.preInvoke(this, 3, s, __currentBeanArgs);
      // END PREINVOKE CODE

      __EJB_bean_ref.remove(__primaryKeyOrHandle);
    } // END try
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (RemoveException ex) {
      // A RemoveException is flagged checked and rethrown unchanged. It is caught ahead of
      // Throwable and so is never wrapped.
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
    EJSStatelessTaxRateTransactionHomeBean_44be8429 __EJB_bean_ref = null;

    try {
      // Index 4 marks remove(Handle), distinguishing it from remove(Object) at index 3.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[1];
        __ejbMethodArgs[0] = __primaryKeyOrHandle;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessTaxRateTransactionHomeBean_44be8429) container.preInvoke(this, 4, s, __currentBeanArgs);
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

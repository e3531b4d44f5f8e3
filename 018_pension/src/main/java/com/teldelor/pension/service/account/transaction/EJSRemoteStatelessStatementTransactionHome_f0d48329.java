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
 * Remote object implementation (Stateless Session SessionBean)for: StatementTransaction
 */
public class EJSRemoteStatelessStatementTransactionHome_f0d48329 extends EJSWrapper implements StatementTransactionHome {

  /**
   * The constructor adds nothing to the superclass constructor. Every call below relies on the
   * container field inherited from EJSWrapper.
   */
  public EJSRemoteStatelessStatementTransactionHome_f0d48329() throws java.rmi.RemoteException {
    super();
  }

  /**
   * Create method for: StatementTransaction
   */
  public StatementTransaction create() throws CreateException, RemoteException {
    // Each call borrows an EJSDeployedSupport from the container. The inner finally block returns
    // it with putEJSDeployedSupport on every exit path, including a thrown exception.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    StatementTransaction result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessStatementTransactionHomeBean_f0d48329 __EJB_bean_ref = null;

    try {
      // The argument array is built only when the container asks for it; otherwise preInvoke
      // receives null. create takes no parameters, so the array is empty.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessStatementTransactionHomeBean_f0d48329) container.preInvoke(this, 0, s, __currentBeanArgs);
      // END PREINVOKE CODE

      result = __EJB_bean_ref.create();
    } // END try
    catch (javax.ejb.CreateException ex) {
      // The CreateException is recorded on s as checked and rethrown unchanged, so the caller sees
      // the bean's own exception. This catch must stay ahead of the Throwable catch, which would
      // otherwise wrap it.
      s.setCheckedException(ex);

      throw ex; 
    } // END CreateException catch
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (Throwable ex) {
      // Any other failure, runtime errors included, is recorded as unchecked. It reaches the
      // caller as a RemoteException with the original as its cause.
      s.setUncheckedException(ex);

      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
    } // END Throwable catch
    finally {
      // postInvoke receives the same method index as preInvoke, 0 here, and runs whether or not
      // the call succeeded.
      try {
        // BEGIN POSTINVOKE CODE
        container.postInvoke(this, 0, s);
        // END POSTINVOKE CODE

      } // END try
      finally {
        // This sits in its own finally so the support object is returned even when postInvoke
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
    // Index 1 identifies getEJBMetaData to both preInvoke and postInvoke. Each method of this home
    // has its own index, 0 to 4, and the two calls inside one method must agree.
    EJSDeployedSupport s = 
      container.getEJSDeployedSupport(this);

    EJBMetaData result = null;

    Object [] __currentBeanArgs = null;
    EJSStatelessStatementTransactionHomeBean_f0d48329 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessStatementTransactionHomeBean_f0d48329) container.preInvoke(this, 1, s, __currentBeanArgs);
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
    EJSStatelessStatementTransactionHomeBean_f0d48329 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[0];
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessStatementTransactionHomeBean_f0d48329) container.preInvoke(this, 2, s, __currentBeanArgs);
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
    EJSStatelessStatementTransactionHomeBean_f0d48329 __EJB_bean_ref = null;

    try {
      if(container.doesJaccNeedsEJBArguments(this)){
        // The single parameter goes into slot 0, matching the parameter order of remove.
        Object [] __ejbMethodArgs = new Object[1];
        __ejbMethodArgs[0] = __primaryKeyOrHandle;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessStatementTransactionHomeBean_f0d48329) container.preInvoke(this, 3, s, __currentBeanArgs);
      // END PREINVOKE CODE

      __EJB_bean_ref.remove(__primaryKeyOrHandle);
    } // END try
    catch (RemoteException ex) {
      s.setUncheckedException(ex);

    } // END RemoteException catch
    catch (RemoveException ex) {
      // A RemoveException is recorded as checked and passed through unchanged. It is caught before
      // Throwable, so it is never wrapped in a RemoteException.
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
    EJSStatelessStatementTransactionHomeBean_f0d48329 __EJB_bean_ref = null;

    try {
      // remove(Handle) uses index 4 so the container can tell it apart from remove(Object), which
      // uses 3.
      if(container.doesJaccNeedsEJBArguments(this)){
        Object [] __ejbMethodArgs = new Object[1];
        __ejbMethodArgs[0] = __primaryKeyOrHandle;
        __currentBeanArgs = __ejbMethodArgs;
      }

      // BEGIN PREINVOKE CODE
      __EJB_bean_ref = (EJSStatelessStatementTransactionHomeBean_f0d48329) container.preInvoke(this, 4, s, __currentBeanArgs);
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

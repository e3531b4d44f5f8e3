/*
 * Remote home wrapper for the loan request synchronization transaction bean. Each home method
 * takes a per-call EJSDeployedSupport from the container, passes a method index to preInvoke to
 * get the home bean, delegates to it, and then calls postInvoke with the same index. Declared
 * checked exceptions are recorded on the support object and rethrown. RemoteException is recorded
 * as unchecked. Any other Throwable is recorded and rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.Handle;

public class EJSRemoteStatelessLoanRequestSynchronizationTransaHome_390b77a4
        extends EJSWrapper
        implements LoanRequestSynchronizationTransactionHome {

    public LoanRequestSynchronizationTransaction create()
          throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // container is inherited from EJSWrapper; the support object obtained here must reach
        // putEJSDeployedSupport, which the nested finally guarantees.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __EJS_WRAPPER_PARMETERS = null;
        LoanRequestSynchronizationTransaction result = null;
        try
        {
           // The argument array is built only when the container reports that JACC needs the
           // arguments; otherwise preInvoke gets null. create takes no arguments, so the array is
           // empty.
           if (container.doesJaccNeedsEJBArguments(this))
           {
             __EJS_WRAPPER_PARMETERS = new Object[0];
           }
           
           // Index 0 names create; the same index must be passed to postInvoke below so both calls
           // refer to the same method.
           EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4 beanRef = (EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4)
              container.preInvoke(this, 0, s, __EJS_WRAPPER_PARMETERS);
           result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
           // CreateException is declared by create, so it is marked as checked and rethrown
           // unchanged to the client.
           s.setCheckedException(ex);
           throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
           // Anything not declared, such as a runtime exception from the bean, is marked unchecked
           // and reaches the client as a RemoteException carrying the original as its cause.
           s.setUncheckedException(ex);
           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
           // postInvoke runs on every exit path, and the inner finally returns the support object
           // even if postInvoke itself throws.
           try
           {
              container.postInvoke(this, 0, s);
           }
           finally
           {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }

    /**
     * Same pattern as create with index 1 and no declared checked exception other than
     * RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
          throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __EJS_WRAPPER_PARMETERS = null;
        javax.ejb.EJBMetaData result = null;
        try
        {
           if (container.doesJaccNeedsEJBArguments(this))
           {
             __EJS_WRAPPER_PARMETERS = new Object[0];
           }
           
           EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4 beanRef = (EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4)
              container.preInvoke(this, 1, s, __EJS_WRAPPER_PARMETERS);
           result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
           s.setUncheckedException(ex);
           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
           try
           {
              container.postInvoke(this, 1, s);
           }
           finally
           {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }

    /**
     * Uses index 2 and returns whatever HomeHandle the home bean supplies.
     */
    public javax.ejb.HomeHandle getHomeHandle()
          throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __EJS_WRAPPER_PARMETERS = null;
        javax.ejb.HomeHandle result = null;
        try
        {
           if (container.doesJaccNeedsEJBArguments(this))
           {
             __EJS_WRAPPER_PARMETERS = new Object[0];
           }
           
           EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4 beanRef = (EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4)
              container.preInvoke(this, 2, s, __EJS_WRAPPER_PARMETERS);
           result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
           s.setUncheckedException(ex);
           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
           try
           {
              container.postInvoke(this, 2, s);
           }
           finally
           {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }

    /**
     * Removal by handle uses index 4, not the next number after getHomeHandle, so the indexes do
     * not follow the order of the methods in this class.
     */
    public void remove(Handle handle)
          throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __EJS_WRAPPER_PARMETERS = null;
        try
        {
           if (container.doesJaccNeedsEJBArguments(this))
           {
             // A one-element array carries the handle when JACC needs the arguments.
             __EJS_WRAPPER_PARMETERS = new Object[1];
             __EJS_WRAPPER_PARMETERS[0] = handle;
           }
           
           EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4 beanRef = (EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4)
              container.preInvoke(this, 4, s, __EJS_WRAPPER_PARMETERS);
           beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
           // RemoveException is declared, so it is recorded as checked and rethrown as is.
           s.setCheckedException(ex);
           throw ex;
        }
        catch (Throwable ex)
        {
           s.setUncheckedException(ex);
           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
           try
           {
              container.postInvoke(this, 4, s);
           }
           finally
           {
              container.putEJSDeployedSupport(s);
           }
        }
    }

    /**
     * Removal by primary key uses index 3; swapping the indexes of the two remove overloads would
     * make preInvoke and postInvoke describe the other method.
     */
    public void remove(Object primaryKey)
          throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __EJS_WRAPPER_PARMETERS = null;
        try
        {
           if (container.doesJaccNeedsEJBArguments(this))
           {
             __EJS_WRAPPER_PARMETERS = new Object[1];
             __EJS_WRAPPER_PARMETERS[0] = primaryKey;
           }
           
           EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4 beanRef = (EJSStatelessLoanRequestSynchronizationTransaHomeBean_390b77a4)
              container.preInvoke(this, 3, s, __EJS_WRAPPER_PARMETERS);
           beanRef.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
           s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
           s.setCheckedException(ex);
           throw ex;
        }
        catch (Throwable ex)
        {
           s.setUncheckedException(ex);
           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
           try
           {
              container.postInvoke(this, 3, s);
           }
           finally
           {
              container.putEJSDeployedSupport(s);
           }
        }
    }

    /**
     * Only calls the EJSWrapper constructor; the container field used by every method is not set
     * in this class.
     */
    public EJSRemoteStatelessLoanRequestSynchronizationTransaHome_390b77a4()
          throws java.rmi.RemoteException
    {
        super();
    }
}

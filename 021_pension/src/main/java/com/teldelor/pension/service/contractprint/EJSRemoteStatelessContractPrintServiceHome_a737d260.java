/*
 * Remote home wrapper that lets RMI clients create the ContractPrintServiceRemote view, read the
 * EJB metadata and a home handle, and remove beans by key or by handle. Each method uses the same
 * container sequence as the local wrappers, with indices 0 to 4 in order of appearance, but
 * reports failures the remote way. Throwables other than RemoteException and the declared checked
 * exceptions are recorded with setUncheckedException and rethrown wrapped in
 * java.rmi.RemoteException. postInvoke is not guarded, so its RemoteException reaches the caller.
 */
package com.teldelor.pension.service.contractprint;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessContractPrintServiceHome_a737d260
    extends EJSWrapper
    implements ContractPrintServiceHome
{

    /**
     * The empty body adds no state; the container field used by every method below is inherited
     * from the superclass.
     */
    public EJSRemoteStatelessContractPrintServiceHome_a737d260()
        throws RemoteException
    {
    }

    /**
     * This method is used to provide the client with an EJB business interface.
     *
     * @exception CreateException A create method failure occurred.
     * @exception RemoteException Unchecked exception occurred during method invocation.
     */
    @Override
    public ContractPrintServiceRemote create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        // Stays null when the bean raised a RemoteException, because that block records it without
        // rethrowing.
        ContractPrintServiceRemote result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[0] ;
  
            }
        	
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 0,s,ivObjectArray) ;
            // The remote home calls create, whereas the local home calls create_Local.
            result =   beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is recorded as unchecked; this block does not
            // rethrow it, so the method returns null unless setUncheckedException or postInvoke
            // throws.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Other throwables are wrapped with their cause, so only RemoteException and
            // CreateException leave this method. For example, a NullPointerException from the bean
            // arrives as a RemoteException whose getCause() is that NullPointerException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex) ;
        }
        finally
        {
            try
            {
                // No catch here: create declares RemoteException, so a failure in postInvoke
                // propagates after the inner finally hands s back.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Runs whether or not postInvoke throws, so s is returned to the container.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the remote view from the bean, or null in the recorded RemoteException case.
        return result;
    }

    /**
     * This method is used to get an EJBMetaData for this EJB type.
     *
     * @exception RemoteException Unchecked exception occurred during method invocation.
     */
    @Override
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        EJBMetaData result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[0] ;
  
            }
        	
            // Index 1 identifies getEJBMetaData for both container calls.
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 1,s,ivObjectArray) ;
            result =   beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Same wrapping as in create; this method has no checked exception of its own.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex) ;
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
     * This method is used to get an HomeHandle interface implementor for this EJB type.
     *
     * @exception RemoteException Unchecked exception occurred during method invocation.
     */
    @Override
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;
        HomeHandle result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[0] ;
  
            }
        	
            // Index 2; the handle the bean returns is passed through unchanged.
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 2,s,ivObjectArray) ;
            result =   beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex) ;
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
     * This method is used to remove an EJB from an application.
     *
     * @param key An EJB primary key object.
     * @exception RemoteException Unchecked exception occurred during method invocation.
     */
    @Override
    public void remove(Object key)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                ivObjectArray[0] = key;

            }
        	
            // Index 3 for removal by key, kept distinct from index 4 used by remove(Handle).
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 3,s,ivObjectArray) ;
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and RemoveException are unrelated types, so the order of these two
            // blocks does not change which one runs.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is the declared checked failure, recorded and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex) ;
        }
        finally
        {
            try
            {
                // As in create, a RemoteException from postInvoke is not caught here.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * This method is used to remove an EJB from an application.
     *
     * @param handle An EJB handle object.
     * @exception RemoteException Unchecked exception occurred during method invocation.
     */
    @Override
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         Object[] ivObjectArray = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ivObjectArray = new Object[1] ;
                // The Handle goes into slot 0 when the container asks for arguments.
                ivObjectArray[0] = handle;

            }
        	
            EJSStatelessContractPrintServiceHomeBean_a737d260 beanRef = (EJSStatelessContractPrintServiceHomeBean_a737d260 ) container.preInvoke(this, 4,s,ivObjectArray) ;
            beanRef.remove(handle);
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
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapped like the other methods, so a runtime exception during removal by handle
            // reaches the caller as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex) ;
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
}

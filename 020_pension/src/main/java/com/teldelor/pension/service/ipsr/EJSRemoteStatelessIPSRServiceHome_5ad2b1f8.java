package com.teldelor.pension.service.ipsr;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote home for the stateless IPSR service; each method borrows an EJSDeployedSupport, brackets
 * the home bean call with preInvoke and postInvoke, then gives the support object back.
 */
public class EJSRemoteStatelessIPSRServiceHome_5ad2b1f8 extends EJSWrapper implements IPSRServiceHome {

    public EJSRemoteStatelessIPSRServiceHome_5ad2b1f8()
        throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Method index 0 identifies create to the container, and preInvoke and postInvoke must be
     * given the same index.
     */
    public IPSRService create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // s is taken before the try so the finally block can always pass it to postInvoke and hand
        // it back; it must not be used after putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        IPSRService result = null;

        Object [] ejbArgs = null;
        try {
            // A no-argument method still passes an empty array when JACC needs arguments, and null
            // when it does not.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object [ ] {};
            }

            // Call the container's preInvoke method to obtain the bean.
            EJSStatelessIPSRServiceHomeBean_5ad2b1f8 beanRef = (EJSStatelessIPSRServiceHomeBean_5ad2b1f8)
            container.preInvoke(this, 0, s, ejbArgs);

            // Call the Bean's home create business method.
            // ---------------------------------------------------------------
            result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex1)
        {
            // Save the checked exception and re-throw it.
            s.setCheckedException(ex1);
            // This catch must stay ahead of the Throwable catch, or CreateException would be
            // wrapped in a RemoteException instead of reaching the caller unchanged.
            throw ex1;
        }
        catch (java.rmi.RemoteException ex2)
        {
            // Record the exception so that it is processed by the postInvoke
            // block.
            s.setUncheckedException(ex2);
        }
        catch (Throwable ex3)
        {
            // Catch all unchecked exception and set the exception information
            // so that it will be processed by the postInvoke block.
            s.setUncheckedException(ex3);

            // Convert the exception to a RemoteException.
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex3);
        }
        finally
        {
            // The nested finally returns s to the container even when postInvoke itself throws.
            try
            {
                // Call the container's postInvoke method.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Release the deployed support instance for reuse.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 1 in both preInvoke and postInvoke.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;

        Object [] ejbArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object [ ] {};
            }

            // Call the container's preInvoke method to obtain the bean.
            EJSStatelessIPSRServiceHomeBean_5ad2b1f8 beanRef = (EJSStatelessIPSRServiceHomeBean_5ad2b1f8)
            container.preInvoke(this, 1, s, ejbArgs);

            // Call the Bean's home getEJBMetaData business method.
            // ---------------------------------------------------------------
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex1)
        {
            // Record the exception so that it is processed by the postInvoke
            // block.
            s.setUncheckedException(ex1);
        }
        catch (Throwable ex2)
        {
            // Catch all unchecked exception and set the exception information
            // so that it will be processed by the postInvoke block.
            s.setUncheckedException(ex2);

            // Convert the exception to a RemoteException.
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                // Call the container's postInvoke method.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                // Release the deployed support instance for reuse.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 2 in both preInvoke and postInvoke.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;

        Object [] ejbArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object [ ] {};
            }

            // Call the container's preInvoke method to obtain the bean.
            EJSStatelessIPSRServiceHomeBean_5ad2b1f8 beanRef = (EJSStatelessIPSRServiceHomeBean_5ad2b1f8)
            container.preInvoke(this, 2, s, ejbArgs);

            // Call the Bean's home getHomeHandle business method.
            // ---------------------------------------------------------------
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex1)
        {
            // Record the exception so that it is processed by the postInvoke
            // block.
            s.setUncheckedException(ex1);
        }
        catch (Throwable ex2)
        {
            // Catch all unchecked exception and set the exception information
            // so that it will be processed by the postInvoke block.
            s.setUncheckedException(ex2);

            // Convert the exception to a RemoteException.
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex2);
        }
        finally
        {
            try
            {
                // Call the container's postInvoke method.
                container.postInvoke(this, 2, s);
            }
            finally
            {
                // Release the deployed support instance for reuse.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 3, while remove(Handle) below uses 4, so the container can tell the two
     * overloads apart.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] ejbArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The argument is packed only when the container asks for it for JACC checks;
                // otherwise preInvoke receives null.
                ejbArgs = new Object [ ] {primaryKey};
            }

            // Call the container's preInvoke method to obtain the bean.
            EJSStatelessIPSRServiceHomeBean_5ad2b1f8 beanRef = (EJSStatelessIPSRServiceHomeBean_5ad2b1f8)
            container.preInvoke(this, 3, s, ejbArgs);

            // Call the Bean's home remove business method.
            // ---------------------------------------------------------------
            beanRef.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex1)
        {
            // Record the exception so that it is processed by the postInvoke
            // block.
            s.setUncheckedException(ex1);
        }
        catch (javax.ejb.RemoveException ex2)
        {
            // Save the checked exception and re-throw it.
            s.setCheckedException(ex2);
            // RemoveException is rethrown as is; only exceptions the method does not declare are
            // wrapped as RemoteException below.
            throw ex2;
        }
        catch (Throwable ex3)
        {
            // Catch all unchecked exception and set the exception information
            // so that it will be processed by the postInvoke block.
            s.setUncheckedException(ex3);

            // Convert the exception to a RemoteException.
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex3);
        }
        finally
        {
            try
            {
                // Call the container's postInvoke method.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                // Release the deployed support instance for reuse.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] ejbArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejbArgs = new Object [ ] {handle};
            }

            // Call the container's preInvoke method to obtain the bean.
            EJSStatelessIPSRServiceHomeBean_5ad2b1f8 beanRef = (EJSStatelessIPSRServiceHomeBean_5ad2b1f8)
            container.preInvoke(this, 4, s, ejbArgs);

            // Call the Bean's home remove business method.
            // ---------------------------------------------------------------
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex1)
        {
            // Record the exception so that it is processed by the postInvoke
            // block.
            s.setUncheckedException(ex1);
        }
        catch (javax.ejb.RemoveException ex2)
        {
            // Save the checked exception and re-throw it.
            s.setCheckedException(ex2);
            throw ex2;
        }
        catch (Throwable ex3)
        {
            // Catch all unchecked exception and set the exception information
            // so that it will be processed by the postInvoke block.
            s.setUncheckedException(ex3);

            // Convert the exception to a RemoteException.
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex3);
        }
        finally
        {
            try
            {
                // Call the container's postInvoke method.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                // Release the deployed support instance for reuse.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}

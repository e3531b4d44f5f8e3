/*
 * Exposes the home interface of the user management service, passing create, metadata, handle and
 * remove calls through the EJB container to an
 * EJSStatelessBDUserManagementServiceHomeBean_da0aca74 instance. Each method takes an
 * EJSDeployedSupport and builds the argument array only when JACC authorization needs it. It then
 * gets the home bean from preInvoke under a per-method index from 0 to 4 and delegates the call.
 * Every method finishes with postInvoke under the same index, followed by putEJSDeployedSupport. A
 * declared CreateException or RemoveException is recorded as checked and rethrown; throwables
 * matching no earlier handler are recorded as unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Holds no fields of its own; each method keeps its call state in locals and reaches the container
 * through the inherited field.
 */
public class EJSRemoteStatelessBDUserManagementServiceHome_da0aca74 extends EJSWrapper implements  BDUserManagementServiceHome
{

    //--------------------------------------------------------------------------
    //  Public constructor
    //--------------------------------------------------------------------------

    /**
     * EJSRemoteStatelessBDUserManagementServiceHome_da0aca74
     *  
     */
    public EJSRemoteStatelessBDUserManagementServiceHome_da0aca74() throws java.rmi.RemoteException
    {
        // All setup is left to EJSWrapper.
        super();
    }

    //--------------------------------------------------------------------------
    //  EJB methods
    //--------------------------------------------------------------------------
    
    //--------------------------------------------------------------------------
    //  create
    //--------------------------------------------------------------------------

    /**
     * @see BDUserManagementServiceHome#create()
     */
    public  BDUserManagementService create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Taken outside the try so that the finally block always has a support object to
        // post-invoke and return.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        BDUserManagementService __result = null;
        EJSStatelessBDUserManagementServiceHomeBean_da0aca74 __ejb = null;
        
        try
        {
            // create has no parameters, so the array is empty when JACC needs arguments and null
            // otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (EJSStatelessBDUserManagementServiceHomeBean_da0aca74) container.preInvoke(this, 0, __s, __args);
            // Index 0. The home bean produces the BDUserManagementService reference, and the
            // wrapper returns it as is.
            __result = __ejb.create();


            //  End of "method-invoke" section
            }
        catch (javax.ejb.CreateException passedException1) 
        {
            // CreateException is the declared failure, so it is recorded as checked and rethrown
            // unchanged.
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            // Any other throwable is recorded as unchecked and reaches the caller as a
            // RemoteException carrying the original cause.
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Closes the call under index 0 on every exit from the try.
                container.postInvoke(this, 0, __s);
            }
            finally
            {              
                // In a nested finally so the support object goes back even if postInvoke throws.
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //  getEJBMetaData
    //--------------------------------------------------------------------------

    /**
     * @see BDUserManagementServiceHome#getEJBMetaData()
     */
    public  EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        EJBMetaData __result = null;
        EJSStatelessBDUserManagementServiceHomeBean_da0aca74 __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (EJSStatelessBDUserManagementServiceHomeBean_da0aca74) container.preInvoke(this, 1, __s, __args);
            // Index 1; only RemoteException is declared here, so there is no checked-exception
            // handler.
            __result = __ejb.getEJBMetaData();


            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            // Any failure other than RemoteException reaches the caller wrapped in a
            // RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                container.postInvoke(this, 1, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //  getHomeHandle
    //--------------------------------------------------------------------------

    /**
     * @see BDUserManagementServiceHome#getHomeHandle()
     */
    public  HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        HomeHandle __result = null;
        EJSStatelessBDUserManagementServiceHomeBean_da0aca74 __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (EJSStatelessBDUserManagementServiceHomeBean_da0aca74) container.preInvoke(this, 2, __s, __args);
            // Index 2. The home handle comes from the home bean unchanged.
            __result = __ejb.getHomeHandle();


            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Matches index 2 from preInvoke.
                container.postInvoke(this, 2, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //  remove
    //--------------------------------------------------------------------------

     /**
     * @see BDUserManagementServiceHome#remove(Object)
     */
    public  void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        EJSStatelessBDUserManagementServiceHomeBean_da0aca74 __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
            __args = new Object[1];
            // The key goes into the array as the same reference the caller passed.
            __args[0] = primaryKey;
            }

            //  Begin of "method-invoke" section
            __ejb = (EJSStatelessBDUserManagementServiceHomeBean_da0aca74) container.preInvoke(this, 3, __s, __args);
            // Index 3; this overload removes by primary key.
            __ejb.remove(primaryKey);
            
            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (javax.ejb.RemoveException passedException1) 
        {
            // RemoveException is declared, so it is recorded as checked and rethrown without
            // wrapping.
            __s.setCheckedException(passedException1); throw passedException1;
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                container.postInvoke(this, 3, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        }

    //--------------------------------------------------------------------------
    //  remove
    //--------------------------------------------------------------------------

     /**
     * @see BDUserManagementServiceHome#remove(Handle)
     */
    public  void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        EJSStatelessBDUserManagementServiceHomeBean_da0aca74 __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
            __args = new Object[1];
            // The handle is placed in the array as passed.
            __args[0] = handle;
            }

            //  Begin of "method-invoke" section
            __ejb = (EJSStatelessBDUserManagementServiceHomeBean_da0aca74) container.preInvoke(this, 4, __s, __args);
            // Index 4 keeps this remove overload apart from the primary-key form under index 3.
            __ejb.remove(handle);
            
            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (javax.ejb.RemoveException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Closes the call under index 4, the same index preInvoke used.
                container.postInvoke(this, 4, __s);
            }
            finally
            {              
                // Hands the support object back even when postInvoke fails.
                container.putEJSDeployedSupport(__s);
            }                        
        }
        }
}

package com.teldelor.pension.service.sil;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

//------------------------------------------------------------------------------
// Class EJSRemoteStatelessSILServiceHome_3f769fc9
//------------------------------------------------------------------------------

public class EJSRemoteStatelessSILServiceHome_3f769fc9 extends EJSWrapper implements SILServiceHome
{

    // Business interface methods

    /**
     * Business method corresponding to EJB method: public abstract com.teldelor.pension.service.sil.SILService create() throws javax.ejb.CreateException, java.rmi.RemoteException
     */
    @Override
    public SILService create()
        throws CreateException, RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        // Every method in this class uses the same bracket. It takes an EJSDeployedSupport from
        // the container, calls preInvoke, calls the home bean, then calls postInvoke and returns
        // the support object in nested finally blocks. The integer given to preInvoke must match
        // the one given to postInvoke in the same method.
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Arguments are packed only when the container asks for them; otherwise null goes
                // to preInvoke. create() has no parameters, so the array is empty rather than
                // null.
                __args = new Object[0];
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 0, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((EJSStatelessSILServiceHomeBean_3f769fc9) __currentBean).create();
        }
        catch(CreateException ex)
        {
            // CreateException is declared by SILServiceHome.create, so it is recorded as a checked
            // exception and rethrown unchanged.
            ejsDS.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            // Anything not caught above, including runtime errors, is recorded and then rethrown
            // as RemoteException with the original as cause. The caller therefore sees only
            // exceptions the interface declares. This catch must stay last, after the specific
            // ones.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The inner finally returns ejsDS to the pool even when postInvoke throws. ejsDS must
            // not be used after putEJSDeployedSupport.
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 0, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        // __ret holds what the home bean returned, so the bean's create() must produce a
        // SILService for this cast to hold.
        return (SILService) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract javax.ejb.EJBMetaData getEJBMetaData()
     */
    @Override
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        // getEJBMetaData uses index 1 for both preInvoke and postInvoke.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // No parameters, so only an empty array is handed over when arguments are
                // required.
                __args = new Object[0];
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 1, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((EJSStatelessSILServiceHomeBean_3f769fc9) __currentBean).getEJBMetaData();
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 1, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        return (EJBMetaData) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract javax.ejb.HomeHandle getHomeHandle()
     */
    @Override
    public HomeHandle getHomeHandle()
        throws RemoteException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __ret = null;
        Object __currentBean = null;
        Object __args[] = null;

        // getHomeHandle uses index 2 in both container calls.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[0];
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 2, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            __ret = ((EJSStatelessSILServiceHomeBean_3f769fc9) __currentBean).getHomeHandle();
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 2, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

        return (HomeHandle) __ret;

    }


    /**
     * Business method corresponding to EJB method: public abstract void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
     */
    @Override
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __currentBean = null;
        Object __args[] = null;

        // remove(Handle) uses index 4 while remove(Object) below uses index 3. The indexes do not
        // follow the order of the methods in this file, so carry the right one when copying a
        // method.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                // The handle is passed along so that permission checks can see what is being
                // removed.
                __args[0] = handle;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 4, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            ((EJSStatelessSILServiceHomeBean_3f769fc9) __currentBean).remove(handle);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            ejsDS.setCheckedException(ex);
            // RemoveException is declared, so it is recorded as checked and reaches the caller
            // unchanged.
            throw ex;
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 4, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

    }


    /**
     * Business method corresponding to EJB method: public abstract void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
     */
    @Override
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {

        // Declare local variables

        EJSDeployedSupport ejsDS = container.getEJSDeployedSupport(this);
        Object __currentBean = null;
        Object __args[] = null;

        // remove(Object) uses index 3; keep preInvoke and postInvoke on the same value.
        try
        {
            // The JACC may need EJB arguments for permission checks.

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = primaryKey;
            }

            // ----------------------------------------------------------------
            // Perform preinvocation processing.  This includes selecting/
            // creating the correct BeanO with user's TX and Security context.
            // ----------------------------------------------------------------

            __currentBean = container.preInvoke(this, 3, ejsDS, __args);

            // ----------------------------------------------------------------
            // Perform actual method invocation.
            // ----------------------------------------------------------------

            ((EJSStatelessSILServiceHomeBean_3f769fc9) __currentBean).remove(primaryKey);
        }
        catch(RemoteException ex)
        {
            ejsDS.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            ejsDS.setCheckedException(ex);
            // As with remove(Handle), a declared RemoveException is passed to the caller as is.
            throw ex;
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            ejsDS.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // ------------------------------------------------------------
                // Perform any post invocation processing for both normal and
                // unexpected processing.
                // ------------------------------------------------------------

                container.postInvoke(this, 3, ejsDS);

            }
            finally
            {
                // ------------------------------------------------------------
                // Reset context for pooling.
                // ------------------------------------------------------------

                container.putEJSDeployedSupport(ejsDS);
            }
        }

    }

    // Constructors

    public EJSRemoteStatelessSILServiceHome_3f769fc9() throws RemoteException
    {
        // The container field used by every method comes from EJSWrapper; the body adds nothing
        // beyond super().
        super();
    }

}

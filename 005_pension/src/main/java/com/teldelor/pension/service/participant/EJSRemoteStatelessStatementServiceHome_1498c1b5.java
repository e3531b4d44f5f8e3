/*
 * Remote home wrapper through which the application server's EJB container routes client calls on
 * the statement service home to a home bean. Every method borrows an EJSDeployedSupport, may build
 * an argument array for JACC authorization, and calls preInvoke with its method index to obtain
 * the bean. It then delegates the call, records any exception on the support object, and in nested
 * finally blocks calls postInvoke and hands the support object back. Each method passes the same
 * index, 0 to 4, to both preInvoke and postInvoke.
 */
package com.teldelor.pension.service.participant;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The container field used throughout is inherited from the EJSWrapper base, since it is not
 * declared here.
 */
public class EJSRemoteStatelessStatementServiceHome_1498c1b5
    extends com.ibm.ejs.container.EJSWrapper
    implements com.teldelor.pension.service.participant.StatementServiceHome
{
    public EJSRemoteStatelessStatementServiceHome_1498c1b5()
        throws java.rmi.RemoteException
    {
        super();
    }

    //---Remote---
    public com.teldelor.pension.service.participant.StatementService create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Per-call support object that carries exception state into postInvoke and is handed back
        // to the container in the inner finally.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the container reports that JACC needs the call's arguments; create
        // takes none, so an empty array is used then.
        Object[] args = null;
        com.teldelor.pension.service.participant.StatementService result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
               args = new Object[0];
            }
            // Index 0 identifies create to the container, and preInvoke returns the home bean that
            // does the work.
            EJSStatelessStatementServiceHomeBean_1498c1b5 beanRef = (EJSStatelessStatementServiceHomeBean_1498c1b5) container.preInvoke(this, 0, s, args);

            result = beanRef.create();
        }
        catch( CreateException ex)
        {
            // CreateException is declared by create, so it is recorded as checked and rethrown
            // unchanged to the client.
            s.setCheckedException(ex);
            throw ex;
        }
        catch( RemoteException ex)
        {
            // A RemoteException is recorded as unchecked without being rethrown in this block;
            // postInvoke receives it through s.
            s.setUncheckedException(ex);
        }
        catch( Throwable ex)
        {
            s.setUncheckedException( ex );
            // Any other throwable, runtime errors included, is recorded and wrapped so callers see
            // only the declared exception types.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested finally returns the support object to the container even if postInvoke
            // itself throws.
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

    //--Remote--
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        javax.ejb.EJBMetaData result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
               args = new Object[0];
            }
            // Index 1; this method declares no application exception, so only the RemoteException
            // and catch-all branches apply.
            EJSStatelessStatementServiceHomeBean_1498c1b5 beanRef = (EJSStatelessStatementServiceHomeBean_1498c1b5) container.preInvoke(this, 1, s, args);

            result = beanRef.getEJBMetaData();
        }
        catch( java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch( Throwable ex)
        {
            s.setUncheckedException( ex );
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

    //--Remote--
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        javax.ejb.HomeHandle result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
               args = new Object[0];
            }
            // Index 2 for getHomeHandle, otherwise the same shape as getEJBMetaData.
            EJSStatelessStatementServiceHomeBean_1498c1b5 beanRef = (EJSStatelessStatementServiceHomeBean_1498c1b5) container.preInvoke(this, 2, s, args);

            result = beanRef.getHomeHandle();
        }
        catch( java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch( Throwable ex)
        {
            s.setUncheckedException( ex );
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

    //---Remote---
    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
               // The removal key is the sole argument exposed to the JACC check.
               args = new Object[1];
               args[0] = key;
            }
            // Index 3 keeps this overload apart from removal by handle, which uses index 4.
            EJSStatelessStatementServiceHomeBean_1498c1b5 beanRef = (EJSStatelessStatementServiceHomeBean_1498c1b5) container.preInvoke(this, 3, s, args);

            beanRef.remove(key);
        }
        catch( java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch( javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so like CreateException it is recorded as checked and
            // passed through.
            s.setCheckedException(ex);
            throw ex;
        }
        catch( Throwable ex)
        {
            s.setUncheckedException( ex );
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

    //---Remote---
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
               args = new Object[1];
               args[0] = handle;
            }
            // Index 4, with the same flow as the key overload and the handle as the only JACC
            // argument.
            EJSStatelessStatementServiceHomeBean_1498c1b5 beanRef = (EJSStatelessStatementServiceHomeBean_1498c1b5) container.preInvoke(this, 4, s, args);

            beanRef.remove(handle);
        }
        catch( java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch( javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch( Throwable ex)
        {
            s.setUncheckedException( ex );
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


}

/*
 * Routes each home-interface call for the stateless authentication service to the home bean that
 * the EJB container hands back, using one fixed sequence in every method. The sequence is: borrow
 * an EJSDeployedSupport, pack the arguments only when JACC asks for them, call preInvoke with the
 * method's index to get the bean, delegate, then call postInvoke with the same index and give the
 * support object back. Exceptions the interface declares are marked checked and rethrown. Any
 * other throwable is marked unchecked and reaches the caller wrapped in a RemoteException. The
 * only state used beyond locals is the container field inherited from EJSWrapper.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

/**
 * A remote Home wrapper for enterprise bean: EJSStatelessAuthenticationServiceHomeBean_9d7536eb
 */
public class EJSRemoteStatelessAuthenticationServiceHome_9d7536eb
             extends EJSWrapper
             implements AuthenticationServiceHome
{
    /**
     * Runs only the EJSWrapper constructor and does not set the inherited container, which every
     * method below uses on its first line, so it must be set before any call.
     */
    public EJSRemoteStatelessAuthenticationServiceHome_9d7536eb()
                throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Create method for home: AuthenticationService
     */
    public AuthenticationService create()
                    throws javax.ejb.CreateException,
                           java.rmi.RemoteException
    {
        // This support object carries the call's state through preInvoke, the exception handlers
        // and postInvoke, and is handed back in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        AuthenticationService _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // create has no parameters, so when JACC asks for arguments it gets an empty
                // array; otherwise preInvoke receives null.
                methodArgs = new Object[] { };
            }
            // Index 0 names create to the container, and the postInvoke call in the finally passes
            // the same 0 so both calls refer to the same method. preInvoke returns the bean
            // instance that serves this call.
            ivObject = container.preInvoke(this, 0, s, methodArgs);
            // The cast ties the call to the home bean class. A ClassCastException here would fall
            // into the Throwable handler and reach the client as a RemoteException.
            EJSStatelessAuthenticationServiceHomeBean_9d7536eb beanRef =
                (EJSStatelessAuthenticationServiceHomeBean_9d7536eb) ivObject;
            _EJS_result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is part of create's declared contract, so it is recorded as checked
            // on the support object before postInvoke runs, then rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Anything undeclared, such as a RuntimeException or Error from the bean, is recorded
            // as unchecked and wrapped, keeping the original as the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try ensures putEJSDeployedSupport still runs if postInvoke throws, so the
            // support object is returned on every path.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * getEJBMetaData method for home: AuthenticationServiceHome
     */
    public EJBMetaData getEJBMetaData()
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        EJBMetaData _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { };
            }
            // Index 1 belongs to getEJBMetaData. Each method in this class has its own index, from
            // 0 to 4, and repeats it in its postInvoke call.
            ivObject = container.preInvoke(this, 1, s, methodArgs);
            EJSStatelessAuthenticationServiceHomeBean_9d7536eb beanRef =
                (EJSStatelessAuthenticationServiceHomeBean_9d7536eb) ivObject;
            _EJS_result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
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
        return _EJS_result;
    }

    /**
     * getHomeHandle method for home: AuthenticationServiceHome
     */
    public HomeHandle getHomeHandle()
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        HomeHandle _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { };
            }
            // Index 2 marks getHomeHandle in both the preInvoke and the postInvoke call.
            ivObject = container.preInvoke(this, 2, s, methodArgs);
            EJSStatelessAuthenticationServiceHomeBean_9d7536eb beanRef =
                (EJSStatelessAuthenticationServiceHomeBean_9d7536eb) ivObject;
            _EJS_result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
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
        return _EJS_result;
    }

    /**
     * remove method for home: AuthenticationServiceHome
     */
    public void remove(java.lang.Object primaryKey)
                    throws java.rmi.RemoteException,
                           javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The primary key is the single parameter, so it is the only element when
                // arguments are collected.
                methodArgs = new Object[] {  primaryKey };
            }
            // Index 3 is what tells this remove overload apart from remove(Handle), which uses 4,
            // since both pass the same wrapper to the container.
            ivObject = container.preInvoke(this, 3, s, methodArgs);
            EJSStatelessAuthenticationServiceHomeBean_9d7536eb beanRef =
                (EJSStatelessAuthenticationServiceHomeBean_9d7536eb) ivObject;
            beanRef.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared by remove, so it is recorded as checked and rethrown as
            // is. It is unrelated to RemoteException, so the order of these two handlers does not
            // matter.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // The Throwable handler must stay last: placed earlier, it would make the specific
            // handlers unreachable and the class would not compile.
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
     * remove method for home: AuthenticationServiceHome
     */
    public void remove(javax.ejb.Handle handle)
                    throws java.rmi.RemoteException,
                           javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same packing as the primary-key overload, with the Handle as the only element.
                methodArgs = new Object[] { handle };
            }
            // Index 4 pairs with the postInvoke call in the finally below.
            ivObject = container.preInvoke(this, 4, s, methodArgs);
            EJSStatelessAuthenticationServiceHomeBean_9d7536eb beanRef =
                (EJSStatelessAuthenticationServiceHomeBean_9d7536eb) ivObject;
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
                // Returned after postInvoke, whether postInvoke completed or threw.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}

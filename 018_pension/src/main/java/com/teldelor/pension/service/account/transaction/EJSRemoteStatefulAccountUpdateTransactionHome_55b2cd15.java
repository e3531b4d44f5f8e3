/*
 * Routes each AccountUpdateTransactionHome call through the EJS container to
 * EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15. Each method borrows an EJSDeployedSupport
 * and builds an argument array only when doesJaccNeedsEJBArguments says so. It then calls
 * preInvoke with a fixed method index (0 create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by
 * key, 4 remove by handle) to reach the home bean, and delegates to it. Declared checked
 * exceptions are recorded with setCheckedException and rethrown, and throwables reaching the last
 * catch are recorded as unchecked and rethrown inside a RemoteException. postInvoke with the same
 * index, followed by putEJSDeployedSupport, runs in nested finally blocks.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The container field used throughout comes from EJSWrapper, since this class declares none.
 */
public class EJSRemoteStatefulAccountUpdateTransactionHome_55b2cd15 extends EJSWrapper implements AccountUpdateTransactionHome
{
    /**
     * Does no setup of its own.
     */
    public EJSRemoteStatefulAccountUpdateTransactionHome_55b2cd15()
        throws RemoteException
    {
    }

    /**
     * Passes principal, profileId and contractNumber straight through to the home bean's create.
     */
    public AccountUpdateTransaction create(CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber)
        throws CreateException, RemoteException, AccountException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        AccountUpdateTransaction transaction = null;
        try
        {
            Object args[] = null;
            // When the container doesn't need the arguments, preInvoke receives null rather than
            // an array.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = principal;
                args[1] = profileId;
                args[2] = contractNumber;
            }
            // The index given to preInvoke here must match the one given to postInvoke below,
            // because both refer to the same method.
            transaction = ((EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15)container.preInvoke(this, 0, deployedSupport, args)).create(principal, profileId, contractNumber);
        }
        catch(CreateException createException)
        {
            // Recording the exception on deployedSupport before rethrowing means postInvoke sees
            // the outcome on the same support object.
            deployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(AccountException accountException)
        {
            deployedSupport.setCheckedException(accountException);
            throw accountException;
        }
        catch(Throwable throwable)
        {
            // Any other failure, checked or not, reaches the caller as a RemoteException that
            // carries the original as its cause.
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Ends the container call that preInvoke opened for method index 0.
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                // The inner finally returns the support object to the container even if postInvoke
                // itself throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return transaction;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        EJBMetaData metaData = null;
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // No-argument methods pass an empty array, not null, when the container asks for
                // arguments.
                args = new Object[0];
            }
            // Index 1 marks getEJBMetaData for preInvoke and postInvoke.
            metaData = ((EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15)container.preInvoke(this, 1, deployedSupport, args)).getEJBMetaData();
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return metaData;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        HomeHandle homeHandle = null;
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Index 2 marks getHomeHandle for preInvoke and postInvoke.
            homeHandle = ((EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15)container.preInvoke(this, 2, deployedSupport, args)).getHomeHandle();
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return homeHandle;
    }

    /**
     * Removes by primary key under index 3; a RemoveException stays checked and is rethrown as is.
     */
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15)container.preInvoke(this, 3, deployedSupport, args)).remove(primaryKey);
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(RemoveException removeException)
        {
            // The checked RemoveException is recorded and then thrown unchanged, like
            // CreateException in create.
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Removes by handle under index 4, with the same exception handling as the key variant.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15)container.preInvoke(this, 4, deployedSupport, args)).remove(handle);
        }
        catch(RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch(RemoveException removeException)
        {
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Closes the index 4 call before the support object is handed back.
                container.postInvoke(this, 4, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}

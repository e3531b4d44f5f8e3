/*
 * Remote home entry point for the fee service, offering create, getEJBMetaData, getHomeHandle and
 * two remove variants, each delegating to EJSStatelessFeeServiceHomeBean_059636d8. Each method
 * borrows an EJSDeployedSupport from the container and calls preInvoke with its own number, 0 to
 * 4, to get the home bean. It then calls the matching bean method and finally calls postInvoke
 * with the same number before returning the support object. Unlike the local home, any Throwable
 * that is not a declared checked exception is recorded and then rethrown wrapped in a
 * RemoteException. postInvoke failures are not caught here, so they propagate once the support
 * object is returned.
 */
package com.teldelor.pension.service.fee;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessFeeServiceHome_059636d8 extends EJSWrapper
    implements FeeServiceHome
{
    /**
     * Empty no-argument constructor; it declares RemoteException, so code that instantiates it
     * must handle or declare that exception.
     */
    public EJSRemoteStatelessFeeServiceHome_059636d8()
        throws RemoteException
    {
    }

    public FeeServiceRemote create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;

        FeeServiceRemote remote = null;
        try {
            // Arguments are passed only when the container asks for them; create has none, so the
            // array is empty and otherwise null is passed.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            remote = (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 0, deployedSupport, args)).create();
        }
        catch (CreateException createException)
        {
            deployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch (RemoteException remoteException) {
            // A RemoteException from the bean is recorded as unchecked on the support object and
            // is not rethrown in this branch, unlike the other throwables below.
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            // Any other failure, including runtime exceptions and errors, is recorded and then
            // reaches the remote client as a RemoteException with the original as cause.
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // There is no catch around postInvoke: a failure there propagates, but the inner
            // finally still returns the support object first.
            try
            {
                this.container.postInvoke(this, 0, deployedSupport);
            }
            finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return remote;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;

        EJBMetaData metaData = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // Metadata and home-handle requests take no arguments and declare only
            // RemoteException, so only the two catch branches apply.
            metaData = (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 1, deployedSupport, args)).getEJBMetaData();
        }
        catch (RemoteException remoteException) {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 1, deployedSupport);
            }
            finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return metaData;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;

        HomeHandle homeHandle = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            homeHandle = (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 2, deployedSupport, args)).getHomeHandle();
        }
        catch (RemoteException remoteException) {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 2, deployedSupport);
            }
            finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return homeHandle;
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                // The key is passed as the single argument, and only when the container asks for
                // arguments.
                args = new Object[1];
                args[0] = primaryKey;
            }

            (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 3, deployedSupport, args)).remove(
                primaryKey);
        }
        catch (RemoteException remoteException) {
            // RemoteException is caught before RemoveException; only RemoveException is rethrown
            // as is, after being recorded as checked.
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (RemoveException removeException)
        {
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 3, deployedSupport);
            }
            finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        // Same flow as remove(Object), with the Handle as the single argument and number 4 in both
        // preInvoke and postInvoke.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;
        try {
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }

            (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 4, deployedSupport, args)).remove(
                handle);
        }
        catch (RemoteException remoteException) {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (RemoveException removeException)
        {
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 4, deployedSupport);
            }
            finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}

/*
 * Creates the wrappers through which clients reach the fund service, leaving the work to EJSHome:
 * create returns the remote wrapper, create_Local the local one. Each method sets a flag on every
 * failure path so that its finally block can report the failure through createFailure.
 * CreateException and RemoteException pass through, and any other throwable becomes a
 * CreateFailureException.
 */
package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessFundServiceHomeBean_7132ba60 extends EJSHome
{
    static final long serialVersionUID = 61L;

    public EJSStatelessFundServiceHomeBean_7132ba60()
        throws RemoteException
    {
    }

    public FundServiceRemote create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        boolean failed = false;
        try
        {
            return (FundServiceRemote)super.createWrapper(null);
        }
        catch (CreateException createException) {
            failed = true;
            throw createException;
        }
        catch (RemoteException remoteException)
        {
            failed = true;
            throw remoteException;
        }
        catch (Throwable throwable)
        {
            failed = true;
            // Anything other than the two declared exceptions is wrapped, so create throws no more
            // than its signature allows.
            throw new CreateFailureException(throwable);
        }
        finally
        {
            // The flag is set only in the catch blocks, so a successful return skips
            // createFailure.
            if (failed)
                super.createFailure(beanO);
        }
    }

    public FundService create_Local() throws CreateException, RemoteException {
        BeanO beanO = null;
        boolean failed = false;
        try {
            // Same steps as create, but the container is asked for the local wrapper, typed as the
            // FundService interface.
            return (FundService)super.createWrapper_Local(null);
        }
        catch (CreateException createException) {
            failed = true;
            throw createException;
        }
        catch (RemoteException remoteException)
        {
            failed = true;
            throw remoteException;
        }
        catch (Throwable throwable)
        {
            failed = true;
            throw new CreateFailureException(throwable);
        }
        finally
        {
            if (failed)
                super.createFailure(beanO);
        }
    }
}

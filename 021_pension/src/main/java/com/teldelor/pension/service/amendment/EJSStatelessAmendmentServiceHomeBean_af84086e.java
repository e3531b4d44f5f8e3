/*
 * Hands out stateless amendment service objects: create() returns a remote wrapper and
 * create_Local() a local one, each taken from the home base class and cast to its interface. Both
 * methods share one failure path, in which a flag set in every catch branch makes the finally
 * block report the failure to the base class.
 */
package com.teldelor.pension.service.amendment;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAmendmentServiceHomeBean_af84086e extends EJSHome
{

    public EJSStatelessAmendmentServiceHomeBean_af84086e()
        throws RemoteException
    {
    }

    public AmendmentServiceRemote create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        java.lang.Object obj = null;
        boolean createFailure = false;
        try
        {
            obj = super.createWrapper(null);
            // If the wrapper does not implement the remote interface, the ClassCastException here
            // falls to the Throwable branch.
            AmendmentServiceRemote amendmentservice = (AmendmentServiceRemote) obj;
            createFailure = false;
            return amendmentservice;
        }
        catch(CreateException ex)
	{
            createFailure = true;
            throw ex;
	}
        catch(RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            createFailure = true;
            // Anything other than the two declared exceptions, such as a failed cast, is wrapped
            // in CreateFailureException so the method's throws clause still holds.
            throw new CreateFailureException(ex);
        }
        finally
        {
            // The flag is still false on the successful return, so createFailure runs only after
            // an exception; it receives beanO, which is null throughout.
            if (createFailure)
                super.createFailure(beanO);
        }
    }

    public AmendmentService create_Local()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        java.lang.Object obj = null;
        boolean createFailure = false;
        boolean afterCreateCalled = false;
        try
        {
            obj = super.createWrapper_Local(null);
            AmendmentService amendmentservice = (AmendmentService) obj;
            createFailure = false;
            return amendmentservice;
        }
        catch(CreateException ex)
	{
            createFailure = true;
            throw ex;
	}
        catch(RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            createFailure = true;
            // Like the remote path, unexpected throwables from the local wrapper or the cast are
            // wrapped here.
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (createFailure)
                super.createFailure(beanO);
        }
    }

    static final long serialVersionUID = 61L;

}

/*
 * Home bean whose create obtains the remote PeriodicProcessService wrapper from the container and
 * reports any failure back to the container before the exception leaves the method.
 */
package com.teldelor.pension.service.periodicprocess;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc extends EJSHome
{
    static final long serialVersionUID = 61L;

    public EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc()
        throws RemoteException
    {
    }

    public PeriodicProcessService create()
        throws CreateException, RemoteException
    {
        // No bean instance is prepared here; createWrapper and, on failure, createFailure both
        // receive this null.
        BeanO beano = null;
        Object unusedResult = null;
        // flag becomes true on every failure path, so the finally block can tell a failed create
        // from a normal return.
        boolean flag = false;
        try
        {
            Object wrapper = super.createWrapper(beano);
            return (PeriodicProcessService)wrapper;
        }
        catch (CreateException createexception)
        {
            flag = true;
            throw createexception;
        }
        catch (RemoteException remoteexception)
        {
            flag = true;
            throw remoteexception;
        }
        catch (Throwable throwable)
        {
            flag = true;
            // Throwables other than CreateException and RemoteException leave as a
            // CreateFailureException that wraps the cause.
            throw new CreateFailureException(throwable);
        }
        finally
        {
            if (flag)
            {
                super.createFailure(beano);
            }
        }
    }
}

/*
 * Local home entry point for the fee service. create returns a local FeeService and remove(Object)
 * removes by primary key, and each delegates to the home bean
 * EJSStatelessFeeServiceHomeBean_059636d8. Every call follows the same order: borrow an
 * EJSDeployedSupport from the container, call preInvoke to get the home bean, call the bean, then
 * run postInvoke and return the support object in nested finally blocks. RemoteException and other
 * unchecked failures are recorded on the support object as local unchecked exceptions; only
 * CreateException and RemoveException are rethrown directly.
 */
package com.teldelor.pension.service.fee;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessFeeServiceHome_059636d8 extends EJSLocalWrapper
    implements FeeServiceLocalHome
{
    public FeeService create()
        throws CreateException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;

        FeeService service = null;
        try {
            // The argument array is built only when the container reports that it needs the call
            // arguments; otherwise preInvoke receives null. create takes no arguments, so the
            // array is empty.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // preInvoke returns the home bean for this call; the same number, 0, is passed again
            // to postInvoke below.
            service = (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 0, deployedSupport, args)).create_Local();
        }
        catch (CreateException createException)
        {
            // A checked create failure is recorded as checked on the support object, then rethrown
            // unchanged to the caller.
            deployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch (RemoteException remoteException) {
            deployedSupport.setUncheckedLocalException(remoteException);
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // postInvoke runs whether or not the bean call failed. Its own RemoteException is
                // recorded rather than thrown, and the inner finally returns the support object to
                // the container even then.
                this.container.postInvoke(this, 0, deployedSupport);
            }
            catch (RemoteException remoteException) {
                deployedSupport.setUncheckedLocalException(remoteException);
            }
            finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return service;
    }

    public void remove(Object primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);

        Object[] args = null;
        try {
            // The primary key is the single argument, placed in a one-element array only when the
            // container asks for arguments.
            if (this.container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }

            (
                (EJSStatelessFeeServiceHomeBean_059636d8) this.container.preInvoke(
                    this, 1, deployedSupport, args)).remove(
                primaryKey);
        }
        catch (RemoveException removeException)
        {
            deployedSupport.setCheckedException(removeException);
            throw removeException;
        }
        catch (EJBException ejbException) {
            // EJBException is declared by this method, but here it is recorded like any other
            // unchecked failure rather than rethrown.
            deployedSupport.setUncheckedLocalException(ejbException);
        }
        catch (RemoteException remoteException) {
            deployedSupport.setUncheckedLocalException(remoteException);
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 1, deployedSupport);
            }
            catch (RemoteException remoteException) {
                deployedSupport.setUncheckedLocalException(remoteException);
            }
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}

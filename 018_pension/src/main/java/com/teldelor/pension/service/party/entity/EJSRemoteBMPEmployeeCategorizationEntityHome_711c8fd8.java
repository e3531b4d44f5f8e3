/*
 * Implements the employee categorization entity home interface by forwarding every call through
 * the EJB container to EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8. Each method takes an
 * EJSDeployedSupport for the call and offers its arguments only when the container needs them. It
 * calls preInvoke to get the home bean, then delegates. Declared checked exceptions are recorded
 * and rethrown; other throwables are recorded and wrapped in RemoteException. postInvoke follows
 * with the same number given to preInvoke, and the support object is returned in a nested finally.
 * The numbers run from 0 for create to 5 for remove(Handle).
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPEmployeeCategorizationEntityHome_711c8fd8 extends EJSWrapper implements EmployeeCategorizationEntityHome
{
    public EJSRemoteBMPEmployeeCategorizationEntityHome_711c8fd8()
                    throws RemoteException
    {
    }

    public EmployeeCategorizationEntity create(EmployeeCategorization employeeCategorization)
                    throws CreateException, RemoteException
    {
        // The support object links this call's preInvoke and postInvoke and must go back to the
        // container when the call ends.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EmployeeCategorizationEntity employeeCategorizationEntity = null;
        try
        {
            // The categorization becomes the single argument only when the container's
            // authorization check needs arguments; otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = employeeCategorization;
            }
            // The value 0 given here must match the postInvoke call below.
            Object beanObject = container.preInvoke(this, 0, deployedSupport, args);
            // The home bean's create returns the remote entity reference that this wrapper passes
            // back.
            employeeCategorizationEntity =
                ((EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8)beanObject).create(employeeCategorization);
        }
        catch (CreateException createException)
        {
            // A failed create is declared by the interface, so it is recorded as checked and
            // reaches the caller unchanged.
            deployedSupport.setCheckedException(createException);
            throw createException;
        }
        catch (RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            // Failures the interface does not declare are recorded as unchecked and reach the
            // caller as a RemoteException that keeps the cause.
            deployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Runs whether create returned or threw, closing the call that preInvoke opened.
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return employeeCategorizationEntity;
    }

    public EmployeeCategorizationEntity findByPrimaryKey(EmployeeCategorizationEntityKey employeeCategorizationEntitykey)
                    throws FinderException, RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EmployeeCategorizationEntity employeeCategorizationEntity = null;
        try
        {
            // The key is offered to the container only when it needs arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = employeeCategorizationEntitykey;
            }
            // Value 1 here pairs with postInvoke in the finally block.
            Object beanObject = container.preInvoke(this, 1, deployedSupport, args);
            employeeCategorizationEntity =
                ((EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8)beanObject).findByPrimaryKey(employeeCategorizationEntitykey);
        }
        catch (FinderException finderException)
        {
            // A lookup that finds nothing or fails in the bean is recorded as checked and rethrown
            // as the same FinderException.
            deployedSupport.setCheckedException(finderException);
            throw finderException;
        }
        catch (RemoteException remoteException)
        {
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
                container.postInvoke(this, 1, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return employeeCategorizationEntity;
    }

    public EJBMetaData getEJBMetaData()
                    throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EJBMetaData ejbmetadata = null;
        try
        {
            // With no parameters, an empty array rather than null tells the container there are no
            // arguments when it asks for them.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            Object beanObject = container.preInvoke(this, 2, deployedSupport, args);
            // The metadata comes from the home bean instance returned by preInvoke.
            ejbmetadata = ((EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8)beanObject).getEJBMetaData();
        }
        catch (RemoteException remoteException)
        {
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
                // Value 2 matches the preInvoke for getEJBMetaData.
                container.postInvoke(this, 2, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return ejbmetadata;
    }

    public HomeHandle getHomeHandle()
                    throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        HomeHandle homehandle = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Value 3 is used by getHomeHandle alone and appears again in its postInvoke.
            Object beanObject = container.preInvoke(this, 3, deployedSupport, args);
            homehandle = ((EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8)beanObject).getHomeHandle();
        }
        catch (RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            deployedSupport.setUncheckedException(throwable);
            // Undeclared failures are wrapped so remote callers get a RemoteException with the
            // original cause attached.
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
        return homehandle;
    }

    public void remove(Object obj)
                    throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // Whatever object the caller passes to remove is forwarded unchanged as the single
                // argument.
                args[0] = obj;
            }
            Object beanObject = container.preInvoke(this, 4, deployedSupport, args);
            ((EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8)beanObject).remove(obj);
        }
        catch (RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (RemoveException removeException)
        {
            // The declared RemoveException is recorded as checked and rethrown without wrapping.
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
                // Runs on every path out of remove(Object), with value 4.
                container.postInvoke(this, 4, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    public void remove(Handle handle)
                    throws RemoteException, RemoveException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // For this overload, the handle is the single argument offered to the container.
                args[0] = handle;
            }
            // Value 5 keeps this overload apart from remove(Object), which uses 4.
            Object beanObject = container.preInvoke(this, 5, deployedSupport, args);
            ((EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8)beanObject).remove(handle);
        }
        catch (RemoteException remoteException)
        {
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
                container.postInvoke(this, 5, deployedSupport);
            }
            finally
            {
                // Returning the support object here completes the frame even when postInvoke
                // fails.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}

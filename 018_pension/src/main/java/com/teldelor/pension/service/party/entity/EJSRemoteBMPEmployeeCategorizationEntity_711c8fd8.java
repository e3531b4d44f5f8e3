/*
 * Exposes the employee categorization entity's get and set calls remotely by routing each through
 * the EJB container to an EmployeeCategorizationEntityBean instance. The getter uses value 0 and
 * the setter value 1, each for both its preInvoke and postInvoke. Each call takes its own
 * EJSDeployedSupport and returns it in a nested finally, even if postInvoke throws. Failures the
 * bean raises that are not RemoteException are recorded as unchecked and reach the caller as
 * RemoteException.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPEmployeeCategorizationEntity_711c8fd8 extends EJSWrapper implements EmployeeCategorizationEntity
{
    public EJSRemoteBMPEmployeeCategorizationEntity_711c8fd8()
                    throws RemoteException
    {
    }

    public EmployeeCategorization getEmployeeCategorization()
                    throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EmployeeCategorization employeeCategorization = null;
        try
        {
            // The getter has no parameters, so the container gets an empty array rather than null
            // when it asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Value 0 here must match the postInvoke in this method's finally block.
            Object beanObject = container.preInvoke(this, 0, deployedSupport, args);
            // The categorization comes from the bean instance that preInvoke returned, cast to
            // EmployeeCategorizationEntityBean.
            employeeCategorization =
                ((EmployeeCategorizationEntityBean)beanObject).getEmployeeCategorization();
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
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return employeeCategorization;
    }

    public void setEmployeeCategorization(EmployeeCategorization employeeCategorization)
                    throws RemoteException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The new categorization becomes the single argument only when the container needs
            // arguments for its authorization check.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = employeeCategorization;
            }
            // Value 1 belongs to the setter and is repeated in its postInvoke.
            Object beanObject = container.preInvoke(this, 1, deployedSupport, args);
            ((EmployeeCategorizationEntityBean)beanObject).setEmployeeCategorization(employeeCategorization);
        }
        catch (RemoteException remoteException)
        {
            deployedSupport.setUncheckedException(remoteException);
        }
        catch (Throwable throwable)
        {
            // Undeclared failures from the setter are recorded as unchecked and rethrown as
            // RemoteException with the cause kept.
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
                // Handed back even if postInvoke throws, so each call returns the support object
                // it took.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}

/*
 * Remote wrapper for a single employee entity, with two business methods that read and replace its
 * Employee value. Each method borrows an EJSDeployedSupport and calls preInvoke with its index (0
 * for getEmployee, 1 for setEmployee) to get the EmployeeEntityBean. It then runs the bean method,
 * calls postInvoke with the same index and returns the support object, even when the call fails.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPEmployeeEntity_ad7652cc extends EJSWrapper
        implements EmployeeEntity {
    public EJSRemoteBMPEmployeeEntity_ad7652cc()
            throws RemoteException {
    }

/**
 * This method was generated for supporting the Business Method(s).
 */
    public com.teldelor.pension.service.party.entity.Employee getEmployee()
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.Employee result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke returns the entity bean instance for this call. The caller receives
            // whatever that bean's getEmployee returns.
            result = ((EmployeeEntityBean) container.preInvoke(this,
                    0, s, args)).getEmployee();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Apart from RemoteException neither method declares a checked exception, so anything
            // else thrown is recorded as unchecked and wrapped, keeping the original as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

/**
 * This method was generated for supporting the Business Method(s).
 */
    public void setEmployee(com.teldelor.pension.service.party.entity.Employee employee)
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Employee is packed only when the container asks for arguments; otherwise
                // preInvoke receives null.
                args = new Object[1];
                args[0] = employee;
            }
            ((EmployeeEntityBean) container.preInvoke(this, 1, s,
                    args)).setEmployee(employee);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 1 here must match the preInvoke call above, so both refer to setEmployee.
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}

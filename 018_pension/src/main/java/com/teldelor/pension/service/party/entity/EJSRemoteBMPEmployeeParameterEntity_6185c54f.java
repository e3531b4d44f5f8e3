/*
 * Remote wrapper for a single employee parameter entity, with one method to read its
 * EmployeeParameter and one to replace it. Both methods borrow an EJSDeployedSupport and get the
 * EmployeeParameterEntityBean from preInvoke (index 0 for the getter, 1 for the setter). After the
 * bean call they call postInvoke with the same index and return the support object, even on
 * failure.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPEmployeeParameterEntity_6185c54f extends EJSWrapper
        implements EmployeeParameterEntity {
    public EJSRemoteBMPEmployeeParameterEntity_6185c54f()
            throws RemoteException {
    }

/**
 * This method was generated for supporting the Business Method(s).
 */
    public com.teldelor.pension.service.party.entity.EmployeeParameter getEmployeeParameter()
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.EmployeeParameter result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // The bean instance comes back from preInvoke, and the caller receives whatever that
            // bean's getEmployeeParameter returns.
            result = ((EmployeeParameterEntityBean) container.preInvoke(this,
                    0, s, args)).getEmployeeParameter();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Only RemoteException is declared here, so any other Throwable is recorded as
            // unchecked and wrapped, keeping the original as the cause.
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
    public void setEmployeeParameter(com.teldelor.pension.service.party.entity.EmployeeParameter parameter)
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The parameter is packed only when the container asks for arguments; otherwise
                // preInvoke gets null.
                args = new Object[1];
                args[0] = parameter;
            }
            ((EmployeeParameterEntityBean) container.preInvoke(this, 1, s,
                    args)).setEmployeeParameter(parameter);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 1 must match the preInvoke call above. The inner finally then returns the
                // support object even if postInvoke throws.
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}

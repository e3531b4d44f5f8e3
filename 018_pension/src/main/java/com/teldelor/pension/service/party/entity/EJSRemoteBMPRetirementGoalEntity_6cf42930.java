package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper for one retirement goal entity. The object preInvoke returns is cast to
 * RetirementGoalEntityBean, and every call ends in postInvoke with the same index.
 */
public class EJSRemoteBMPRetirementGoalEntity_6cf42930 extends EJSWrapper
        implements RetirementGoalEntity {
    public EJSRemoteBMPRetirementGoalEntity_6cf42930()
            throws RemoteException {
    }

/**
 * This method was generated for supporting the Business Method(s).
 */
    public com.teldelor.pension.service.party.entity.RetirementGoalData getEmployeeRetirementGoal()
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.RetirementGoalData result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 0 is getEmployeeRetirementGoal and 1 is setEmployeeRetirementGoal. Both sides of a
            // call must use the same index.
            result = ((RetirementGoalEntityBean) container.preInvoke(this,
                    0, s, args)).getEmployeeRetirementGoal();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Neither method declares another checked exception. So bean failures reach the caller
            // only as a RemoteException, with the original as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // s is handed back here even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

/**
 * This method was generated for supporting the Business Method(s).
 */
    public void setEmployeeRetirementGoal(com.teldelor.pension.service.party.entity.RetirementGoalData retirementGoalData)
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = retirementGoalData;
            }
            ((RetirementGoalEntityBean) container.preInvoke(this, 1, s,
                    args)).setEmployeeRetirementGoal(retirementGoalData);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}

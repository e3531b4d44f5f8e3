package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper for one risk tolerance entity. The object preInvoke returns is cast to
 * RiskToleranceEntityBean, and every call ends in postInvoke with the same index.
 */
public class EJSRemoteBMPRiskToleranceEntity_f0f047df extends EJSWrapper
        implements RiskToleranceEntity {
    public EJSRemoteBMPRiskToleranceEntity_f0f047df()
            throws RemoteException {
    }

/**
 * This method was generated for supporting the Business Method(s).
 */
    public com.teldelor.pension.service.party.entity.RiskTolerance getRiskTolerance()
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.RiskTolerance result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 0 is getRiskTolerance and 1 is setRiskTolerance. Both sides of a call must use
            // the same index.
            result = ((RiskToleranceEntityBean) container.preInvoke(this,
                    0, s, args)).getRiskTolerance();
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
    public void setRiskTolerance(com.teldelor.pension.service.party.entity.RiskTolerance riskTolerance)
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = riskTolerance;
            }
            ((RiskToleranceEntityBean) container.preInvoke(this, 1, s,
                    args)).setRiskTolerance(riskTolerance);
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

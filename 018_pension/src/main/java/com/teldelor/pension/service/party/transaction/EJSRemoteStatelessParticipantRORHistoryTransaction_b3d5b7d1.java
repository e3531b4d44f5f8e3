/*
 * Takes a profile id and a contract number, obtains a ParticipantRORHistoryTransactionBean from
 * the container's preInvoke, and returns the value object that bean produces. The call follows the
 * same per-call sequence as the other wrappers: support object, optional argument array,
 * preInvoke, delegation, postInvoke, then return of the support object.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;

import java.math.BigDecimal;

public class EJSRemoteStatelessParticipantRORHistoryTransaction_b3d5b7d1
        extends EJSWrapper
        implements ParticipantRORHistoryTransaction {
    public EJSRemoteStatelessParticipantRORHistoryTransaction_b3d5b7d1()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Starting Bean method: getParticipantRORHistory
     */
    @Override
    public ParticipantRORHistoryValueObject getParticipantRORHistory(BigDecimal profileId, Integer contractNumber)
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        ParticipantRORHistoryValueObject result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Argument order matches the bean method, so the authorization check sees
                // profileId first.
                args = new java.lang.Object[]{profileId, contractNumber};
            }
            ParticipantRORHistoryTransactionBean beanRef = (ParticipantRORHistoryTransactionBean) container.preInvoke(this, 0, s, args);
            result = beanRef.getParticipantRORHistory(profileId, contractNumber);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // No checked exception is declared, so every other Throwable reaches the caller
            // wrapped as RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Runs even if postInvoke throws, so s goes back to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}

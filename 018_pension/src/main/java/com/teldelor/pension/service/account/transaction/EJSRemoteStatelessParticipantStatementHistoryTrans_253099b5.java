/*
 * Routes two remote statement history queries to the transaction bean through the EJB container:
 * one is limited by a count, the other by a start and an end date. Each method borrows a per-call
 * support object and gets the bean from preInvoke under its own index, 0 for the count query and 1
 * for the date range. It delegates with the same arguments, then runs postInvoke and returns the
 * support object in nested finally blocks. Undeclared failures reach the caller as
 * RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;

import java.rmi.RemoteException;
import java.util.Date;

public class EJSRemoteStatelessParticipantStatementHistoryTrans_253099b5 extends EJSWrapper implements ParticipantStatementHistoryTransaction {
    public EJSRemoteStatelessParticipantStatementHistoryTrans_253099b5() throws RemoteException {
        super();
    }

    @Override
    public ParticipantStatementHistory getParticipantStatementHistory(String participantId, String contractNumber, int count) throws RemoteException  {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        ParticipantStatementHistory result = null;
        Object [] __currentArgs = null;
        try                 {
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {participantId, contractNumber, new Integer(count)};
            }
            result = ((ParticipantStatementHistoryTransactionBean)container.preInvoke(this, 0,s,__currentArgs)).getParticipantStatementHistory(participantId, contractNumber, count);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Neither query declares a checked exception, so every other failure is recorded as
            // unchecked and wrapped together with its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public ParticipantStatementHistory getParticipantStatementHistory(String participantId, String contractNumber, Date startDate, Date endDate) throws RemoteException  {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        ParticipantStatementHistory result = null;
        Object [] __currentArgs = null;
        try                 {
            // The participant, the contract and both dates are passed to the authorization check
            // as given.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {participantId, contractNumber, startDate, endDate};
            }
            result = ((ParticipantStatementHistoryTransactionBean)container.preInvoke(this, 1,s,__currentArgs)).getParticipantStatementHistory(participantId, contractNumber, startDate, endDate);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 1 pairs this postInvoke with the preInvoke of the date-range query, and
                // the inner finally releases the support object even if postInvoke throws.
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}

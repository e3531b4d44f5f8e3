/*
 * Remote business wrapper for the withdrawal service. Each method brackets one call to
 * WithdrawalServiceBean between container preInvoke and postInvoke under a fixed index: 0 pending
 * counts, 1 most recent request, 2 net deferral contributions, 3 expired-withdrawal marking. It
 * then hands back its EJSDeployedSupport in a finally block. Where SystemException is declared, it
 * is recorded as checked and rethrown unchanged. Other non-remote throwables become a
 * RemoteException that carries the original as its cause. The bean reference is a local obtained
 * from preInvoke on each call.
 */
package com.teldelor.pension.service.withdrawal;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;

public class EJSRemoteStatelessWithdrawalService_d0d4f7e4 extends EJSWrapper implements WithdrawalServiceRemote {
    public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(Integer contractId)
            throws java.rmi.RemoteException {
        PendingReviewApproveWithdrawalCount result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // The contract id is the only argument passed for the container's JACC check.
                args = new Object[] {contractId};
            }

            WithdrawalServiceBean beanRef = (WithdrawalServiceBean) container.preInvoke(this, 0, s, args);
            result = beanRef.getPendingReviewApproveWdRequestCounts(contractId);
        }
        catch (java.rmi.RemoteException ex) {
            // A RemoteException from the bean is recorded but is not rethrown in this block.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // postInvoke runs after success and failure alike. Any RemoteException it throws
                // propagates, because this try has only a finally.
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public WithdrawalRequest getMostRecentWithdrawalRequest(Integer contractId, Integer profileId)
            throws SystemException, java.rmi.RemoteException {
        WithdrawalRequest result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both ids are packed in parameter order for the JACC check.
                args = new Object[] {contractId, profileId};
            }

            WithdrawalServiceBean beanRef = (WithdrawalServiceBean) container.preInvoke(this, 1, s, args);
            result = beanRef.getMostRecentWithdrawalRequest(contractId, profileId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public double getParticipantNetEEDeferralContributions(int contractNum, int profileId, String pin, java.util.Date date)
            throws SystemException, java.rmi.RemoteException {
        // Starts at 0 and is replaced only by the bean's return value.
        double result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int parameters are boxed because the argument array holds objects, so
                // contractNum 12345 becomes new Integer(12345).
                args = new Object[] {new Integer(contractNum), new Integer(profileId), pin, date};
            }

            WithdrawalServiceBean beanRef = (WithdrawalServiceBean) container.preInvoke(this, 2, s, args);
            // pin and date pass to the bean as given; the wrapper does no checking of them.
            result = beanRef.getParticipantNetEEDeferralContributions(contractNum, profileId, pin, date);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public int markExpiredWithdrawals(java.util.Date effectiveDate, Integer contractId) throws java.rmi.RemoteException {
        int result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {effectiveDate, contractId};
            }

            WithdrawalServiceBean beanRef = (WithdrawalServiceBean) container.preInvoke(this, 3, s, args);
            // Index 3 here must match postInvoke below; the bean's int count is returned
            // unchanged.
            result = beanRef.markExpiredWithdrawals(effectiveDate, contractId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Only calls the EJSWrapper constructor; it declares RemoteException.
     */
    public EJSRemoteStatelessWithdrawalService_d0d4f7e4() throws java.rmi.RemoteException {
        super();
    }
}

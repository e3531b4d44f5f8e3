/*
 * Moves an IPS review request out of the pending-approval state into pending completion,
 * completed, cancelled or expired. Each method follows the same steps. It asks
 * IPSRServiceUtil.isValidFromState whether the request's status and sub-status pair belongs to
 * PENDING_APPROVAL, overwrites both fields on the passed object, persists it through
 * IPSRDAO.updateIPSReviewRequest and returns that same object. A request in any other state gets
 * an UnsupportedOperationException before any field is changed. The class holds no fields, so one
 * instance can serve any number of requests.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

public class PendingApprovalStateImpl implements PendingApprovalState {

    /**
     * Approval moves the request to the pending-completion pair. The setters run before the DAO
     * call, so if the update throws, the caller's object still carries the new status values.
     */
    public IPSRReviewRequest approveAndSendForCompletion(final IPSRReviewRequest ipsrReviewRequest) throws SystemException, UnsupportedOperationException {
        // Both status and sub-status take part in the check, so a matching status with a different
        // sub-status is still rejected.
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_APPROVAL,
         ipsrReviewRequest.getReviewRequestStatus(),ipsrReviewRequest.getReviewRequestSubStatus())) {
        ipsrReviewRequest
            .setReviewRequestStatus(Constants.IPSR_PENDING_COMPLETION_STATUS);
        ipsrReviewRequest
            .setReviewRequestSubStatus(Constants.IPSR_PENDING_COMPLETION_SUB_STATUS);
        try {
            IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
            return ipsrReviewRequest;
        } catch (SystemException e) {
            // The DAO failure is rethrown as a new SystemException with the original exception
            // passed in, so the caller sees a single exception type.
            throw new SystemException( e,
                "Problem occured while expiring the IPS review request");
        }
        } else {
            // The rejection is unchecked, so callers that do not catch it let it propagate.
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

    /**
     * Goes straight from pending approval to the completed pair, without passing through pending
     * completion.
     */
    public IPSRReviewRequest complete(final IPSRReviewRequest ipsrReviewRequest) throws SystemException, UnsupportedOperationException {
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_APPROVAL,
        ipsrReviewRequest.getReviewRequestStatus(),ipsrReviewRequest.getReviewRequestSubStatus())) {
        ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_COMPLETED_STATUS);
        ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_COMPLETED_SUB_STATUS);	
        try {
            IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
            return ipsrReviewRequest;
        } catch (SystemException e) {
            throw new SystemException( e,
                "Problem occured while completing the IPS review request.");
        }
        } else {
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

    /**
     * The throws clause omits UnsupportedOperationException, but the method still throws it for a
     * wrong source state because it is unchecked.
     */
    public IPSRReviewRequest cancel(final IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_APPROVAL,
            ipsrReviewRequest.getReviewRequestStatus(),ipsrReviewRequest.getReviewRequestSubStatus())) {
            ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_CANCELLED_STATUS);
            ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_CANCELLED_SUB_STATUS);
            try {
                IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
                return ipsrReviewRequest;
            } catch (SystemException e) {
                throw new SystemException( e,
                    "Problem occured while cancelling the IPS review request.");
            }
        }
        else {
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

    /**
     * Ends the request with the expired pair. It needs the same PENDING_APPROVAL source state as
     * the other transitions.
     */
    public IPSRReviewRequest expire(final IPSRReviewRequest ipsrReviewRequest) throws SystemException, UnsupportedOperationException {
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_APPROVAL,
        ipsrReviewRequest.getReviewRequestStatus(),ipsrReviewRequest.getReviewRequestSubStatus())) {
        ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_EXPIRED_STATUS);
        ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_EXPIRED_SUB_STATUS);	
        try {
            IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
            return ipsrReviewRequest;
        } catch (SystemException e) {
            throw new SystemException( e,
                "Problem occured while expiring the IPS review request");
        }
        } else {
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

}

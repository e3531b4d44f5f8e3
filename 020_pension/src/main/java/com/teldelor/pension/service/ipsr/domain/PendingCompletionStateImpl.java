/*
 * Carries an IPS review request from pending completion to completed, cancelled or partially
 * complete, and from partially complete to forced complete. Each method checks the request's
 * status and sub-status pair with IPSRServiceUtil.isValidFromState, then rewrites both fields on
 * the given object. It saves the object through IPSRDAO.updateIPSReviewRequest and hands back the
 * same instance. A failed check throws UnsupportedOperationException and leaves the object
 * unchanged. The class keeps no state of its own.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

public class PendingCompletionStateImpl implements PendingCompletionState {

    /**
     * Completion from pending completion sets the completed pair. The fields are changed before
     * the update, so a DAO failure leaves them changed on the caller's object.
     */
    public IPSRReviewRequest complete(
        final IPSRReviewRequest ipsrReviewRequest) throws SystemException, UnsupportedOperationException {
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_COMPLETION,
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
            // Any request not in PENDING_COMPLETION ends here, including one that is already
            // completed or cancelled.
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

    /**
     * Cancellation needs the same PENDING_COMPLETION source state as complete and
     * partiallyComplete.
     */
    public IPSRReviewRequest cancel(final IPSRReviewRequest ipsrReviewRequest) throws SystemException, UnsupportedOperationException {
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_COMPLETION,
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
        } else {
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

    /**
     * Records partial progress by setting the partially-complete pair. The saved request then
     * matches the PARTIALLY_COMPLETE state that forceComplete requires.
     */
    public IPSRReviewRequest partiallyComplete(final IPSRReviewRequest ipsrReviewRequest)
        throws SystemException, UnsupportedOperationException {
        if(IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_COMPLETION,
                ipsrReviewRequest.getReviewRequestStatus(),ipsrReviewRequest.getReviewRequestSubStatus())) {
        ipsrReviewRequest
            .setReviewRequestStatus(Constants.IPSR_PARTIALLY_COMPLETE_STATUS);
        ipsrReviewRequest
            .setReviewRequestSubStatus(Constants.IPSR_PARTIALLY_COMPLETE_SUB_STATUS);
        try {
            IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
            return ipsrReviewRequest;
        } catch (SystemException e) {
            throw new SystemException( e,
                "Problem occured while partially completing the IPS review request");
        }
        } else {
            throw new UnsupportedOperationException("Not Implemented");
        }
    }

	/**
	 * Unlike the other methods here, this one takes a request already in PARTIALLY_COMPLETE, not
	 * PENDING_COMPLETION. A request must therefore go through partiallyComplete before it can be
	 * force-completed.
	 */
	public IPSRReviewRequest forceComplete(IPSRReviewRequest ipsrReviewRequest)
			throws SystemException, UnsupportedOperationException {
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.PARTIALLY_COMPLETE,
				ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest
						.getReviewRequestSubStatus())) {
			// Here the setters sit inside the try block. They throw no SystemException, so the
			// catch only ever sees failures from the DAO update.
			try {
				ipsrReviewRequest
						.setReviewRequestStatus(Constants.IPSR_FORCED_COMPLETE_STATUS);
				ipsrReviewRequest
						.setReviewRequestSubStatus(Constants.IPSR_FORCED_COMPLETE_SUB_STATUS);
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
				return ipsrReviewRequest;
			} catch (SystemException e) {
				throw new SystemException(e,
						"Problem occured while force completing the IPS review request");
			}
		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}
	}
}

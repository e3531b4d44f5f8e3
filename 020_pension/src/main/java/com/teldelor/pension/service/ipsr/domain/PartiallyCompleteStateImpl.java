/*
 * Carries out the two transitions allowed from the partially complete state: completing a request
 * or cancelling it. Each goes ahead only when IPSRServiceUtil.isValidFromState accepts the
 * request's status and sub status for PARTIALLY_COMPLETE. It then sets the target codes, persists
 * through IPSRDAO and returns the same object. If the check fails, the request is left untouched
 * and UnsupportedOperationException is thrown.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Implementation class for Partially Complete state.
 *
 *
 */
public class PartiallyCompleteStateImpl implements PartiallyCompleteState {

	@Override
	public IPSRReviewRequest complete(IPSRReviewRequest ipsrReviewRequest)throws SystemException, UnsupportedOperationException {
		
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.PARTIALLY_COMPLETE, ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus())) {
			ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_COMPLETED_STATUS);
			ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_COMPLETED_SUB_STATUS);

			// Persist the ips review request in the database.
			try {
				// If this update fails, the request still holds the completed codes in memory, and
				// the wrapped SystemException reports the failure to the caller.
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
			} catch( SystemException e) {				
				throw new SystemException(e, "Problem occured while completing the IPS review request.");
			}
			
		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}
		
		return ipsrReviewRequest;
	}

	@Override
	public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewRequest)throws SystemException, UnsupportedOperationException {
		
		// Uses the same guard as complete. When the check passes, the request moves to the
		// cancelled codes, which are persisted the same way.
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.PARTIALLY_COMPLETE, ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus())) {
			ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_CANCELLED_STATUS);
			ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_CANCELLED_SUB_STATUS);

			// Persist the ips review request in the database.
			try {
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
			} catch( SystemException e) {
				throw new SystemException(e, "Problem occured while cancelling the IPS review request.");
			}			
		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}
		
		return ipsrReviewRequest;
		
	}

}

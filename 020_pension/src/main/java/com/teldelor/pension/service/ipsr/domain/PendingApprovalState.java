package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Pending Approval state for the IPS review request
 * 
 *
 */
public interface PendingApprovalState extends IPSRState, Cancellable, Completable {
	
	/**
	 * This method approve the generated pdf and set the 
	 * PENDING_COMPLETION state
	 * 
	 * @param ipsrReviewRequest
	 * @return ips review request
	 * @throws SystemException
	 * @throws UnsupportedOperationException
	 */
	public IPSRReviewRequest approveAndSendForCompletion(IPSRReviewRequest ipsrReviewRequest)throws SystemException, UnsupportedOperationException;
	
	/**
	 * This method exprire the review request
	 * @param ipsrReviewRequest
	 * @return
	 * @throws SystemException
	 * @throws InvalidOperationException
	 */
	public IPSRReviewRequest expire( IPSRReviewRequest ipsrReviewRequest )throws SystemException, InvalidOperationException;
	
}

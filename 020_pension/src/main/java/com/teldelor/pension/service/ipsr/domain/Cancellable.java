package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Cancellabe interface for the state that could be cancelled
 *
 *
 */
public interface Cancellable {

	/**
	 * This method cancels the review request
	 * 
	 * @param ipsrReviewRequest
	 * @return
	 * @throws SystemException
	 * @throws InvalidOperationException
	 */
	public IPSRReviewRequest cancel( IPSRReviewRequest ipsrReviewRequest )throws SystemException, InvalidOperationException;
	
}

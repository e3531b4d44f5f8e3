package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Completable interface for the state that could be Completed
 *
 *
 */
public interface Completable {

	/**
	 * Complete the review request
	 * 
	 * @param ipsrReviewRequest
	 * @return
	 * @throws SystemException
	 * @throws InvalidOperationException
	 */
	public IPSRReviewRequest complete( IPSRReviewRequest ipsrReviewRequest )throws SystemException, InvalidOperationException;
	
}

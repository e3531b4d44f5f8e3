package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Initial state for the IPS review request
 * 
 *
 */
public interface InitialState extends IPSRState, Cancellable, VoidState {
	
		
	/**
	 * Send the review request for the analysis. After the analysis and compliance rules processing, the
	 * review request will be updated to Pending Report Generation State 
	 * 
	 * @param ipsrReviewRequest
	 * @return ips review request
	 * @throws SystemException
	 * @throws InvalidOperationException
	 */
	public IPSRReviewRequest sendForAnalysis( IPSRReviewRequest ipsrReviewRequest) throws SystemException, InvalidOperationException;
	
}

package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Pending Analysis state
 * 
 *
 */
public interface PendingAnalysisState extends IPSRState {
	
	/**
	 * Perform confirmation check, compliance rules processing and set the review request
	 * status as PENDING_REPORT_GENERATION  
	 * 
	 * @param ipsrReviewRequest
	 * @return ips review request
	 * @throws SystemException
	 * @throws InvalidOperationException
	 */
	public IPSRReviewRequest analyzeAndSendForReportGeneration( IPSRReviewRequest ipsrReviewRequest )throws SystemException, InvalidOperationException;
	
	/**
	 * fail the review request 
	 * 
	 * @param ipsrReviewRequest
	 * @return
	 * @throws SystemException
	 * @throws InvalidOperationException
	 */
	public IPSRReviewRequest fail( IPSRReviewRequest ipsrReviewRequest )throws SystemException, InvalidOperationException;
}

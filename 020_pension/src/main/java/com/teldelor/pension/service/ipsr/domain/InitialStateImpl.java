/*
 * Carries out the transitions allowed from the initiated state: sending for analysis, cancelling
 * and voiding. Each one first asks IPSRServiceUtil.isValidFromState whether the request's status
 * and sub status are acceptable for INITIATED. If they are, it overwrites both codes with the
 * target constants, persists the request through IPSRDAO and returns the same request object. The
 * class has no fields, so one instance can serve any number of requests.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

/**
 * Implementation class for Initial state.
 *
 *
 */
public class InitialStateImpl implements InitialState {

	@Override
	public IPSRReviewRequest sendForAnalysis(IPSRReviewRequest ipsrReviewRequest)throws SystemException, UnsupportedOperationException {

		// If the check fails, the request is left untouched and the call throws
		// UnsupportedOperationException.
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.INITIATED, ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus())) {
			// Both codes are set before the update, because the DAO writes the request as it
			// stands.
			ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_PENDING_ANALYSIS_STATUS);
			ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_PENDING_ANALYSIS_SUB_STATUS);
			
			// Persist the ips review request in the database.
			try {
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
			} catch(SystemException e) {
				// The DAO failure is wrapped with a message. The in-memory request still carries
				// the pending analysis codes, even though the write failed.
				throw new SystemException(e, "Problem occured while creating the initial IPS reveiw request");
			}
						
		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}
		
		return ipsrReviewRequest;
		
	}
	
	

	@Override
	public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewRequest) throws SystemException, UnsupportedOperationException {
		
		// Uses the same guard as sendForAnalysis. When the check passes, the request moves to the
		// cancelled codes.
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.INITIATED, ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus())) {
			ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_CANCELLED_STATUS);
			ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_CANCELLED_SUB_STATUS);

			// Persist the ips review request in the database.
			try {
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
			} catch(SystemException e) {
				throw new SystemException(e, "Problem occured while cancelling the IPS review request.");
			}
			
		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}
		
		return ipsrReviewRequest;		
	}

	@Override
	public IPSRReviewRequest sendToVoid(IPSRReviewRequest ipsrReviewRequest)throws SystemException, UnsupportedOperationException {
		// Unlike the other two transitions, a request that fails this check is returned unchanged,
		// with nothing persisted and no exception thrown.
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.INITIATED, ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus())) {
			ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_VOID_STATUS);
			ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_VOID_SUB_STATUS);

			// Persist the ips review request in the database.
			try {
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest); 
			} catch(SystemException e) {
				throw new SystemException(e, "Problem occured while cancelling the IPS review request.");
			}
		} 
		return ipsrReviewRequest;
	}

}

/*
 * Carries out the transitions allowed from the pending analysis state.
 * analyzeAndSendForReportGeneration runs IPSReviewAnalysisProcessor on the request, then sets the
 * pending report generation codes and persists them. fail records the failed codes and persists
 * them, without running any analysis. Both go ahead only when IPSRServiceUtil.isValidFromState
 * accepts the request's codes for PENDING_ANALYSIS, and otherwise throw
 * UnsupportedOperationException. Both return the request object they were given.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import org.apache.log4j.Logger;

/**
 * Implementation class for Pending Analysis state.
 * 
 * 
 */
public class PendingAnalysisStateImpl implements PendingAnalysisState {
	/**
	 * An instance logger whose category is the interface, not this class, so its output appears
	 * under the interface's name.
	 */
	private Logger logger = Logger.getLogger(PendingAnalysisState.class);

	@Override
	public IPSRReviewRequest analyzeAndSendForReportGeneration(
			IPSRReviewRequest ipsrReviewRequest) throws SystemException,
			UnsupportedOperationException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> analyzeAndSendForReportGeneration");
		}
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_ANALYSIS,
				ipsrReviewRequest.getReviewRequestStatus(),
				ipsrReviewRequest.getReviewRequestSubStatus())) {
			try {
				// A new processor is created on each call, so no processor instance is shared
				// between requests.
				IPSReviewAnalysisProcessor analysisProcessor = new IPSReviewAnalysisProcessor();

				// perform the analysis
				analysisProcessor.doIPSReviewAnalysis(ipsrReviewRequest);
				
				// The new codes are set only after the analysis returns. If the analysis throws,
				// the request keeps its pending analysis codes and nothing is persisted here.
				ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_PENDING_REPORT_GENERATION_SUB_STATUS);
				ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_PENDING_REPORT_GENERATION_STATUS);		
				
				// Persist the ips review request in the database.
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
				
			} catch (SystemException e) {
				// The SystemException is rethrown as it is, with no added message, whereas fail
				// and the other states wrap it.
				throw e;
			}

		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}
		// The exit message is logged only on success, because any exception above skips this
		// point.
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- analyzeAndSendForReportGeneration");
		}
		return ipsrReviewRequest;

	}

	@Override
	public IPSRReviewRequest fail(IPSRReviewRequest ipsrReviewRequest)
			throws SystemException, UnsupportedOperationException {
		if (IPSRServiceUtil.isValidFromState(IPSRStateEnum.PENDING_ANALYSIS,
				ipsrReviewRequest.getReviewRequestStatus(),
				ipsrReviewRequest.getReviewRequestSubStatus())) {
			// Only the codes change here. The failed status is written as soon as the guard
			// passes.
			ipsrReviewRequest.setReviewRequestStatus(Constants.IPSR_FAILED_STATUS);
			ipsrReviewRequest.setReviewRequestSubStatus(Constants.IPSR_FAILED_SUB_STATUS);

			// Persist the ips review request in the database.
			try {
				IPSRDAO.updateIPSReviewRequest(ipsrReviewRequest);
			} catch (SystemException e) {
				throw new SystemException(e, "Problem occured while failing the IPS review request.");
			}

		} else {
			throw new UnsupportedOperationException("Not Implemented");
		}

		return ipsrReviewRequest;
	}

}

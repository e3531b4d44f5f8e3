/*
 * Contract for the step that produces a review request's report; the boolean chooses between
 * archiving only and a full state change.
 */
package com.teldelor.pension.service.ipsr.domain;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

public interface PendingReportGenerationState extends IPSRState {

	public IPSRReviewRequest generateReportAndSendForApproval(final IPSRReviewRequest ipsrReviewRequest, boolean byPassParameter) throws SystemException;
}

/*
 * Local business interface that the delegate calls and whose methods SubmissionServiceBean carries
 * out. It returns a submission's details by contract and submission id, and a counted error
 * summary.
 */
package com.teldelor.pension.service.submission;

import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;

import javax.ejb.EJBLocalObject;

public interface SubmissionService extends EJBLocalObject {
	
	public SubmissionDetails getSubmissionDetails(int contractId, long submissionId);
	
	public SubmissionErrorSummary getSubmissionErrorSummary(long submissionId);

}

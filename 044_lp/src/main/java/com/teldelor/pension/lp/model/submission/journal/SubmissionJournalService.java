package com.teldelor.pension.lp.model.submission.journal;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Because this extends Remote, every method declares RemoteException, and arguments and results
 * travel as serialized copies, so all request and response types here implement Serializable.
 * logRequest and logALRequest take the base LogRequest; callers pass a subclass such as
 * GFTLogRequest, whose added fields travel with it. Over a remote call, changes the service makes
 * to a passed request are not seen by the caller.
 */
public interface SubmissionJournalService extends Remote {

	/**
	 * Return a new Submission ID.
	 * @return String
	 */
	public String getNextSubmissionId() throws RemoteException, SubmissionJournalSystemException;

	/**
	 * Returns the historical details of the latest submission for all the contracts specified.
	 * @param submissionSummaryRequest
	 * @return GFTLatestSubmissionSummaryResponse
	 * @throws RemoteException
	 * @throws SubmissionJournalSystemException
	 * @throws RequestValidationException
	 */
	public GFTLatestSubmissionSummaryResponse getLatestSubmissionSummaryRequest(
			GFTLatestSubmissionSummaryRequest submissionSummaryRequest)
					throws RemoteException, SubmissionJournalSystemException,
					RequestValidationException;

	/**
	 * Returns the upload details of the specified submission.
	 * @param detailsRequest
	 * @return GFTSubmissionDetailsResponse
	 * @throws RemoteException
	 * @throws SubmissionJournalSystemException
	 * @throws RequestValidationException
	 */
	public GFTSubmissionDetailsResponse getSubmissionDetailsRequest(
			GFTSubmissionDetailsRequest detailsRequest) throws RemoteException,
					SubmissionJournalSystemException, RequestValidationException;

	/**
	 * Returns the upload history summary records for the specified contract.
	 * @param summaryRequest
	 * @return GFTSubmissionSummaryResponse
	 * @throws RemoteException
	 * @throws SubmissionJournalSystemException
	 * @throws RequestValidationException
	 */
	public GFTSubmissionSummaryResponse getSubmissionSummaryRequest(
			GFTSubmissionSummaryRequest summaryRequest) throws RemoteException,
					SubmissionJournalSystemException, RequestValidationException;

	/**
	 * Log the specified upload detail data for a submission request
	 * @param logRequest
	 * @throws RemoteException
	 * @throws SubmissionJournalSystemException
	 * @throws RequestValidationException
	 */
	public void logRequest(LogRequest logRequest)
			throws RemoteException, SubmissionJournalSystemException, RequestValidationException;

	/**
	 * Log the AL updates data for a submission request
	 * @param logRequest
	 * @param requestType
	 * @throws RemoteException
	 * @throws SubmissionJournalSystemException
	 * @throws RequestValidationException
	 */
	public void logALRequest(LogRequest logRequest, String requestType)
			throws RemoteException, SubmissionJournalSystemException, RequestValidationException;

	/**
	 * Deletes the submission request with the specified submission ID
	 * @param submissionId
	 * @throws RemoteException
	 * @throws SubmissionJournalSystemException
	 * @throws RequestValidationException
	 */
	public void deleteRequest(String submissionId)
			throws RemoteException, SubmissionJournalSystemException, RequestValidationException;
}

/*
 * Checked exception that every SubmissionJournalService method declares alongside RemoteException,
 * separate from request validation failures.
 */
package com.teldelor.pension.lp.model.submission.journal;

public class SubmissionJournalSystemException extends Exception {

	public SubmissionJournalSystemException() {
		super();
	}

	public SubmissionJournalSystemException(String message) {
		super(message);
	}
}

/*
 * Gives the process status code of one record, the only value SubmissionCaseStatusHelper reads.
 */
package com.teldelor.pension.submission;

public interface SubmissionCaseStatus {
    public String getProcessStatus();
}

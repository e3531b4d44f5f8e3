package com.teldelor.pension.lp.model.gft;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a special model object used to hold the upload detail response information.
 * 
 */
public class UploadInfoResponse implements Serializable {
 
	/**
	 * No serialVersionUID is declared. The Date is returned as stored, so callers changing it
	 * change this response.
	 */
	private Date receivedDate;

	private String submissionId;

	/**
	 * @return Returns the receivedDate.
	 */
	public Date getReceivedDate() {
		return receivedDate;
	}
	/**
	 * @return Returns the submissionId.
	 */
	public String getSubmissionId() {
		return submissionId;
	}
	/**
	 * @param receivedDate The receivedDate to set.
	 */
	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}
	/**
	 * @param submissionId The submissionId to set.
	 */
	public void setSubmissionId(String submissionId) {
		this.submissionId = submissionId;
	}
}

package com.teldelor.pension.lp.model.gft;

import java.io.Serializable;

/**
 * This is a special model object used to hold the response information for a file upload.
 * 
 */
public class UploadFileResponse implements Serializable {
 
	/**
	 * No serialVersionUID is declared, so changing the class shape breaks reading previously
	 * serialized instances.
	 */
	private String tempFileName;

	private String submissionId;

	/**
	 * @return Returns the tempFileName.
	 */
	public String getTempFileName() {
		return tempFileName;
	}
	/**
	 * @return Returns the submissionId.
	 */
	public String getSubmissionId() {
		return submissionId;
	}
	/**
	 * @param tempFileName The tempFileName to set.
	 */
	public void setTempFileName(String tempFileName) {
		this.tempFileName = tempFileName;
	}
	/**
	 * @param submissionId The submissionId to set.
	 */
	public void setSubmissionId(String submissionId) {
		this.submissionId = submissionId;
	}
}

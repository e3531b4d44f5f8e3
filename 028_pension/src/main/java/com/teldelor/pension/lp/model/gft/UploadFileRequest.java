package com.teldelor.pension.lp.model.gft;

import java.io.Serializable;

/**
 * This is a special model object used to hold the request information for a file upload.
 * 
 */
public class UploadFileRequest implements Serializable {
 
	/**
	 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
	 * changing members then breaks reading instances serialized before the change.
	 */
	private String contractNumber;

	private String userSSN;

	private String tempFileName;

	private String submissionId;

	/**
	 * The byte array is stored and returned without copying. Writing to it after setFileFragment
	 * changes the data this request carries.
	 */
	private byte[] fileFragment;

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	/**
	 * @return Returns the fileFragment.
	 */
	public byte[] getFileFragment() {
		return fileFragment;
	}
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
	 * @return Returns the userSSN.
	 */
	public String getUserSSN() {
		return userSSN;
	}
	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	/**
	 * @param fileFragment The fileFragment to set.
	 */
	public void setFileFragment(byte[] fileFragment) {
		this.fileFragment = fileFragment;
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
	/**
	 * @param userSSN The userSSN to set.
	 */
	public void setUserSSN(String userSSN) {
		this.userSSN = userSSN;
	}
}

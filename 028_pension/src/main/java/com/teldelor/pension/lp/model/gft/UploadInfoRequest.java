package com.teldelor.pension.lp.model.gft;

import java.io.Serializable;

/**
 * This is a special model object used to hold the upload detail request information.
 * 
 */
public class UploadInfoRequest implements Serializable {
 
	/**
	 * No serialVersionUID is declared, so changing the class shape breaks reading earlier
	 * serialized instances.
	 */
	private String tempFileName;

	/**
	 * The referenced detail is serialized with this request, so GFTUploadDetail must stay
	 * Serializable.
	 */
	private GFTUploadDetail uploadDetail;

	/**
	 * @return Returns the tempFileName.
	 */
	public String getTempFileName() {
		return tempFileName;
	}
	/**
	 * @return Returns the uploadDetail.
	 */
	public GFTUploadDetail getUploadDetail() {
		return uploadDetail;
	}
	/**
	 * @param tempFileName The tempFileName to set.
	 */
	public void setTempFileName(String tempFileName) {
		this.tempFileName = tempFileName;
	}
	/**
	 * @param uploadDetail The uploadDetail to set.
	 */
	public void setUploadDetail(GFTUploadDetail uploadDetail) {
		this.uploadDetail = uploadDetail;
	}
}

package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/** 
 * This class is used to store the Contract Review Document Major Version,Schema,ContentRelease  
 */
public class Version implements Serializable {

	/**
	 * All three version strings start as null and are stored as given, with no parsing or
	 * comparison logic, so any ordering or compatibility check must be done by the caller. There
	 * is no toString override.
	 */
	private static final long serialVersionUID = 1L;
	private String contractReviewDocumentVersion;

	private String schemaVersion;
	private String contentReleaseVersion;
	
	/**
	 * @return the contractReviewDocumentVersion
	 */
	public String getContractReviewDocumentVersion() {
		return contractReviewDocumentVersion;
	}
	/**
	 * @param contractReviewDocumentVersion the contractReviewDocumentVersion to set
	 */
	public void setContractReviewDocumentVersion(
			String contractReviewDocumentVersion) {
		this.contractReviewDocumentVersion = contractReviewDocumentVersion;
	}
	/**
	 * @return the schemaVersion
	 */
	public String getSchemaVersion() {
		return schemaVersion;
	}
	/**
	 * @param schemaVersion the schemaVersion to set
	 */
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}
	/**
	 * @return the contentReleaseVersion
	 */
	public String getContentReleaseVersion() {
		return contentReleaseVersion;
	}
	/**
	 * @param contentReleaseVersion the contentReleaseVersion to set
	 */
	public void setContentReleaseVersion(String contentReleaseVersion) {
		this.contentReleaseVersion = contentReleaseVersion;
	}	
}

/*
 * Describes one document asked for within a request: the category and type codes that identify it,
 * its own status code and detail text, and its line of business and version. DocumentRequestData
 * holds a list of these; the class has only fields and accessors.
 */
package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * 
 * The DocumentRequestDataItem class contains data items of each
 * document requested in individual request.
 * 
 * 
 */
public class DocumentRequestDataItem extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = 1L;
	private String documentCategoryCode;
	private String documentTypeCode;
	/**
	 * Item-level status, separate from the status field of the enclosing DocumentRequestData.
	 */
	private String documentRequestItemStatusCode;
	private String documentRequestItesmStatusDetail;
	private String lineOfBusiness;
	private String version;

	/**
	 * Leaves all fields null so that setters can fill them.
	 */
	public DocumentRequestDataItem () {	
	}

	/**
	 * Sets only the two codes and the status code; the status detail, line of business and version
	 * stay null.
	 */
	public DocumentRequestDataItem(String documentCategoryCode,
			String documentTypeCode, String documentRequestItemStatusCode) {
		super();
		this.documentCategoryCode = documentCategoryCode;
		this.documentTypeCode = documentTypeCode;
		this.documentRequestItemStatusCode = documentRequestItemStatusCode;
	}

	public String getDocumentCategoryCode() {
		return documentCategoryCode;
	}

	public void setDocumentCategoryCode(String documentCategoryCode) {
		this.documentCategoryCode = documentCategoryCode;
	}

	public String getDocumentTypeCode() {
		return documentTypeCode;
	}

	public void setDocumentTypeCode(String documentTypeCode) {
		this.documentTypeCode = documentTypeCode;
	}
	
	public String getDocumentRequestItemStatusCode() {
		return documentRequestItemStatusCode;
	}

	public void setDocumentRequestItemStatusCode(
			String documentRequestItemStatusCode) {
		this.documentRequestItemStatusCode = documentRequestItemStatusCode;
	}
	public String getDocumentRequestItesmStatusDetail() {
		return documentRequestItesmStatusDetail;
	}

	public void setDocumentRequestItesmStatusDetail(
			String documentRequestItesmStatusDetail) {
		this.documentRequestItesmStatusDetail = documentRequestItesmStatusDetail;
	}

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}	

}

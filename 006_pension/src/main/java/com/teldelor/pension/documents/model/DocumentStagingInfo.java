/*
 * Describes a staged document by its file name alone. Its path info is a new
 * DocumentStagingPathInfo that has no fields, so no key or contract number travels with it.
 */
package com.teldelor.pension.documents.model;

public class DocumentStagingInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	private DocumentPathInfo documentPathInfo;
	private String fileName;
	
	public DocumentStagingInfo(String fileName) {
		this.documentPathInfo = new DocumentStagingPathInfo();
		this.fileName=fileName;
		
	}
	public DocumentPathInfo getDocumentPathInfo() {
		return this.documentPathInfo;
	}
	
	public String getFileName() {
		return this.fileName;
	}
}

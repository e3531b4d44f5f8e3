/*
 * Path info with no fields that marks a staged document. It reports a null contract number and its
 * class name as its id.
 */
package com.teldelor.pension.documents.model;

public class DocumentStagingPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;
	
    public DocumentStagingPathInfo() {
    }
    
	public String getContractNumber() {
		return null;
	}

	public String getId() {
		return DocumentStagingPathInfo.class.getName();
	}
}

/*
 * Pairs a file name with a DocumentServiceDocumentPathInfo that is built from the document key and
 * contract number. Both values are read back through a cast of that path object.
 */
package com.teldelor.pension.documents.model;

public class DocumentServiceDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	
	private String fileName;
	private DocumentPathInfo documentPathInfo;
	
	public DocumentServiceDocumentInfo(String contractNumber, String fileName, String documentKey) {
		this.fileName = fileName;
		// The path info constructor takes the key first, which is the reverse of this
		// constructor's order.
		this.documentPathInfo = new DocumentServiceDocumentPathInfo(documentKey, contractNumber);
	}

	public String getFileName() {
		return fileName;
	}

	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	public String getDocumentKey() {
		// The cast always succeeds, because the constructor creates this exact type.
		return ((DocumentServiceDocumentPathInfo)documentPathInfo).getDocumentKey();
	}

	public String getContractNumber() {
		return ((DocumentServiceDocumentPathInfo)documentPathInfo).getContractNumber();
	}
}

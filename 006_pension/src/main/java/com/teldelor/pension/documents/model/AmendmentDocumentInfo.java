/*
 * Pairs a document file name with an AmendmentDocumentPathInfo built from the contract number and
 * document key. The key and contract getters read their values back from that path object, so it
 * is the only place they are stored.
 */
package com.teldelor.pension.documents.model;

public class AmendmentDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	
	private String fileName;
	private DocumentPathInfo documentPathInfo;
	
	public AmendmentDocumentInfo(String contractNumber, String fileName, String documentKey) {
		this.fileName = fileName;
		// The path info takes the key first and the contract number second, the reverse of this
		// constructor's order.
		this.documentPathInfo = new AmendmentDocumentPathInfo(documentKey, contractNumber);
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	public String getDocumentKey() {
		// The cast holds because the constructor always stores an AmendmentDocumentPathInfo here.
		return ((AmendmentDocumentPathInfo)documentPathInfo).getDocumentKey();
	}

	public String getContractNumber() {
		return ((AmendmentDocumentPathInfo)documentPathInfo).getContractNumber();
	}
}

/*
 * Pairs an eligibility notice's file name with an EligibleNoticeDocumentPathInfo that holds the
 * document key and contract number. The key and contract getters both read from that object.
 */
package com.teldelor.pension.documents.model;

public class EligibleNoticeDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	
	private String fileName;
	private DocumentPathInfo documentPathInfo;
	
	public EligibleNoticeDocumentInfo(String contractNumber, String fileName, String documentKey) {
		this.fileName = fileName;
		// Note the swapped order: the key comes first and the contract number second.
		this.documentPathInfo = new EligibleNoticeDocumentPathInfo(documentKey, contractNumber);
	}

	public String getFileName() {
		return fileName;
	}

	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	public String getDocumentKey() {
		// The cast is sound because the constructor sets only this type.
		return ((EligibleNoticeDocumentPathInfo)documentPathInfo).getDocumentKey();
	}

	public String getContractNumber() {
		return ((EligibleNoticeDocumentPathInfo)documentPathInfo).getContractNumber();
	}
}

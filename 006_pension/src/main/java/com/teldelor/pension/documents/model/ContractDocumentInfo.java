/*
 * Pairs a contract document's file name with a ContractDocumentPathInfo that stores the contract
 * number and document key. The key and contract getters both read from that object.
 */
package com.teldelor.pension.documents.model;

public class ContractDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	
	private String fileName;
	private DocumentPathInfo documentPathInfo;
	
	public ContractDocumentInfo(String contractNumber, String fileName, String documentKey) {
		this.fileName = fileName;
		// The arguments are swapped here: the path info expects the key first and the contract
		// number second.
		this.documentPathInfo = new ContractDocumentPathInfo(documentKey, contractNumber);
	}

	public String getFileName() {
		return fileName;
	}

	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	public String getDocumentKey() {
		// The cast is sound because the constructor sets this field only to a
		// ContractDocumentPathInfo.
		return ((ContractDocumentPathInfo)documentPathInfo).getDocumentKey();
	}

	public String getContractNumber() {
		return ((ContractDocumentPathInfo)documentPathInfo).getContractNumber();
	}
}

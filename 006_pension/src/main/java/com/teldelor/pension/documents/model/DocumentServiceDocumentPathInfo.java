/*
 * Locates a document-service document by its document key and contract number. Equality and
 * hashing cover these two fields only, so a lookup with a freshly built instance matches a stored
 * one that has the same values.
 */
package com.teldelor.pension.documents.model;

public class DocumentServiceDocumentPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;
	
	private String documentKey;
	private String contractNumber;
	
	public DocumentServiceDocumentPathInfo(String documentKey, String contractNumber) {
		this.documentKey = documentKey;
		this.contractNumber = contractNumber;
	}
	
	public String getContractNumber() {
		return this.contractNumber;
	}

	public String getDocumentKey() {
		return this.documentKey;
	}
	
	public boolean equals(Object obj){
		if(this == obj){
			return true;
		}
		if(!(obj instanceof DocumentServiceDocumentPathInfo)){
			return false;
		}
		DocumentServiceDocumentPathInfo documentServiceDocumentPathInfo = (DocumentServiceDocumentPathInfo) obj;
		// Equal only when the other object is of this type and both its key and contract number
		// match.
		return documentKey.equals(documentServiceDocumentPathInfo.getDocumentKey()) && contractNumber.equals(documentServiceDocumentPathInfo.getContractNumber());
	}

	public int hashCode(){
		int result = (documentKey == null) ? 0 : documentKey.hashCode();
		// The hash is 31 * keyHash + contractHash, with null counting as 0. For example, with a
		// null key and a null contract number the result is 0.
		return 31 * result + ((contractNumber == null) ? 0 : contractNumber.hashCode());
	}

	public String getId() {
		// Returns the fully qualified class name, so all instances share one id.
		return DocumentServiceDocumentPathInfo.class.getName();
	}
}

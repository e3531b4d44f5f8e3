/*
 * Locates a contract document by its document key and contract number. Equality and hashing are
 * based on these two fields alone, which keeps equal objects consistent with their hash codes.
 */
package com.teldelor.pension.documents.model;

public class ContractDocumentPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;
	
	private String documentKey;
	private String contractNumber;
	
	public ContractDocumentPathInfo(String documentKey, String contractNumber) {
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
		if(!(obj instanceof ContractDocumentPathInfo)){
			return false;
		}
		ContractDocumentPathInfo contractDocumentPathInfo = (ContractDocumentPathInfo) obj;
		// Both fields must be equal, and the comparison is made on the other object's getter
		// values.
		return documentKey.equals(contractDocumentPathInfo.getDocumentKey()) && contractNumber.equals(contractDocumentPathInfo.getContractNumber());
	}

	public int hashCode(){
		int result = (documentKey == null) ? 0 : documentKey.hashCode();
		// The key hash is multiplied by 31 and the contract hash is added, with null counting as
		// 0. For example, "A" and "B" give 31*65 + 66 = 2081.
		return 31 * result + ((contractNumber == null) ? 0 : contractNumber.hashCode());
	}

	public String getId() {
		// The id is the class name, shared by all instances of this type.
		return ContractDocumentPathInfo.class.getName();
	}
}

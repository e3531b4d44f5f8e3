/*
 * Identifies a CoFid321 document by its document key and contract number. Value equality and
 * hashing both cover exactly these two fields, so equal instances hash alike.
 */
package com.teldelor.pension.documents.model;

public class CoFid321DocumentPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;

	private String documentKey;
	private String contractNumber;

	public CoFid321DocumentPathInfo(String documentKey, String contractNumber) {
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
		if(!(obj instanceof CoFid321DocumentPathInfo)){
			return false;
		}
		CoFid321DocumentPathInfo co211DocumentPathInfo = (CoFid321DocumentPathInfo) obj;
		// The argument must also be a CoFid321DocumentPathInfo, and both the key and the contract
		// number must be equal.
		return documentKey.equals(co211DocumentPathInfo.getDocumentKey()) 
				&& contractNumber.equals(co211DocumentPathInfo.getContractNumber());
	}

	public int hashCode(){
		int result = (documentKey == null) ? 0 : documentKey.hashCode();
		// Computes 31 * keyHash + contractHash, treating a null field as 0. For example, a null
		// key with the contract "A" gives 31*0 + "A".hashCode(), which is 65.
		return 31 * result + ((contractNumber == null) ? 0 : contractNumber.hashCode());
	}

	public String getId() {
		// Every instance reports the same id, the fully qualified class name.
		return CoFid321DocumentPathInfo.class.getName();
	}
}

/*
 * Identifies an eligibility notice by its document key and contract number. Equality compares both
 * fields, and the hash code uses the multiplier 37 rather than the 31 used by the sibling path
 * types.
 */
package com.teldelor.pension.documents.model;

public class EligibleNoticeDocumentPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;
	
	private String documentKey;
	private String contractNumber;
	
	public EligibleNoticeDocumentPathInfo(String documentKey, String contractNumber) {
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
		if(!(obj instanceof EligibleNoticeDocumentPathInfo)){
			return false;
		}
		EligibleNoticeDocumentPathInfo contractDocumentPathInfo = (EligibleNoticeDocumentPathInfo) obj;
		// Both the key and the contract number must be equal.
		return documentKey.equals(contractDocumentPathInfo.getDocumentKey()) 
				&& contractNumber.equals(contractDocumentPathInfo.getContractNumber());
	}

	public int hashCode() {
        final int MULTIPLIER = 37;
        int result = 1;
        result = MULTIPLIER * result + ((documentKey==null)? 0 : documentKey.hashCode());
        result = MULTIPLIER * result + ((contractNumber==null)? 0 : contractNumber.hashCode());
        // Works out to 1369 + 37 * keyHash + contractHash, with null counting as 0. For example,
        // when both fields are null the result is 1369.
        return result;
    }
	public String getId() {
		// The id is the class name, which is the same for every instance.
		return EligibleNoticeDocumentPathInfo.class.getName();
	}
}

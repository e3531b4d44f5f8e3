package com.teldelor.pension.documents.model;

/**
 * This class contains the necessary information to locate a DocManager
 * document.
 */
public class NoticeDistributionPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;

	private String documentKey;

	private String contractNumber;

	/**
	 * Constructor.
	 * 
	 * @param documentKey
	 *            The key that the DocManager system uses to locate the
	 *            document.
	 * @param contractNumber
	 *            The contract number assigned to this path info.
	 */
	public NoticeDistributionPathInfo(String documentKey, String contractNumber) {
		this.documentKey = documentKey;
		this.contractNumber = contractNumber;
	}

	/**
	 * @return Returns the contractNumber.
	 */
	@Override
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @return Returns the documentKey.
	 */
	public String getDocumentKey() {
		return documentKey;
	}
	
	/**
	 * Overriding equals.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if(this == obj)
			return true;
		
		if(!(obj instanceof NoticeDistributionPathInfo))
			return false;
		
		NoticeDistributionPathInfo documentPathInfo = (NoticeDistributionPathInfo)obj;
		
		// Both the key and the contract number must match. Either being null in this instance
		// throws NullPointerException.
		return documentKey.equals(documentPathInfo.getDocumentKey()) &&
			contractNumber.equals(documentPathInfo.getContractNumber());
	}
	
	/**
	 * Overriding hashCode().
	 */
	@Override
	public int hashCode() {
	    
	    // This uses the same two fields as equals with multiplier 37, and nulls count as 0.
	    // Example: key "a" (hash 97) and contract "b" (hash 98) give 37 * (37 + 97) + 98 = 5056.
	    int hashcode = 37;
	    int result = 1;
	    
	    result = hashcode * result + ( documentKey == null ? 0 : documentKey.hashCode());
	    result = hashcode * result + (contractNumber == null ? 0 : contractNumber.hashCode());
	    
	    return result;
    }
	
	/**
	 * Returns the id of this path info, which is the class name.
	 */
	@Override
	public String getId() {
		return NoticeDistributionPathInfo.class.getName();
	}	
}

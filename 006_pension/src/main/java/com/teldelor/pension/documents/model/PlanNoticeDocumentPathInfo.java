package com.teldelor.pension.documents.model;

/**
 * This class contains the necessary information to locate a Plan Notice document.
 */
public class PlanNoticeDocumentPathInfo implements DocumentPathInfo {

	private static final long serialVersionUID = 1L;

	private String documentKey;

	private String contractNumber;

	/**
	 * Constructor.
	 * 
	 * @param documentKey
	 *            The key that the File system uses to locate the document.
	 * @param contractNumber
	 *            The contract number assigned to this path info.
	 */
	public PlanNoticeDocumentPathInfo(String documentKey, String contractNumber) {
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
	 * Overriding hashCode().
	 */
	@Override
	public int hashCode() {
		// This hashes the contract number before the key with multiplier 31, and nulls count as 0.
		// Example: contract "b" (98) and key "a" (97) give 31 * (31 + 98) + 97 = 4096.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((contractNumber == null) ? 0 : contractNumber.hashCode());
		result = prime * result + ((documentKey == null) ? 0 : documentKey.hashCode());
		return result;
	}

	/**
	 * Overriding equals.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof PlanNoticeDocumentPathInfo)) {
			return false;
		}

		PlanNoticeDocumentPathInfo planNoticeDocumentPathInfo = (PlanNoticeDocumentPathInfo) obj;

		// Both the key and the contract number must match. Either being null in this instance
		// throws NullPointerException.
		return documentKey.equals(planNoticeDocumentPathInfo.getDocumentKey())
				&& contractNumber.equals(planNoticeDocumentPathInfo.getContractNumber());
	}

	/**
	 * Returns the id of this path info, which is the class name.
	 */
	@Override
	public String getId() {
		// Every instance returns the same id, so it identifies the path info type.
		return PlanNoticeDocumentPathInfo.class.getName();
	}
}

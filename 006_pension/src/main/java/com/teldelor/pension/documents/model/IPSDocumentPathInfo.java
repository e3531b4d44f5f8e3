package com.teldelor.pension.documents.model;

/**
 * This class contains the necessary information to locate a IPS document.
 */
public class IPSDocumentPathInfo implements DocumentPathInfo {
	private static final long serialVersionUID = 1L;
	private String contractNumber;

	/**
	 * Constructor.
	 * 
	 * @param contractNumber
	 *            The contract number assigned to this path info.
	 */
	public IPSDocumentPathInfo(String contractNumber) {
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
	 * Overriding equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof IPSDocumentPathInfo)) {
			return false;
		}
		IPSDocumentPathInfo ipsDocumentPathInfo = (IPSDocumentPathInfo) obj;

		// Equality rests on the contract number alone. This instance's contract number must be
		// non-null, or NullPointerException is thrown.
		return contractNumber.equals(ipsDocumentPathInfo.getContractNumber());

	}

	/**
	 * Overriding hashCode, consistent with equals.
	 */
	@Override
	public int hashCode() {
		return contractNumber == null ? 0 : contractNumber.hashCode();
	}

	/**
	 * Returns the id of this path info, which is the class name.
	 */
	@Override
	public String getId() {
		// Every instance returns the same id, so it identifies the path info type.
		return IPSDocumentPathInfo.class.getName();
	}

}

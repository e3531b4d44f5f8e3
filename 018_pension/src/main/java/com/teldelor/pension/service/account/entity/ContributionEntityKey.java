package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * <p>
 * This is the Primary Key for the contribution entity bean.
 * </p>
 */
public class ContributionEntityKey extends BaseEnterpriseKeyComparator {

	/** 
	 * This is needed for Serialization of the object
	 */
	static final long serialVersionUID = 3206093459760846163L;

	private String contractNumber = null;
	private String profileId = null;
	
	/**
	 * Constructor for PK
	 */
	public ContributionEntityKey() {
		// Leaves both fields null; such a key equals only another key with both fields null.
		super();
	}

	/**
	 * Constructor for PK
	 * @param contractNumber
	 * @param profileId
	 */
	public ContributionEntityKey(String contractNumber, String profileId) {
		this.contractNumber = contractNumber;
		this.profileId = profileId;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof ContributionEntityKey) {
			ContributionEntityKey ok = (ContributionEntityKey) otherKey;

			// will allow one side to have a null value field but both sides have
			// to be null to return true.
			if (contractNumber == null && ok.contractNumber != null)
				return false;
			if (contractNumber != null && ok.contractNumber == null)
				return false;
			// Two keys with all fields null are equal.
			if (contractNumber == null && ok.contractNumber == null && profileId == null && ok.profileId == null)
				return true;
			// The contract numbers agree on nullness here; the profile ids must agree as well.
			if (profileId == null && ok.profileId != null)
				return false;
			if (profileId != null && ok.profileId == null)
				return false;

			// at this point each field is either null on both sides or set on both sides
			return (contractNumber == null || contractNumber.equals(ok.contractNumber))
					&& (profileId == null || profileId.equals(ok.profileId));

		} else
			return false;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// XOR of the field hashes keeps equal keys hashing alike, but swapped values collide:
		// ("1","2") and ("2","1") give the same code.
		int code = 0;
		if (contractNumber != null)
			code = code ^ contractNumber.hashCode();
		if (profileId != null)
			code = code ^ profileId.hashCode();
		return code;
	}

	public String getProfileId() {
		return profileId;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	
}

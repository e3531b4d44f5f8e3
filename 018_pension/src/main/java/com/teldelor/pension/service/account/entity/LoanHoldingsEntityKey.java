package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * Primary key of the loan holdings entity bean, made of the profile id, the
 * contract number and the participant's social security number.
 */
public class LoanHoldingsEntityKey extends BaseEnterpriseKeyComparator {

	/**
	 * Keep this value fixed so serialized keys stay compatible with this class.
	 */
	static final long serialVersionUID = 3206093459760846163L; 

	private String profileId = null;

	private String contractNumber = null;

	private String socialSecurityNumber = null;

	/**
	 * All fields start null, and two keys built this way compare equal.
	 */
	public LoanHoldingsEntityKey() {
		super();
	}

	public LoanHoldingsEntityKey(String profileId, String contractNumber,
			String socialSecurityNumber) {
		this.profileId = profileId;
		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
	}

	/**
	 * Compare two <code>LoanHoldingsEntityKey</code> for equality.
	 */
	public boolean equals(Object obj) {
		// Null and objects of any other type compare unequal.
		if (obj instanceof LoanHoldingsEntityKey) {
			LoanHoldingsEntityKey key = (LoanHoldingsEntityKey) obj;

			//if they are nulls then there not the same.
			if (this.contractNumber == null && key.contractNumber != null)
				return false;
			//if they are nulls then there not the same.
			if (this.contractNumber != null && key.contractNumber == null)
				return false;
			//if they are nulls then there not the same.
			if (this.profileId == null && key.profileId != null)
				return false;
			//if they are nulls then there not the same.
			if (this.profileId != null && key.profileId == null)
				return false;
			//if they are nulls then there not the same.
			if (this.socialSecurityNumber == null
					&& key.socialSecurityNumber != null)
				return false;
			//if they are nulls then there not the same.
			if (this.socialSecurityNumber != null
					&& key.socialSecurityNumber == null)
				return false;
			//if they are all nulls then they are the same.
			if (this.contractNumber == null && key.contractNumber == null
					&& this.profileId == null && key.profileId == null
					&& this.socialSecurityNumber == null
					&& key.socialSecurityNumber == null)
				return true;

			// fields null on one side are null on both here
			return (this.contractNumber == null || this.contractNumber.equals(key.contractNumber))
					&& (this.profileId == null || this.profileId.equals(key.profileId))
					&& (this.socialSecurityNumber == null || this.socialSecurityNumber.equals(key.socialSecurityNumber));
		}

		return false;
	}

	public int hashCode() {
		// Only contract number and SSN feed the hash. Keys differing only in profileId collide,
		// but equals still separates them. A null field contributes the text "null".
		return (this.contractNumber + this.socialSecurityNumber).hashCode();
	}

	public String getContractNumber() {
		return this.contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		// hashCode and equals depend on this field. Changing it while the key sits in a hashed
		// collection or is held by the container breaks lookups.
		this.contractNumber = contractNumber;
	}

	public String getSocialSecurityNumber() {
		return this.socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();

		// Null fields print as the word null, e.g. [null,C1,S1].
		buf
				.append("[")
				.append(this.profileId)
				.append(",")
				.append(this.contractNumber)
				.append(",")
				.append(this.socialSecurityNumber)
				.append("]");

		return buf.toString();
	}

	/**
	 * @return Returns the profileId.
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            The profileId to set.
	 */
	public void setProfileId(String profileId) {
		// profileId takes part in equals but not in hashCode.
		this.profileId = profileId;
	}
}

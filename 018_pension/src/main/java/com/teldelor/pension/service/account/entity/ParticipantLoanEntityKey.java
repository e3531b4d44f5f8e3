package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * Primary key of the participant loan entity bean, made of the profile id and
 * the contract number.
 */
public class ParticipantLoanEntityKey extends BaseEnterpriseKeyComparator {

	/**
	 * Keep this value fixed so serialized keys stay compatible with this class.
	 */
	static final long serialVersionUID = 1L;

	private String profileId = null;

	private String contractNumber = null;

	/**
	 * Both fields start null.
	 */
	public ParticipantLoanEntityKey() {
		super();
	}

	public ParticipantLoanEntityKey(String profileId, String contractNumber) {
		this.profileId = profileId;
		this.contractNumber = contractNumber;
	}

	/**
	 * Two keys are equal when both fields are equal, a null matching only a null.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ParticipantLoanEntityKey) {
			ParticipantLoanEntityKey key = (ParticipantLoanEntityKey) obj;

			return (this.profileId == null ? key.profileId == null : this.profileId.equals(key.profileId))
					&& (this.contractNumber == null ? key.contractNumber == null : this.contractNumber.equals(key.contractNumber));
		}

		return false;
	}

	public int hashCode() {
		// A null field contributes the text "null".
		return (this.profileId + "," + this.contractNumber).hashCode();
	}

	public String getProfileId() {
		return this.profileId;
	}

	public String getContractNumber() {
		return this.contractNumber;
	}

	public String toString() {
		// Null fields print as the word null, e.g. [null,C1].
		return "[" + this.profileId + "," + this.contractNumber + "]";
	}
}

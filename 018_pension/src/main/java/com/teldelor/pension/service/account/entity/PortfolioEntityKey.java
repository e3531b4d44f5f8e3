package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * Key class for Entity Bean: PortfolioEntity
 * 
 */
public class PortfolioEntityKey extends BaseEnterpriseKeyComparator  {

	/**
	 * Fixed stream version. Serialized keys stay readable only while the field set below is
	 * unchanged.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	private String profileId = null;
	private String contractNumber = null;
	private String socialSecurityNumber = null;
	/**
	 * Any of the four fields may be null. In equals a null matches only another null.
	 */
	private String participantId = null;

	/**
	 * Default Constructor
	 */
	public PortfolioEntityKey() { 
		super();
	}

	/**
	 * PrimaryKey Constructor with parms
	 */
	public PortfolioEntityKey(String profileId, String contractNumber,
			String socialSecurityNumber, String participantId) {
		super();
		this.profileId = profileId;
		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.participantId = participantId;
	}

	/**
	 * Get accessor for persistent attribute: profileId
	 */
	public String getProfileId() {
		return this.profileId;
	}

	
	/**
	 * Return true if the argument is a PortfolioEntityKey instance and all
	 * fields in the key instance are equal.
	 */
	public boolean equals(Object otherKey) {

		// The paired null checks come first. Once past them, each field is either null in both
		// keys or non-null in both, so the calls to String.equals below never receive a mismatched
		// null.
		if (otherKey instanceof PortfolioEntityKey) {
			PortfolioEntityKey thatKey = (PortfolioEntityKey) otherKey;

			if (this.contractNumber == null && thatKey.contractNumber != null) {
				return false;
			}
			if (this.contractNumber != null && thatKey.contractNumber == null) {
				return false;
			}

			if (this.profileId == null && thatKey.profileId != null) {
				return false;
			}
			if (this.profileId != null && thatKey.profileId == null) {
				return false;
			}

			if (this.socialSecurityNumber == null
					&& thatKey.socialSecurityNumber != null) {
				return false;
			}
			if (this.socialSecurityNumber != null
					&& thatKey.socialSecurityNumber == null) {
				return false;
			}

			if (this.participantId == null && thatKey.participantId != null) {
				return false;
			}
			if (this.participantId != null && thatKey.participantId == null) {
				return false;
			}

			// Two keys built with the no-argument constructor are equal.
			if (this.contractNumber == null && thatKey.contractNumber == null
					&& this.profileId == null && thatKey.profileId == null
					&& this.socialSecurityNumber == null
					&& thatKey.socialSecurityNumber == null
					&& this.participantId == null
					&& thatKey.participantId == null) {
				return true;
			}

			// a field null here is null in both keys
			return ((this.contractNumber == null || this.contractNumber.equals(thatKey.contractNumber))
					&& (this.profileId == null || this.profileId.equals(thatKey.profileId))
					&& (this.socialSecurityNumber == null || this.socialSecurityNumber
					.equals(thatKey.socialSecurityNumber))
					&& (this.participantId == null || this.participantId
					.equals(thatKey.participantId)));
		}
		return false;
	}

	/**
	 * Return the integer hashCode for this key: the hashCodes of the contract
	 * number and social security number XOR'd together.
	 */
	public int hashCode() {

		// Only contractNumber and socialSecurityNumber feed the hash. Keys that differ only in
		// profileId or participantId collide but stay consistent with equals. Because XOR cancels,
		// equal values in both fields give 0; for example "A" and "A" give 65 ^ 65 = 0.
		int code = 0;

		if (this.contractNumber != null) {
			code ^= this.contractNumber.hashCode();
		}

		if (this.socialSecurityNumber != null) {
			code ^= this.socialSecurityNumber.hashCode();
		}

		return code;

	}

	/**
	 * Get accessor for persistent attribute: contractNumber
	 */
	public java.lang.String getContractNumber() {
		return this.contractNumber;
	}

	/**
	 * Set accessor for persistent attribute: contractNumber
	 */
	public void setContractNumber(java.lang.String newContractNumber) {
		// Changing contractNumber or socialSecurityNumber changes hashCode. Do not mutate a key
		// while it sits in a hash-based collection.
		this.contractNumber = newContractNumber;
	}

	/**
	 * Get accessor for persistent attribute: socialSecurityNumber
	 */
	public java.lang.String getSocialSecurityNumber() {
		return this.socialSecurityNumber;
	}

	/**
	 * Set accessor for persistent attribute: socialSecurityNumber
	 */
	public void setSocialSecurityNumber(String newSocialSecurityNumber) {
		this.socialSecurityNumber = newSocialSecurityNumber;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Format is [profileId,contractNumber,socialSecurityNumber,participantId], and a null
		// field prints as the text null.
		StringBuffer buf = new StringBuffer();
		buf.append("[").append(profileId).append(",").append(contractNumber)
				.append(",").append(socialSecurityNumber).append(",").append(
						participantId).append("]");
		return buf.toString();
	}

	/**
	 * Method getParticipantId.
	 * 
	 * @return String
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * Method setParticipantId.
	 * 
	 * @param participantId
	 */
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	/**
	 * profileId affects equals but not hashCode.
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

}

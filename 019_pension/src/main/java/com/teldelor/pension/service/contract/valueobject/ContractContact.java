package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * A contact of a contract (primary contact, mail recipient, trustee mail
 * recipient, statement recipient, ICC designate, send service designate, or
 * the contract holder's legal name): the user profile id of the contact and
 * the name to show. A profile id of 0 means the contact is not a user.
 */
public class ContractContact implements Serializable {

	private static final long serialVersionUID = 1L;

	private long profileId;
	private String firstName;
	private String lastName;

	/**
	 * @param profileId
	 *            user profile id of the contact, 0 when there is none.
	 * @param firstName
	 *            first name of the contact.
	 * @param lastName
	 *            last name of the contact.
	 */
	public ContractContact(long profileId, String firstName, String lastName) {
		this.profileId = profileId;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public long getProfileId() {
		return profileId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String toString() {
		return new StringBuffer("ContractContact[profileId=").append(profileId)
				.append(", firstName=").append(firstName).append(", lastName=")
				.append(lastName).append("]").toString();
	}
}

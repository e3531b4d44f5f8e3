/*
 * Holds the RelationshipManagerRole values in plain fields. The interface has only getters, so
 * code that builds an instance uses these setters, while readers can hold the interface type.
 * Unset fields stay null.
 */
package com.teldelor.pension.service.security.ium.valueobject;

import com.teldelor.pension.service.broker.valueobject.Party.PartyStatus;

/**
 * This class implements the {@link RelationshipManagerRole} interface.
 */
public class RelationshipManagerRoleImpl implements RelationshipManagerRole {

	/**
	 * Serializable comes through the interface; the fixed UID keeps older streams readable after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String rmId;
	private String rmboId;
	private String firstName;
	private String middleName;
	private String lastName;
	private PartyStatus status;

	public String getRmId() {
		return rmId;
	}

	public void setRmId(String rmId) {
		this.rmId = rmId;
	}

	public String getRmboId() {
		return rmboId;
	}

	public void setRmboId(String rmboId) {
		this.rmboId = rmboId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public PartyStatus getStatus() {
		return status;
	}

	public void setStatus(PartyStatus status) {
		this.status = status;
	}
}

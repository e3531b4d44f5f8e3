/*
 * Holds a regional vice president as a party: PartyImpl supplies the numeric id, type and status,
 * and this class adds the names, its own text id and its sales team's id, all stored as given
 * without checks.
 */
package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;

/**
 * This class implements the {@link RegionalVicePresident} interface.
 */
public class RegionalVicePresidentImpl extends PartyImpl implements RegionalVicePresident {

	private static final long serialVersionUID = 1L;

	private String firstName;

	private String lastName;

	private String middleName;

	/**
	 * A text id, separate from the inherited numeric party id; nothing here keeps the two in step.
	 */
	private String rvpId;

	/**
	 * Refers to the team by its id only.
	 */
	private String salesTeamId;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getRvpId() {
		return rvpId;
	}

	public void setRvpId(String rvpId) {
		this.rvpId = rvpId;
	}

	public String getSalesTeamId() {
		return salesTeamId;
	}

	public void setSalesTeamId(String salesTeamId) {
		this.salesTeamId = salesTeamId;
	}
}

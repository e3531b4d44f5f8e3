/*
 * A party exposing first, middle and last name, its ID and sales team ID.
 */
package com.teldelor.pension.service.broker.valueobject;

public interface RegionalVicePresident extends Party {

	public String getFirstName();
	public String getLastName();
	public String getMiddleName();
	public String getRvpId();
	public String getSalesTeamId();
}

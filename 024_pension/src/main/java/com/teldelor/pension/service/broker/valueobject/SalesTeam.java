/*
 * A party holding a sales team ID and its regional vice president.
 */
package com.teldelor.pension.service.broker.valueobject;

public interface SalesTeam extends Party {

	public String getSalesTeamId();

	public RegionalVicePresident getRVP();
}

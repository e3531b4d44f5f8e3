/*
 * Party record that names a sales team by a string id and links it to one RegionalVicePresident.
 * Both fields start null and are set only through the setters, which store the given references as
 * they are.
 */
package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.broker.valueobject.SalesTeam;

/**
 * This class implements the {@link SalesTeam} interface.
 *
 */
public class SalesTeamImpl extends PartyImpl implements SalesTeam {

	private static final long serialVersionUID = 1128448004369492490L;

	private RegionalVicePresident rvp;
    
    private String salesTeamId;

	public void setSalesTeamId(String salesTeamId) {
		this.salesTeamId = salesTeamId;
	}

	public void setRVP(RegionalVicePresident rvp) {
		this.rvp = rvp;
	}

	public RegionalVicePresident getRVP() {
		return rvp;
	}

	public String getSalesTeamId() {
		return salesTeamId;
	}
}

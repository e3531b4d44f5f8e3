/*
 * A sales region as a party: PartyImpl gives the numeric id, type and status, and this class adds
 * a text region id, a name and its division's id, all stored as set.
 */
package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.SalesRegion;

/**
 * This class implements the {@link SalesRegion} interface.
 */
public class SalesRegionImpl extends PartyImpl implements SalesRegion {

	private static final long serialVersionUID = 1L;

	private String regionId;

	private String name;

	/**
	 * Points to the division by its id only.
	 */
	private String divisionId;

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(String divisionId) {
		this.divisionId = divisionId;
	}
}

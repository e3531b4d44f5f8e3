package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.SalesDivision;
import com.teldelor.pension.service.broker.valueobject.SalesRegion;

import java.util.List;

/**
 * This class implements the {@link SalesDivision} interface.
 */
public class SalesDivisionImpl extends PartyImpl implements SalesDivision {

	private static final long serialVersionUID = 1L;

	private String divisionId;

	private String name;

	/**
	 * Null until set; the list is stored and returned as given, with no copy.
	 */
	private List<SalesRegion> salesRegions;

	public String getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(String divisionId) {
		this.divisionId = divisionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<SalesRegion> getSalesRegions() {
		return salesRegions;
	}

	public void setSalesRegions(List<SalesRegion> salesRegions) {
		this.salesRegions = salesRegions;
	}
}

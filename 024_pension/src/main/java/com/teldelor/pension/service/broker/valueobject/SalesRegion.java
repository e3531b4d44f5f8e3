package com.teldelor.pension.service.broker.valueobject;

/**
 * A party with a region ID, a name and a division ID.
 */
public interface SalesRegion extends Party {
	
	
	public String getRegionId();
	
	public String getName();
	
	public String getDivisionId();

}

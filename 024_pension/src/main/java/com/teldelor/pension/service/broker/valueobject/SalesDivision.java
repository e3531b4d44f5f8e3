/*
 * A party with a division ID, a name and its sales regions.
 */
package com.teldelor.pension.service.broker.valueobject;

import java.util.List;

public interface SalesDivision extends Party {
	
	public String getDivisionId();
	
	public String getName();
	
	public List<SalesRegion> getSalesRegions();

}

/*
 * Read-only view of one underlying fund's descriptive data, its returns for each rate type, and
 * its benchmark's returns.
 */
package com.teldelor.pension.service.fund.dao.cache;

import java.util.Date;

public interface FundPerformance {
	public String getBenchmarkName();
	
	public String getUnderlyingFundCode();
	
	public Date getUnderlyingFundInceptionDate();
	
	public String getFundFamilyCode();
	
	public RatesOfReturn getFundPerformance( String rateType );
	
	public RatesOfReturn getBenchmarkPerformance();
}

package com.teldelor.pension.service.fund.dao.cache;

import java.math.BigDecimal;

/**
 * Immutable interface representing all expense information associated with a rate type 
 * date combination. 
 *
 */
public interface FundExpense {
	public BigDecimal getExpenseRatio();
	
	public boolean isUnderlyingFundFeeAvailable();
	
	/**
	 * Basic ratio, asset management charge and revenue percentage come from an outer-joined
	 * history row and may be null.
	 */
	public BigDecimal getBasicExpenseRatio();
	
	public BigDecimal getAssetManagementCharge();
	
	public BigDecimal getJhRevenuePct();
	
	public BigDecimal getUnderlyingRevenueUsedPct();
}

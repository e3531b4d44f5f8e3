/*
 * Declares the read contract for a variable-investment fund selection, adding asset class code,
 * redemption fee rate, fee holding period and fee footnote symbols.
 */
package com.teldelor.pension.service.fund.dao.cache;

import java.math.BigDecimal;
import java.util.List;

public interface IccVariableInvestmentSelection extends IccFundSelection {

	/**
	 * @return the assetClassCode
	 */
	public String getAssetClassCode();

	public BigDecimal getRedemptionFeeRate();

	public BigDecimal getRedemptionFeeHoldingPeriodDays();

	/**
	 * @return the redemptionFeeFootnoteSymbols
	 */
	public List<String> getRedemptionFeeFootnoteSymbols();

}

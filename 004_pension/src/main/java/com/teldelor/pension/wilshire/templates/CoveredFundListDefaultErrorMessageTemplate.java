package com.teldelor.pension.wilshire.templates;

/**
 * Default error notification provides basic information regarding
 * an error occurred on the Covered fundlist file processing.
 */
public class CoveredFundListDefaultErrorMessageTemplate extends MessageTemplate {
	
	@Override
	public String getHeader() {
		// Columns read TICKER, CUSIP_NO, FUND_CODE, FUND_NAME, Error, the same order the covered
		// fund list validator builds its error rows in.
		return formatData("TICKER", "CUSIP_NO", "FUND_CODE", "FUND_NAME", "Error");
	}
}

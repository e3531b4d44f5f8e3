package com.teldelor.pension.wilshire.templates;

/**
 * Warning notification provides basic information regarding warning message related fund. 
 *
 */
public class FundClosedWarningMessageTemplate extends MessageTemplate {
	
	@Override
	public String getHeader() {
		// Column order matches the closed-fund warning data: CUSIP, fund code, investment id, fund
		// name.
		return formatData("CUSIP", "FUND_CODE", "FUND_ID", "FUND_NAME");
	}
	
}

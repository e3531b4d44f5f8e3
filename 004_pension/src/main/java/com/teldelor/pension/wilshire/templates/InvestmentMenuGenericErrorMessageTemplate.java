package com.teldelor.pension.wilshire.templates;

/**
 * Error notification provides basic information regarding
 * an error occurred on the Investment menu file processing.
 */
public class InvestmentMenuGenericErrorMessageTemplate extends MessageTemplate {

	@Override
	public String getHeader() {
		// Same columns as the default investment menu error, but without the error text column.
		return formatData("IO Menu ID", "CUSIP", "NAME", "InvestmentNumber");
	}
	
}

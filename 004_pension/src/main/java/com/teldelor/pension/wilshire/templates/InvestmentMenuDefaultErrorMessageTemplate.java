package com.teldelor.pension.wilshire.templates;

/**
 * Default error notification provides basic information regarding
 * an error occurred on the Investment menu file processing.
 */
public class InvestmentMenuDefaultErrorMessageTemplate extends MessageTemplate {


	@Override
	public String getHeader() {
		// The row data passed with this message must follow this five-column order, with the error
		// text last.
		return formatData("IO Menu ID", "CUSIP", "NAME", "InvestmentNumber", "Error");
	}
	
}

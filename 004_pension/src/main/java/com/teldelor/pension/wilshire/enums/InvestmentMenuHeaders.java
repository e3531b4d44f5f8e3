/*
 * Column headers of the investment menu CSV.
 */
package com.teldelor.pension.wilshire.enums;

public enum InvestmentMenuHeaders implements CsvHeader {
	IO_MENU_ID("IO Menu ID"),
	CUSIP("CUSIP"),
	NAME("Name"),
	INVESTMENT_NUMBER("InvestmentNumber")
	;
	private String headerName;
	
	private InvestmentMenuHeaders(String headerName) {
		this.headerName = headerName;		
	}

	public String getHeaderName() {
				
		return headerName;
	}
	
	/**
	 * Every column here is mandatory, so this always returns true.
	 */
	public boolean isMandatoryValidation() {
		return true;
	}
}

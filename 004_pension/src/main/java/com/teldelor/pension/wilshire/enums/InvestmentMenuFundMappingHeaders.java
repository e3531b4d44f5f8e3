/*
 * Column headers of the investment menu fund mapping CSV.
 */
package com.teldelor.pension.wilshire.enums;

public enum InvestmentMenuFundMappingHeaders implements CsvHeader{
	COFIDUCIARY_MENU_ID("COFIDUCIARY_MENU_ID"),
	FROM_FUND("FROM_Fund"),
	TO_FUND("TO_Fund")
	;	
	private String headerName;
	
	private InvestmentMenuFundMappingHeaders(String headerName) {
		this.headerName = headerName;		
	}

	public String getHeaderName() {
		
		return headerName;
	}
	/**
	 * Every column here is mandatory, so the flag is a constant true and not a per-constant field.
	 */
	public boolean isMandatoryValidation() {
		return true;
	}
}

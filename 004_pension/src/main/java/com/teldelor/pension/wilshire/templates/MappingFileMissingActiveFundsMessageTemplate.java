package com.teldelor.pension.wilshire.templates;

/**
 * Special error notification does not replicate original mapping file.
 * It should be used only to notify about errors which occurred due to 
 * difference between data in the sponsors mapping plan and the data updated into the database. 
 */
public class MappingFileMissingActiveFundsMessageTemplate extends MessageTemplate {

	@Override
	public String getHeader() {
		// Columns describe funds from the database rather than rows of the mapping file.
		return formatData("FUND_CODE", "FUND_ID", "FUND_NAME");
	}
	
}

package com.teldelor.pension.wilshire.templates;

/**
 * Default error notification provides basic information regarding
 * an error occurred on the mapping file processing.
 */
public class MappingFileDefaultMessageTemplate extends MessageTemplate {

	@Override
	public String getHeader() {
		// Row data passed with this message must follow this three-column order.
		return formatData("COFIDUCIARY_MENU_ID", "FROM_FUND", "TO_FUND");
	}
	
}

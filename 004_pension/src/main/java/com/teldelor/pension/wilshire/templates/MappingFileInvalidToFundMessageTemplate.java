package com.teldelor.pension.wilshire.templates;

/**
 * Error notification should contains basic information and additional error message.
 */
public class MappingFileInvalidToFundMessageTemplate extends MessageTemplate {

	@Override
	public String getHeader() {
		// Same columns as the default mapping file message, plus a trailing error text column.
		return formatData("COFIDUCIARY_MENU_ID", "FROM_FUND", "TO_FUND", "Error");
	}

}

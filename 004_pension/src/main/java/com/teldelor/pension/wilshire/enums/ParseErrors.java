/*
 * Names parse failures whose message text is looked up in WilshireFeedFileProcessorProperties
 * under the constant's name. The text can optionally be filled in with one argument.
 */
package com.teldelor.pension.wilshire.enums;

import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;

import java.text.MessageFormat;

public enum ParseErrors {
	
	FILE_NOT_VALID_FOR_CURRENT_QUARTER,
	MISSING_EFFECTIVE_DATE,
	INVALID_EFFECTIVE_DATE,
	INVALID_HEADER_ROW,
	MISSING_CSV_DATA;
	
	public String getErrorText(String arg) {
		String errorMsg = getErrorText();
		// A null argument skips formatting, so the property text comes back as stored, with any
		// {0} still in place.
		if(arg == null) {
			return errorMsg;
		}
		// MessageFormat puts arg in place of {0}; e.g. "Missing {0}" with "Ticker" gives "Missing
		// Ticker". Single quotes in the property text act as MessageFormat quoting.
		return MessageFormat.format(errorMsg, arg);
	}

	public String getErrorText() {
		// The lookup key is the constant name, e.g. "MISSING_EFFECTIVE_DATE".
		return WilshireFeedFileProcessorProperties.getInstance().getPropertyValue(name());
	}

}

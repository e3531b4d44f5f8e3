package com.teldelor.pension.fundcheck.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers for the FundCheck document processing of eReports.
 */
public class FundCheckDocumentUtility {

	private FundCheckDocumentUtility() {
	}

	/**
	 * @param dateFormat a SimpleDateFormat pattern, e.g. "d MMM yyyy HH:mm:ss"
	 * @return the current date and time in the given pattern
	 */
	public static String getCurrentDate(String dateFormat) {
		return new SimpleDateFormat(dateFormat).format(new Date());
	}
}

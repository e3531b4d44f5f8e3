package com.teldelor.pension.service.environment.util;

/**
 * Process control codes that carry special business meaning in the code.
 */
public class ProcessControlConstants {

	/**
	 * Only the string value is the process control code, so keep it unchanged.
	 */
	public static final String NEXT_FUND_MERGE_DATE_CODE = "NEXTFMDT";
}

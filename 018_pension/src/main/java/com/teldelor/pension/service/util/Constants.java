/*
 * Gathers fixed string codes used across the service: version and fund category codes, as-of-date
 * type codes, status and method codes, a key string for a post-termination access period in
 * months, and a single-letter flag.
 */
package com.teldelor.pension.service.util;

/**
 * Some constants for the service.
 * 
 *
 */
public final class Constants {
	
	public static final String GIFL_VERSION_03 = "G03";
	public static final String GIFL_VERSION_02 = "G02";
	
	public static final String GIFL_FUND_CATEGORY = "G";
	public static final String GIFL_SOURCELESS_FUND_CATEGORY = "S";

	public static final String AS_OF_DATE_ROR = "ROR";
	public static final String AS_OF_DATE_AIC = "AIC";
	public static final String AS_OF_DATE_BM = "BM";
	public static final String AS_OF_DATE_UV = "UV";
	public static final String AS_OF_DATE_FER = "FER";
	
	public final static String NEAREST_ROR_QUARTER_END = "RORQE";

	/**
	 * The four status codes are two letters each and must stay distinct from one another, since
	 * callers compare them with equals.
	 */
	public static final String STP_PROCESS_STATUS_CODE_OK = "OK";
	public static final String STP_PROCESS_STATUS_CODE_OK_ROLLIN = "OR";
	public static final String STP_PROCESS_STATUS_CODE_VALID_ERROR = "VE";
	public static final String STP_PROCESS_STATUS_CODE_SYSTEM_ERROR = "SE";
	/**
	 * The two method codes are single letters.
	 */
	public static final String STP_METHOD_CODE = "I";
	public static final String STP_METHOD_CODE_OCR = "P";
	
	public static final String ACCESS_PERIOD_POSTTERMINATION = "ACCESS_PERIOD_POST_TERMINATION_IN_MONTHS";
	public final static String Y = "Y";

}

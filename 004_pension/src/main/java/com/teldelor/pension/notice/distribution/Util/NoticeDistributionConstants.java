package com.teldelor.pension.notice.distribution.Util;

/**
 * This class contains the package level constants used in Notice distribution 
 * process.
 */
public class NoticeDistributionConstants {
	/**
	 * Error code of the RECONCILIATION final error report. 
	 */
	public static final String RECONCILIATION_FINAL_ERROR_REPORT_CODE = "108";
	
	/**
	 * Constants to denote Merrill response status update failure stage
	 */
	public static final String MERRILL_REPONSE_STATUS_UPDATE_FAILURE_B = "104";
	
	/**
	 * Constant to denote , 
	 */
	public static final String COMMA = ",";
	
	/**
	 * Constant to denote a space 
	 */
	public static final String SPACE = " ";
	
	/**
	 * Constant to denote the OPEN tag for HREF (<a href =\") 
	 */
	public  static final String HREF_OPEN_TAG = "<a href =\"";
	
	/**
	 * Constant to denote the CLOSE tag for HREF (\">) 
	 */
	public static final String CLOSE_TAG = "\">";
	
	/**
	 * Constant to denote the A_CLOSE tag (</a>) 
	 */
	public static final String A_CLOSE_TAG = "</a>";
	
	/**
	 * Constant to denote the BR_OPEN tag (<br>) 
	 */
	public static final String BR_OPEN_TAG = "<br>";
	
	/**
	 * Constant to denote the SYSTEM 
	 */
	public static final String SYSTEMS = "SY";
	
	/**
	 * Constant to denote the OPEN_BRACKET 
	 */
	public static final String OPEN_BRACKET = "[";
	
	/**
	 * Constant to denote the CLOSE_BRACKET 
	 */
	public static final String CLOSE_BRACKET = "]";
	/**
	 * Constant to denote the DOT 
	 */
	public static final String DOT = ".";
	/**
	 * Constant to denote the BOTH_SYSTEM_BUSINESS 
	 */
	public static final String BOTH_SYSTEMS_BUSSINESS = "BO";
}

/*
 * Holds shared string values for the notice code: plan option labels and codes, placeholder
 * tokens, file and date patterns, status names, response codes and column names. Every member is a
 * static final field, and LINE_BREAK is the only one not set from a literal.
 */
package com.teldelor.pension.service.common.constants;

public final class Constants {
	
	/**
	 * With the class declared final, this blocks both creating instances and subclassing.
	 */
	private Constants(){
		
	}
	public static final String YES = "Yes";
	
	/**
	 * GUARANTEED and FLEXIABLE hold the one-letter codes G and F, not the words their names spell.
	 */
	public static final String GUARANTEED = "G";
	
	public static final String FLEXIABLE = "F";
	
	public static final String TRUE = "true";
	/** 
	* "All participants that attained the age of 59.5 years". 
	*/
	public static final String INSERVICE_WITHDRAWAL_OPTION_1 = "All participants that attained the age of 59.5 years";
	/** 
	* "Normal Retirement Age under the plan". 
	*/
	public static final String INSERVICE_WITHDRAWAL_OPTION_2 = "Normal Retirement Age under the plan";
	/** 
	 * "All participants that attained the retirement age of X years
	 */
	public static final String INSERVICE_WITHDRAWAL_OPTION_3 = "All participants that attained the retirement age of X years";
	/** 
	* "All participants age X or X Anniversary". 
	*/
	public static final String INSERVICE_WITHDRAWAL_OPTION_4 = "All participants age X or X Anniversary";
	/** 
	* "All participants with X years of service". 
	*/
	public static final String INSERVICE_WITHDRAWAL_OPTION_5 = "All participants with X years of service";
	/**
	 * The Constant IMMEDIATE.
	 */
	public static final String IMMEDIATE = "Immediately";
	/**
	 * The Constant OTHER.
	 */
	public static final String OTHER = "Other";

	/**
	 * The Constant MONEY_TYPE_EEDEF.
	 */
	public static final String MONEY_TYPE_EEDEF = "EEDEF";
	/**
	 * The Constant Y.
	 */
	public static final String Y = "Y";
	/**
	 * The Constant "Non-Elective".
	 */
	public static final String NON_ELECTIVE = "Non-Elective";

	/**
	 * The Constant PERCENTAGE.
	 */

	public static final String PERCENTAGE = "%";

	/**
	 * The Constant "Match".
	 */
	public static final String MATCH_STRING = "Match";

	/** The TOP_LOGO_IMAGE_PATH holds the image path for top logo present in merge data layout. */
	public static final String TOP_LOGO_IMAGE_PATH = "/assets/unmanaged/images/JH_404_LOGO_98X40.jpg";
	/** The BOTTOM_LOGO_IMAGE_PATH holds the image path for bottom logo present in merge data layout. */
	public static final String BOTTOM_LOGO_IMAGE_PATH = "/assets/unmanaged/images/JH_blue.jpg";
	
	/**
	 * Placeholder tokens wrapped in angle brackets; a text replacement has to match the whole
	 * token, brackets included.
	 */
	public static final String STREAM = "<STREAM>";  //replace the actual stream value
	public static final String NOTICE_TYPE = "<NOTICE_TYPE>"; //replace the actual notice type
	public static final String TRACKING_NUMBER_YYYY_MM_DD_HHMMSS = "<TRACKING_NUMBER_YYYY_MM_DD_HHMMSS>"; //replace the actual file name
	public static final String TRACKING_NUMBER = "<TRACKING_NUMBER>"; //replace the actual file name
	public static final String CONTRACT = "<CONTRACT>";
	/**
	 * This token spells the same field order as FILE_DATE_FORMAT, so text formatted with that
	 * pattern has the shape the token names.
	 */
	public static final String TIMESTAMP = "<YYYY_MM_DD_HHMMSS>";
	
	/**
	 * Read from the running JVM's line.separator property, so it is \r\n on Windows and \n
	 * elsewhere, while NEXT_LINE below is always \n.
	 */
	public static final String LINE_BREAK = System.getProperty("line.separator");
	public static final String COMMA = ",";
	

	/**
	 * QACA and EACA both contain ACA, so a contains or endsWith test for ACA also matches them,
	 * and only equals tells the three apart.
	 */
	public static final String QACA = "QACA";
	
	public static final String ACA = "ACA";
	public static final String EACA = "EACA";
	
	/**
	 * SAFE_HARBOR ('safeHarbor') and SAFE_HARBOR_WITH_QDIA ('SafeHarbor with Qdia') differ in
	 * case, so neither startsWith nor equals matches one value against the other.
	 */
	public static final String CONTRIBUTION_AND_DISTRIBUTION = "contributionAndDistribution";
	public static final String SAFE_HARBOR = "safeHarbor";
	public static final String QDIA_ONLY = "QdiaOnly";
	
	public static final String AUTO = "Auto";
	public static final String AUTO_WITH_QDIA_ONLY = "Auto With Qdia Only";
	public static final String SAFE_HARBOR_WITH_QDIA = "SafeHarbor with Qdia";
	public static final String AUTOMATIC_CONTRIBUTION = "automaticContribution";
	public static final String INVESTMENT_INFO = "investmentInformation";
	
	/**
	 * A type name and codes of the form NoticeLookup.get(typeName, code) takes: the type selects
	 * the category map and the code selects the entry inside it.
	 */
	public static final String LOOKUP_TYPE_NOTICE_WRAPPER_FORM_NO = "NOTICE_WRAPPER_FORM_NO";
	public static final String LOOKUP_CODE_ANNUAL = "ANNUAL";
	public static final String LOOKUP_CODE_NEWELIG_NOAUTO = "NEWELIG_NOAUTO";
	public static final String LOOKUP_CODE_NEWELIG_AUTO = "NEWELIG_AUTO";
	public static final String LOOKUP_CODE_CONV_MFM = "CONV_MFM";
	public static final String LOOKUP_CODE_CONV_SFM = "CONV_SFM";
	
	public static final String NOTICE_STATUS_CHANGE_REASON_CODE_REGPRC = "REGPRC";
	
	public static final String TRANSMIT_FAILED = "transmitfailed";
	public static final String TRANSMITTED = "transmitted";
	public static final String FAILED_CONTRACT_DATA = "rejected_contract";
	public static final String FAILED_EMPLOYEE_DATA = "rejected_employee";
	  /**
     * Holds the string NOTICE_ADVANCE_NOTIFICATION_DURATION.
     */
    public static final String NOTICE_ADVANCE_NOTIFICATION_DURATION ="NOTICE_ADVANCE_NOTIFICATION_DURATION";
    
    /**
     * Holds the string NOTICE_PREVIEW_DURATION.
     */
    public static final String NOTICE_PREVIEW_DURATION ="NOTICE_PREVIEW_DURATION";
    /**
     * Holds the string NOTICE_DOCUMENT_GENERATION_DURATION.
     */
    public static final String NOTICE_DOCUMENT_GENERATION_DURATION ="NOTICE_DOCUMENT_GENERATION_DURATION";
    
    /**
     * Holds the string NOTICE_MAXIMUM_RETRY_COUNT.
     */
    
    public static final String NOTICE_MAXIMUM_RETRY_COUNT ="NOTICE_MAXIMUM_RETRY_COUNT";
	
	
	/**
	 * A single header row of five comma-separated column names with no trailing line break; its
	 * first column equals TIME_STAMP below.
	 */
	public static final String HEADER_CONTROL_FILE ="Timestamp,Validation,TrackingNumber,OriginalTrackingNumber,ZipFileName";
	
	public static final String NEXT_LINE = "\n";
	
	/**
	 * Despite its name, this is one backslash character; the doubled backslash is only Java string
	 * escaping.
	 */
	public static final String SLASH = "\\";
	
	public static final String ZIP_FILE_FORMAT = ".zip";
	public static final String CSV_FILE_FORMAT = ".csv";
	public static final String CSV_FILE_EXTENSION = "csv";
	
	/**
	 * SimpleDateFormat patterns: this one gives a four-digit year, month and day joined by
	 * hyphens, then an underscore and 24-hour hours, minutes and seconds with no separators; the
	 * quoted 'T' in the next pattern is output literally, and the third keeps only the date.
	 */
	public static final String FILE_DATE_FORMAT = "yyyy-MM-dd_HHmmss";
	public static final String FILE_DATE_T_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	public static final String MAILED_DATE_FORMAT = "yyyy-MM-dd";
	
	public static final String KEY = "key";
	
	public static final String SUCCESS = "OK";
	public static final String FAILURE = "Error";
	
	public static final String INBOUND = "Work";
	
	public static final String JH_SIGNATURE_NOTICE_STATUS = "JH_SIGNATURE_";
	public static final String COMPLETED = "Completed";
    public static final String IN_PROGRESS = "InProgress";
    public static final String FILE_ERROR = "FileError";
    public static final String RESEND = "Resend";
    public static final String RESEND_FAILURE = "ResendFailure";
    /**
     * Unlike the word-valued statuses around it, FAILED holds the digit string '1'.
     */
    public static final String FAILED = "1";
    public static final String CANCELLED = "Cancelled";
    public static final String COMPLETED_NOT_MAILED = "CompletedNotMailed";
    
    public static final String RECON_MERRILL_STATUS_FILE_NAME = "NA";
    public static final String RECON_DATA_NOT_EXIST = "R";
    /**
     * Numeric response codes kept as strings: 103 to 106 are the four update failure variants and
     * 107 is the update error, so matching is done with equals, not numeric comparison.
     */
    public static final String MERRILL_REPONSE_STATUS_UPDATE_FAILURE_A = "103";
    public static final String MERRILL_REPONSE_STATUS_UPDATE_FAILURE_B = "104";
    public static final String MERRILL_REPONSE_STATUS_UPDATE_FAILURE_C = "105";
    public static final String MERRILL_REPONSE_STATUS_UPDATE_FAILURE_D = "106";
    public static final String MERRILL_REPONSE_STATUS_UPDATE_ERROR = "107";
    
    public static final String TIME_STAMP = "Timestamp";
    public static final String MERRILL_ORDER_NUMBER = "OrderNumber";
    public static final String EVENT_NAME = "EventName";
    public static final String EVENT_STATUS = "EventStatus";
    public static final String EVENT_TIME_STAMP = "EventTimeStamp";
    public static final String EVENT_DETAILS = "EventDetail";

}

/*
 * Shared constants for the IAM feed code: application name strings, separator characters, the
 * substrings that IAMUtil.validatePath rejects, feed column headings, column-name keys and schema
 * prefixes. IAMUtil reads several of them to build feed file paths and messages. The nested enum
 * ties six application constants to their name strings. CMA_APPLICATION_NAME has no enum
 * counterpart, so it never appears in the supported-applications list built from values().
 */
package com.teldelor.pension.iam.util;

public class IAMConstants
{
	
	
    
	
	/**
	 * These strings equal the names passed to the IAMApplicationName constants below, except CMA,
	 * which exists only here.
	 */
	public static final String PSW_APPLICATION_NAME = "PSW";
	public static final String EZK_APPLICATION_NAME = "EZK";
	public static final String FRW_APPLICATION_NAME = "FRW";
	public static final String CMA_PLANSPONSOR_APPLICATION_NAME = "CMA_PSW";
	public static final String CMA_EZK_APPLICATION_NAME = "CMA_EZK";
	public static final String CMA_APPLICATION_NAME = "CMA";
	
	public static final String SPA_APPLICATION_NAME = "SPA";

	
	
	public static final String APPLICATION_NAME = "IAM";
	/**
	 * IAMUtil.getFileName joins this with UNDER_SCORE in front of the file name, giving a prefix
	 * such as RPS_.
	 */
	public static final String BUSINESS_UNIT_IDENTIFIER = "RPS";
	public static final String UNDER_SCORE = "_";
	public static final String BLANK = "";
	public static final String UNKNOWN = "Unknown";
	public static final String BACK_SLASH = "\\";
	public static final char    BACK_SLASH_CHAR  = '\\';
	public static final char    FORWARD_SLASH_CHAR  = '/';
	public static final String  FORWARD_SLASH = "/";
	public static final char    HYPHEN = '-';
	public static final char    DOT = '.';    
	public static final char    UNDER_SCORE_CHAR = '_';
	public static final char    COLON_CHAR = ':';
	public static final String  DELIMITER = ",";
	public static final String  DOUBLE_QUOTE = "\"";
	public static final String  LINE_BREAK = "\n";
	
	/**
	 * validatePath checks these with String.contains. Every entry contains "..", so the first
	 * entry alone already rejects any path that holds one of them.
	 */
	public static final String[] invalidPatterns = {"..",
													"..//",
													"..\\"};
	public static final String EQUALS = "=";
        public static final String COMMA = ",";
        /**
         * getFileName appends this, so every generated feed name ends in .csv.
         */
        public static final String FILE_EXTENSION = ".csv";
		public static final String ENTITLEMENT_FEED = "Entitlement=";
		public static final String ENTITLEMENT_ROLE_FEED = " role:";

	//Constants for FEED Colums
	
	public static final String DOMAIN_USER_ID_FEED_HEADING = "Domain_UserID";
	public static final String USER_ID_FEED_HEADING = "UserID";
	public static final String FIRST_NAME_FEED_HEADING = "First Name";
	public static final String LAST_NAME_FEED_HEADING = "Last Name";
	public static final String ENTITLEMENT_FEED_HEADING = "Entitlements";
	public static final String SPECIFIC_SUB_SITE_FEED_HEADING = "Specific_SubSite";
	
	//Constants for FEED Colums End Here

	public static final String FIRST_NAME = "FIRST_NAME";
	public static final String LAST_NAME = "LAST_NAME";
	public static final String USER_PROFILE_ID = "USER_PROFILE_ID";
	public static final String BD_USER_ROLE_CODE = "BD_USER_ROLE_CODE";
	public static final String PSW_DIRECTORY_ROLE_CODE = "PSW_DIRECTORY_ROLE_CODE";
	public static final String SECURITY_ROLE_DESC = "SECURITY_ROLE_DESC";
	public static final String NETWORK_USER_ID = "NETWORK_USER_ID";
	public static final String SPECIFIC_SUB_SITE = "SPECIFIC_SUB_SITE";
	public static final String GROUP_DESCRIPTION = "group_description";
	public static final String AUTHENTICATION_ID = "authentication_id";
	public static final String WEB_ROLE = "Web Role: ";
	public static final String DIRECT_PERMISSION = "Direct Permission: ";
	/**
	 * Each schema value ends in a dot, so appending a name directly gives a dotted qualified name
	 * such as CMA100.X.
	 */
	public static final String CMA_SCHEMA_NAME = "CMA100.";
	public static final String CMA_EZK_SCHEMA_NAME = "EZK100.";
	public static final String CAT_ORD_SCHEMA_NAME = "ORD100.";

	
	
	/**
	 * Each constant stores its string in applicationName, which getapplicationName reads back.
	 * toString still returns the constant name, so CMA_PLANSPONSOR prints as CMA_PLANSPONSOR, not
	 * CMA_PSW.
	 */
	public enum IAMApplicationName
    {
        PSW("PSW"),
		EZK("EZK"),
		FRW("FRW"),
		CMA_PLANSPONSOR("CMA_PSW"),
		CMA_EZK("CMA_EZK"),
		SPA("SPA");
		
        IAMApplicationName(String dbName)
        {
            this.applicationName = dbName;
        }
        
        public String getapplicationName()
        {
            return applicationName;
        }

        private final String applicationName;
    }
}

package com.teldelor.pension.service.security.valueobject;

/**
 * Generic Interface for UserPreference keys
 *
 */
public interface UserPreferenceKeys {
	
	/**
	 * used to hold report page size
	 */
	public static final String REPORT_PAGE_SIZE = "RPTPS";
	
	/**
	 * used to hold EMAIL_NEWSLETTER_PREFERENCE
	 */
	public static final String EMAIL_NEWSLETTER_PREFERENCE = "ENEWS";
	
	/**
	 * used to hold INITIATE_PAGE_SKIP_INDICATOR
	 */
	public static final String INITIATE_PAGE_SKIP_INDICATOR = "ISKIP";
	
	/**
	 * used to hold REVIEW_PAGE_SKIP_INDICATOR
	 */
	public static final String REVIEW_PAGE_SKIP_INDICATOR = "RSKIP";

	/**
	 * used to hold URGENT_MESSAGE_PREF
	 */
	public static final String URGENT_MESSAGE_PREF = "MCURG";
	
	/**
	 * used to hold NORMAL_MESSAGE_PREF
	 */
	public static final String NORMAL_MESSAGE_PREF = "MCNOR";
	
	/**
	 * used to hold NOMEESAGE_EMAIL_PREF
	 */
	public static final String NOMEESAGE_EMAIL_PREF = "MCNAM";
	
	/**
	 * used to hold EMAIL_FORMAT_PREF 
	 */
	public static final String EMAIL_FORMAT_PREF = "MCEMF";
	
}

package com.teldelor.pension.common;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Global Constants for PSW
 */
public final class GlobalConstants {

	/**
	 * Holds constants only; the private constructor stops instantiation.
	 */
	private GlobalConstants() {

		// Empty Constructor

	}

	public static final BigDecimal ONE_HUNDRED = new BigDecimal(100);
	/**
	 * new Integer creates its own instance, not the cached one, so compare it with equals, not ==.
	 */
	public static final Integer INTEGER_ZERO = new Integer(0);
	public static final String PSW_APPLICATION_ID = "PS";
	public static final String EZK_APPLICATION_ID = "EZk";
	public static final String EVENT_APPLICATION_ID = "evt";
	public static final String STAND_ALONE_APPLICATION_ID = "SA";
	public static final String COUNTRY_CODE_USA = "USA";
	public static final String TELDELOR_CONTRACT_ID_FOR_NY = "094";
	public static final String TELDELOR_CONTRACT_ID_FOR_USA = "019";
	/**
	 * Shared ToStringBuilder style; Message.toString prints with it, one field per line.
	 */
	public static final ToStringStyle DEFAULT_TO_STRING_BUILDER_STYLE = ToStringStyle.MULTI_LINE_STYLE;
	public static final String LOCATION_CODE_NY = "N";
	public static final String LOCATION_CODE_USA = "U";
	public static final RoundingMode DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP;
	public static final int DEFAULT_AMOUNT_SCALE = 2;
	/**
	 * Unscaled 0 with scale 2, i.e. 0.00, matching DEFAULT_AMOUNT_SCALE. BigDecimal.equals counts
	 * scale, so this is not equal to BigDecimal.ZERO; use compareTo for zero tests.
	 */
	public static final BigDecimal ZERO_AMOUNT = new BigDecimal(BigInteger.ZERO, 2);
	public static final int LAST_NAME_LENGTH_MAXIMUM = 30;
	public static final String WIRE_PAYMENT_METHOD_CODE = "WT";
	public static final String ACH_PAYMENT_METHOD_CODE = "AC";
	public static final int ADMINISTRATOR_PROFILE_ID_MINIMUM = 1;
	public static final int ADMINISTRATOR_PROFILE_ID_MAXIMUM = 7;
	
	/**
	 * Frequency type for weekly.
	 */
	public static final String FREQUENCY_TYPE_WEEKLY = "W";
	
	/**
	 * Frequency type description for weekly.
	 */
	public static final String FREQUENCY_TYPE_WEEKLY_DESC = "Weekly";
	
	/**
	 * Frequency type for bi-weekly.
	 */
	public static final String FREQUENCY_TYPE_BI_WEEKLY = "B";
	
	/**
	 * Frequency type description for bi-weekly.
	 */
	public static final String FREQUENCY_TYPE_BI_WEEKLY_DESC = "Bi-weekly";
	
	/**
	 * Frequency type for monthly.
	 */
	public static final String FREQUENCY_TYPE_MONTHLY = "M";
	
	/**
	 * Frequency type description for monthly.
	 */
	public static final String FREQUENCY_TYPE_MONTHLY_DESC = "Monthly";
	
	/**
	 * Frequency type for semi-monthly.
	 */
	public static final String FREQUENCY_TYPE_SEMI_MONTHLY = "H";
	
	/**
	 * Frequency type description for semi-monthly.
	 */
	public static final String FREQUENCY_TYPE_SEMI_MONTHLY_DESC = "Semi-monthly";
	
	/**
	 * Contract Number Minimum Length.
	 */

	public static final int CONTRACT_NUMBER_MIN_LENGTH = 5;
	/**
	 * Contract Number Maximum length.
	 */

	public static final int CONTRACT_NUMBER_MAX_LENGTH = 7;
	
	/**
	 * Maximum Value of contract id.
	 */
	public static final int MAXIMUM_CONTRACT_ID = 9999999;
	
	/**
	 * Minimum Value of contract id.
	 */
	public static final int MINIMUM_CONTRACT_ID = 10000;
	
	/**
	 * Content Location Attribute Name.
	 */
	public static final String CONTENT_LOCATION_ATTRIBUTE_NAME = "contentLocation";
	
	/**
	 * SSN Sort Option Code.
	 */
	public static final String SSN_SORT_OPTION_CODE = "SS";
	/**
	 * Employee ID Sort Option Code.
	 */
	public static final String EMPLOYEE_ID_SORT_OPTION_CODE = "EE";
	
	/** 
	 * Highest date value (December 31, 9999).
	 */
	public static final Date HIGH_DATE = new GregorianCalendar(9999, 11, 31).getTime();
	
	/** 
	 * State Category used for issue. 
	 */
	public static final String STATE_CATEGORY_ISSUE = "IS";
}

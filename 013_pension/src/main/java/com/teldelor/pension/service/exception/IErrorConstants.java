/*
 * Holds the error codes that callers pass to BaseException and its subclasses, which look each
 * code up as a key in the map loaded by ErrorMessageProvider. When the given code is null or
 * empty, checkErrorCode stores DEFAULT as the code that getErrorCode and toString report. Apart
 * from DEFAULT, each constant's value equals its own name, so the keys in the properties file must
 * match these names exactly.
 */
package com.teldelor.pension.service.exception;

public interface IErrorConstants {

	/* General Error codes */
	public static final String DEFAULT = "Default";
	/**
	 * A code with no entry in the properties file does not throw; getFormattedMessage returns a
	 * bracketed configuration error text as the message instead.
	 */
	public static final String LOGGING_001 = "LOGGING_001";
	public static final String LOGGING_002 = "LOGGING_002";
	/**
	 * ErrorMessageProvider.main looks this key up and prints its message.
	 */
	public static final String GENERAL_001 = "GENERAL_001";
	public static final String GENERAL_002 = "GENERAL_002";
	public static final String GENERAL_003 = "GENERAL_003";
	public static final String GENERAL_004 = "GENERAL_004";
	public static final String GENERAL_005 = "GENERAL_005";
	public static final String GENERAL_006 = "GENERAL_006";
	public static final String GENERAL_007 = "GENERAL_007";
	public static final String GENERAL_008 = "GENERAL_008";
	public static final String GENERAL_009 = "GENERAL_009";
	public static final String GENERAL_010 = "GENERAL_010";
	public static final String GENERAL_011 = "GENERAL_011";
	public static final String GENERAL_012 = "GENERAL_012";
	
	/* Application Webservices error codes */
	public static final String APPWS_001 = "APPWS_001";
	public static final String APPWS_002 = "APPWS_002";
	public static final String APPWS_003 = "APPWS_003";
	public static final String APPWS_004 = "APPWS_004";
	public static final String APPWS_005 = "APPWS_005";
	public static final String APPWS_006 = "APPWS_006";
	public static final String APPWS_007 = "APPWS_007";
	public static final String APPWS_008 = "APPWS_008";
	public static final String APPWS_009 = "APPWS_009";
	public static final String APPWS_010 = "APPWS_010";
	public static final String APPWS_011 = "APPWS_011";
	public static final String APPWS_012 = "APPWS_012";
	public static final String APPWS_013 = "APPWS_013";
	public static final String APPWS_014 = "APPWS_014";
	public static final String APPWS_015 = "APPWS_015";
	public static final String APPWS_016 = "APPWS_016";
	public static final String APPWS_017 = "APPWS_017";
	public static final String APPWS_018 = "APPWS_018";
	public static final String APPWS_019 = "APPWS_019";
	public static final String APPWS_020 = "APPWS_020";
}

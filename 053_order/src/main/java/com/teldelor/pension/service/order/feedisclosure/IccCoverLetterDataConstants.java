/*
 * Declares string constants for the element names of cover letter data, with FEE_INFO as the root
 * name, plus a company code and a single-space separator. Nothing here has behavior, and each
 * value is the exact name used, so changing one changes that name wherever the constant appears.
 */
package com.teldelor.pension.service.order.feedisclosure;

public class  IccCoverLetterDataConstants {
	
	/**
	 * Kept as a string so the leading zero in 019 is preserved.
	 */
	public static final String US_COMPANY_CODE = "019";
	public static final String ROOT = "FEE_INFO";
	public static final String CONTRACT_NAME1 = "CONTRACT_NAME1";
	public static final String CONTRACT_NAME2 = "CONTRACT_NAME2";
	public static final String COVER_LETTER = "COVER_LETTER";
	public static final String JHRPS_ADDRESS = "JHRPS_ADDRESS";
	public static final String GENERATED_DATE = "GENERATED_DATE";
	public static final String IDENTIFIER = "IDENTIFIER";
	public static final String TRUSTEE = "TRUSTEE";
	public static final String TRUSTEE_NAME = "TRUSTEE_FIRST_AND_LAST_NAME";
	public static final String TRUSTEE_ADDRESS = "TRUSTEE_ADDRESS";
	public static final String SALUTATION = "SALUTATION";
	public static final String CONTENT1 = "CONTENT1";
	public static final String CONTENT2 = "CONTENT2";
	public static final String CONTENT3 = "CONTENT3";
	public static final String CONTENT4 = "CONTENT4";
	public static final String CONTENT5 = "CONTENT5";
	public static final String CONTENT6 = "CONTENT6";
	public static final String JHRPS_DEPT_NAME = "JHRPS_DEPT_NAME";
	
	/**
	 * Address part names are matched by value, so their case and underscores must stay exactly as
	 * written.
	 */
	public static final String CITY = "CITY";
	public static final String STREET1 = "STREET1";
	public static final String STREET2 = "STREET2";
	public static final String STATE = "STATE";
	public static final String ZIP_CODE = "ZIP_CODE";
	public static final String PLAN_TRUSTEE_WORDING = "PLAN_TRUSTEE_WORDING";
	public static final String SPACE = " ";
	public static final String TITLE1 = "STREET1";
	public static final String TITLE2 = "STREET2";
	
	public static final String TITLE = "TITLE";
}

/*
 * Holds string constants shared by the sales service: feed trigger names, camel-case keys, feed
 * names, separators, Y/N flags and batch identifiers.
 */
package com.teldelor.pension.service.sales.util;

public class SalesServiceConstants {

	public static final String SRS_FEED_PROCESS_DATE_OVERRIDE = "SRS_FEED_PROCESS_DATE_OVERRIDE";

	/**
	 * The name and value differ: the value is SRS_TPA_COMP_FEED_REQUESTED, so anything matching on
	 * the string must use that value.
	 */
	public static final String TPA_FEED_COMP_TRIGGER = "SRS_TPA_COMP_FEED_REQUESTED";

	public static final String BI_FEED_COMP_TRIGGER = "SRS_BI_FEED_REQUESTED";
	
	public static final String FINANCE_FEED_COMP_TRIGGER = "SRS_FINANCE_FEED_REQUESTED";
	
	public static final String FIELD_FEED_COMP_TRIGGER = "SRS_FIELD_COMP_FEED_REQUESTED";

	/**
	 * These camel-case values differ in style from the upper-case trigger names above.
	 */
	public static final String TOTAL_PREMIUM_AMOUNT = "totalPremiumAmount";

	public static final String CASE_COUNT = "caseCount";

	public static final String CONTRACT_COUNT = "contractCount";

	public static final String RECURRING_TOTAL = "recurringTotal";
	
	public static final String MONTHLY_RECURRING = "monthlyRecurring";
	
	public static final String MONTHLY_RECURRING_COUNT = "monthlyRecurringCount";
	
	public static final String MONTHLY_TRANSFER = "monthlyTransfer";
	
	public static final String MONTHLY_TRANSFER_COUNT = "monthlyTransferCount";
	
	public static final String MONTHLY_RECONCILE = "monthlyReconcile";
	
	public static final String BC_MONTHLY_RECURRING = "bcMonthlyRecurring";
	
	public static final String BC_MONTHLY_TRANSFER = "bcMonthlyTransfer";
	
	/**
	 * This is the regex for a literal pipe, meant for String.split; written out as plain text it
	 * would include the backslash.
	 */
	public static final String SEPERATOR = "\\|";
	
	/**
	 * Single-character Y/N flag values.
	 */
	public static final String YES = "Y";
	
	public static final String NO = "N";
	
	public static final String TPA_COMPENSATION_FEED = "TPACompFeed";
	
	public static final String FIELD_COMPENSATION_FEED = "FieldCompFeed";
	
	public static final String BI_MONTHLY_FEED = "BIMonthlyFeed";
	
	/**
	 * Unlike SEPERATOR, SPACE and COMMA are plain literals, not regex-escaped.
	 */
	public static final String SPACE = " ";
	
	public static final String COMMA = ",";
	
	public static final String BUS_CASE_TPA_COMP_FEED = "BusCaseTPACompFeed";
	
	public static final String APOLLO_BATCH = "LLP16GG";
	
	public static final String SRS_MAINFRAME_BATCH = "SRSBATCH";
	
	public static final String SRS_FEEDS = "SRSFEEDS";
}

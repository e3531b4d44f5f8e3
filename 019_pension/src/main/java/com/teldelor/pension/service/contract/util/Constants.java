/*
 * Shared string codes for payment frequencies, features, web message types and two feature flags;
 * the frequency values are display words, unlike the one-letter frequency codes in
 * ServiceFeatureConstants.
 */
package com.teldelor.pension.service.contract.util;

public class Constants {
	// frequency
	public static final String MONTHLY = "Monthly";
	public static final String QUARTERLY = "Quarterly";
	public static final String SEMI_ANNUAL = "Semi-annual";
	public static final String ANNUAL = "Annually";

	// feature
	public static final String AUTO_ENROLLMENT = "AE";
	public static final String PLAN_ENTRY_DATE = "PED";
	public static final String PLAN_ENTRY_FREQUENCY = "PEF";
	public static final String INITIAL_ENROLLMENT_DATE = "IED";

	public static final String WEB_MESSAGE_TYPE_CONTRACT = "CON";
	public static final String WEB_MESSAGE_TYPE_TPAFIRM = "TPA";
	public static final String WEB_MESSAGE_TYPE_CONTRACT_PSW = "PSW";

	/**
	 * These equal the opt-out and withdrawal feature codes in ServiceFeatureConstants.
	 */
	public static final String OPT_OUT = "OOD";
	public static final String WITHDRAWALS = "WDW";
}

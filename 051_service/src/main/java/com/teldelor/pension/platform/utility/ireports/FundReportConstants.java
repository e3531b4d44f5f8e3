package com.teldelor.pension.platform.utility.ireports;

/**
 * Texts and keys shared by the iReport builders: title parts, view names and the ids of the title
 * information map.
 */
public final class FundReportConstants {

	public static final String EMPTY_STRING = "";
	public static final String SINGLE_SPACE = " ";
	public static final String OPENING_BRACE = "(";
	public static final String CLOSING_BRACE = ")";

	/**
	 * The view a report is built for: one contract's funds, or all funds.
	 */
	public static final String CONTRACT_VIEW = "contractView";
	public static final String ALL_FUNDS_VIEW = "allFundsView";

	/**
	 * Title prefixes; the value follows directly.
	 */
	public static final String CONTRACT_NAME_TITLE = "Contract name: ";
	public static final String CONTRACT_NUMBER_TITLE = "Contract number: ";
	public static final String PREPARED_ON_TITLE = "Prepared on: ";
	public static final String JH_SIGNATURE_TITLE = "Signature fund menu ";

	/**
	 * Keys of the title information map, and the fund menu id of the all-funds menu.
	 */
	public static final String FUND_MENU_ID = "fundMenu";
	public static final String SHORTLIST_TYPE_ID = "shortListType";
	public static final String GENERIC_MODIFIED_ID = "genericModified";
	public static final String ALL_FUNDS_MENU_ID = "allFunds";

	private FundReportConstants() {
	}
}

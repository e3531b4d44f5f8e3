/*
 * Holds the string keys for a fee-information document, with ROOT as the top-level key, plus
 * display literals, number and date patterns and a per-thread amount formatter. Most keys equal
 * their own constant names, but several do not (REPROT_TITLE is "REPORT_TITLE", TRUSTEE_NAME is
 * "TRUSTEE_FIRST_AND_LAST_NAME"). Some constants also share a value, such as REPORT_LOGO and
 * COVER_LOGO, so code that compares values cannot tell them apart. The only state is static: final
 * constants and one ThreadLocal that builds a formatter on each thread's first get().
 */
package com.teldelor.pension.feedisclosure;

import java.text.DecimalFormat;

/**
 * This class encapsulates all the constants required to generate 408b2
 * disclosure
 */

public class FeeDataConstants {
	
	/**
	 * Kept as a String rather than an int so the leading zero survives; an equals check against
	 * "19" would not match.
	 */
	public static final String US_COMPANY_CODE = "019";
	public static final String ROOT = "FEE_INFO";
	
	/**
	 * Value keys and their captions come in pairs: a base key and a _LABEL key with the same stem,
	 * as also for contract name, as-of date, effective date, assets, participants and costs below.
	 */
	public static final String CONTRACT_NUMBER = "CONTRACT_NUMBER";
	public static final String CONTRACT_NUMBER_LABEL = "CONTRACT_NUMBER_LABEL";

	public static final String CONTRACT_NAME = "CONTRACT_NAME";
	public static final String CONTRACT_NAME1 = "CONTRACT_NAME1";
	public static final String CONTRACT_NAME2 ="CONTRACT_NAME2";
	public static final String CONTRACT_NAME_LABEL = "CONTRACT_NAME_LABEL";

	public static final String REPORT_AS_OF_DATE = "AS_OF_DATE";
	public static final String REPORT_AS_OF_DATE_LABEL = "AS_OF_DATE_LABEL";

	/**
	 * The constant name and its value are spelled differently, so search by the value when tracing
	 * this key through output.
	 */
	public static final String REPROT_TITLE = "REPORT_TITLE";
	public static final String CONTRACT_TITLE = "CONTRACT_TITLE";
	public static final String REPORT_LOGO= "LOGO";

	public static final String REPORT_HEADER_TITLE1 = "REPORT_HEADER_TITLE1";
	public static final String REPORT_HEADER_TITLE2 = "REPORT_HEADER_TITLE2";

	public static final String ALL_PAGE_FOOTER = "ALL_PAGE_FOOTER";
	public static final String PAGE_OF_LABEL ="PAGE_OF_LABEL";
	public static final String PAGE_LABEL = "PAGE_LABEL";

	public static final String REPORT_FOOTERS = "REPORT_FOOTERS";
	public static final String REPORT_FOOTER = "REPORT_FOOTER";
	public static final String PAGE_FOOTER = "PAGE_FOOTER";
	public static final String COVER_LETTER = "COVER_LETTER";
	
	public static final String JHRPS_ADDRESS = "JHRPS_ADDRESS";
	/**
	 * Has the same value as REPORT_LOGO, so the cover and the report resolve to one "LOGO" entry
	 * wherever the value is the lookup key.
	 */
	public static final String COVER_LOGO = "LOGO";
	public static final String GENERATED_DATE = "GENERATED_DATE";
	public static final String IDENTIFIER = "IDENTIFIER";
	public static final String TRUSTEE = "TRUSTEE";
	/**
	 * The value is longer than the constant name, so matching on "TRUSTEE_NAME" text finds
	 * nothing.
	 */
	public static final String TRUSTEE_NAME = "TRUSTEE_FIRST_AND_LAST_NAME";
	public static final String TRUSTEE_ADDRESS = "TRUSTEE_ADDRESS";
	public static final String SALUTATION = "SALUTATION";
	public static final String CONTENT1 = "CONTENT1";
	public static final String CONTENT2 = "CONTENT2";
	public static final String CONTENT3 = "CONTENT3";
	public static final String CONTENT4 = "CONTENT4";
	public static final String CONTENT5 = "CONTENT5";
	public static final String CONTENT6 = "CONTENT6";
	public static final String CONTENT7 = "CONTENT7";
	public static final String END_CONTENT = "END_CONTENT";
	public static final String JHRPS_PRESIDENT_SIGNATURE = "JH_PRESIDENT_SIGNATURE";
	public static final String JHRPS_PRESIDENT_NAME = "JHRPS_PRESIDENT_NAME";
	public static final String JHRPS_TITLE = "JHRPS_TITLE";
	public static final String JHRPS_DEPT_NAME = "JHRPS_DEPT_NAME";
	public static final String CITY = "CITY";
	public static final String STREET1 = "STREET1";
	public static final String STREET2 = "STREET2";
	public static final String STATE = "STATE";
	public static final String ZIP_CODE = "ZIP_CODE";
	/**
	 * Unlike its neighbours, this holds display text rather than a key; PLAN_TRUSTEE_WORDING on
	 * the next line is the key.
	 */
	public static final String PLN_TRUSTEE_WRDING = "Plan Trustee";
	public static final String PLAN_TRUSTEE_WORDING = "PLAN_TRUSTEE_WORDING";
	
	public static final String SECTION1 = "SECTION1";
	public static final String SECTION2 = "SECTION2";
	public static final String SECTION3 = "SECTION3";
	public static final String SECTION4 = "SECTION4";
	public static final String SECTION5 = "SECTION5";

	public static final String CONTRACT_EFFECTIVE_DATE_LABEL = "CONTRACT_EFFECTIVE_DATE_LABEL";
	public static final String CONTRACT_EFFECTIVE_DATE_VALUE = "CONTRACT_EFFECTIVE_DATE_VALUE";

	public static final String CONTRACT_ASSETS_LABEL = "CONTRACT_ASSETS_LABEL";
	public static final String CONTRACT_ASSETS_VALUE = "CONTRACT_ASSETS_VALUE";

	/**
	 * NO_OFF_PARTICIPANT_LABEL and the VALUE key that follows keep the same stem, so the pairing
	 * rule above still holds for them.
	 */
	public static final String NO_OFF_PARTICIPANT_LABEL = "NO_OFF_PARTICIPANT_LABEL"; 
	public static final String NO_OFF_PARTICIPANT_VALUE = "NO_OFF_PARTICIPANT_VALUE";

	public static final String CONTRACT_CHARGES = "CONTRACT_CHARGES";

	public static final String PLAN_CHARACTERISTIC = "PLAN_CHARACTERISTIC";

	public static final String COST_SUMMARY = "COST_SUMMARY";

	public static final String CONTRACT_COST_LABEL = "CONTRACT_COST_LABEL";
	public static final String CONTRACT_COST_VALUE = "CONTRACT_COST_VALUE";

	public static final String INVESTMENT_COST_LABEL = "INVESTMENT_COST_LABEL";
	public static final String INVESTMENT_COST_VALUE = "INVESTMENT_COST_VALUE";

	public static final String ESTIMATED_COST_LABEL = "ESTIMATED_COST_LABEL";
	public static final String ESTIMATED_COST_VALUE = "ESTIMATED_COST_VALUE";

	public static final String CONTRACT_COST_FOOTER = "CONTRACT_COST_FOOTER";

	public static final String SUB_SECTION_A = "SUB_SECTION_A";
	public static final String SUB_SECTION_B = "SUB_SECTION_B";
	public static final String SUB_SECTION_C = "SUB_SECTION_C";
	
	/**
	 * SECTION_TITLE and TITLE share "TITLE", and SECTION_DESC and DESCRIPTION share "DESCRIPTION",
	 * so either name of a pair reaches the same entry.
	 */
	public static final String SECTION_TITLE = "TITLE";
	public static final String SECTION_DESC = "DESCRIPTION";
	public static final String BOX1 = "BOX1";
	public static final String BOX2 = "BOX2";
	public static final String BOX3 = "BOX3";
	public static final String BOX4 = "BOX4";
	public static final String BOX5 = "BOX5";
	public static final String TITLES = "TITLES";
	public static final String TITLE = "TITLE";
	/**
	 * TITLE1 and TITLE2 carry the same values as STREET1 and STREET2 above, so a lookup through
	 * either name hits the same entry; TITLE3's value has no other constant.
	 */
	public static final String TITLE1 = "STREET1";
	public static final String TITLE2 = "STREET2";
	public static final String TITLE3 = "STREET3";
	public static final String MODE_OF_PAYMENT = "MODE_OF_PAYMENT";
	public static final String AMOUNT = "AMOUNT";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String DESCRIPTION1 = "DESCRIPTION1";
	public static final String DESCRIPTION2 = "DESCRIPTION2";
	public static final String DESCRIPTION3 = "DESCRIPTION3";
	public static final String DESCRIPTION4 = "DESCRIPTION4";
	public static final String DESCRIPTION5 = "DESCRIPTION5";
	public static final String DESCRIPTION6 = "DESCRIPTION6";
	public static final String DESCRIPTION7 = "DESCRIPTION7";
	public static final String DESCRIPTION2_IMP = "DESCRIPTION2_IMP";
	public static final String FEE_WAIVER_DISCLAIMER = "FEE_WAIVER_DISCLAIMER";

	public static final String DESCRIPTIONS = "DESCRIPTIONS";
	public static final String FOOTERS = "FOOTERS";
	public static final String FOOTER = "FOOTER";
	/**
	 * BOX_COLUMN and TABLE_COLUMN both hold "COLUMN".
	 */
	public static final String BOX_COLUMNS = "COLUMNS";
	public static final String BOX_COLUMN = "COLUMN";
	public static final String BOX_ROWS = "ROWS";
	public static final String BOX_ROW = "ROW";
	public static final String TEXT = "TEXT";
	public static final String VALUE = "VALUE";
	public static final String ANNOTATION = "ANNOTATION";
	public static final String TOTAL = "TOTAL";
	
	/**
	 * These three values are short codes, not copies of their names, so anything that matches them
	 * must use the constants rather than the names.
	 */
	public static final String AVG_JH_FUND_REV ="AJFV";
	public static final String AVG_JH_AMC = "AJC";
	public static final String DEP_BASED_FUND_REV ="DBFR";
	public static final String INVESTMENT_FEES ="INVESTMENT_FEES";
	public static final String RECORDKEEPING_FEES = "RECORDKEEPING_FEES";
	public static final String TOTAL_CHARGES = "TOTAL_CHARGES";

	//Dollar Based Section
	public static final String DOLLAR_BASED_SECTTION = "DOLLAR_BASED_SECTTION";
	/**
	 * The enclosing section key is spelled DOLLAR_BASED_SECTTION in both name and value, and must
	 * be used exactly as spelled.
	 */
	public static final String DOLLAR_BASED_FEES = "DOLLAR_BASED_FEES";
	public static final String DB_INTRO_LABEL = "DB_INTRO_LABEL";
	public static final String DB_SUB_HEADING = "DB_SUB_HEADING";
	public static final String FEE_FREQUENCY = "FEE_FREQUENCY";


	//Contract Discontinuance/Withdrawal charges
	public static final String WITHDRAWAL_DISC_LABLE = "WITHDRAWAL_DISC_LABLE";
	public static final String WITHDRAWAL_DISC_VALUE = "WITHDRAWAL_DISC_VALUE";
	public static final String CONTRACT_YEAR_START = "CONTRACT_YEAR_START";
	public static final String YEAR_SEPERATED_BY = "YEAR_SEPERATED_BY";
	public static final String CONTRACT_YEAR_END = "CONTRACT_YEAR_END";

	//Discontinuance/Withdrawal charges to be applied
	public static final String DISCONTINUANCE_WITHDRAWAL_CHARGES = "DISCONTINUANCE_WITHDRAWAL_CHARGES";
	/**
	 * The value is just "CHARGE", much shorter than the constant name.
	 */
	public static final String DISCONTINUANCE_WITHDRAWAL_CHARGE = "CHARGE";

	//SVF Discontinuance/Withdrawal charges
	public static final String STABLE_VALUE_FUND_LABEL = "STABLE_VALUE_FUND_LABEL";
	public static final String STABLE_VALUE_FUND_DESC = "STABLE_VALUE_FUND_DESC";
	/**
	 * Same text as PERCENTAGE_SYMBOL.
	 */
	public static final String AMT_IN_PERCENT = "%";
	public static final String YEAR_OF_OCCURANCE = "YEAR_OF_OCCURANCE";
	public static final String WITHDRAWLA_DISCONTINUANCE_CHARGES = "WITHDRAWLA_DISCONTINUANCE_CHARGES";

	public static final String TABLE_HEADER = "TABLE_HEADER";
	public static final String TABLE_COLUMN_HEADER1 = "TABLE_COLUMN_HEADER1";
	public static final String TABLE_COLUMN_HEADER2= "TABLE_COLUMN_HEADER2";
	public static final String TABLE_COLUMN = "COLUMN";
	public static final String FEES = "FEES";
	public static final String HEADER1 = "HEADER1";
	public static final String HEADER2 = "HEADER2";
	public static final String HEADER3 = "HEADER3";
	public static final String FEE = "FEE";
	public static final String FEE_NAME ="FEE_NAME";
	public static final String FEE_VALUE = "FEE_VALUE";
	public static final String SUB_FEES = "SUB_FEES";

	public static final String FUND_CATEGORYS = "FUND_CATEGORYS";
	public static final String FUND_CATEGORY = "FUND_CATEGORY";
	/**
	 * The value is the generic "NAME", not "FUND_CATEGORY_NAME".
	 */
	public static final String FUND_CATEGORY_NAME = "NAME";

	public static final String FUNDS="FUNDS";
	public static final String AVERAGE = "AVERAGE";
	public static final String FUND = "FUND";
	public static final String FUND_CODE = "FUND_CODE";
	public static final String FEE_WAIVER_FUND = "FEE_WAIVER_FUND";
	public static final String FUND_NAME = "FUND_NAME";
	public static final String HIGHLIGHT = "HIGHLIGHT";
	public static final String FUND_UNDERLYING_NAME = "FUND_UNDERLYING_NAME";
	public static final String UNDERLYING_FUND = "UNDERLYING_FUND";
	public static final String EXPENSE_RATIO = "EXPENSE_RATIO";
	public static final String REVENUE_TO_JH = "REVENUE_TO_JH";
	public static final String JH_AMC = "JH_AMC";
	public static final String SALES_SERVICE_FEES = "SALES_SERVICE_FEES";
	public static final String EXPENSE_RATIO_FER_AMC_SSF ="EXPENSE_RATIO_FER_AMC_SSF";
	public static final String REDEMPTION_FEE ="REDEMPTION_FEE";
	public static final String FUND_CLASS_LABEL = "FUND_CLASS_LABEL";
	public static final String FUND_CLASS = "FUND_CLASS";
	public static final String NO_OFF_FUNDS = "NO_OFF_FUNDS";
	public static final String NO_OFF_FUNDS_LABEL = "NO_OFF_FUNDS_LABEL";

	public static final String FONT_COLOR = "FONT_COLOR";
	public static final String ORDER_ID = "ORDER_ID";
	public static final String BACKGROUND = "BACKGROUND";

	public static final String INVESTMENT_SUMMARY = "INVESTMENT_SUMMARY";
	public static final String FUND_HAS_ASSETS = "FUND_HAS_ASSETS";

	public static final String AVERAGE_FER ="AVERAGE_FER";
	public static final String AVERAGE_REVENUE_TO_JH = "AVERAGE_REVENUE_TO_JH";
	public static final String AVERAGE_AMC = "AVERAGE_AMC";
	public static final String AVERAGE_SSF = "AVERAGE_SSF";
	public static final String AVERAGE_ER = "AVERAGE_ER";
	public static final String RECORD_KEEPING_REVENUE_TO_JH_LABEL = "RECORD_KEEPING_REVENUE_TO_JH_LABEL";

	public static final String N15_FOOTNOTE = "N15_FOOTNOTE";
	public static final String IMPORTANT_INFO = "IMPORTANT_INFORMATION";
	public static final String COPY_RIGHT = "COPY_RIGHT";
	
	/**
	 * These three footnote keys have values that differ from their constant names ("FUDICARY",
	 * "ANNUAL_CONTRACT_REVIEW", "AUDIT_PKG_SHEDULE_C").
	 */
	public static final String FUDICARY_FOOT_NOTE= "FUDICARY";
	public static final String ANNUAL_CNT_REVIEW_FOOT_NOTE ="ANNUAL_CONTRACT_REVIEW";
	public static final String AUDIT_PKG_FOOT_NOTE ="AUDIT_PKG_SHEDULE_C"; 
	public static final String REFFERAL_LINE ="REFFERAL_LINE";
	public static final String GA_CODE = "GA_CODE";
	public static final String DOCKET_NUMBER = "DOCKET_NUMBER";

	/**
	 * An int 2, the same count of decimal places as the two-decimal patterns below.
	 */
	public static final int SCLALE = 2;

	/**
	 * Pattern for DecimalFormat: "$" is a literal prefix, the single 0 before the point forces at
	 * least one integer digit, and the last comma sets a grouping size of three. Zero prints as
	 * "$0.00" and 5 as "$5.00".
	 */
	public static final String AMOUNT_FORMAT_TWO_DECIMALS = "$###,###,##0.00";

	/**
	 * Single-letter flag values; compare them with equals, since case and length must match
	 * exactly.
	 */
	public static final String PPT_STMNT_TYPE_DETAILED = "D";

	public static final String GIFL_VERSION_1 = "1";
	public static final String GIFL_VERSION_2 = "2";
	public static final String GIFL_VERSION_3 = "3";

	public static final String DISCONTINUANCE_FINAL_YEAR = "999";

	/**
	 * Has the same text as DECIMAL_ZERO, but this one is meant as a pattern: with it, 3.456
	 * formats as "3.46" and 0 as "0.00".
	 */
	public static final String FORMAT_TWO_DECIMALS = "0.00";
	
	/**
	 * The % in a DecimalFormat pattern multiplies the value by 100, so 0.05 formats as "5.00%".
	 */
	public static final String AMOUNT_FORMAT_TWO_DECIMALS_WITH_PERCENT = "0.00%";
	
	/**
	 * This pattern has three forced decimals and no % sign, so the value is not scaled: 1.5
	 * formats as "1.500".
	 */
	public static final String AMOUNT_FORMAT_THREE_DECIMALS_WITH_PERCENT = "0.000";

	/**
	 * Unlike AMOUNT_FORMAT_TWO_DECIMALS this has no grouping, so 1234.5 formats as "$1234.50".
	 */
	public static final String AMOUNT_FORMAT_TWO_DECIMALS_WITH_DOLLAR = "$0.00";

	/**
	 * String forms of a space and a zero, for joining and comparing text rather than numbers.
	 */
	public static final String SPACE = " ";
	public static final String ZERO = "0";
	
	/**
	 * A literal zero amount in text form, the same characters that FORMAT_TWO_DECIMALS produces
	 * for 0.
	 */
	public static final String DECIMAL_ZERO = "0.00";

	/**
	 * Built from AMOUNT_FORMAT_TWO_DECIMALS using the default locale's symbols, so grouping
	 * and decimal marks follow that locale. DecimalFormat is not thread-safe, so each thread gets
	 * its own instance. Under a US locale 1234567.5 prints as "$1,234,567.50" and -12.5 as
	 * "-$12.50". Ties round half-even, so 0.125 prints as "$0.12".
	 */
	public static final ThreadLocal<DecimalFormat> AMOUNT_FORMATER = new ThreadLocal<DecimalFormat>() {
		// Runs once per thread, on that thread's first get(), so the default locale at that moment
		// is fixed into that thread's instance; a later change to the default locale does not
		// reach instances already made, and pooled threads keep theirs for the thread's lifetime.
		protected DecimalFormat initialValue() {
			return new DecimalFormat(AMOUNT_FORMAT_TWO_DECIMALS);
		}
	};

	/**
	 * "Y" and "N" flags; any other value matches neither.
	 */
	public static final String YES = "Y";
	public static final String NO = "N";
	
	public static final String PERCENTAGE_SYMBOL = "%";
	
	/**
	 * Display text rather than a key.
	 */
	public static final String FEE_DISCLOSURE_PROJECT = "408(b)(2) Disclosure"; 
	
	/**
	 * Display text; the matching key is REDEMPTION_FEE, whose value is "REDEMPTION_FEE".
	 */
	public static final String REDEMPTION_FEE_TEXT = "Redemption Fee";
	
	/**
	 * NOT_APPLICABLE and NA both hold "N/A".
	 */
	public static final String NOT_APPLICABLE = "N/A";
	
	/**
	 * Read as a SimpleDateFormat pattern, MMM gives an abbreviated month name in the default
	 * locale, followed by a two-digit day and a four-digit year, separated by slashes.
	 */
	public static final String DATE_FORMAT_MMMDDYY = "MMM/dd/yyyy";
	
	/**
	 * Generic key, distinct from the stem-specific _LABEL keys above.
	 */
	public static final String LABEL = "LABEL";

	// Addendum fees
	public static final String ADDENDUM_FEES = "ADDENDUM_FEES";
	/**
	 * The fee list key and its total key share the ADDENDUM_FEE stem.
	 */
	public static final String ADDENDUM_FEE_TOTAL = "ADDENDUM_FEE_TOTAL";
	
	// Investment chart
	public static final String REPORT_SUMMARY_CONTENT = "REPORT_SUMMARY_CONTENT";
	/**
	 * The keys from here to REPORT_CONTENT_BELOW_CHART_NON_CL0 each equal their own constant
	 * names.
	 */
	public static final String INVESTMENT_CHART_TABLE_TITLE = "INVESTMENT_CHART_TABLE_TITLE";
	public static final String INVESTMENT_SERVICES = "INVESTMENT_SERVICES";
	public static final String UNDERLYING_FUND_NET_COST = "UNDERLYING_FUND_NET_COST";
	public static final String PLAN_SERVICES = "PLAN_SERVICES";
	public static final String REVENUE_FROM_UNDERLYING_FUND = "REVENUE_FROM_UNDERLYING_FUND";
	public static final String REVENUE_FROM_SUBACCOUNT = "REVENUE_FROM_SUBACCOUNT";
	public static final String TOTAL_REVENUE_TOWARDS_PLAN_COSTS = "TOTAL_REVENUE_TOWARDS_PLAN_COSTS";
	public static final String INVESTMENT_AVERAGES = "INVESTMENT_AVERAGES";
	public static final String AVERAGES_HEADER = "AVERAGES_HEADER";
	/**
	 * Holds HTML markup, not a key, so anything that shows it must render HTML or the tags appear
	 * as text. Its N15 superscript uses the same marker text as the N15_FOOTNOTE key name.
	 */
	public static final String WEIGHTED_AVERAGE_HEADER = "<strong>Weighted Average<sup>N15</sup></strong>";
	public static final String AVERAGE_UNDERLYING_FUND_NET_COST = "AVERAGE_UNDERLYING_FUND_NET_COST";
	public static final String AVERAGE_REVENUE_FROM_UNDERLYING_FUND = "AVERAGE_REVENUE_FROM_UNDERLYING_FUND";
	public static final String AVERAGE_REVENUE_FROM_SUBACCOUNT = "AVERAGE_REVENUE_FROM_SUBACCOUNT";
	public static final String AVERAGE_TOTAL_REVENUE_USED_TOWARDS_PLAN_COSTS= "AVERAGE_TOTAL_REVENUE_USED_TOWARDS_PLAN_COSTS";
	public static final String AVERAGE_EXPENSE_RATIO = "AVERAGE_EXPENSE_RATIO";
	public static final String CONTENT_BELOW_CHART = "CONTENT_BELOW_CHART";
	/**
	 * Two alternative keys that differ only by the CL0 and NON_CL0 suffix.
	 */
	public static final String REPORT_CONTENT_BELOW_CHART_CL0 = "REPORT_CONTENT_BELOW_CHART_CL0";
	public static final String REPORT_CONTENT_BELOW_CHART_NON_CL0 = "REPORT_CONTENT_BELOW_CHART_NON_CL0";
	public static final String NA = "N/A";
	
	/**
	 * Ordinals follow declaration order (CONTRACT_ASSETS is 0, AVG_FUND_REVENUE is 3), so
	 * reordering changes ordinal() and compareTo results.
	 */
	public static enum FeeSupportingData {CONTRACT_ASSETS, NUMBER_OF_PPTS, AVG_AMC, AVG_FUND_REVENUE};
	
	/**
	 * Footnote marker text in the same N-number style as the N15 in WEIGHTED_AVERAGE_HEADER;
	 * unlike most constants here, these are literal marker text rather than keys.
	 */
	public static final String STABLE_VALUE_FUND_FOOTNOTE_MARKER_N19 ="N19";
	
	public static final String STABLE_VALUE_FUND_FOOTNOTE_MARKER_N26 ="N26";
	
	public static final String STABLE_VALUE_FUND_FOOTNOTE_MARKER_N27 ="N27";
	
   
}

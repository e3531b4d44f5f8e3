/*
 * Holds the shared values used across the contract and IPS review code: frequency labels, short
 * codes, review status codes, fund metric codes, report file paths and date patterns, and markup
 * fragments for turning escaped HTML tags into XSL-FO. Most members are static final, so callers
 * read them directly without creating an instance. The IPSR status fields are filled from
 * IPSRStateEnum when this class is first initialized. FiduciaryType maps a stored code back to its
 * enum value.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.service.ipsr.domain.IPSRStateEnum;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class Constants {
	public static final String MONTHLY = "Monthly";
	public static final String QUARTERLY = "Quarterly";
	public static final String SEMI_ANNUAL = "Semi-annual";
	public static final String ANNUAL = "Annually";	
	
	public static final String AUTO_ENROLLMENT = "AE";
	public static final String PLAN_ENTRY_DATE = "PED";
	public static final String PLAN_ENTRY_FREQUENCY = "PEF";
	public static final String INITIAL_ENROLLMENT_DATE = "IED";
	public static final String WEB_MESSAGE_TYPE_CONTRACT = "CON";
	public static final String WEB_MESSAGE_TYPE_TPAFIRM = "TPA";
	public static final String WEB_MESSAGE_TYPE_CONTRACT_PSW = "PSW";
	public static final String OPT_OUT = "OOD";
	public static final String WITHDRAWALS = "WDW";
	public static final String LIFESTYLE_ACTIVE_STRATEGIES = "LS";
	public static final String RUSSEL_LIFEPOINTS = "RS";
	
	public static final String TARGET_DATE_ASSET_CLASS = "LCF";
	public static final String LIFESTYLE_ASSET_CLASS = "LSF";
	public static final String GUARANTEED_INCOME = "LSG";
	public static final String COMMA_SYMBOL = ",";
	public static final String SINGLE_QUOTES = "'";
	public static final String APOLLO_PAYROLL_FREQUENCY_WEEKLY_CODE = "WK";
	public static final String APOLLO_PAYROLL_FREQUENCY_BI_WEEKLY_CODE = "BW";
	public static final String APOLLO_PAYROLL_FREQUENCY_SEMI_MONTHLY_CODE = "SM";
	public static final String APOLLO_PAYROLL_FREQUENCY_MONTHLY_CODE = "MN";
	public static final String APOLLO_PAYROLL_FREQUENCY_UNSPECIFIED_CODE = "UN";
	public static final String PRODUCT_FEATURE_BUNDLED_GA = "BGA";

	public static final String PERCENT_SYM = "%";
	
	/**
	 * These status and sub-status pairs are read from IPSRStateEnum during class initialization,
	 * so they are not compile-time constants. Their values are not copied into the classes that
	 * read them, and they cannot be used as case labels in a switch. Each pair comes from one enum
	 * entry, so a state is identified by matching both its status and its sub-status.
	 */
	public static final String IPSR_INITIAL_STATUS = IPSRStateEnum.INITIATED.getRequestStatusCode();
	public static final String IPSR_INITIAL_SUB_STATUS = IPSRStateEnum.INITIATED.getRequestSubStatusCode();
	public static final String IPSR_PENDING_ANALYSIS_STATUS = IPSRStateEnum.PENDING_ANALYSIS.getRequestStatusCode();
	public static final String IPSR_PENDING_ANALYSIS_SUB_STATUS = IPSRStateEnum.PENDING_ANALYSIS.getRequestSubStatusCode();
	public static final String IPSR_PENDING_REPORT_GENERATION_STATUS = IPSRStateEnum.PENDING_REPORT_GENERATION.getRequestStatusCode();
	public static final String IPSR_PENDING_REPORT_GENERATION_SUB_STATUS = IPSRStateEnum.PENDING_REPORT_GENERATION.getRequestSubStatusCode();
	public static final String IPSR_PENDING_APPROVAL_STATUS = IPSRStateEnum.PENDING_APPROVAL.getRequestStatusCode();
	public static final String IPSR_PENDING_APPROVAL_SUB_STATUS = IPSRStateEnum.PENDING_APPROVAL.getRequestSubStatusCode();
	public static final String IPSR_PENDING_COMPLETION_STATUS = IPSRStateEnum.PENDING_COMPLETION.getRequestStatusCode();
	public static final String IPSR_PENDING_COMPLETION_SUB_STATUS = IPSRStateEnum.PENDING_COMPLETION.getRequestSubStatusCode();
	public static final String IPSR_COMPLETED_STATUS = IPSRStateEnum.COMPLETED.getRequestStatusCode();
	public static final String IPSR_COMPLETED_SUB_STATUS = IPSRStateEnum.COMPLETED.getRequestSubStatusCode();
	public static final String IPSR_FORCED_COMPLETE_STATUS = IPSRStateEnum.FORCED_COMPLETE.getRequestStatusCode();
	public static final String IPSR_FORCED_COMPLETE_SUB_STATUS = IPSRStateEnum.FORCED_COMPLETE.getRequestSubStatusCode();
	public static final String IPSR_CANCELLED_STATUS = IPSRStateEnum.CANCELLED.getRequestStatusCode();
	public static final String IPSR_CANCELLED_SUB_STATUS = IPSRStateEnum.CANCELLED.getRequestSubStatusCode();
	public static final String IPSR_EXPIRED_STATUS = IPSRStateEnum.EXPIRED.getRequestStatusCode();
	public static final String IPSR_EXPIRED_SUB_STATUS = IPSRStateEnum.EXPIRED.getRequestSubStatusCode();
	public static final String IPSR_FAILED_STATUS = IPSRStateEnum.FAILED.getRequestStatusCode();
	public static final String IPSR_FAILED_SUB_STATUS = IPSRStateEnum.FAILED.getRequestSubStatusCode();
	public static final String IPSR_PARTIALLY_COMPLETE_STATUS = IPSRStateEnum.PARTIALLY_COMPLETE.getRequestStatusCode();
	public static final String IPSR_PARTIALLY_COMPLETE_SUB_STATUS = IPSRStateEnum.PARTIALLY_COMPLETE.getRequestSubStatusCode();
	public static final String IPSR_VOID_STATUS = IPSRStateEnum.VOID.getRequestStatusCode();
	public static final String IPSR_VOID_SUB_STATUS = IPSRStateEnum.VOID.getRequestSubStatusCode();
	public static final String CONTRACT_STATUS_AC = "AC";
	
	public static final String THREE_YEAR_RETURN = "3YRROR";
	public static final String FIVE_YEAR_RETURN = "5YRROR";
	public static final String TEN_YEAR_RETURN = "10YRROR";
	public static final String ALPHA = "ALPHA";
	public static final String SHARP_RATIO = "SHARAT";
	public static final String INFORMATION_RATIO = "INFRAT";
	public static final String R_SQUARED = "RSQRD";
	public static final String UPSIDE_CAPTURE = "UPSIDE";
	public static final String DOWNSIDE_CAPTURE = "DNSIDE";
	public static final String STANDARD_DEVIATION = "STDDEV";
	public static final String BETA = "BETA";
	public static final String EXPENSE_RATIO = "EXPRAT";
	
	public static final String YYYY = "yyyy";
	public static final String MM = "mm";
	public static final String DD = "dd";
	
	public static final String ANALYZED_FUND_IND = "A";
	public static final String MANUAL_FUND_IND = "M";
	
	public static final String IPSR_APPLICATION_ID = "IPSR";
	/**
	 * The value has a trailing space inside the quotes, so it is equal only to strings that keep
	 * that space. Trimming either side makes an equals check fail.
	 */
	public static final String IPSR_FUNCTION_SHUTDOWN = "ACM ";
	
	public static final String FUND_METRICS_AS_OF_DATE = "FER";
	public static final String RATE_TYPE = "CL5";	
	
	/**
	 * SimpleDateFormat-style pattern. Uppercase MM means month, so the output is a four-digit
	 * year, a two-digit month and a two-digit day joined by hyphens.
	 */
	public static final String DATE_PATTERN_SQL = "yyyy-MM-dd"; 
	
	public static final String PSW_APPLICATION_ID = "PS";
	public static final String IPS_PRENOTIFICATION_DAYS = "IPS_PRENOTIFICATION_DAYS";
	
	/**
	 * Takes its value from the COMPLETED entry's sub-status, the same source as
	 * IPSR_COMPLETED_SUB_STATUS, and is likewise fixed at class initialization.
	 */
	public static final String NOT_APPLICABLE = IPSRStateEnum.COMPLETED.getRequestSubStatusCode(); 
	
	// constants for IPS
	public static final String WARNING_ASSESSMENT_CODE = "FR";
	public static final String WATCH_ASSESSMENT_CODE = "WA";
	public static final String GOODSTANDING_ASSESSMENT_CODE = "GS";
	public static final String ACTION_APPROVED = "A";
	public static final String ACTION_IGNORED = "I";
	public static final String SYSTEM_IGNORED = "S";
	/**
	 * These are plain int literals, so, unlike the IPSR status fields, they are compile-time
	 * constants that get copied into the classes that read them. Changing one means recompiling
	 * those classes.
	 */
	public static final int CONTRACT_EFFECTIVE_DAYS = 60; 
	public static final int IPSR_MONTHS = 24;
	/**
	 * Twelve hex color strings in a fixed order. Arrays.asList returns a fixed-size list backed by
	 * the array, so add or remove throws UnsupportedOperationException, while set would change the
	 * one shared list for every caller. Code that picks a color by position needs an index from 0
	 * to 11; for example, index % 12 wraps a thirteenth series back to the first color.
	 */
	public static final List<String> ipsColorCode = Arrays.asList("#9E1B34",
			"#006233", "#CD5806", "#EBAB00", "#3E6476", "#b69650", "#3b5a2a",
			"#9a7fba", "#4d2669", "#bc80a8", "#9ec5c5", "#28748c");
	public static final String PIE_CHART_APPLET_ARCHIVE = "/assets/unmanaged/applets/pieChartApplet.jar";
	public static final String AMPERSAND_SYMBOL = "&";
			
	//FOP Configuration File path

	public static String CONFIGFILE = "./fop.xconf";
	public static final String INCLUDEDXSLPATH = "/xslstylesheet/IPSR/";
	/**
	 * Starts with './', so when opened as a file it resolves against the process working
	 * directory, as does the participant notification path below. INCLUDEDXSLPATH instead starts
	 * with '/'.
	 */
	public static final String ANNUAL_REVIEW_REPORT_XSLT_FILE_PATH = "./xslstylesheet/IPSR/IPSManager.xsl";
	public static final String PARTICIPANT_NOTIFICATION_XSLT_FILE_PATH = "./xslstylesheet/IPSR/ParticipantNotification.xsl";
	/**
	 * Four M's print the full month name in the formatter's locale, followed by a two-digit day, a
	 * comma and a four-digit year.
	 */
	public static final String ANNUAL_REPORT_DATE_FORMAT = "MMMM dd, yyyy";
	public static final String IPS_THRESHOLD_RANK= "IPS_BELOW_RANK_THRESHOLD_NUMBER";

	public static final String LAST_QUARTER_DATE_KEY = "First";
	public static final String SECOND_QUARTER_DATE_KEY = "Second";
	public static final String THIRD_QUARTER_DATE_KEY = "Third";
	public static final String FOURTH_QUARTER_DATE_KEY = "Fourth";
	
	public static final String GUARANTEED_INCOME_FEATURE = "Guaranteed Income Feature";
	
	public static final String CLOSED_FUND_STATUS_CODE="CLOS";
	public static final String YES="Y";
	public static final String NO="N";
	/**
	 * Written in the DATE_PATTERN_SQL layout, so a formatter built from that pattern can parse it.
	 */
	public static final String STOP_DATE ="9999-12-31";
	public static final String EMPTY_STRING ="";
	public static final String TABLE_ROW_STYLE1 ="datacell1";
	public static final String TABLE_ROW_STYLE3 ="datacell3";
	/**
	 * Three M's give the short month name, with the two-digit day right after it and a hyphen only
	 * before the year.
	 */
	public static final String MEDIUM_MMMMDDYYYY ="MMMdd-yyyy";
	
	public static final String OK = "OK" ;
	public static final String CONTRACT_DEACTIVATED_STATUS = "DA";
	public static final String CONTRACT_REACTIVATED_STATUS = "RA";
	public static final String IPS_DOCUMENT_TYPE="IPS";
	public static final String TELDELOR_COMPANY_ID_US = "019";
	public static final String TELDELOR_COMPANY_ID_NY = "094";
	
	public static final String PSW_US_SITE_NAME_FOR_ANNUAL_REPORT="psw.usa.siteDomain";
	public static final String PSW_NY_SITE_NAME_FOR_ANNUAL_REPORT="psw.ny.siteDomain";
	public static final String PSW_US_SITE_NAME_FOR_INTERIM_REPORT="usa.siteDomain";
	public static final String PSW_NY_SITE_NAME_FOR_INTERIM_REPORT="ny.siteDomain";
	/**
	 * The HTML tag values here are entity-escaped, so they match text where < and > were stored as
	 * &lt; and &gt;, not raw markup. The FO values are raw XSL-FO markup.
	 */
	public static final String HTML_SUPER_START_TAG ="&lt;SUP&gt;";
	public static final String HTML_SUPER_END_TAG ="&lt;/SUP&gt;";
	/**
	 * Opened by this tag and closed by FO_INLINE_END_TAG. The normal and bold inline openers below
	 * close with that same end tag, so each escaped SUP, n or b pair has one opener here and
	 * shares this closer.
	 */
	public static final String FO_INLINE_SUPER_START_TAG ="<fo:inline vertical-align=\"super\" font-size=\"5.5pt\" >";
	public static final String FO_INLINE_END_TAG ="</fo:inline>";
	public static final String HTML_BREAK_START_TAG = "&lt;br&gt;";
	public static final String HTML_BREAK_END_TAG = "&lt;/br&gt;";
	/**
	 * Starts a block with a small gap before it and is ended by FO_BLOCK_END_TAG, which also
	 * closes the padding-after block defined further down.
	 */
	public static final String FO_BLOCK_BREAK_START_TAG = "<fo:block space-before=\"0.1cm\">";
	public static final String FO_BLOCK_END_TAG = "</fo:block>";
	public static final String HTML_BOLD_START_TAG = "&lt;b&gt;";
	public static final String HTML_BOLD_END_TAG = "&lt;/b&gt;";
	public static final String HTML_NORMAL_START_TAG = "&lt;n&gt;";
	public static final String HTML_NORMAL_END_TAG = "&lt;/n&gt;";
	public static final String FO_INLINE_NORMAL_START_TAG = "<fo:inline font-weight = \"normal\" >";
	/**
	 * Sets a font family instead of a font weight, so the bold look depends on that font being
	 * available to the FO formatter.
	 */
	public static final String FO_INLINE_BOLD_START_TAG = "<fo:inline font-family = \"Frutiger77BlackCn\" >";
	public static final String USA_SITE_LOCATION = "USA";
	public static final String NY_SITE_LOCATION = "NY";
	public static final String PSW_APP_ID = "ps";
	public static final String EVT_APP_ID = "evt";
	
	public static enum ValidatorControl{APOLLO, PIF};
	public static final String FUNDSHEET_URL = "http://www.factsheets.example";
	
	public static final String SITE_PROTOCOL_FOR_INTERIM_REPORT="siteProtocol";

    /**
     * Matches two escaped br tags with only whitespace between them, ignoring case, such as
     * "&lt;br&gt; &lt;BR/&gt;". The bracket is a character class, so between "br" and "&gt;" only
     * characters other than &, g, t and ; may appear. Compiled patterns can be shared across
     * threads.
     */
    public static final Pattern PATTERN_CONSECUTIVE_BR_TAGS = Pattern.compile("&lt;br[^&gt;]*&gt;\\s*&lt;br[^&gt;]*&gt;",Pattern.CASE_INSENSITIVE);
    /**
     * Matches one escaped br tag in either case, such as '&lt;br&gt;' or '&lt;BR/&gt;', with the
     * same character-class limit as the pattern above. Each Matcher made from it holds match
     * state, so a Matcher must stay within one thread.
     */
    public static final Pattern PATTERN_LINE_BREAK = Pattern.compile("&lt;br[^&gt;]*&gt;",Pattern.CASE_INSENSITIVE);
    public static final String FO_BLOCK_PADDING_AFTER_TAG = "<fo:block padding-after=\"6pt\">";
    
    public static final int CMAKEYFOR_2 = 64492;
	public static final int CMAKEYFOR_7 = 64497;
	
	
	/**
	 * Ties each fiduciary type to the code stored for it. The leading underscore makes the numeric
	 * codes legal Java identifiers, so the code 321 becomes the constant _321.
	 */
	public static enum FiduciaryType{ 
		BLANK(""),_321("321"),_338("338"); 
		private String dbCode;
		private FiduciaryType(String dbCode){
			this.dbCode = dbCode;
		}
		public String getDbCode() {
			return dbCode;
		}
		/**
		 * Compares the given code with each entry's code, ignoring case, keeps the match, and
		 * falls back to BLANK when nothing matches. Commons Lang equalsIgnoreCase returns false
		 * when only one side is null, so a null code also yields BLANK. For example, '338' returns
		 * _338 and '999' returns BLANK.
		 */
		public static FiduciaryType getFiduciaryType(String dbCode){
			FiduciaryType fiduciaryType = BLANK;
			// The loop runs through every value without breaking. Because the three codes are
			// distinct, at most one entry can match.
			for(FiduciaryType obj: FiduciaryType.values()){
				if (StringUtils.equalsIgnoreCase(dbCode,obj.getDbCode())){
					fiduciaryType = obj;
				}
			}
			return fiduciaryType;
		}
	};
		
	/**
	 * Replacing this with the value below turns a doubly escaped numeric reference back into a
	 * single one, e.g. "&amp;#169;" becomes "&#169;".
	 */
	public final static String HTML_TAGS_AMPERSAND_SYMBOL = "&amp;#";
	public final static String HTML_TAGS_AMPERSAND_SYMBOL_REPLACE_VALUE = "&#";

	public static final String PLAN_REVIEW_REPORT_INDICATOR = "PLAN_REVIEW_REPORT_INDICATOR";
	
	public static final String MERRILL_LYNCH_AGENCY_PARENT_CODE = "214218";

	public static final String SERVICE_PROVIDER_MERRILL = "MERRILL";
	public static final String SERVICE_PROVIDER_UBS = "UBS";

	public static final String DIST_CHANNEL_CODE_MERRILL = "ML";
	
	/**
	 * REASONCODES_RMD is a short code, while the participant variant below spells out the full
	 * reason text. The two strings differ, so one cannot stand in for the other in a comparison.
	 */
	public static final String REASONCODES_RMD = "RMD";
	public static final String REASONCODES_INSTALLMENT = "Installment";
	
	public static final String PARTICIPANT_REASONCODES_RMD = "Required Minimum Distribution";
	public static final String PARTICIPANT_WD_STATUS_COMPLETE = "Complete";	
	
	public static final String SERVICE_PROVIDER_RJAMES = "RJAMES";
	public static final String DIST_CHANNEL_CODE_RJAMES = "RJ";
	public static final String SYW_INDICATOR = "SYW";
	
}

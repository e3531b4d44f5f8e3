/*
 * Holds the shared literal codes, map keys, markup tags and prebuilt number and date formatters
 * that template parsing code compares against or writes into printed output. The interface extends
 * four other constant interfaces, so a class that implements or references it reaches all their
 * names through one type. A name declared in more than one of those inherited interfaces becomes
 * ambiguous when used unqualified. Every field is implicitly public, static and final, and each
 * formatter is a single shared instance created once when the interface is initialised.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.parser.common.constants.ContentConstants;
import com.teldelor.pension.service.salesPrint.template.parser.common.constants.MergeFieldConstants;
import com.teldelor.pension.service.salesPrint.template.parser.common.constants.MessageFieldConstants;
import com.teldelor.pension.service.salesPrint.template.parser.common.constants.TagsImplConstants;
import com.teldelor.pension.service.salesPrint.util.ThreadSafeDecimalFormat;
import com.teldelor.pension.service.salesPrint.util.ThreadSafeSimpleDateFormat;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public interface TemplateParserConstants  extends MessageFieldConstants, MergeFieldConstants, ContentConstants,TagsImplConstants {

	
	public static final String ONE_DOT = "1.";
	public static final String TWO_DOT = "2.";
	public static final String WAIVED = "Waived";
	/**
	 * Same text that PERCENTAGE_FORMAT_2_DECIMAL_PLACE ("#0.00%") produces for 0, so a literal and
	 * a formatted zero compare equal.
	 */
	public static final String ZERO_PRECENT = "0.00%";
	/**
	 * Same text that DOLLOR_FORMAT_2_DECIMAL_PLACE and DOLLAR_FORMAT_WITH_2_DECIMAL produce for 0,
	 * so either source compares equal with String.equals.
	 */
	public static final String ZERO_DOLLOR = "$0.00";
	/**
	 * Starts with a hyphen so it can be appended directly to a code without adding a separator.
	 */
	public static final String HYFEN_NOEDT = "-NOEDT";
	/**
	 * Written in the layout DATE_FORMAT produces (full month name, unpadded day, four-digit year).
	 * A string comparison with a formatted date only matches if that date went through
	 * DATE_FORMAT.
	 */
	public static final String EXPIRE_DATE = "January 01, 2009";
	public static final String COMMA_SPACE = ", ";
	public static final String I = "I"; 
	/**
	 * The second character is the digit zero, not the letter O.
	 */
	public static final String I0 = "I0"; 
	public static final String YF = "YF";
	public static final String YMR = "YMR";
	public static final String YCR = "YCR";
	public static final String NE = "NE";
	public static final String FL = "FL";
	public static final String OR = "OR";
	public static final String ME = "ME";
	public static final String MO = "MO";
	public static final String NY = "NY";
	public static final String TX = "TX";
	public static final String OH = "OH";

	public static final String ZERO = "0";
	/**
	 * Equals FORMAT_2_DECIMAL_PLACE ("#0.00") applied to 0.
	 */
	public static final String ZERO_TWO_DECIMAL = "0.00";
	/**
	 * DecimalFormat keeps the minus sign on negatives that round to zero, so "#0.000" turns
	 * -0.0001 into exactly this text; comparing against it catches that case.
	 */
	public static final String NEGATIVE_ZERO = "-0.000";
	public static final String ONE = "1";
	public static final String TWO = "2";
	/**
	 * A literal label containing a hyphen, not a range that code expands.
	 */
	public static final String TWO_TO_NINE = "2-9";
	/**
	 * Key under which a document type is stored; the values stored under it are the DOC_TYPE_*
	 * codes below.
	 */
	public static final String DOC_TYPE = "DOCUMENT_TYPE"; 
	public static final String FONT_SIZE = "FONT_SIZE";
	/**
	 * Font sizes are held as strings, so compare them with equals rather than as numbers.
	 */
	public static final String FONT_SIZE_EIGHT = "8";
	public static final String FONT_SIZE_NINE = "9";
	public static final String COMMA = ",";
	public static final String SPACE = " ";
	/**
	 * The length of this run of spaces is the padding itself; adding or removing a space shifts
	 * the alignment of whatever is built with it.
	 */
	public static final String DCTBLSPACE = "           ";
	public static final String DOT = ".";
	public static final String DOT_SPACE = ". ";
	/**
	 * Non-ASCII literal. javac must read this source with the same encoding it was saved in,
	 * otherwise the bullet (and INFINTY_SYMBOL below) compiles to different characters.
	 */
	public static final String DOT_SYM = "•";
	public static final String RESTRICTED_IND = "NC";
	public static final String DOT_SYM_SPACE = " • ";
	/**
	 * Several of these values repeat DOC_TYPE_* values: "DB", "DBPS", "PS" and "SIG" each appear
	 * twice. Either constant matches the same input.
	 */
	public static final String DEFINED_BENEFIT_INDICATOR = "DB";
	public static final String PROPOSAL_SUMMARY_DEFINED_BENEFIT = "DBPS";
	public static final String PROPOSAL_SUMMARY = "PS";
	public static final String PERA = "PERA";
	public static final String SIG = "SIG";
	public static final String SUMMARY_OF_CHARGE_AND_FEES = "SCF";
	public static final String GTWIND_V = "V";
	public static final String GIFL_VERSION_G03 = "G03";
	public static final String V_DATE = "VDATE";
	
	/**
	 * Document type codes. DOC_TYPE_DBRKA holds "RKA", not "DBRKA", so searching by value finds it
	 * under that shorter text.
	 */
	public static final String DOC_TYPE_CP = "CP";
	public static final String DOC_TYPE_DBCP = "DBCP";
	public static final String DOC_TYPE_DB = "DB";
	public static final String DOC_TYPE_DC = "DC";
	public static final String DOC_TYPE_DBPS = "DBPS";
	public static final String DOC_TYPE_PS = "PS";
	public static final String DOC_TYPE_RA = "RA";
	public static final String DOC_TYPE_SRA = "SRA";
	public static final String DOC_TYPE_SIG = "SIG";
	public static final String DOC_TYPE_DBRA = "DBRA";
	public static final String DOC_TYPE_DBRKA = "RKA";
	public static final String DOC_TYPE_IS = "IS";
	public static final String DOC_TYPE_ICC = "ICC";
	
	public static final String DOC_TYPE_W321N = "W321N";
	public static final String DOC_TYPE_W338N = "W338N";
	
	public static final String SUFFIX_EAC = "-EAC";	
	public static final int MAX_DISCONCHRG_SLOTS = 7;

	

	public static final String NA_CM = "N/A";	
	public static final int TPA_ALLOWANCE_MIN=250000;
	public static final int TPA_ALLOWANCE_MAX=3000000;
	
	public static final String PERCENTAGE = "%";
	public static final String DOLLAR_SYMBOL = "$";
	public static final String PLUS = "+";
	public static final String SPACE_PLUS_SPACE = " + ";
	public static final String STAR_SYMBOL = "*";
	public static final String PPT = "/ppt";
	public static final String EMPTY = "";
	public static final String DOLLAR_FORMAT = "$###,###";
	/**
	 * Every formatter here is built with Locale.US symbols, so output uses '.' for decimals and
	 * ',' for grouping whatever the JVM default locale is. Under DecimalFormat rules this pattern
	 * rounds to a whole number, e.g. 1234567.8 gives "$1,234,568".
	 */
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT = new ThreadSafeDecimalFormat(
			DOLLAR_FORMAT, new DecimalFormatSymbols(Locale.US));
	
	public static final String COMMA_SEPARATED_FORMAT = "###,###";
	/**
	 * Grouped whole number without a currency sign, e.g. 1234567 gives "1,234,567".
	 */
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT_COMMA_SEPARATED = new ThreadSafeDecimalFormat(
			COMMA_SEPARATED_FORMAT, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLAR_FORMAT_1 = "$#,###,##0";
	/**
	 * Grouping size comes from the last group in the pattern (three digits), so 1234567.8 gives
	 * "$1,234,568".
	 */
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT_1 = new ThreadSafeDecimalFormat(DOLLAR_FORMAT_1, new DecimalFormatSymbols(Locale.US));
		
	public static final String DOLLAR_FORMAT_2 = "$#,###,###,##0";
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT_2 = new ThreadSafeDecimalFormat(DOLLAR_FORMAT_2, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLAR_FORMAT_3 = "$###,###,###.##"; 
	/**
	 * The '#' fraction digits are optional, so trailing zeros drop: 1234.5 gives "$1,234.5", 1234
	 * gives "$1,234" and 1234.567 gives "$1,234.57".
	 */
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT_3 = new ThreadSafeDecimalFormat(DOLLAR_FORMAT_3, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLAR_FORMAT_2_WITH_SLASH = "\\$#,###,###,##0.00";
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT_2_SLASH = new ThreadSafeDecimalFormat(DOLLAR_FORMAT_2_WITH_SLASH, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLAR_FORMAT_2_WITHOUT_DOLLAR_SYMBOL = "#,###,###,##0";
	public static final ThreadSafeDecimalFormat NUMBER_FORMAT_2_WITHOUT_DOLLAR_SYMBOL = new ThreadSafeDecimalFormat(DOLLAR_FORMAT_2_WITHOUT_DOLLAR_SYMBOL, new DecimalFormatSymbols(Locale.US));
	
	public static final String PERCENTAGE_FORMAT_4_DIGITS = "##.000#";
	/**
	 * Three to four fraction digits: 3.14159 gives "3.1416" and 3.1 gives "3.100". The integer
	 * part has no '0', so a value below 1 prints with no leading zero, e.g. 0.5 gives ".500".
	 */
	public static final ThreadSafeDecimalFormat FORMAT_WITH_4_DECIMAL = new ThreadSafeDecimalFormat(PERCENTAGE_FORMAT_4_DIGITS, new DecimalFormatSymbols(Locale.US));
	
	public static final String PERCENTAGE_FORMAT_2_DIGITS = "##.000";
	/**
	 * Always three fraction digits, and like the pattern above no leading zero below 1: 0.5 gives
	 * ".500", while PERCENTAGE_FORMAT_WITH_3DECIMAL gives "0.500".
	 */
	public static final ThreadSafeDecimalFormat FORMAT_WITH_3_DECIMAL = new ThreadSafeDecimalFormat(PERCENTAGE_FORMAT_2_DIGITS, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLAR_FORMAT_2_DECIMAL = "$#,###,###,##0.00";
	/**
	 * Fixed two decimals with grouping: 1234.5 gives "$1,234.50". With no negative subpattern, a
	 * negative gets a minus before the prefix, e.g. -5 gives "-$5.00".
	 */
	public static final ThreadSafeDecimalFormat DOLLAR_FORMAT_WITH_2_DECIMAL = new ThreadSafeDecimalFormat(DOLLAR_FORMAT_2_DECIMAL, new DecimalFormatSymbols(Locale.US));
	
	public static final String FORMAT_2_DECIMAL = "#,###,###,##0.00";
	/**
	 * Same as DOLLAR_FORMAT_WITH_2_DECIMAL without the sign: 1234.5 gives "1,234.50".
	 */
	public static final ThreadSafeDecimalFormat FORMAT_WITH_2_DECIMAL = new ThreadSafeDecimalFormat(FORMAT_2_DECIMAL, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLLOR_NUMERIC_VALUE = "$#,##0";
	/**
	 * Whole dollars with grouping: 1234.6 gives "$1,235".
	 */
	public static final ThreadSafeDecimalFormat FORMAT_DOLLOR_NUMERIC_VALUE = new ThreadSafeDecimalFormat(
			DOLLLOR_NUMERIC_VALUE, new DecimalFormatSymbols(Locale.US));
	
	public static final String NUMERIC_VALUE = "######0";
	/**
	 * No grouping separator and no fraction, so 1234567.6 gives "1234568". The count of '#' in the
	 * pattern does not cap the integer digits printed.
	 */
	public static final ThreadSafeDecimalFormat FORMAT_NUMERIC_VALUE = new ThreadSafeDecimalFormat(
			NUMERIC_VALUE, new DecimalFormatSymbols(Locale.US));
	
	public static final String NUMERIC_LARGE_VALUE = "#########0";
	public static final ThreadSafeDecimalFormat FORMAT_NUMERIC_LARGE_VALUE = new ThreadSafeDecimalFormat(
			NUMERIC_LARGE_VALUE, new DecimalFormatSymbols(Locale.US));
	
	public static final String PERCENTAGE_FORMAT = "#0.000";
	/**
	 * The '0' before the point keeps a leading zero: 0.5 gives "0.500" and 12.3456 gives "12.346".
	 */
	public static final ThreadSafeDecimalFormat PERCENTAGE_FORMAT_WITH_3DECIMAL = new ThreadSafeDecimalFormat(PERCENTAGE_FORMAT, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLLOR_WITH_2DECIMAL = "$##0.00";
	/**
	 * The pattern has a dollar prefix and no percent sign, so output is currency despite the field
	 * name: 5 gives "$5.00".
	 */
	public static final ThreadSafeDecimalFormat PERCENTAGE_FORMAT_WITH_2DECIMAL = new ThreadSafeDecimalFormat(
			DOLLLOR_WITH_2DECIMAL, new DecimalFormatSymbols(Locale.US));
	
	public static final String DECIMAL_FORMAT_OPTIONAL_FRACTION = "##0.##";
	/**
	 * Up to two optional fraction digits: 2.5 gives "2.5", 2 gives "2" and 0.456 gives "0.46".
	 */
	public static final ThreadSafeDecimalFormat DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT = new ThreadSafeDecimalFormat(
			DECIMAL_FORMAT_OPTIONAL_FRACTION, new DecimalFormatSymbols(Locale.US));
	
	public static final String TWO_DECIMAL_FORMAT = "##0.00";
	/**
	 * Always two decimals with a leading zero: 0.5 gives "0.50".
	 */
	public static final ThreadSafeDecimalFormat TWO_DECIMAL_FORMAT_DIGIT = new ThreadSafeDecimalFormat(TWO_DECIMAL_FORMAT, new DecimalFormatSymbols(Locale.US));
	
	public static final String UNMANAGED_IMAGE_FILE_PREFIX = "/assets/images/";
	public static final String IMAGE_PATH = "imagePath";
	/**
	 * Locale.US fixes English month names. This pattern gives the full month name, an unpadded day
	 * and a four-digit year.
	 */
	public static final ThreadSafeSimpleDateFormat DATE_FORMAT = new ThreadSafeSimpleDateFormat("MMMM d, yyyy", Locale.US);
	/**
	 * Year-month-day with hyphens and zero-padded month and day.
	 */
	public static final ThreadSafeSimpleDateFormat PROPOSAL_FORMAT=new ThreadSafeSimpleDateFormat("yyyy-MM-dd",Locale.US);
	/**
	 * Day.month.year with dots, zero-padded.
	 */
	public static final ThreadSafeSimpleDateFormat FILENAME_DATE_FORMAT=new ThreadSafeSimpleDateFormat("dd.MM.yyyy",Locale.US);
	
	public static final String DECIMAL_PLACE_2 = "#0.00";
	/**
	 * Two decimals without grouping, unlike FORMAT_WITH_2_DECIMAL: 1234.5 gives "1234.50".
	 */
	public static final ThreadSafeDecimalFormat FORMAT_2_DECIMAL_PLACE = new ThreadSafeDecimalFormat(
			DECIMAL_PLACE_2, new DecimalFormatSymbols(Locale.US));
	
	public static final String DOLLOR_DECIMAL_PLACE_2 = "$#0.00";
	/**
	 * 5 gives "$5.00" and -5 gives "-$5.00".
	 */
	public static final ThreadSafeDecimalFormat DOLLOR_FORMAT_2_DECIMAL_PLACE = new ThreadSafeDecimalFormat(
			DOLLOR_DECIMAL_PLACE_2, new DecimalFormatSymbols(Locale.US));
	
	public static final String PERCENTAGE_DECIMAL_PLACE_2 = "#0.00%";
	/**
	 * A '%' in a DecimalFormat pattern multiplies by 100 before formatting, so pass a fraction:
	 * 0.0525 gives "5.25%", not 0.0525%.
	 */
	public static final ThreadSafeDecimalFormat PERCENTAGE_FORMAT_2_DECIMAL_PLACE = new ThreadSafeDecimalFormat(
			PERCENTAGE_DECIMAL_PLACE_2, new DecimalFormatSymbols(Locale.US));
	
	public static final String PERCENTAGE_DECIMAL_PLACE_3 = "#0.000%";
	/**
	 * Also multiplies by 100: 0.0525 gives "5.250%".
	 */
	public static final ThreadSafeDecimalFormat PERCENTAGE_FORMAT_3_DECIMAL_PLACE = new ThreadSafeDecimalFormat(
			PERCENTAGE_DECIMAL_PLACE_3, new DecimalFormatSymbols(Locale.US));
		
	public static final String IAT_TOC = "IAT_TOC";
	
	public static final String INDIV_ROLLOVER_IND = "INDIV-ROLLOVER-IND";
	/**
	 * An int, so an int numerator divided by it truncates, e.g. 5 / ONE_HUNDRED is 0; cast to
	 * double first when a fraction is needed.
	 */
	public static final int ONE_HUNDRED=100;
	
	public static final int LC_GROUP_ORDNUM = 0;
	
	public static final String NTMP = "NTMP";
	public static final String NEW = "NEW";
	public static final String STD = "STD";
	public static final String OTMP = "OTMP";
	public static final String CUST = "CUST";
	public static final String RISK = "RISK";
	public static final String CA = "CA";
	public static final String HI = "HI";
	public static final String VA = "VA";
	public static final String MD = "MD";
	public static final String GW = "GW";
	public static final String RC = "RC";
	public static final String RL = "RL";
	public static final String RM = "RM";
	public static final String AM = "AM";
	public static final String TR = "TR";
	
	/**
	 * CLASS_ONE ("Class 1") and CLASS_1 ("CL5") hold different text, so they are not
	 * interchangeable.
	 */
	public static final String CLASS_ONE = "Class 1";
	public static final String PERF ="PERF";
	public static final String EXP = "EXP";
	public static final String BAL = "BAL";
	public static final String LC = "LC";
	public static final String ONE_HUNDRED_PERCENT = "100%";
	
	public static final String MTA = "MTA";
	public static final String NML = "NML";
	public static final String MERRILL_LYNCH = "ML";
	public static final String RJ338 = "RJ338-STDM";
	public static final String RJ_SERVICE_PROVIDER = "RJAMES";
	
	public static final int TWO_DECIMAL = 2;
	public static final int THREE_DECIMAL = 3;
	public static final int FOUR_DECIMAL = 4;
	
	public static final int PBA_COUNT = 50000;
	/**
	 * Opening and closing markers that bracket a merge field name inside content text; both are
	 * needed to find where a field starts and ends.
	 */
	public static final String CONTENT_MERGE_FIELD_OPEN_TAG = "<<";
	public static final String CONTENT_MERGE_FIELD_CLOSE_TAG = ">>";
	public static final String BLANK="BLANK";
	
	
	public static final String VERSION_DECIMAL_PLACE = "#0.0";
	/**
	 * One decimal digit with a leading zero: 2 gives "2.0" and 2.27 gives "2.3".
	 */
	public static final ThreadSafeDecimalFormat FORMAT_VERSION_DECIMAL_PLACE = new ThreadSafeDecimalFormat(
			VERSION_DECIMAL_PLACE, new DecimalFormatSymbols(Locale.US));
	
	public static final String MFM = "MFM";
	public static final String DFM = "DFM";
	
	
	public static final String VERSION_STRING = "v";
	public static final String SPACE_VERSION_STRING = " v";	
	
	/**
	 * Has both a leading and a trailing slash, so concatenating a bare file name such as
	 * ICC_TOP_IMAGE gives a full path with no extra separator.
	 */
	public static final String LOGO_PATH = "/images/";
	public static final String ICC_TOP_IMAGE = "JH_404_LOGO_98X40.jpg";
	public static final String ICC_BOTTOM_IMAGE = "JH_blue.jpg";
	
	/**
	 * A regex, not plain text: String.split treats a bare "|" as an empty alternative and splits
	 * between every character. The escaped form splits on the pipe itself.
	 */
	public static final String DELIMITER_PIE = "\\|";
	/**
	 * OVER and NEXT end with a space so a number can follow directly; FIRST has none.
	 */
	public static final String OVER = "Over ";
	public static final String NEXT = "Next ";
	public static final String FIRST = "First";
	
	public static final String AIC_DUMMY_VALUE_99999_99 = "-90909.99";	
	
	public static final String FUND_NAME = "fundName";
	public static final String FUND_FEES = "FUND_FEES";
	public static final String EFFECTIVE_DATE = "EFFECTIVE_DATE";
	public static final String AVG_FUND_EXP_RATIO_VALUE = "Avg_Fund_Exp_Ratio_Val";
	public static final String EXP_RATIO = "Exp_Ratio";
	public static final String EFF_DATE = "EFF_DATE";
	public static final String AVG_AMC_VALUE = "Avg_AMC_Val";
	public static final String AVG_REC_EXP_VALUE = "Avg_JH_Revenue_val";
	public static final String AVG_EXP_RATIO_VALUE = "Avg_Exp_Ratio_Val";
	public static final String TOTAL_AVG_EXP_RATIO_VALUE = "Total_Avg_Exp_Ratio_Val";
	public static final String CLASS_1 = "CL5";
	public static final String FUND_CODES = "fundcodes";
	
	/**
	 * Starts with a hyphen so a number placed before it reads as one word, e.g. "5" + this gives
	 * "5-Year Guaranteed Account".
	 */
	public static final String YEAR_GUARANTEED_ACCOUNT = "-Year Guaranteed Account";	
	public static final String AVG_URU_VALUE = "Avg_URU_Value";
	
	public static final String INFINTY_SYMBOL = "∞";
	
	/**
	 * These markers come in open/close pairs; text wrapped in one must use the matching closer of
	 * the same pair.
	 */
	public static final String DOTTED_BORDER_ROW_OPEN ="<TSBUL>";
	public static final String DOTTED_BORDER_ROW_CLOSE ="</TSBUL>";
	public static final String SUPER_SCRIPT_OPEN_FONT_SIZE_9 = "<MSUP>";
	public static final String SUPER_SCRIPT_CLOSE_FONT_SIZE_9 = "</MSUP>";
	public static final String SUPER_SCRIPT_OPEN_FONT_SIZE_95 = "<MSUP95>";
	public static final String SUPER_SCRIPT_CLOSE_FONT_SIZE_95 = "</MSUP95>";
	
	/**
	 * A closing-form tag with no opening counterpart defined here.
	 */
	public static final String TAB_TAG = "</TAB>";
	
	public static final String BUNDLED_SERVICE_MODEL = "MFB";
	public static final String UNBUNDLED_SERVICE_MODEL = "MFU";
	
	public static final int MF_BUNDLED_PROPOSAL_FEE_ID_ENDNOTE_MAPPING_CMA_KEY = 84324;
	public static final int MF_BUNDLED_LOU_FEE_ID_ENDNOTE_MAPPING_CMA_KEY = 84443;
	public static final int MF_UNBUNDLED_PROPOSAL_FEE_ID_ENDNOTE_MAPPING_CMA_KEY = 86394;
	public static final int MF_UNBUNDLED_LOU_FEE_ID_ENDNOTE_MAPPING_CMA_KEY = 86546;
	
	/**
	 * Day-month-year with hyphens; this layout matches none of the date formatters above, so
	 * parsing needs its own pattern.
	 */
	public static final String MARCH_EFFECTIVE_DATE = "31-03-2014";
	public static final String APRIL_EFFECTIVE_DATE = "30-04-2014";
	/**
	 * Percentages held as strings that total 100; parse them before doing arithmetic.
	 */
	public static final String AA_FUND_PCT = "80";
	public static final String NON_AA_FUND_PCT = "20";
	
	public static final String RS = "RS";
	public static final String LSF = "LSF";
	public static final String LCF = "LCF";
	public static final String RUSSELL = "Russell";
	public static final String EDJ = "EDJ";
	public static final String LV = "LV";
	public static final String CLASS_0 = "CL0";
	public static final String SVF = "SVF";
	public static final String MMF = "MMF";	
	/**
	 * Arrays.asList gives a fixed-size list, so add or remove throw UnsupportedOperationException.
	 * It holds SVF then MMF, for use with contains.
	 */
	public static final List<String> competingFundList = Arrays.asList(SVF, MMF);
	
	public static final String DOLLOR_TBD="$TBD";
	
	public static final String FEE_TYPE_CODE_REC = "REC";
	
	/**
	 * A colon has no regex meaning, so unlike DELIMITER_PIE it can be passed to String.split
	 * without escaping.
	 */
	public static final String FUND_NAME_SIZE_OVERFLOW_DELIMITER = ":"; 
	
	public static final String FUND_FAMILY_DETAILS = "fundFamilyDetails";
		
	public static final String SERVICE_INDICATOR_EM = "EM";
	public static final String SERVICE_INDICATOR_WR = "WR";
	
	public static final String MERRILL_LYNCH_DOC_FLAG = "MERRILL_LYNCH_DOC_FLAG";	
	public static final String RJ338_SHORTLIST_DOC_FLAG = "RJ338_SHORTLIST_DOC_FLAG";
	
	public static final String UBS_SERV_PROV_FLAG = "UBS_SERV_PROV_FLAG";
	public static final String UBS_PROP_FLAG = "UBS_PROP_FLAG";
	
	public static final String COFID_TYPE_338_FLAG = "COFID_TYPE_338_FLAG";
	public static final String MERRILL_OR_UBS_FLAG = "MERRILL_OR_UBS_FLAG";
	public static final String UBS_COFID = "UBS";
	public static final String COFID_338 = "338";
	
	public static final String BROKER_COST_PERCENTAGE = "BROKER_COST_PERCENTAGE";
	
	public static final String SHOW_FINANCIAL_REPRESENTATIVE_INFORMATION_SECTION = "SHOW_FINANCIAL_REPRESENTATIVE_INFORMATION_SECTION";
	/**
	 * The value is "SHOW_RIA_INFORMATION_SECTION", not the field name; searching by value needs
	 * that shorter text.
	 */
	public static final String SHOW_RIA_INVESTMENT_MANAGER_INFORMATION_SECTION = "SHOW_RIA_INFORMATION_SECTION";
	public static final String SHOW_BROKERCOST_MERRILL_DOC_FLAG = "SHOW_BROKERCOST_MERRILL_DOC_FLAG";
	
	/**
	 * Upper-case words, distinct from the symbol constants DOLLAR_SYMBOL and PERCENTAGE.
	 */
	public static final String DOLLAR_TXT = "DOLLAR"; 
	public static final String PERCENT_TXT 	= "PERCENT"; 
	
	public static final String JHI_DISC_IND_FLAG = "JHI_DISC_IND_FLAG";
	public static final String CLASS_X0 = "CX0";
	
	public static final String JHI_TDF_FLAG="JHI_TDF_FLAG";
	public static final String JHI_SVGIF_FLAG = "JHI_SVGIF_FLAG";
	public static final String JH_JQDIA_IND = "JH_JQDIA_IND";
	public static final String JHI_TARGET_DATE_FUNDS = "JHI_TARGET_DATE_FUNDS";
	public static final String JHI_STABLE_VALUE_FUNDS = "JHI_STABLE_VALUE_FUNDS";
	public static final String PINPOINT_TDF="PINPOINT_TDF";
	public static final String JHI_STABLE_VALUE_POOLED_FUNDS = "JHI_STABLE_VALUE_POOLED_FUNDS";
	public static final String PINPOINT_SVF="PINPOINT_SVF";
	public static final String PINPOINT_SVP="PINPOINT_SVP";
	
	public static final String SVGIF_FLAG="SVGIF_FLAG";
	public static final String JH_SVGIF_CREDIT_RATE="JH_SVGIF_CREDIT_RATE";
	
	public static final String IPM_FLAG = "IPM_FLAG";
	public static final String SVP_FLAG = "SVP_FLAG";
	
	public static final String PRODUCT_SUB_FEATURE_TYPE_CODE = "PRODUCT_SUB_FEATURE_TYPE_CODE";
	public static final String CLASS_CY1 = "CY1";
	public static final String CLASS_CY2 = "CY2";
	
	public static final String CAP_PRESERV_FUND_LIST = "CAP_PRESERV_FUND_LIST";
	
	public static final String SMALL_PLAN_FEATURE_FLAG = "SMALL_PLAN_FEATURE_FLAG";
	
	public static final String ONE_TIME_INSTALLATION_FEE = "ONE_TIME_INSTALLATION_FEE";
	
	public static final String PS_ONE_TIME_INSTALLATION_FEE = "PS_ONE_TIME_INSTALLATION_FEE";
	
	public static final String ANNUAL_FLAT_DOLLAR_FEE = "ANNUAL_FLAT_DOLLAR_FEE";
	
	public static final String SMALL_PLAN_PER_PARTICIPANT_FEE = "SMALL_PLAN_PER_PARTICIPANT_FEE";
	
	public static final String RKA_ONE_TIME_INSTALLATION_FEE = "RKA_ONE_TIME_INSTALLATION_FEE";
	
	public static final String FUND_LIST = "FUND_LIST";
	
	public static final String FUND_LIST_IND = "FUND_LIST_IND";
	
}

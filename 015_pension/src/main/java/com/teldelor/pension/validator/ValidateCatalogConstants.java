package com.teldelor.pension.validator;

import java.util.regex.Pattern;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * Constants of the ValidateCatalog, intended to share between the validator
 * subclasses.
 */
public interface ValidateCatalogConstants {

	/**
	 * GUI error severity code.
	 */
	@SuppressWarnings("unused")
	static final String ERROR_SEVERITY_CODE = "R";

	/**
	 * Basic SQL pattern in the detection features csv file.
	 */
	static final String BASIC_SQL_PATTERN = "SQL";

	/**
	 * Name of the basic SQL pattern in the detection features csv file compiled
	 * into Pattern.
	 */
	static final String BASIC_SQL_PATTERN_COMPILED = "SQL_PATTERN_COMPILED";

	/**
	 * Basic XSS pattern in the detection features csv file.
	 */
	static final String BASIC_XSS_PATTERN = "XSS";

	/**
	 * Name of the basic XSS pattern in the detection features csv file compiled
	 * into Pattern.
	 */
	static final String BASIC_XSS_PATTERN_COMPILED = "XSS_PATTERN_COMPILED";

	/**
	 * Basic URL pattern in the detection features csv file.
	 */
	static final String BASIC_URL_PATTERN = "URL";

	/**
	 * Name of the basic URL pattern in the detection features csv file compiled
	 * into Pattern.
	 */
	static final String BASIC_URL_PATTERN_COMPILED = "URL_PATTERN_COMPILED";

	/**
	 * Basic special string for quick identification of Unit Test record in the
	 * CSV injections test catalog.
	 */
	static final String BASIC_UNIT_TEST = "BASIC_UNIT_TEST";

	/**
	 * Basic patterns allowed in a Validate-Sanitize CSV Catalog, regular
	 * expression string.
	 */
	@SuppressWarnings("unused")
	static final String SUSPICIOUS_PATTERNS_REGX = "^(" + BASIC_URL_PATTERN
			+ "|" + BASIC_XSS_PATTERN + "|" + BASIC_SQL_PATTERN + ")";

	/**
	 * Basic patterns allowed in a Validate-Sanitize CSV Catalog.
	 */
	@SuppressWarnings("unused")
	static final Pattern SUSPICIOUS_PATTERNS = Pattern.compile(
			SUSPICIOUS_PATTERNS_REGX, Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Names recognized as non-page-field names in a Validate-Sanitize CSV
	 * Catalog, regular expression string.
	 */
	static final String NON_PAGE_FIELD_ENTRIES_REGX = "^("
			+ BASIC_XSS_PATTERN_COMPILED + "|" + BASIC_SQL_PATTERN_COMPILED
			+ "|" + BASIC_URL_PATTERN_COMPILED + "|" + BASIC_UNIT_TEST + ")"
			+ "|" + SUSPICIOUS_PATTERNS_REGX;

	/**
	 * Names recognized as non-page-field names in a Validate-Sanitize CSV
	 * Catalog.
	 */
	static final Pattern NON_PAGE_FIELD_ENTRIES = Pattern.compile(
			NON_PAGE_FIELD_ENTRIES_REGX, Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Line Separator used on different platforms.
	 */
	static final String EOLN = System.getProperty("line.separator");

	/**
	 * Default name pattern for a CSV catalog file.
	 */
	static final String CSV = ".csv";

	/**
	 * Default name pattern for a properties file.
	 */
	static final String PROPERTIES = ".properties";

	/**
	 * Because SUPPORTED_APPL is case-insensitive, this spelling matches exactly the same inputs as
	 * EZK_APPL.
	 */
	static final String EZK_APPLICATION_ID = "EZk";

	/**
	 * EZK application ID; supported IDs are matched case-insensitively.
	 */
	static final String EZK_APPL = "EZK";

	/**
	 * This is a supported application ID. It is matched whole and case-insensitively through
	 * SUPPORTED_APPL_REGX.
	 */
	static final String PSW_APPL = "PSW";

	/**
	 * In SUPPORTED_APPL_REGX the trailing $ forces a whole-value match, so PS accepts only PS in
	 * any case, not PSW or PSX.
	 */
	static final String PS_APPL = "PS";

	/**
	 * This is a supported application ID. It is matched whole and case-insensitively through
	 * SUPPORTED_APPL_REGX.
	 */
	static final String FRW_APPL = "FRW";

	/**
	 * Regular Expression list of supported application IDs.
	 */
	static final String SUPPORTED_APPL_REGX = "^(" + ValidateCatalogConstants.EZK_APPL
			+ "|" + ValidateCatalogConstants.EZK_APPLICATION_ID + "|"
			+ ValidateCatalogConstants.PSW_APPL + "|"
			+ ValidateCatalogConstants.FRW_APPL + "|" + ValidateCatalogConstants.PS_APPL + ")$";

	/**
	 * List of supported application IDs.
	 */
	@SuppressWarnings("unused")
	static final Pattern SUPPORTED_APPL = Pattern.compile(
			SUPPORTED_APPL_REGX, Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Pattern for the line containing unit tests.
	 */
	@SuppressWarnings("unused")
	static final Pattern UNIT_TEST_RECORD = Pattern.compile(BASIC_UNIT_TEST,
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Comment marker in a standard CSV patterns file.
	 */
	@SuppressWarnings("unused")
	static final String CSV_COMMENT = "#";

	/**
	 * Modified entry marker in a standard CSV patterns file.
	 */
	@SuppressWarnings("unused")
	static final String MODIFIED_ENTRY = "*";

	/**
	 * Date Format in standard CSV patterns file.
	 */
	public static final String FILE_MODIF_DATE = "MM/dd/yyyy HH:mm:ss";

	/**
	 * Date formatter for standard CSV patterns file.
	 */
	public static final FastDateFormat FILE_DATE_FORMATTER = FastDateFormat
			.getInstance(FILE_MODIF_DATE);

	/**
	 * XSS type of validation violation.
	 */
	public static final String XSS_VIOLATION = "XSS";

	/**
	 * SQL type of validation violation.
	 */
	public static final String SQL_VIOLATION = "SQL";

	/**
	 * URL type of validation violation.
	 */
	public static final String URL_VIOLATION = "URL";

	/**
	 * When a single GUI field name is returned by a catalog cached violation
	 * key.
	 */
	static final int ERROR_CODE_WITH_GUI_FIELD_NAME = 1;

	/**
	 * When a group of GUI field names is returned by a catalog cached violation
	 * key.
	 */
	static final int ERROR_CODE_WITH_GUI_FIELD_NAMES = 2;

	/**
	 * When null GUI field name is returned by a catalog cached violation key.
	 */
	static final int ERROR_CODE_WITHOUT_GUI_FIELD_NAME = 3;

	/**
	 * When null GUI field name is returned by a catalog cached violation key
	 * for a warning.
	 */
	static final int ERROR_CODE_WARNING = 4;

	/**
	 * Setting of isActive for the detected pattern, TRUE.
	 */
	static final String TRUE = "true";

	/**
	 * Setting of isActive for the detected pattern, FALSE.
	 */
	static final String FALSE = "false";

	/**
	 * Separates the file names in the validateSanitize setting: the CSV catalog first, then
	 * optionally the test injections properties catalog. String.split takes it as a regex, where a
	 * comma is literal.
	 */
	static final String COMMA = ",";

	/*
	 * Instructions to process certain content.
	 */
	/**
	 * Means that the following string is a form filed name.
	 */
	static final int FORM_FIELD = 1;

	/**
	 * Means that all form filed names are requested.
	 */
	static final int FORM_FIELD_ALL = FORM_FIELD + 1;

	/**
	 * Means that the following string is a request parameter name.
	 */
	static final int REQUEST_PARAM = FORM_FIELD_ALL + 1;

	/**
	 * To exclude request name or prefix from the validation.
	 */
	static final int EXCLUDE_REQUEST_PARAM = REQUEST_PARAM + 1;

	/**
	 * Shorthand for all form fields. ALL_FORM_FIELDS_REGX accepts it alone and after the f.
	 * prefix, where it is written escaped.
	 */
	static final String FORM_FIELDS_ALL_LEGEND = "@";

	/**
	 * Pattern for one of the mnemonic prefixes of all form fields (constant).
	 */
	@SuppressWarnings("unused")
	static final String ALL_FORM_FIELDS_REGX = "^(Form.\\*|form.\\*" + "|f.\\*"
			+ "|f.\\" + ValidateCatalogConstants.FORM_FIELDS_ALL_LEGEND
			+ "|@)";

	/**
	 * Pattern for one of the mnemonic prefixes of all form fields (constant).
	 */
	@SuppressWarnings("unused")
	static final Pattern ALL_FORM_FIELDS = Pattern.compile(ALL_FORM_FIELDS_REGX,
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Name of Input Stream attribute in the request.
	 */
	@SuppressWarnings("unused")
	static final String REQUEST_INPUT_STREAM = "inputStream";

	/**
	 * Leaves the named field out of the validation.
	 */
	static final String EXCLUDE = "~";

	/**
	 * Pattern for one of the mnemonic prefixes of request fields (constant).
	 */
	@SuppressWarnings("unused")
	static final String REQUEST_FILED_REGX = "^(" + "Request." + "|"
			+ "request." + "|" + "r." + "|" + "request." + "|" + "httprequest."
			+ "|" + "r.\\*" + "|" + "\\*" + "|" + EXCLUDE + "Request." + "|"
			+ EXCLUDE + "request." + "|" + EXCLUDE + "r." + "|" + EXCLUDE
			+ "request." + "|" + EXCLUDE + "httprequest." + "|" + EXCLUDE
			+ "r.\\*" + ")";

	/**
	 * Pattern for one of the mnemonic prefixes of request fields (constant).
	 */
	@SuppressWarnings("unused")
	static final Pattern REQUEST_FILED = Pattern.compile(REQUEST_FILED_REGX,
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Pattern for mnemonic prefixes of all request fields (constant).
	 */
	@SuppressWarnings("unused")
	static final String ALL_REQUEST_FIELDS_REGX = "^(" + "Request.\\*" + "|"
			+ "request.\\*" + "|" + "r.\\*" + "|" + "request.\\*" + "|"
			+ "httprequest.\\*" + "|" + "\\*" + "|" + EXCLUDE + "Request.\\*"
			+ "|" + EXCLUDE + "request.\\*" + "|" + EXCLUDE + "r.\\*" + "|"
			+ EXCLUDE + "request.\\*" + "|" + EXCLUDE + "httprequest.\\*" + ")";

	/**
	 * Pattern for mnemonic prefixes of all request fields (constant).
	 */
	@SuppressWarnings("unused")
	static final Pattern ALL_REQUEST_FIELDS = Pattern.compile(
			ALL_REQUEST_FIELDS_REGX, Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * The parentheses are escaped so that, used as a regex fragment, this matches the literal text
	 * capitalizeFully(this.fieldName). It is spliced into GUI_NAME_FROM_FIELDNAME_REGX.
	 */
	static final String CAPITALIZE_GUI_NAME_EXP = "capitalizeFully\\(this.fieldName\\)";

	/**
	 * This is CAPITALIZE_GUI_NAME_EXP wrapped in an anchored group. It matches a value beginning
	 * with that text in any letter case.
	 */
	@SuppressWarnings("unused")
	static final Pattern CAPITALIZE_GUI_NAME = Pattern.compile(
			"^(capitalizeFully\\(this.fieldName\\))", Pattern.DOTALL
					| Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Matches a value that starts with this.fieldName or with capitalizeFully(this.fieldName).
	 * There is no $ anchor, so trailing text after either form still matches.
	 */
	static final String GUI_NAME_FROM_FIELDNAME_REGX = "^(" + "this.fieldName"
			+ "|" + CAPITALIZE_GUI_NAME_EXP + ")";

	/**
	 * MULTILINE lets ^ anchor at the start of any line of the value, not only at the start of the
	 * whole input.
	 */
	@SuppressWarnings("unused")
	static final Pattern GUI_NAME_FROM_FIELDNAME = Pattern.compile(
			GUI_NAME_FROM_FIELDNAME_REGX, Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Penetration Catalog name.
	 */
	public static final String CATALOG = "PenetrationCatalog";

	/**
	 * Penetration Detection naming variable - feature name for FRW.
	 */
	static final String PENETRATION_FEATURE_FRW = "bd.penetrationDetectionFeature";

	/**
	 * Penetration Detection naming variable - feature name for PSW.
	 */
	static final String PENETRATION_FEATURE_PSW = "tpa.penetrationDetectionFeature";

	/**
	 * Penetration Detection naming variable - feature name for EZK.
	 */
	static final String PENETRATION_FEATURE_EZK = "part.penetrationDetectionFeature";

	/**
	 * SSN Pattern asking for a 9 digit-number pattern, regular expression string.
	 */
	@SuppressWarnings("unused")
	static final String SSN_REGX = "^\\d{9}$";

	/**
	 * SSN Pattern asking for a 9 digit-number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern SSN = Pattern.compile("^(" + SSN_REGX + ")",
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * SSN Pattern2 asking for a 2 digit-number pattern, regular expression string.
	 */
	@SuppressWarnings("unused")
	static final String SSN2_REGX = "^\\d{2}$";

	/**
	 * SSN Pattern2 asking for a 2 digit-number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern SSN2 = Pattern.compile("^(" + SSN2_REGX + ")",
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * SSN Pattern3 asking for a 3 digit-number pattern, regular expression string.
	 */
	@SuppressWarnings("unused")
	static final String SSN3_REGX = "^\\d{3}$";

	/**
	 * SSN Pattern3 asking for a 3 digit-number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern SSN3 = Pattern.compile("^(" + SSN3_REGX + ")",
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * SSN Pattern4 asking for a 4 digit-number pattern, regular expression string.
	 */
	@SuppressWarnings("unused")
	static final String SSN4_REGX = "^\\d{4}$";

	/**
	 * SSN Pattern4 asking for a 4 digit-number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern SSN4 = Pattern.compile("^(" + SSN4_REGX + ")",
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * Numeric Pattern asking for any integer number, regular expression string.
	 */
	@SuppressWarnings("unused")
	static final String NUMERIC_REGX = "^\\d+$";

	/**
	 * Numeric Pattern asking for any integer number.
	 */
	@SuppressWarnings("unused")
	static final Pattern NUMERIC = Pattern.compile("^(" + NUMERIC_REGX + ")",
			Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

	/**
	 * To visually push-pop 2-digit number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern NUMERIC2 = SSN2;

	/**
	 * To visually push-pop 3-digit number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern NUMERIC3 = SSN3;

	/**
	 * To visually push-pop 4-digit number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern NUMERIC4 = SSN4;

	/**
	 * To visually push-pop 9-digit number pattern.
	 */
	@SuppressWarnings("unused")
	static final Pattern NUMERIC9 = SSN;

}

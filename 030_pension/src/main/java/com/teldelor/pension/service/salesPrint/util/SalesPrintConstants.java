/*
 * Shared constants for sales print document generation: key names, document status codes, file
 * name pieces, template paths, short codes and error codes. Three static blocks fill lookup maps
 * when the class loads: status code to description, output format number to file extension, and
 * reply error code to numeric error code. Each map field is declared above its static block, and
 * static initialisers run in text order, so the map exists before entries are put into it.
 */
package com.teldelor.pension.service.salesPrint.util;

import java.util.HashMap;
import java.util.Map;

public class SalesPrintConstants {

    /**
     * These three are int values, unlike the dotted strings below that hold names to look values
     * up by.
     */
    public static final int START_DATE = 81315;
    public static final int END_DATE = 96102;
    public static final int TOTAL_PAGES = 96103;
    /**
     * These strings are names, not the dates, passwords or page counts themselves; code must
     * resolve them to get a value.
     */
    public static final String CPAH_STOP_DATE_KEY = "proposal.additional.notification.end.date";
    public static final String MARCH_END_DATE_KEY = "march.end.date";
    public static final String APRIL_END_DATE_KEY = "april.end.date";
    public static final String GA_DOCUMENT_PASSWORD_KEY = "oos.GA.document.password";
    public static final String MF_DOCUMENT_PASSWORD_KEY = "oos.MF.document.password";
    public static final String ADVANCE_NOTIFICATION_TOTAL_PAGES = "proposal.additional.notification.total.pages";
    public static final String RKF_DATE = "RKF.Date";
    public static final String BAC_PRICING_IMPL_DATE = "bac.pricing.impl.date";
    public static final String DC_ADHOC_NOTICE_START_DATE_KEY = "proposal.dc.adhoc.notification.start.date";
    public static final String DC_ADHOC_NOTICE_STOP_DATE_KEY = "proposal.dc.adhoc.notification.end.date";
    public static final String DC_ADHOC_NOTICE_TOTAL_PAGES = "proposal.dc.adhoc.notification.total.pages";
    public static final String DATE_CHECK_NOT_EDJ = "date.check.not.edj";

    public static final String H = "H";
    public static final String DB = "DB";

    public static final int OUTPUT_FORMAT_PDF = 1;
    public static final int OUTPUT_FORMAT_WORD = 2;
    public static final String EREPORTS_PROPERTIES_FILE = "/eReports.properties";

    public static final String UTF8 = "utf-8";

    public static final String DOCUMENT_STATUS_INITIATED_CODE = "IN";
    public static final String DOCUMENT_STATUS_GENERATED_CODE = "GN";
    public static final String DOCUMENT_STATUS_FAILED_CODE = "FL";
    public static final String DOCUMENT_STATUS_REGENERATED_CODE = "RG";

    public static final String DOCUMENT_STATUS_INITIATED_DESCRIPTION = "Initiated";
    public static final String DOCUMENT_STATUS_GENERATED_DESCRIPTION = "Generated";
    public static final String DOCUMENT_STATUS_FAILED_DESCRIPTION = "Failed";
    public static final String DOCUMENT_STATUS_REGENERATED_DESCRIPTION = "Regenerated";

    /**
     * A regex character class matching any of / \ : ? " < > |; the doubled escapes in the literal
     * collapse to one backslash in the class. Example:
     * "Q1/Plan?v2".replaceAll(RESTRICTED_CHARACTERS, "_") gives "Q1_Plan_v2".
     */
    public static final String RESTRICTED_CHARACTERS = "[/\\\\:?\"<>|]";
    /**
     * The same eight characters as plain text for display, so a change to one of this pair has to
     * be made in the other.
     */
    public static final String RESTRICTED_CHARACTERS_FOR_DISPLAY = "/\\:?\"<>|";

    /**
     * Example: documentRequestStatusMap.get("GN") returns "Generated"; a code that is not one of
     * the four returns null.
     */
    public static final Map<String, String> documentRequestStatusMap = new HashMap<String, String>();

    static {
        documentRequestStatusMap.put(DOCUMENT_STATUS_INITIATED_CODE,
                DOCUMENT_STATUS_INITIATED_DESCRIPTION);
        documentRequestStatusMap.put(DOCUMENT_STATUS_GENERATED_CODE,
                DOCUMENT_STATUS_GENERATED_DESCRIPTION);
        documentRequestStatusMap.put(DOCUMENT_STATUS_FAILED_CODE,
                DOCUMENT_STATUS_FAILED_DESCRIPTION);
        documentRequestStatusMap.put(DOCUMENT_STATUS_REGENERATED_CODE,
                DOCUMENT_STATUS_REGENERATED_DESCRIPTION);
    }

    public static final String DB06 = "DB06";
    public static final String DBNY06 = "DBNY06";

    /**
     * An inner class, but its members are compile-time constants, so they are read as
     * SalesPrintConstants.DocumentContentIdConstants.MF_COMMON without any instance.
     */
    public class DocumentContentIdConstants {
        public static final int MF_COMMON = 82037;
        public static final int MF_PROPOSAL = 81396;
        public static final int MF_LOU = 81350;
        public static final int MF_PROPOSAL_UNBUNDLED = 86362;
        public static final int MF_LOU_UNBUNDLED = 86535;
    }
    

    public static final int RETRY_COUNT_MAX = 2;
    public static final int PRE_TRUNCATE_RESPONSE_LENGTH = 200;

    /**
     * Names of settings, not the host, port or service values.
     */
    public static final String HOST_NAME = "HostName";
    public static final String PORT_NUMBER = "PortNumber";
    public static final String SERVICE_NAME = "ServiceName";

    public static final String COMMA = ",";
    public static final String WHITE_SPACE = " ";
    public static final String PSFEED = "PSFeed";
    public static final String PSFEED_DESCRIPTION = "PeopleSoft Feed";
    public static final String BACKUP = "backup";

    /**
     * Pieces for output file names: a suffix, extensions with their leading dot, and an underscore
     * separator.
     */
    public static final String FILE_NAME_APPENDER = "_JHRPS_Document";
    public static final String PDF_FILENAME_EXTENSION = ".pdf";
    public static final String WORD_FILENAME_EXTENSION = ".doc";
    public static final String TEXT_FILENAME_EXTENSION = ".txt";
    public static final String FILENAME_SEPARATOR = "_";

    public static final String PROPOSAL_DOCUMENT_KEY = "proposal";
    /**
     * The literal holds a single backslash, giving proposal\psImport.
     */
    public static final String PROPOSAL_PS_IMPORT_DOCUMENT_KEY = "proposal\\psImport";

    /**
     * Marker values that equal their own names.
     */
    public static final String EMPTY_LINE_WITH_FONT_SIZE_ONE = "EMPTY_LINE_WITH_FONT_SIZE_ONE";
    public static final String  EMPTY_LINE_TABLE_CELL_PARA= "EMPTY_LINE_TABLE_CELL_PARA";

    
    /**
     * Example: outputFormatsMap.get(OUTPUT_FORMAT_WORD) gives ".doc"; the text extension has no
     * entry, so get(3) returns null.
     */
    public static Map<Integer, String> outputFormatsMap = new HashMap<Integer, String>();
    
    static {
        outputFormatsMap.put(OUTPUT_FORMAT_PDF, PDF_FILENAME_EXTENSION);
        outputFormatsMap.put(OUTPUT_FORMAT_WORD, WORD_FILENAME_EXTENSION);
    }
    
    public static final String YES = "Y";
    public static final String NO = "N";
    
    /**
     * This path sits outside TEMPLATE_BASE_PATH, unlike the TEMPLATE_ constants below.
     */
    public static final String FL_ADVANCE_NOTIFICATION = "/fund/spa/fundlaunch/ADVANCE_NOTIFICATION.docx";
    public static final String TEMPLATE_BASE_PATH = "/templates/";
    /**
     * Joined at compile time, so this is "/templates/investmentPolicyStatement.docx"; changing
     * TEMPLATE_BASE_PATH moves all four templates built from it.
     */
    public static final String TEMPLATE_IPS = TEMPLATE_BASE_PATH + "investmentPolicyStatement.docx";
    
    public static final String TEMPLATE_PROPOSAL_COVER_PAGE = TEMPLATE_BASE_PATH + "proposalCoverPage.docx";
    public static final String TEMPLATE_DB_PROPOSAL_COVER_PAGE = TEMPLATE_BASE_PATH + "proposalDBCoverPage.docx";
    public static final String TEMPLATE_DC_PROPOSAL_ADHOC_NOTICE = TEMPLATE_BASE_PATH + "proposalDCAdhocNotice.docx";
    
    
    public static final String DOCUMENT_CATEGORY_CDE_SPA = "SPA";

    
    
    /**
     * Short fixed codes compared by exact spelling; the PRES series runs from PRES1 to PRES6
     * beside the bare PRES.
     */
    public static final String LOI = "LOIPI";
    public static final String PSIMPORT = "PSIMP";
    public static final String QDIA = "QDIAI";
    public static final String QDIAPC = "QDIAP";
    
    public static final String MSSBGIFL = "";
    
    public static final String FR = "FREPI";
    public static final String FRTEXT = "FREPN";
    
    public static final String PRESENTEDBY = "PRES";
    public static final String PRESENTEDBY_1 = "PRES1";
    public static final String PRESENTEDBY_2 = "PRES2";
    public static final String PRESENTEDBY_3 = "PRES3";
    public static final String PRESENTEDBY_4 = "PRES4";
    public static final String PRESENTEDBY_5 = "PRES5";
    public static final String PRESENTEDBY_6 = "PRES6";
    
    public static final String GIFL = "GIFLI";
    

    public static final String DB_INDICATOR = "DBIND";

    public static final String PROPOSAL_EXPIRY_DATE = "PEXPD";

    public static final String TODAYS_DATE = "TDATE";

    public static final String CLIENT_NAME = "CLTNM";

    public static final String PROPOSAL_VERSION = "VERSN";

    /**
     * Single-character reply codes, each paired with one int ERROR_CODE_ value below through
     * errorCodeMAp.
     */
    public static final String MQ_ERROR_CODE_PRINT_CODE_OK = "Y";

    public static final String MQ_ERROR_CODE_PRINT_CODE_NOT_OK = "N";

    public static final String MQ_ERROR_CODE_VERSION_NO_NOT_OK = "1";

    public static final String MQ_ERROR_CODE_PROPOSAL_NOT_FOUND = "2";

    public static final String MQ_ERROR_CODE_SECURITY_NOT_OK = "3";

    public static final String MQ_ERROR_CODE_PROPOSAL_STATUS_NOT_OK = "4";

    public static final String MQ_ERROR_CODE_DB2_NOT_OK = "5";

    public static final String MQ_ERROR_CODE_TABLE_OVERFLOW = "6";

    public static final String MQ_ERROR_CODE_CLIENT_STATE_IS_BLANK = "7";

    public static final String MQ_ERROR_CODE_FUND_NOT_FOUND = "9";

    public static final String MQ_ERROR_CODE_PRICING_SUMMARY_NOT_OK = "P";
    
    /**
     * Four-digit codes kept apart from the MQ codes; neither is in errorCodeMAp.
     */
    public static final String  APOLLO_ONLINE_PRICE_CREDIT_DISCREPENCY = "1012";
    public static final String  NO_DMAP_DISCOUNT_CREDIT_IN_DB = "1013";

    /**
     * Success is 0 and the general failure is -1; the other values equal the digit of their reply
     * code, except "P", which maps to 10.
     */
    public static final int ERROR_CODE_PRINT_CODE_OK = 0;

    public static final int ERROR_CODE_PRINT_CODE_NOT_OK = -1;

    public static final int ERROR_CODE_VERSION_NO_NOT_OK = 1;

    public static final int ERROR_CODE_PROPOSAL_NOT_FOUND = 2;

    public static final int ERROR_CODE_SECURITY_NOT_OK = 3;

    public static final int ERROR_CODE_PROPOSAL_STATUS_NOT_OK = 4;

    public static final int ERROR_CODE_DB2_NOT_OK = 5;

    public static final int ERROR_CODE_TABLE_OVERFLOW = 6;

    public static final int ERROR_CODE_CLIENT_STATE_IS_BLANK = 7;

    public static final int ERROR_CODE_FUND_NOT_FOUND = 9;

    public static final int ERROR_CODE_PRICING_SUMMARY_NOT_OK = 10;

    /**
     * Example: get("P") returns 10 and get("N") returns -1; "8" has no entry, so get returns null,
     * and unboxing that to int throws NullPointerException.
     */
    public static final Map<String, Integer> errorCodeMAp = new HashMap<String, Integer>();

    static {
        errorCodeMAp.put(MQ_ERROR_CODE_PRINT_CODE_OK, ERROR_CODE_PRINT_CODE_OK);
        errorCodeMAp.put(MQ_ERROR_CODE_PRINT_CODE_NOT_OK,
                ERROR_CODE_PRINT_CODE_NOT_OK);
        errorCodeMAp.put(MQ_ERROR_CODE_VERSION_NO_NOT_OK,
                ERROR_CODE_VERSION_NO_NOT_OK);
        errorCodeMAp.put(MQ_ERROR_CODE_PROPOSAL_NOT_FOUND,
                ERROR_CODE_PROPOSAL_NOT_FOUND);
        errorCodeMAp
                .put(MQ_ERROR_CODE_SECURITY_NOT_OK, ERROR_CODE_SECURITY_NOT_OK);
        errorCodeMAp.put(MQ_ERROR_CODE_PROPOSAL_STATUS_NOT_OK,
                ERROR_CODE_PROPOSAL_STATUS_NOT_OK);
        errorCodeMAp.put(MQ_ERROR_CODE_DB2_NOT_OK, ERROR_CODE_DB2_NOT_OK);
        errorCodeMAp
                .put(MQ_ERROR_CODE_TABLE_OVERFLOW, ERROR_CODE_TABLE_OVERFLOW);
        errorCodeMAp.put(MQ_ERROR_CODE_CLIENT_STATE_IS_BLANK,
                ERROR_CODE_CLIENT_STATE_IS_BLANK);
        errorCodeMAp
                .put(MQ_ERROR_CODE_FUND_NOT_FOUND, ERROR_CODE_FUND_NOT_FOUND);
        errorCodeMAp.put(MQ_ERROR_CODE_PRICING_SUMMARY_NOT_OK,
                ERROR_CODE_PRICING_SUMMARY_NOT_OK);
    }

    public static final String LINE_OF_BUSINESS_ALL = "ALL";
    public static final String LINE_OF_BUSINESS_GA = "GA";
    public static final String LINE_OF_BUSINESS_MF = "MF";

    /**
     * More key names, under the oos.mq and mq prefixes.
     */
    public static final String ENTRY_USER_ID_KEY = "oos.mq.entryUserId";
    public static final String VERSION_NO_KEY = "mq.versionNo";

    public static final String PRODUCER_NAME_KEY = "mq.producerName";
    public static final String TYPE_ID_MAJOR = "mq.type.id.major";
    public static final String TYPE_ID_MINOR = "mq.type.id.minor";
    public static final String SEGMENT_ID_REQUEST = "mq.segment.id.request";
    public static final String SEGMENT_ID_RESPONSE = "mq.segment.id.response";
    /**
     * Three-letter product feature codes, compared by exact value.
     */
    public static final String PROPOSAL_PRODUCT_FEATURE_BUNDLED_GA = "BGA";
    public static final String PROPOSAL_PRODUCT_FEATURE_JHI = "JHI";
    public static final String PROPOSAL_PRODUCT_FEATURE_SVF = "SV2";
    public static final String PROPOSAL_PRODUCT_FEATURE_IPM = "IPM";
    public static final String PROPOSAL_PRODUCT_FEATURE_SVP = "SVP";

    public static final String END_NOTES_SECTION_TITLE = "End notes";
    public static final String KEY_PREFIX_CMA = "CMA_";
    /**
     * Equals "EN_" followed by KEY_PREFIX_CMA's value, so keys with this prefix never begin with
     * CMA_.
     */
    public static final String KEY_PREFIX_END_NOTES = "EN_CMA_";
    public static final String PREVIEW_PREFIX = "Preview";

    /**
     * A DecimalFormat pattern with at least one integer digit and exactly one decimal place, so 12
     * formats as "12.0" and 0.5 as "0.5".
     */
    public static String VERSION_DECIMAL_PLACE = "#0.0";
    public static String PROPOSAL_NOT_FOUND = "Proposal Number not Found";
    public static String HASH = "#";
    /**
     * %23 is the URL percent-encoding of #, so putting it in place of HASH keeps a # from being
     * read as a fragment marker in a URL.
     */
    public static String HASH_REPLACEMENT = "%23";
    
    /**
     * Key strings that equal their own names.
     */
    public static final String COMPETING_FUNDS = "COMPETING_FUNDS";
    public static final String PR_WAIVED_WD_PROCESSNIG_FEE_CODES = "PR_WAIVED_WD_PROCESSNIG_FEE_CODES";

}

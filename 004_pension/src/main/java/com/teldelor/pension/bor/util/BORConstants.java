/*
 * Holds the fixed strings and characters for the BOR change report: column names, short firm
 * codes, property keys for firm settings and output files, display names, path separators, schema
 * prefixes and Excel style names. BORUtil joins paths with the separators, appends FILE_EXTENSION
 * to generated file names, reads the email and Valmark file-name keys from the loaded properties,
 * and walks BORFirmName to list the supported firms. Many values are keys into the properties
 * file, so each string must match its key there character for character.
 */
package com.teldelor.pension.bor.util;

public class BORConstants {

	/**
	 * Each of these values is the text of its own constant name.
	 */
	public final static String CONTRACT_NAME = "CONTRACT_NAME";
	public final static String CONTRACT_ID = "CONTRACT_ID";
	public final static String EFFECTIVE_DATE = "EFFECTIVE_DATE";
	public final static String NO_OF_LIVES = "NO_OF_LIVES";
	public final static String TOTAL_ASSET = "TOTAL_ASSET";
	public final static String FINANCIAL_REP = "FINANCIAL_REP";
	public final static String JH_PRODUCER_CODE = "JH_PRODUCER_CODE";
	public final static String CITY = "CITY";
	public final static String STATE = "STATE";
	public final static String ZIP_CODE = "ZIP_CODE";
	public final static String DATE_THE_BOR_CHANGE_OCCURED = "DATE_THE_BOR_CHANGE_OCCURED";
	public final static String REP_SHARE = "REP_SHARE";
	public static final String DB_FIRST_YEAR = "REP_SHARE";
	public final static String DB_RENEWAL = "DB_RENEWAL";
	public final static String FEE_OR_COMMISSION_BASED = "FEE_OR_COMMISSION_BASED";

	/**
	 * Short firm codes; each is also the firmName of the BORFirmName member with the same name.
	 */
	public final static String MORGAN_STANLEY_NAME = "MS";
	public final static String LPL_FIRM_NAME = "LPL";
	public final static String EDWARD_JONES_NAME = "EJ";
	public final static String WELLS_FARGO_NAME = "WF";
	public final static String UBS_FIRM_NAME = "UBS";
	public final static String COMMON_WEALTH_NAME = "CW";
	public final static String RBC_FIRM_NAME = "RBC";
	public final static String VALMARK1_FIRM_NAME = "VM1";
	public final static String VALMARK2_FIRM_NAME = "VM2";
	public final static String AMERIPRISE_NAME = "AMP";
	public final static String MERRILL_LYNCH_NAME = "ML";

	/**
	 * The suffixes for the two Valmark firms are VMK1 and VMK2, not the firm codes VM1 and VM2, so
	 * these keys cannot be built by appending a firm code to "firmIds".
	 */
	public final static String MS_FIRM_IDS_KEY = "firmIdsMS";
	public final static String AMP_FIRM_IDS_KEY = "firmIdsAMP";
	public final static String LPL_FIRM_IDS_KEY = "firmIdsLPL";
	public final static String EJ_FIRM_IDS_KEY = "firmIdsEJ";
	public final static String WF_FIRM_IDS_KEY = "firmIdsWF";
	public final static String UBS_FIRM_IDS_KEY = "firmIdsUBS";
	public final static String CW_FIRM_IDS_KEY = "firmIdsCW";
	public final static String RBC_FIRM_IDS_KEY = "firmIdsRBC";
	public final static String VMK1_FIRM_IDS_KEY = "firmIdsVMK1";
	public final static String VMK2_FIRM_IDS_KEY = "firmIdsVMK2";
	public final static String ML_FIRM_IDS_KEY = "firmIdsML";

	// Firm Top Agency code keys
	public final static String MS_AGENCY_CODE_KEY = "agencyTopCodeMS";
	/**
	 * Each key is "agencyTopCode" plus a firm suffix; the RBC key used elsewhere is declared
	 * further down as RBC_TOP_AGENCY_CODE_KEY.
	 */
	public final static String AMP_AGENCY_CODE = "agencyTopCodeAMP";
	public final static String LPL_AGENCY_CODE = "agencyTopCodeLPL";
	public final static String EJ_AGENCY_CODE = "agencyTopCodeEJ";
	public final static String WF_AGECNY_CODE = "agencyTopCodeWF";
	public final static String UBS_AGENCY_CODE = "agencyTopCodeUBS";
	public final static String CW_AGENCY_CODE = "agencyTopCodeCW";
	public final static String RBS_AGENCY_CODE = "agencyTopCodeRBS";
	public final static String VM1_AGENCY_CODE = "agencyTopCodeVM1";
	public final static String VM2_AGENCY_CODE = "agencyTopCodeVM2";
	public final static String ML_AGENCY_CODE = "agencyTopCodeML";

	// Firm display names
	public final static String MORGAN_STANLEY_DISPLAY_NAME = "MORGAN STANLEY SMITH BARNEY";
	/**
	 * getFileName joins a display name to the upper-cased date with "_" and keeps any space, so
	 * EDWARD JONES yields a name like "EDWARD JONES_DD-MON-YYYY.xlsx".
	 */
	public final static String LPL_FIRM_DISPLAY_NAME = "LPL";
	public final static String EDWARD_JONES_DISPLAY_NAME = "EDWARD JONES";
	public final static String WELLS_FARGO_DISPLAY_NAME = "WELLS FARGO";
	public final static String UBS_FIRM_DISPLAY_NAME = "UBS";
	public final static String COMMON_WEALTH_DISPLAY_NAME = "COMMON WEALTH";
	public final static String RBC_FIRM_DISPLAY_NAME = "RBC";
	public final static String VALMARK1_FIRM_DISPLAY_NAME = "VALMARK1";
	public final static String VALMARK2_FIRM_DISPLAY_NAME = "VALMARK2";
	public final static String AMERIPRISE_NAME_DISPLAY_NAME = "AMERIPRISE";
	public final static String MERRILL_LYNCH_DISPLAY_NAME = "MERRILL LYNCH";


	// Firm folder names
	public final static String MORGAN_STANLEY_FOLDER_NAME = "morganStanleyFolderName";
	/**
	 * These are camelCase key strings, not folder paths; the folder used for output is passed to
	 * BORUtil as firmFolderName.
	 */
	public final static String LPL_FOLDER_NAME = "lplFolderName";
	public final static String EDWARD_JONES_FOLDER_NAME = "edwardJonesFolderName";
	public final static String WELLS_FARGO_FOLDER_NAME = "wellsFargoFolderName";
	public final static String UBS_FOLDER_NAME = "ubsFolderName";
	public final static String COMMON_WEALTH_FOLDER_NAME = "commonWealthFolderName";
	public final static String RBC_FOLDER_NAME = "rbcFolderName";
	public final static String VALMARK1_FOLDER_NAME = "valmark1FolderNames";
	public final static String VALMARK2_FOLDER_NAME = "valmark2FolderName";
	public final static String AMERIPRISE_FOLDER_NAME = "ameripriseFolderName";
	public final static String MERRILL_LYNCH__FOLDER_NAME = "merrillLynchFolderName";

	/*
	 * Commonly used constants across the application
	 */
	public final static String LINE_BREAK = "\n";
	/**
	 * COMMA and DELIMITER hold the same text, so either works wherever a comma separator is
	 * expected.
	 */
	public final static String COMMA = ",";
	public final static String DELIMITER = ",";
	public final static String DOUBLE_QUOTE = "\"";
	public final static String UNDER_SCORE = "_";
	public final static String BLANK = "";
	/**
	 * getFileName accepts an output folder that already ends with either slash and otherwise
	 * appends File.separator; archiveFiles always joins folder parts with a backslash.
	 */
	public final static String BACK_SLASH = "\\";
	public final static char BACK_SLASH_CHAR = '\\';
	public final static char FORWARD_SLASH_CHAR = '/';
	public static final String FORWARD_SLASH = "/";
	public final static char HYPHEN = '-';
	public final static char DOT = '.';
	public final static char UNDER_SCORE_CHAR = '_';
	public final static char COLON_CHAR = ':';
	/**
	 * Every entry contains "..", so a substring test for the first entry alone already matches
	 * text holding either of the other two.
	 */
	public final static String[] invalidPatterns = { "..", "..//", "..\\" };

	public static final String EQUALS = "=";
	/**
	 * Matches the XSSF workbooks that BORUtil.writeFile writes.
	 */
	public static final String FILE_EXTENSION = ".xlsx";

	/**
	 * Same path that BORChangeReportProperties loads at construction; changing one without the
	 * other makes them point at different files.
	 */
	public static final String BOR_PROPERTIES_FILE = "/BORChangeReportProperties.properties";
	/**
	 * sendEmailToNationalAccountsManagers reads these with Properties.get and casts the result to
	 * String; EMAIL_BODY, typed Object, works there because get takes any Object, but
	 * Properties.getProperty would need a String.
	 */
	public static final String SENDER_EMAIL_ADDRESS = "senderEmailAddress";
	public static final String RECIPIENT_EMAIL_ADDRESS = "recipientEmailAddress";
	public static final String EMAIL_SUBJECT = "emailSubject";
	public static final Object EMAIL_BODY = "emailBody";

	/* AS Plan Indicator */
	public static final String CONTRACT_ASSET_INDICATOR = "contractAssetIndicator";
	public static final String DEPOSIT_BASED_COMMISSION_INDICATOR = "depositBasedCommissionIndicator";
	public static final String COMPENSATION_GRID_INDICATOR = "compensationGridInd";

	public static final String INVESTMENT_FIDUCIARY_SERVICE_INDICATOR = "investmentFiduciaryServiceIndicator";
	public static final String RIA_FIRM_INDICATOR = "riaIndicator";
	public static final String PRODUCT_NAME = "productName";
	public static final String INVESTMENT_FIDUCIARY_PROVIDER = "investmentFiduciaryProvider";
	public static final String INVESTMENT_FIDUCIARY_SERVICE_TYPE = "investmentFiduciaryServiceType";
	public static final String PLAN_TYPE = "planType";
	public static final String TPA_SERVICE_INDICATOR = "tpaServiceIndicator";
	public static final String FIRM_ID = "firmId";

	// Contract Plan Type
	public static final String DB = "DB";
	/**
	 * Plan type codes compared against a contract's plan type.
	 */
	public static final String COM = "COM";

	/**
	 * Holds the same text as WILSHIRE below, so the two are interchangeable.
	 */
	public static final String INVESTMENT_FIDUCIARY_SERVICE_PROVIDER_VALUE = "Wilshire";

	public static final String REPORT_SHEET_NAME_KEY = "reportExcelSheetName";

	public static final String LPL_CONTRACT_ASSET_INDICATOR_AMOUNT_KEY = "lplContractAssetIndicatorAmount";
	public static final String MS_CONTRACT_ASSET_INDICATOR_AMOUNT_KEY = "msContractAssestIndicator";
	public static final String UBS_CONTRACT_ASSET_INDICATOR_AMOUNT_KEY = "ubsContractAssetIndicator";
	public static final String WILSHIRE = "Wilshire";

	// Output files names keys
	public static final String COMMON_WEALTH_FILE_NAME_KEY = "commonWealthFileName";
	/**
	 * archiveFiles reads the two Valmark values as file-name prefixes: when the new file starts
	 * with one Valmark prefix, files starting with the other are left in place, and for all other
	 * firms every plain file is archived.
	 */
	public static final String MS_FILE_NAME_KEY = "morganStanleyFileName";
	public static final String MERRILL_LYNCH_FILE_NAME_KEY = "merrillLynchFileName";
	public static final String EJ_FILE_NAME_KEY = "edwardJonesFileName";
	public static final String WELLS_FARGO_FILE_NAME_KEY = "wellsFargoFileName";
	public static final String AMERIPRISE_FILE_NAME_KEY = "ameripriseFileName";
	public static final String LPL_FILE_NAME_KEY = "lplFileName";
	public static final String VALMARK1_FILE_NAME_KEY = "valmark1FileName";
	public static final String VALMARK2_FILE_NAME_KEY = "valmark2FileName";
	public static final String RBC_FILE_NAME_KEY = "rbcFileName";
	public static final String UBS_FILE_NAME_KEY = "ubsFileName";

	/**
	 * Lower-case with underscores, unlike the other keys in this class.
	 */
	public static final String CONTRACT_STATUS_CODE = "contract_status_code";

	// RBC
	public static final String RBC_TOP_AGENCY_CODE_KEY = "agencyTopCodeRBC";

	/**
	 * Single-letter flag values for indicator fields.
	 */
	public static final String NO = "N";
	public static final String YES = "Y";
	public static final String HEADER_DATE = "headerDate";
	public static final String HEADER_NAME_ONE = "header1";
	public static final String HEADER_NAME_TWO = "header2";
	public static final String REPORT_AS_OF = "reportAsOf";

	/**
	 * Keys for the report's sections.
	 */
	public static final String BOR_CHANGE_BETWEEN_FIRMS_KEY = "borChangeBetweenFirms";
	public static final String NON_COMPLIANT_CONTRACTS_KEY = "nonComplaintContracts";
	public static final String BOR_CHANGES_WITHIN_FIRMS_KEY = "borChangesWithinFirms";
	public static final String COMPLIANT_CONTRACTS_KEY = "complaintContracts";

	// Schema name
	public static final String PLAN_SPONSOR_SCHEMA_NAME = "PSW100.";
	/**
	 * Each prefix ends with a dot so a table name can follow directly, e.g. "BDW100." + "T" gives
	 * "BDW100.T".
	 */
	public static final String BROKER_DEALER_SCHEMA_NAME = "BDW100.";
	public static final String MQT_SCHEMA_NAME = "mqt100.";

	/**
	 * Column names paired with the indicator values they are matched against.
	 */
	public final static String COFID_321_IND = "COFID_321_IND";
	public final static String COFID_338_IND = "COFID_338_IND";
	public final static String COFID_321_IND_VALUE = "321";
	public final static String COFID_338_IND_VALUE = "338";

	/**
	 * Declaration order sets the order in the usage and invalid-firm messages, which print the
	 * names as "MS,AMP,EJ,CW,LPL,WF,UBS,RBC,VM1,ML,VM2" and then replace the last comma with ")".
	 */
	public enum BORFirmName {
		MS(MORGAN_STANLEY_NAME), AMP(AMERIPRISE_NAME), EJ(EDWARD_JONES_NAME), CW(
				COMMON_WEALTH_NAME), LPL(LPL_FIRM_NAME), WF(WELLS_FARGO_NAME), UBS(
				UBS_FIRM_NAME), RBC(RBC_FIRM_NAME), VM1(VALMARK1_FIRM_NAME), ML(
				MERRILL_LYNCH_NAME), VM2(VALMARK2_FIRM_NAME);
		private final String firmName;

		/**
		 * For each of the eleven members the stored firmName equals the constant name, so
		 * getFirmName and toString return the same text, e.g. VM2 gives "VM2".
		 */
		private BORFirmName(String firmName) {
			this.firmName = firmName;
		}

		public String getFirmName() {
			return firmName;
		}
	}

	// Styles name used in Excel
	public static final String HEADER = "header";
	/**
	 * Every style name here is distinct, so each can key its own entry in a map of cell styles.
	 */
	public static final String BORDER_FOR_HEADINGS = "borderOfHeadinds";
	public static final String STANDARD_ELEMENT_HEADER = "standardElementHeader";
	public static final String TOTAL_ROW = "totalRow";
	public static final String TOTAL_ROW_INTEGER_STYLE = "totalRowIntegerStyle";
	public static final String TOTAL_ROW_INTEGER_COMMA_STYLE = "totalRowIntegerCommaStyle";
	public static final String TOTAL_ROW_AMOUNT_STYLE = "totalRowIntegerAmountStyle";
	public static final String DATA_ELEMENT_TEXT_STYLE = "dataElementTextStyle";
	public static final String DATA_ELEMENT_NUMBER_STYLE = "dataElementNumberStyle";
	public static final String NUMBER_COMMA_SEPERATOR_STYLE = "numberCommaSeperatorStyle";
	public static final String DATA_ELEMENT_ZIPCODE_STYLE = "dataElementZipcodeStyle";
	public static final String DECIMAL_AMOUNT_STYLE = "decimalAmountStyle";
	public static final String DECIMAL_PERCENTAGE_STYLE = "decimalPercentageStyle";

	/**
	 * Same pattern as the start and end dates in the usage message; a SimpleDateFormat built from
	 * it is lenient by default, so a month of 13 rolls into the next year instead of failing.
	 */
	public static final String DATE_FORMAT = "yyyyMMdd";

}

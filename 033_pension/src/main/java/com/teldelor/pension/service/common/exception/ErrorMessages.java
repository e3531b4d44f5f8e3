/*
 * Defines the catalogue of notice-processing errors, with each constant pairing a numeric code and
 * a message text. A static map, built once from all constants, turns a bare integer code back into
 * its text, while getCode, getDescription and toString expose one constant's parts. Some texts
 * carry a {0} placeholder that nothing here fills in.
 */
package com.teldelor.pension.service.common.exception;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {
	
	/**
	 * Contains the error description and their corresponding code.
	 */
	public enum Error {

		/**
		 * Codes run from 1000 to 1064 but are not contiguous or strictly ordered: 1009 and 1010
		 * are absent, 1043 is declared after 1044, and 1037 is used twice.
		 */
		TEMPLATE_NOT_AVAIL(1000,
				"Template not available in the repository"),

		EREPORTS_REMOTE_ERROR(
				1001,
				"There is an issue with eReports, please contact the Help Desk"),

		EREPORTS_CALL_FAILED(1002, "Ereport Call failed based on given input"),

		/**
		 * The {0} slot is part of the stored text, and getDescription and toString return it
		 * unfilled. A caller wanting the field name in the message has to substitute it, for
		 * example with MessageFormat.
		 */
		MISSING_FIELD(1003,
				"The template required dynamic field is missing ,and the field name is {0}"),

		UN_UPDATE_KEYWORD(1004,
				"The template is having an issue with updating the dynamic field"),

		UN_FETCH_DATA(1005, "Unable to fetch Data for NoticeDocument"),

		UN_PARSE_DATE(1006, "Unable to parse {0} date"),

		UN_FETCH_RETURN_ADDRESS(1007, "Unable to fetch return address of plansponsor"),

		UN_FETCH_PARTICIPANT_DETAILS(1008,
				"Unable to fetch participant address details"),

		EREPORT_DOC_SAVE_FAILED(1011, "Document save failed in Ereoprts"),

		UN_GENERATE_404_DOC(1012, "Unable to generate 404 Document"),

		UN_CONV_PRINT_REQ_TO_XML(1013,
				"Unable to convert Print Request details to XML"),

		UN_CONV_MAILLIST_TO_XML(1014,
				"Unable to convert Mail list details to XML"),

		INCORRECT_TIME(1015, "Incorrect Print Requested Time details"),

		NOTICEFIEL_OR_ADDRESSFILE_OR_PRINTORDERFILE_NOTNULL(1016,
				"File name can not be null"),

		UN_CREATE_ADDRESSDETAILS(1017, "unable to create address details"),

		INITSTATUS_NO_ORDERS(1018, "There are no orders with initiated status"),

		EREPORTS_NOTICEPDF_OR_ADDRESSXML_OR_CONTRACTXML_BLANK(1019,
				"File is blank from Ereoprts"),
		EREPORTS_ADDRESSXML_BLANK(1020, "Address XML File is blank from Ereoprts"),
		EREPORTS_CONTRACTXML_BLANK(1021,
				"Contract XML File is blank from Ereoprts"),

		ZIP_FAILED(1022, "problem occured while zippig the file"),

		EREPORT_CONTROLFILE_SAVE_FAILED(1023, "Control File save failed in Ereoprts"), 
		CONTROLFILE_GEN_FAILED(1024,"Control File Generation failed"), 
		FILENAME_CREATION_FAIL(1025,"Filed in creating File Name"), 
		UN_UPDATE_ADV_NOTIFICATION_STATUS(1026,"Unable to update Advanced notification Status"),
		UN_UPDATE_NOTICE_STATUS(1027,"Unable to update Notice Status"),
		UN_INSERT_NOTICE_REQ_DETAILS(1028,"Unable to Insert Notice Request Details"),
		UN_UPDATE_NOTICE_FILE_DETAILS(1029,"Unable to Insert Notice File Details"),
		UN_UPDATE_NOTICE_ERROR(1030,"Unable to update Notice Error Details"),
		INVALID_ACTION(1031,"Invalid Notice Action"),
		GENERAL_DOCUMENT_EXCEPTION(1032, "Exception occurred and couldn't proceed further"),
		WRONG_FILEFORMAT_NOTICEFILE(1033, "NoticeFile must be in PDF format"),
		WRONG_FILEFORMAT_ADDRESSFILE(1034, "AddressFile must be in XML format"),
		WRONG_FILEFORMAT_PRINTORDERFILE(1035, "PrintOrderFile must be in XML format"),
		UN_GET_CONVERSION_TRIGGER_NOTICE_STATUS (1036 , "Unable to get the notice status for conversion Notice trigger"),
		PBM_GETTING_CONTRACT_SERVICE_FEATURE(1037 , "Problem in Getting Contract Service Feature"),
		UN_INITIALIZE_PARSER (1038, "unable to initialize the parser while processing address file csv"),
		UN_READ_INPUT_STREAM (1039, "unable to read input stream while processing address file csv"),
		UN_PARSE_XML_STREAM (1040, "unable to parse xml stream while process address file csv"),
		ADDRESS_FILE_NULL (1041 , "Address file is blank from Ereoprts"),
		PRINT_ORDER_FILE_NULL (1042 , "Print order file is blank from Ereoprts"),
		EREPORTS_FAILED (1044, "Problem with eReports path , file or setup"),
		NOTICE_FILE_NULL (1043 , "Notice file is blank from Ereoprts"),
		NOTICE_FILE_NOT_IN_ARCHIVE (1045 , "Notice file not present in Archive Folder"),
		CONTROL_FILE_NOT_IN_ARCHIVE (1046 , "Control file not present in Archive Folder"),
		DOCUMENT_NOT_AVAIL(1047 , "The request Document is Not available"),
		PDF_NOT_AVAIL(1048, "PDF Not available"),
		FILE_ERROR_MERRILL_STATUS(1049, "File error status from Merrill"),
		NO_ACCESS_FOR_404_DOC(1050 , "404 Document is not accessible"),
		UN_GET_PAGE_COUNT(1051 , "Error in getting the page count"),
		NOTICE_ZIP_FILE_NOT_EXIST (1052 , "Notice  ZIP file not present"),
		NOTICE_CONTROL_FILE_NOT_EXIST (1053 , "Notice control file not present"),
		NOTICE_FILE_HASHCODE_NOT_EXIST (1054 , "Error Occured while preparing Hash code for Zip file"),
		XSD_VALIDATION_FAILED (1055 , "XSD validation of the given input XML failed"),
		EMPLOYEE_LIST_EMTY (1056, "Employee address List Empty"),
		MANDATORY_FIELD_MISSING (1057, "Required fields for insert or update missing"),
		RECON_FILE_ERROR (1058, "File Error sent by merrill through reconciliation Process"),
		UN_ZIP_FILE (1059, "Unable to Zip the file due to ZipExeption"),
		RESEND_FROM_MERRILL_STATUS_AGAIN (1060, "Got Resend from merrill Twice"),
		PDF_NOT_FOUND (1061 , "Notice PDF file not present"),
		ADDRESS_FILE_NOT_FOUND (1062 , "Notice Address file not present"),
		PRINT_ORDER_FILE_NOT_FOUND (1063 , "Notice Print order file not present"),
		FILE_NOT_EXIST (1064, "Input file does not exist"),
		/**
		 * Shares code 1037 and the same text with PBM_GETTING_CONTRACT_SERVICE_FEATURE. Being
		 * declared later, its map entry replaces the earlier one, and since the texts match,
		 * getDescriptionByCode(1037) returns that text either way.
		 */
		PBM_GETTING_PLAN_ENTRY_DATE(1037 , "Problem in Getting Contract Service Feature"), ;
				
		private final int code;
		private final String description;
		
		/**
		 * Filled only by the static block below, because enum constants are constructed before
		 * other static fields are initialised, so the constructor cannot refer to this map.
		 */
		private static final Map<Integer, String> errorMap = new HashMap<Integer, String>();
		
		static{
			
			// Walks values() in declaration order, so for a repeated code the description of the
			// last constant put is the one kept.
			for(Error s : Error.values()){
				errorMap.put(s.code, s.description);
				
			}
		}

		private Error(int code, String description) {
			this.code = code;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public int getCode() {
			return code;
		}

		@Override
		public String toString() {
			// Joins code and text with a colon, so TEMPLATE_NOT_AVAIL prints 1000: Template not
			// available in the repository.
			return code + ": " + description;
		}
		
		/**
		 * The int is boxed for the HashMap lookup, and a code with no constant, such as 1009,
		 * returns null rather than throwing.
		 */
		public static String getDescriptionByCode(int code) {
			return errorMap.get(code);
		}
	}
		
}

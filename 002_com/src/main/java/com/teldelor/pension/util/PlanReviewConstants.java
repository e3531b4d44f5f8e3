/*
 * Gathers the fixed strings of the plan review feature, such as request statuses, hover and alarm
 * texts, log-label prefixes and placeholder tokens, together with enums that turn external codes
 * into constants. Every enum lookup scans values() without stopping early, keeps the last match
 * and throws IllegalArgumentException when nothing matched, so callers get either a constant or an
 * exception, never null. Type codes and event descriptions are compared ignoring case; delivery,
 * PDF action, colour, document type and country strings are compared exactly; integer codes must
 * be equal. ActivityEventCode refers to ActivityTypeCode, and ActivitySatusCode reuses two of the
 * status strings, so changing those values changes the enums too.
 */
package com.teldelor.pension.util;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("squid:S4248")
public class PlanReviewConstants {

	/**
	 * Size bounds stored as float, kept in width/height pairs: one pair for the cover-page image
	 * and one for the logo below.
	 */
	public static final float MAX_COVER_PAGE_IMAGE_WIDTH = 2643;
	public static final float MAX_COVER_PAGE_IMAGE_HEIGHT = 1247;
	
	public static final float MAX_LOGO_IMAGE_WIDTH = 603;
	public static final float MAX_LOGO_IMAGE_HEIGHT = 248;
	
	public static final int DOTS_PER_INCH_300 = 300;
	
	
	/**
	 * In Progress	The Plan Review report generation process has started
	 */
	public static final String STATUS_IN_PROGRESS = "In Progress";
	/**
	 * Complete	The Plan Review report was generated successfully and is available for viewing
	 */
	public static final String STATUS_COMPLETED = "Complete";
	/**
	 * Error	An error occurred during the Plan Review report generation process and the report is not available for viewing
	 */
	public static final String STATUS_FAIL = "Error";
	

	/**
	 * Further request states; STATUS_RESUBMITTED also supplies the description of
	 * ActivitySatusCode.RESUBMITTED, so editing it changes that enum's text.
	 */
	public static final String STATUS_RESUBMITTED = "Resubmitted";
	
	
	public static final String STATUS_IN_COMPLETE = "Incomplete";
	
	public static final String STATUS_SHIPPED = "Shipped";
	
	/**
	 * Spelled with one l, unlike the "Cancelled" description of ActivitySatusCode.CANCELLED, so
	 * the two strings do not compare equal.
	 */
	public static final String STATUS_CANCELED = "Canceled";	
	
	/**
	 * Y Record
	 */
	public static final String YES = "Y";
	/**
	 * N Record
	 */
	public static final String NO = "N";

	/**
	 * Two distinct key strings, one for the executive-summary PDF and one for the full report.
	 */
	public static final String EXEC_SUMMARY_PDF = "executiveSummaryPdf";
	
	public static final String FULL_PLAN_REVIEW_REPORT = "fullPlanReviewReport";

	/**
	 * Hover texts differ by audience: the internal-user version points to the resubmit icon and
	 * says that resubmitting creates a new request, while the external-user version refers the
	 * user to support.
	 */
	public static final String PLAN_REVIEW_REPORT_INCOMPLETE_HOVERTEXT_FOR_INTERNALUSER="This request is incomplete. Once the issue has been resolved, you can resubmit on behalf of the external user by clicking the resubmit icon. Resubmitting will create a new request";
	
	public static final String PLAN_REVIEW_REPORT_INCOMPLETE_HOVERTEXT_FOR_EXTERNALUSER="This request is incomplete. Our support team has been notified and is working to resolve the issue. For support, please email support@reports.example or call 1-800-555-0199.";
	
	/**
	 * Text for a request that has been resubmitted, directing the user to the new request in their
	 * history.
	 */
	public static final String PLAN_REVIEW_REPORT_RESUBMIT_HOVERTEXT="The Plan Review request for this contract has been resubmitted. The new request can be found in your history.";

	/**
	 * Constants used for filters
	 */
	public static final int LESS_THIRTY_DAYS=-30;
	
	
	/**
	 * Placeholder tokens, each the constant's own name wrapped in angle brackets; none of the
	 * message strings in this class contains them.
	 */
	public static final String CONTRACT_NUMBER="<CONTRACT_NUMBER>";
	
	public static final String BROKER_ID="<BROKER_ID>";
	
	public static final String ACTIVITY_ID="<ACTIVITY_ID>";
	
	public static final String DATE_TIME="<DATE_TIME>";
	
	public static final String FILE_NAME="<FILE_NAME>";
	
	/**
	 * Alarm subject plus two alternative body openings: INTRO_1 speaks of an error, INTRO_2 of an
	 * issue or incident.
	 */
	public static final String PLAN_REVIEW_ACTIVITY_ALARM_SUBJECT="Plan Review Activity Alarm – no reply";
	
	public static final String PLAN_REVIEW_ACTIVITY_ALARM_BODY_INTRO_1 = "An error condition was detected by the Plan Review Activity Monitor. "
			+ "Details of the requestor and error are provided below.";
	
	public static final String PLAN_REVIEW_ACTIVITY_ALARM_BODY_INTRO_2 = "An issue was detected by the Plan Review Activity Monitor. "
			+ "Details of the requestor and incident are provided below.";
	
	/**
	 * Reasons 2 and 3 share the same first sentence about a missing acknowledgement and differ
	 * only in the follow-up; 3 and 4 embed HTML bold tags, so they read correctly only where the
	 * text is rendered as HTML.
	 */
	public static final String BUSINESS_REASON_1="The plan review report did not get generated due to an internal error. "
			+ "Resubmission may be required.";
	public static final String BUSINESS_REASON_2="Print request acknowledgement was not received from the print vendor. "
			+ "Resubmission may be required.";
	public static final String BUSINESS_REASON_3="Print request acknowledgement was not received from the print vendor. "
			+ "<b>No Action Required</b>";
	public static final String BUSINESS_REASON_4="Print request was not shipped or cancelled by the print vendor. "
			+ "<b>Contact print vendor to investigate.</b>";
	
	/**
	 * Shipping-service code strings; neither equals a DeliveryMethod value ("Ground" or
	 * "TwoDayExpress"), so DeliveryMethod.getDeliveryMethod would reject them.
	 */
	public static final String THREE_DAY_GROUND="3DayGround";
	
	public static final String SHIP_BY_FEDEX_EXPRESS_SAVER="FDX.ESP";
	
	
	/*Activity Logging Attributes*/
	public static final String LOG_USER_PROFILE_ID="User Profile ID=";
	/**
	 * Like LOG_USER_PROFILE_ID, each label ends in '=' so a value appended directly after it forms
	 * a key=value pair.
	 */
	public static final String LOG_REQUESTED_DATE = "Date/time of the action=";
	public static final String LOG_ACTION="Action with result=";
	public static final String LOG_CONTRACT_NUMBER="Contract Number=";
	public static final String LOG_CONTRACT_NAME="Contract Name=";
	public static final String LOG_MONTH_END_DATE="Month End date=";
	public static final String LOG_ORIGINAL_REQUESTED_DATE="Request Date/Time of the original Plan Review Report=";
	public static final String REQUEST_MODE_CODE_TEST="TEST";

	/**
	 * Four activity kinds, each with a five-letter type code and display text; the same codes
	 * appear in RequestTypeCode with different descriptions.
	 */
	@SuppressWarnings("squid:S115")
	public enum ActivityTypeCode {
		PUBLISH("PUDOC", "Publish Document"), GET_DOC_LIST("GDOCL", "Get Document List"), GET_DOC("GTDOC",
				"Get Document"), PRINT_DOC("PRDOC", "Print Document");

		private String description;
		private String typeCode;

		private ActivityTypeCode(String typeCode, String description) {
			this.typeCode = typeCode;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public String getTypeCode() {
			return typeCode;
		}

		/**
		 * Matches the code ignoring case, e.g. "gtdoc" gives GET_DOC; since the codes are unique,
		 * the loop finds at most one hit. A null or unknown code leaves the result null and raises
		 * IllegalArgumentException.
		 */
		public static ActivityTypeCode getActivityTypeCode(String typeCode) {
			ActivityTypeCode activityTypeCode = null;
			for (ActivityTypeCode object : ActivityTypeCode.values()) {
				if (StringUtils.equalsIgnoreCase(object.getTypeCode(), typeCode)) {
					activityTypeCode = object;
				}
			}

			if (activityTypeCode == null) {
				throw new IllegalArgumentException("Invalid Activity Type Code: " + typeCode);
			}
			return activityTypeCode;
		}
	}

	/**
	 * Request-level statuses 0 to 5; FAILED and RESUBMITTED take their text from STATUS_FAIL and
	 * STATUS_RESUBMITTED, so FAILED describes itself as "Error", not "Failed".
	 */
	@SuppressWarnings("squid:S115")
	public enum ActivitySatusCode {
		OK(0, "OK"), FAILED(1, "" + PlanReviewConstants.STATUS_FAIL + ""), PENDING(2, "Pending"), STARTED(3,
				"Started"),RESUBMITTED(4,PlanReviewConstants.STATUS_RESUBMITTED),CANCELLED(5,"Cancelled");

		private String description;
		private int code;

		private ActivitySatusCode(int code, String description) {
			this.code = code;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public int getCode() {
			return code;
		}

		/**
		 * Exact integer match; any value outside 0 to 5, e.g. 6 or -1, throws
		 * IllegalArgumentException.
		 */
		public static ActivitySatusCode getActivitySatusCode(int statusCode) {
			ActivitySatusCode activitySatusCode = null;
			for (ActivitySatusCode object : ActivitySatusCode.values()) {
				if (object.getCode() == statusCode) {
					activitySatusCode = object;
				}
			}

			if (activitySatusCode == null) {
				throw new IllegalArgumentException("Invalid Activity Satus Code: " + statusCode);
			}
			return activitySatusCode;
		}

	}

	/**
	 * Event statuses 0 to 3 numbered like the first four ActivitySatusCode values, but FAILED
	 * reads "Failed" here rather than "Error".
	 */
	@SuppressWarnings("squid:S115")
	public enum ActivityEventStatus {
		OK(0, "OK"), FAILED(1, "Failed"), PENDING(2, "Pending"), STARTED(3, "Started");

		private String description;
		private int code;

		private ActivityEventStatus(int code, String description) {
			this.description = description;
			this.code = code;
		}

		public String getDescription() {
			return description;
		}

		public int getCode() {
			return code;
		}

		public static ActivityEventStatus getActivityEventSatusCode(int statusCode) {
			ActivityEventStatus activitySatusCode = null;
			for (ActivityEventStatus object : ActivityEventStatus.values()) {
				if (object.getCode() == statusCode) {
					activitySatusCode = object;
				}
			}
			if (activitySatusCode == null) {
				throw new IllegalArgumentException("Invalid Activity Event Satus Code: " + statusCode);
			}
			return activitySatusCode;
		}

		/**
		 * Accepts either form: a digit string is tried as a code first ("2" gives PENDING), and
		 * only when that finds nothing is the value compared ignoring case with the descriptions
		 * ("started" gives STARTED). A sign makes isNumeric false, so "-1" goes to the description
		 * pass and then throws; digits too large for an int make Integer.parseInt throw
		 * NumberFormatException.
		 */
		public static ActivityEventStatus getActivityEventSatus(String value) {
			ActivityEventStatus activitySatusCode = null;

			if (StringUtils.isNumeric(value)) {
				for (ActivityEventStatus object : ActivityEventStatus.values()) {
					if (Integer.parseInt(value) == object.getCode()) {
						activitySatusCode = object;
					}
				}
			}

			if (activitySatusCode == null) {
				for (ActivityEventStatus object : ActivityEventStatus.values()) {
					if (StringUtils.equalsIgnoreCase(value, object.getDescription())) {
						activitySatusCode = object;
					}
				}
			}

			if (activitySatusCode == null) {
				throw new IllegalArgumentException("Invalid  Activity Event Satus code: " + value);
			}
			return activitySatusCode;
		}

	}

	/**
	 * Events grouped by ActivityTypeCode; codes restart at 1 in each group, so a code alone is
	 * ambiguous (1 is OPEN_PUBLISH, GET_DOC_LIST_START, GET_DOC_START or OPEN_PRINT). In the
	 * PUBLISH group sortOrder differs from code: SEND_PCF_PUBLISH_START (code 10) sorts 8 and
	 * MDB_END (code 8) sorts 10, so ordering by sortOrder puts the send steps before MDBEnd.
	 */
	@SuppressWarnings("squid:S115")
	public enum ActivityEventCode {
		OPEN_PUBLISH(ActivityTypeCode.PUBLISH, 1, "OpenPublish", 1), QUEUE_PUBLISH(ActivityTypeCode.PUBLISH, 2,
				"QueuePublish", 2), MDB_START(ActivityTypeCode.PUBLISH, 3, "MDBStart", 3), COLLECT_START(
						ActivityTypeCode.PUBLISH, 4, "CollectStart", 4), COLLECT_END(ActivityTypeCode.PUBLISH, 5,
								"CollectEnd", 5), START_IREPORT(ActivityTypeCode.PUBLISH, 6, "StartiReport",
										6), END_IREPORT(ActivityTypeCode.PUBLISH, 7, "EndiReport", 7), MDB_END(ActivityTypeCode.PUBLISH, 8,
												"MDBEnd", 10), MDB_ERROR(
														ActivityTypeCode.PUBLISH, 9, "MDBError",
														14), SEND_PCF_PUBLISH_START(ActivityTypeCode.PUBLISH,
																10, "SendPCFPublish",
																8),SEND_PCF_PUBLISH_END(ActivityTypeCode.PUBLISH, 11, "SendPCFPublishEnd", 9), RECEIVE_DSTO_ACK(
																		ActivityTypeCode.PUBLISH, 12, "DSTACK",
																		11),SEND_PCF_PUBLISH_FAIL(ActivityTypeCode.PUBLISH, 13, "SendPCFPublishFail", 15), 

		DST_DOC_ARCHIVE(ActivityTypeCode.PUBLISH, 14, "DSTDocArchive", 12), DST_EXCEPTION(
				ActivityTypeCode.PUBLISH, 15, "DSTException", 16), CLOSE_PUBLISH(ActivityTypeCode.PUBLISH, 16,
						"ClosePublish", 13), PUBLISH_FAILED(ActivityTypeCode.PUBLISH, 17,
								"PublishFailed", 17),PUBLISH_SLA_EXCEEDED(ActivityTypeCode.PUBLISH, 18,
										"PublishSLAExceeded", 18),
		GET_DOC_LIST_START(ActivityTypeCode.GET_DOC_LIST, 1, "GetDocListStart", 1), GET_DOC_LIST_END(
				ActivityTypeCode.GET_DOC_LIST, 2, "GetDocListEnd", 2), GET_DOC_LIST_FAIL(
						ActivityTypeCode.GET_DOC_LIST, 3, "GetDocListFail", 3),GET_DOC_LIST_SLA_EXCEEDED(
								ActivityTypeCode.GET_DOC_LIST, 4, "GetDocListSLAExceeded", 4),
		GET_DOC_START(ActivityTypeCode.GET_DOC, 1, "GetDocStart", 1), GET_DOC_END(
				ActivityTypeCode.GET_DOC, 2, "GetDocEnd", 2), GET_DOC_FAIL(ActivityTypeCode.GET_DOC, 3,
						"GetDocFail", 3),GET_DOC_SLA_EXCEEDED(ActivityTypeCode.GET_DOC, 4,
								"GetDocSLAExceeded", 4),

		OPEN_PRINT(ActivityTypeCode.PRINT_DOC, 1, "OpenPrint", 1), SEND_PCF_PRINT( ActivityTypeCode.PRINT_DOC, 2,
				"SendPCFPrint", 2), PRINT_DOCUMENT_ARRIVED_IN_DSTO_INBOX( ActivityTypeCode.PRINT_DOC, 3,
						"PrintDocumentArrivedInDSTOInbox", 3),PRINT_SFTP_POSTED_TO_MERRILL(ActivityTypeCode.PRINT_DOC,4,"PrintSFTPPostedToMerrill",4),MERRILL_ACK(ActivityTypeCode.PRINT_DOC,5,
						"MerrillACK",5), MERRILL_DELIVERY(ActivityTypeCode.PRINT_DOC,6,"MerrillDelivery",6),MERRILL_CANCELLED( ActivityTypeCode.PRINT_DOC, 7,
								"MerrillCancelled", 7),CLOSE_PRINT( ActivityTypeCode.PRINT_DOC, 8, "ClosePrint",
									8), PRINT_DOC_FAIL(ActivityTypeCode.PRINT_DOC, 9, "PrintDocFail", 9),
		/**
		 * The two SLA failure events end the print group at codes 10 and 11; in every group except
		 * PUBLISH, sortOrder equals code.
		 */
		PRINT_DOC_ACK_SLA_FAIL(ActivityTypeCode.PRINT_DOC, 10, "PrintDOCACKSLAFail", 10),
		PRINT_DOC_SHIP_SLA_FAIL(ActivityTypeCode.PRINT_DOC, 11, "PrintDOCShipSLAFail", 11);

		private String description;
		private int code;
		private ActivityTypeCode activityType;
		private int sortOrder;

		private ActivityEventCode(ActivityTypeCode activityType, int code, String description,int sortOrder) {
			this.code = code;
			this.description = description;
			this.activityType = activityType;
			this.sortOrder = sortOrder;

		}

		public int getCode() {
			return code;
		}

		public String getDescription() {
			return description;
		}

		public ActivityTypeCode getActivityType() {
			return activityType;
		}
		
		public int getSortOrder() {
			return sortOrder;
		}

		/**
		 * Resolves the type string through ActivityTypeCode.getActivityTypeCode inside the loop,
		 * so an unknown type throws there, with that enum's message, before any event code is
		 * compared. E.g. ("pudoc", 8) matches PUBLISH and returns MDB_END; a known type with an
		 * absent code, such as ("GDOCL", 5), throws the event-code error.
		 */
		public static ActivityEventCode getActivityEventCode(String activityType, int eventCode) {
			ActivityEventCode activityEventCode = null;
			for (ActivityEventCode object : ActivityEventCode.values()) {
				if (object.getActivityType().equals(ActivityTypeCode.getActivityTypeCode(activityType))
						&& object.getCode() == eventCode) {
					activityEventCode = object;
				}
			}

			if (activityEventCode == null) {
				throw new IllegalArgumentException("Invalid Activity Event Code: " + eventCode + " with activityType: "
						+ activityType);
			}

			return activityEventCode;
		}

		/**
		 * Looks up by description ignoring case plus an exact enum type, e.g. ("closeprint",
		 * PRINT_DOC) gives CLOSE_PRINT; a null activityType never equals a constant's type, so it
		 * throws.
		 */
		public static ActivityEventCode getActivityEventCode(String description, ActivityTypeCode activityType) {
			ActivityEventCode activityEventCode = null;
			for (ActivityEventCode object : ActivityEventCode.values()) {
				if (StringUtils.equalsIgnoreCase(description, object.getDescription())
						&& object.getActivityType().equals(activityType)) {
					activityEventCode = object;
				}
			}

			if (activityEventCode == null) {
				throw new IllegalArgumentException("Invalid Activity Satus description: " + description
						+ " with activityType: " + activityType);
			}

			return activityEventCode;
		}
		
		
	}

	/**
	 * Same four type codes as ActivityTypeCode with different descriptions ("Publish" versus
	 * "Publish Document"), so a code string such as "PUDOC" resolves in both enums.
	 */
	@SuppressWarnings("squid:S115")
	public enum RequestTypeCode {
		PUBLISH("PUDOC", "Publish"), GET_DOC_LIST("GDOCL", "GetDocumentList"), GET_DOC("GTDOC",
				"GetDocument"), PRINT_DOC("PRDOC", "PrintDocument");

		private String description;
		private String typeCode;

		private RequestTypeCode(String typeCode, String description) {
			this.typeCode = typeCode;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public String getTypeCode() {
			return typeCode;
		}

		/**
		 * Case-insensitive code match as in ActivityTypeCode; null or unknown input throws
		 * IllegalArgumentException.
		 */
		public static RequestTypeCode getRequestTypeCode(String reqTypeCode) {
			RequestTypeCode requestTypeCode = null;
			for (RequestTypeCode object : RequestTypeCode.values()) {
				if (StringUtils.equalsIgnoreCase(object.getTypeCode(), reqTypeCode)) {
					requestTypeCode = object;
				}
			}
			if (requestTypeCode == null) {
				throw new IllegalArgumentException("Invalid Request Type Code: " + reqTypeCode);
			}
			return requestTypeCode;
		}
	}

	/**
	 * Event origins numbered 1 to 6; UNKNOWN is an ordinary value here, not a fallback for bad
	 * input.
	 */
	@SuppressWarnings("squid:S115")
	public enum EventSourceCode {
		RPS(1, "RPS"), PCF(2, "PCF"), DSTO(3, "DSTO"), PRINOVA(4, "Prinova"), MERRILL(5,
				"Merrill"), UNKNOWN(6, "Unknown");

		private String Description;
		private int code;

		private EventSourceCode(int code, String Description) {
			this.code = code;
			this.Description = Description;
		}

		public String getDescription() {
			return Description;
		}

		public int getCode() {
			return code;
		}

		/**
		 * Matches the integer code exactly: 6 yields UNKNOWN, while 0 or 7 throw
		 * IllegalArgumentException.
		 */
		public static EventSourceCode getEventDomainCode(int fieldName) {
			EventSourceCode object = null;
			for (EventSourceCode column : EventSourceCode.values()) {
				if (column.getCode() == fieldName) {
					object = column;
				}
			}
			if (object == null) {
				
				throw new IllegalArgumentException("Invalid Event Source Name: " + fieldName);
			}
			return object;
		}
	}

	/**
	 * Delivery options keyed by the strings "Ground" and "TwoDayExpress", which getCode returns.
	 */
	@SuppressWarnings("squid:S115")
	public enum DeliveryMethod {
		GROUND("Ground"), TWODAY("TwoDayExpress");

		private String value;

		private DeliveryMethod(String value) {
			this.value = value;
		}

		public String getCode() {
			return value;
		}

		/**
		 * Case-sensitive match via StringUtils.equals, so "ground" or null finds nothing and
		 * throws IllegalArgumentException.
		 */
		public static DeliveryMethod getDeliveryMethod(String fieldName) {
			DeliveryMethod object = null;
			for (DeliveryMethod column : DeliveryMethod.values()) {
				if (StringUtils.equals(column.getCode(), fieldName)) {
					object = column;
				}
			}
			if (object == null) {	
				throw new IllegalArgumentException("Invalid Column Field Name: " + fieldName);
			}
			return object;
		}
	}

	/**
	 * Request statuses whose last two numbers are swapped compared with ActivityEventStatus: here
	 * 2 is STARTED and 3 is PENDING, so a status number must not be carried between these enums
	 * unchanged.
	 */
	@SuppressWarnings("squid:S115")
	public enum RequstStatusCode {
		OK("OK", 0), FAILED("Failed", 1), PENDING("Pending", 3), STARTED("Started", 2);

		private String discription;
		private int code;

		private RequstStatusCode(String discription, int code) {
			this.code = code;
			this.discription = discription;
		}

		public String getDiscription() {
			return discription;
		}

		public int getCode() {
			return code;
		}

		/**
		 * Exact integer match over 0 to 3; anything else throws IllegalArgumentException.
		 */
		public static RequstStatusCode getRequestStatusCode(int reqStatusCode) {
			RequstStatusCode requestStatusCode = null;
			for (RequstStatusCode object : RequstStatusCode.values()) {
				if (object.getCode() == reqStatusCode) {
					requestStatusCode = object;
				}
			}
			if (requestStatusCode == null) {
				throw new IllegalArgumentException("Invalid Requst Status Code Satus : " + reqStatusCode);
			}
			return requestStatusCode;
		}

	}

	/**
	 * Action names matched case-sensitively; "downloadPdf" with a lower-case l fails because the
	 * stored value is "downLoadPdf".
	 */
	@SuppressWarnings("squid:S115")
	public enum PdfActionType {
		VIEW_PDF("viewPdf"), DOWNLOAD_PDF("downLoadPdf"), DOWNLOAD_SELECTED_PDF("downLoadSelectedPdf");

		private String value;

		private PdfActionType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public static PdfActionType getPdfAction(String fieldName) {
			PdfActionType object = null;
			for (PdfActionType column : PdfActionType.values()) {
				if (StringUtils.equals(column.getValue(), fieldName)) {
					object = column;
				}
			}
			if (object == null) {
				throw new IllegalArgumentException("Invalid Column Field Name: " + fieldName);
			}
			return object;
		}

	}

	/**
	 * Print colour codes "baw" and "clr"; getPrintColorCode matches them exactly and throws for
	 * any other value or null.
	 */
	@SuppressWarnings("squid:S115")
	public enum PrintColorCode {
		BLACK_AND_WHITE("baw"), COLOR("clr");
		private String code;

		private PrintColorCode(String code) {
			this.code = code;
		}

		public String getColorCode() {
			return code;
		}

		public static PrintColorCode getPrintColorCode(String fieldName) {
			PrintColorCode object = null;
			for (PrintColorCode column : PrintColorCode.values()) {
				if (StringUtils.equals(column.getColorCode(), fieldName)) {
					object = column;
				}
			}
			if (object == null) {
				throw new IllegalArgumentException("Invalid Column Field Name: " + fieldName);
			}
			return object;

		}

	}

	@SuppressWarnings("squid:S115")
	public enum PlanReviewDocumentType {

		PLAN_REVIEW_EXECUTIVE_SUMMARY("PlanReviewExecutiveSummary"), PLAN_REVIEW_HIGH_RESOLUTION(
				"PlanReviewHighRes"), PLAN_REVIEW_LOW_RESOLUTION("PlanReviewLowRes");

		private String documentTypeCode;

		private PlanReviewDocumentType(String documentTypeCode) {
			this.documentTypeCode = documentTypeCode;

		}

		public String getDocumentTypeCode() {
			return documentTypeCode;
		}

		/**
		 * Exact, case-sensitive lookup, e.g. "PlanReviewHighRes" gives PLAN_REVIEW_HIGH_RESOLUTION
		 * while "planreviewhighres" throws.
		 */
		public static PlanReviewDocumentType getPlanReviewDocumentType(String documentTypeCode) {
			PlanReviewDocumentType object = null;
			for (PlanReviewDocumentType column : PlanReviewDocumentType.values()) {
				if (StringUtils.equals(column.getDocumentTypeCode(), documentTypeCode)) {
					object = column;
				}
			}
			if (object == null) {
				throw new IllegalArgumentException("Invalid document Type Code: " + documentTypeCode);
			}
			return object;
		}
	}

	/**
	 * Codes differ from descriptions for Canada ("CAN" versus "Canada"); getCountry compares only
	 * the code, so "CAN" succeeds and "Canada" throws.
	 */
	@SuppressWarnings("squid:S115")
	public enum Country {

		USA("USA", "USA"), CANADA("CAN", "Canada");
		private String code;
		private String description;

		private Country(String code, String description) {
			this.code = code;
			this.description = description;
		}

		public String getCode() {
			return code;
		}

		public String getDescription() {
			return description;
		}

		public static Country getCountry(String code) {
			Country object = null;
			for (Country column : Country.values()) {
				if (StringUtils.equals(column.getCode(), code)) {
					object = column;
				}
			}
			if (object == null) {
				throw new IllegalArgumentException("Invalid Country code: " + code);
			}
			return object;
		}

	}

}

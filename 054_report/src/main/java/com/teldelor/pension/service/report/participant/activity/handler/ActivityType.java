/*
 * Defines the codes and display texts for participant activity entries. It holds plain string
 * constants, plus enums that pair each code with a description for profile changes, access kinds
 * and access events. ActivityTypeDescription reads these enums to build its lookup maps. The
 * request-type enums can also render their codes as a quoted, comma-separated list.
 * AccessRequestType holds the same ten codes that ChallangeQuestionRequestType, IVRRequestType and
 * WebPasswordRequestType split between them, so a code change has to be made in both places.
 */
package com.teldelor.pension.service.report.participant.activity.handler;

public interface ActivityType {
	/**
	 * Fields declared in an interface are implicitly public, static and final; these three-digit
	 * codes equal the ids of the matching ProfileRequestType constants.
	 */
	public static final String TYPE_SORTORD_EMIAL_ADDRESS = "001";
	public static final String TYPE_SORTORD_ADDRESS = "002";
	public static final String TYPE_SORTORD_NAME = "003";
	public static final String TYPE_SORTORD_DOB = "004";
	public static final String TYPE_SORTORD_SSN = "005";
	/**
	 * Two-letter change codes; all but PHONE_NUMBER_CHANGE equal an id in
	 * ProfileDescriptionRequestType.
	 */
	public static final String EMIAL_ADDRESS_CHANGE="EC";
	public static final String ADDRESS_CHANGE="AC";
	public static final String PHONE_NUMBER_CHANGE="PC";
	public static final String NAME_CHANGE="NC";
	public static final String DOB_CHANGE="DC";
	public static final String SSN_CHANGE="SC";

	/**
	 * Pairs each three-digit code with a past-tense change text, e.g. "002" with "Address
	 * changed".
	 */
	public static enum ProfileRequestType {
		TYPE_SORTORD_EMIAL_ADDRESS("001","Email address changed"),
		TYPE_SORTORD_ADDRESS("002","Address changed"),
		TYPE_SORTORD_NAME("003","Name changed"),
		TYPE_SORTORD_DOB("004","Date of birth changed"),
		TYPE_SORTORD_SSN("005","Social security number changed");
		private final String id;
		private final String description;

		private ProfileRequestType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		/**
		 * Package-private, so only classes in this package, such as ActivityTypeDescription, can
		 * read the id and description.
		 */
		String getId() {
			return id;
		}

		String getDescription() {
			return description;
		}
	}
	
	/**
	 * Pairs each two-letter change code with the bare name of the changed item, e.g. "AC" with
	 * "Address", without the word "changed".
	 */
	public static enum ProfileDescriptionRequestType {
		EMIAL_ADDRESS_CHANGE("EC","Email address"),
		ADDRESS_CHANGE("AC","Address"),
		NAME_CHANGE("NC","Name"),
		DOB_CHANGE("DC","Date of birth"),
		SSN_CHANGE("SC","Social security number");
		private final String id;
		private final String description;

		private ProfileDescriptionRequestType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		String getId() {
			return id;
		}

		String getDescription() {
			return description;
		}
	}
	
	
	
	/**
	 * Access kinds keyed by two-letter code; these getters are public, unlike those of the profile
	 * enums.
	 */
	public static enum AccessType {
		CHALLANGE_QUESTION_TYPE("CQ","Challenge question"),
		IVR_PIN_TYPE("IP","IVR PIN"),
		WEB_PASSWORD_TYPE("WP","Web password");
		private final String id;
		private final String description;

		private AccessType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		public String getId() {
			return id;
		}

		public String getDescription() {
			return description;
		}
	}
	
	/**
	 * Union of the challenge-question, IVR and web-password events below, with identical ids and
	 * descriptions.
	 */
	public static enum AccessRequestType {
		CHALLANGED_QUESTION_ANSWERED_CORRECTLY("36","Challenge question answered correctly"),
		CHALLANGED_QUESTION_ANSWERED_INCORRECTLY("34","Challenge question answered incorrectly"),
		IVR_REGISTRATION("24","Interactive voice response (IVR) system registration"),
		IVR_PIN_RESET_REQUEST("06","Interactive voice response (IVR) system PIN reset requested"),
		IVR_PIN_RESET("26","Interactive voice response (IVR) system PIN reset"),
		IVR_PIN_SUSPENDED("05","Interactive voice response (IVR) system PIN suspended"),
		WEB_PASSWORD_CHANGED("31","Password changed"),
		WEB_PASSWORD_LOCAKED("12","Website password locked"),
		WEB_PASSWORD_UNLOCKED("13","Website password unlocked"),
		WEB_PASSWORD_RESET("32","Website password reset requested");
		private final String id;
		private final String description;

		private AccessRequestType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		public String getId() {
			return id;
		}

		public String getDescription() {
			return description;
		}
		
		/**
		 * Appends each id in single quotes followed by a comma, in declaration order, then deletes
		 * the final comma. With the ten constants here the result is
		 * '36','34','24','06','26','05','31','12','13','32'. The deletion needs at least one
		 * constant, since on an empty builder deleteCharAt(-1) throws
		 * StringIndexOutOfBoundsException.
		 */
		public static String getAllIds() {
			StringBuilder codeSet = new StringBuilder();
			for (AccessRequestType type : values()) {
				codeSet.append("'").append(type.id).append("',");
			}
			codeSet.deleteCharAt(codeSet.length() - 1);
			return codeSet.toString();
		}
	}
	
	public static enum ChallangeQuestionRequestType {
		CHALLANGED_QUESTION_ANSWERED_CORRECTLY("36","Challenge question answered correctly"),
		CHALLANGED_QUESTION_ANSWERED_INCORRECTLY("34","Challenge question answered incorrectly");
		private final String id;
		private final String description;

		private ChallangeQuestionRequestType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		public String getId() {
			return id;
		}

		public String getDescription() {
			return description;
		}
		
		/**
		 * Same quoting as getAllIds over two constants, giving '36','34'.
		 */
		public static String getChallangeQuestionIds() {
			StringBuilder codeSet = new StringBuilder();
			for (ChallangeQuestionRequestType type : values()) {
				codeSet.append("'").append(type.id).append("',");
			}
			codeSet.deleteCharAt(codeSet.length() - 1);
			return codeSet.toString();
		}
	}
	
	public static enum IVRRequestType {
		IVR_REGISTRATION("24","Interactive voice response (IVR) system registration"),
		IVR_PIN_RESET_REQUEST("06","Interactive voice response (IVR) system PIN reset requested"),
		IVR_PIN_RESET("26","Interactive voice response (IVR) system PIN reset"),
		IVR_PIN_SUSPENDED("05","Interactive voice response (IVR) system PIN suspended");
		private final String id;
		private final String description;

		private IVRRequestType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		public String getId() {
			return id;
		}

		public String getDescription() {
			return description;
		}
		
		/**
		 * Yields '24','06','26','05', in declaration order.
		 */
		public static String getIVRIds() {
			StringBuilder codeSet = new StringBuilder();
			for (IVRRequestType type : values()) {
				codeSet.append("'").append(type.id).append("',");
			}
			codeSet.deleteCharAt(codeSet.length() - 1);
			return codeSet.toString();
		}
	}
	
	public static enum WebPasswordRequestType {
		WEB_PASSWORD_CHANGED("31","Password changed"),
		WEB_PASSWORD_LOCAKED("12","Website password locked"),
		WEB_PASSWORD_UNLOCKED("13","Website password unlocked"),
		WEB_PASSWORD_RESET("32","Website password reset requested");
		private final String id;
		private final String description;

		private WebPasswordRequestType(String id, String description) {
			this.id = id;
			this.description = description;
		}

		/**
		 * Package-private like the profile enums, while getWebPaawordIds below is public.
		 */
		String getId() {
			return id;
		}

		String getDescription() {
			return description;
		}
		
		/**
		 * Yields '31','12','13','32'; the trailing comma is removed as in getAllIds.
		 */
		public static String getWebPaawordIds() {
			StringBuilder codeSet = new StringBuilder();
			for (WebPasswordRequestType type : values()) {
				codeSet.append("'").append(type.id).append("',");
			}
			codeSet.deleteCharAt(codeSet.length() - 1);
			return codeSet.toString();
		}
	}
}

/*
 * Turns the codes from ActivityType into display text through five static maps, each filled once
 * when the class is initialized and only read afterwards. Sort-order codes map to item names,
 * profile-request ids to "... changed" texts, two-letter change codes to item names, access-type
 * codes to access names, and access-event codes to event texts. Each public getter looks up one
 * map and returns an empty string instead of null when the code is absent, so callers can print
 * the result directly.
 */
package com.teldelor.pension.service.report.participant.activity.handler;

import java.util.HashMap;
import java.util.Map;

public class ActivityTypeDescription {
	/**
	 * Texts stored under ActivityType's three-digit sort-order codes in typeDescriptionMap.
	 */
	private static final String TYPE_SORTORD_EMIAL_ADDRESS = "Email address";
	private static final String TYPE_SORTORD_ADDRESS = "Address";
	private static final String TYPE_SORTORD_PHONE_NUMBER="Phone number";
	private static final String TYPE_SORTORD_NAME = "Name";
	private static final String TYPE_SORTORD_DOB = "Date of birth";
	private static final String TYPE_SORTORD_SSN = "Social security number";
	

	/**
	 * Created at declaration, unlike the four maps below, which the static block must create
	 * before filling them. Field initializers and the static block run in textual order, so this
	 * map exists before its first put.
	 */
	private static Map<String,String> typeDescriptionMap = new HashMap<String,String>();
	private static Map<String,String> typeProfileDescriptionMap;
	private static Map<String,String> typeChangeDescriptionMap;
	private static Map<String,String> typeAccessDescriptionMap;
	private static Map<String,String> typeAccessChangeDescriptionMap;
	static {
		// Keys come from the interface constants, not from ProfileRequestType, though both hold
		// "001" to "005". For "003" this map yields "Name", while typeChangeDescriptionMap yields
		// "Name changed".
		typeDescriptionMap.put(ActivityType.TYPE_SORTORD_EMIAL_ADDRESS, TYPE_SORTORD_EMIAL_ADDRESS);
		typeDescriptionMap.put(ActivityType.TYPE_SORTORD_ADDRESS, TYPE_SORTORD_ADDRESS);
		typeDescriptionMap.put(ActivityType.TYPE_SORTORD_NAME, TYPE_SORTORD_NAME);
		typeDescriptionMap.put(ActivityType.TYPE_SORTORD_DOB, TYPE_SORTORD_DOB);
		typeDescriptionMap.put(ActivityType.TYPE_SORTORD_SSN, TYPE_SORTORD_SSN);

		typeChangeDescriptionMap=new HashMap<String, String>();
		// Calling getId and getDescription works here only because this class shares the enum's
		// package.
		typeChangeDescriptionMap.put(ActivityType.ProfileRequestType.TYPE_SORTORD_EMIAL_ADDRESS.getId(), ActivityType.ProfileRequestType.TYPE_SORTORD_EMIAL_ADDRESS.getDescription());
		typeChangeDescriptionMap.put(ActivityType.ProfileRequestType.TYPE_SORTORD_ADDRESS.getId(), ActivityType.ProfileRequestType.TYPE_SORTORD_ADDRESS.getDescription());
		typeChangeDescriptionMap.put(ActivityType.ProfileRequestType.TYPE_SORTORD_NAME.getId(), ActivityType.ProfileRequestType.TYPE_SORTORD_NAME.getDescription());
		typeChangeDescriptionMap.put(ActivityType.ProfileRequestType.TYPE_SORTORD_DOB.getId(), ActivityType.ProfileRequestType.TYPE_SORTORD_DOB.getDescription());
		typeChangeDescriptionMap.put(ActivityType.ProfileRequestType.TYPE_SORTORD_SSN.getId(), ActivityType.ProfileRequestType.TYPE_SORTORD_SSN.getDescription());
		
		typeProfileDescriptionMap=new HashMap<String, String>();
		typeProfileDescriptionMap.put(ActivityType.ProfileDescriptionRequestType.EMIAL_ADDRESS_CHANGE.getId(), ActivityType.ProfileDescriptionRequestType.EMIAL_ADDRESS_CHANGE.getDescription());
		typeProfileDescriptionMap.put(ActivityType.ProfileDescriptionRequestType.ADDRESS_CHANGE.getId(), ActivityType.ProfileDescriptionRequestType.ADDRESS_CHANGE.getDescription());
		typeProfileDescriptionMap.put(ActivityType.ProfileDescriptionRequestType.NAME_CHANGE.getId(), ActivityType.ProfileDescriptionRequestType.NAME_CHANGE.getDescription());
		typeProfileDescriptionMap.put(ActivityType.ProfileDescriptionRequestType.DOB_CHANGE.getId(), ActivityType.ProfileDescriptionRequestType.DOB_CHANGE.getDescription());
		typeProfileDescriptionMap.put(ActivityType.ProfileDescriptionRequestType.SSN_CHANGE.getId(), ActivityType.ProfileDescriptionRequestType.SSN_CHANGE.getDescription());
		
		typeAccessDescriptionMap=new HashMap<String,String>();
		typeAccessDescriptionMap.put(ActivityType.AccessType.CHALLANGE_QUESTION_TYPE.getId(), ActivityType.AccessType.CHALLANGE_QUESTION_TYPE.getDescription());
		typeAccessDescriptionMap.put(ActivityType.AccessType.IVR_PIN_TYPE.getId(), ActivityType.AccessType.IVR_PIN_TYPE.getDescription());
		typeAccessDescriptionMap.put(ActivityType.AccessType.WEB_PASSWORD_TYPE.getId(), ActivityType.AccessType.WEB_PASSWORD_TYPE.getDescription());
		
		// Ten entries, one per AccessRequestType constant; since the ids are distinct, no put
		// overwrites another.
		typeAccessChangeDescriptionMap = new HashMap<String, String>();
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.CHALLANGED_QUESTION_ANSWERED_CORRECTLY.getId(), ActivityType.AccessRequestType.CHALLANGED_QUESTION_ANSWERED_CORRECTLY.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.CHALLANGED_QUESTION_ANSWERED_INCORRECTLY.getId(), ActivityType.AccessRequestType.CHALLANGED_QUESTION_ANSWERED_INCORRECTLY.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.IVR_REGISTRATION.getId(), ActivityType.AccessRequestType.IVR_REGISTRATION.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.IVR_PIN_RESET_REQUEST.getId(), ActivityType.AccessRequestType.IVR_PIN_RESET_REQUEST.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.IVR_PIN_RESET.getId(), ActivityType.AccessRequestType.IVR_PIN_RESET.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.IVR_PIN_SUSPENDED.getId(), ActivityType.AccessRequestType.IVR_PIN_SUSPENDED.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.WEB_PASSWORD_CHANGED.getId(), ActivityType.AccessRequestType.WEB_PASSWORD_CHANGED.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.WEB_PASSWORD_LOCAKED.getId(), ActivityType.AccessRequestType.WEB_PASSWORD_LOCAKED.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.WEB_PASSWORD_UNLOCKED.getId(), ActivityType.AccessRequestType.WEB_PASSWORD_UNLOCKED.getDescription());
		typeAccessChangeDescriptionMap.put(ActivityType.AccessRequestType.WEB_PASSWORD_RESET.getId(), ActivityType.AccessRequestType.WEB_PASSWORD_RESET.getDescription());
		
	}

	/**
	 * Private constructor: the class holds only static lookups and is never instantiated.
	 */
	private ActivityTypeDescription() {
	}

	/**
	 * Looks up a three-digit sort-order code, e.g. "004" gives "Date of birth". An unknown code,
	 * or null, which HashMap accepts as a key, gives "".
	 */
	public static String getDescription(String sortOrder) {
		String description = typeDescriptionMap.get(sortOrder);
		if (description == null) {
			return "";
		}
		return description;
	}
	
	/**
	 * Looks up a three-digit code in the change map, e.g. "005" gives "Social security number
	 * changed"; returns "" when the code is absent.
	 */
	public static String getActivityDescription(String sortOrder) {
		String description = typeChangeDescriptionMap.get(sortOrder);
		if (description == null) {
			return "";
		}
		return description;
	}
	
	/**
	 * Takes a two-letter change code, e.g. "DC" gives "Date of birth"; "PC" has no entry and gives
	 * "".
	 */
	public static String getActivityProfileDescription(String sortOrder) {
		String description = typeProfileDescriptionMap.get(sortOrder);
		if (description == null) {
			return "";
		}
		return description;
	}
	
	/**
	 * Maps an access-type code, e.g. "WP" to "Web password"; returns "" for anything else.
	 */
	public static String getAccessDescription(String sortOrder) {
		String description = typeAccessDescriptionMap.get(sortOrder);
		if (description == null) {
			return "";
		}
		return description;
	}
	
	/**
	 * Maps an access-event code, e.g. "12" to "Website password locked"; codes outside the ten in
	 * AccessRequestType give "".
	 */
	public static String getAccessChangeDescription(String sortOrder) {
		String description = typeAccessChangeDescriptionMap.get(sortOrder);
		if (description == null) {
			return "";
		}
		return description;
	}
	

}

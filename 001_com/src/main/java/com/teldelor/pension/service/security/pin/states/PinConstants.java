/*
 * Shared vocabulary for the PIN state classes: one-letter state codes, integer event codes that
 * each nextState switch compares against, originator and activity codes, and result codes. Classes
 * implement this interface so they can use the names without qualification.
 */
package com.teldelor.pension.service.security.pin.states;

public interface PinConstants {
	// Pin state codes
	public static final String ACTIVE = "A";
	public static final String INITIAL = "I";
	public static final String DEFAULT_RESET = "D";
	public static final String RESET = "R";
	public static final String SUSPENDED = "S";
	/**
	 * A single space; PinStateFactory treats it, like null or an empty string, as blank and
	 * returns PinStateBlank.
	 */
	public static final String BLANK = " ";
	/**
	 * Not among the codes PinStateFactory.create recognises, so passing it there throws
	 * PinStateException.
	 */
	public static final String IVR_BLANK = "B";

	// PIN events
	public static final int IVR_SUSPEND_PIN = 0;
	public static final int IVR_CHANGE_PIN = 1;
	public static final int IVR_GENERATE_PIN = 2;
	public static final int CAR_RESET_PIN = 3;
	public static final int IVR_CREATE_PIN = 7;
	public static final int IVR_RESET_PIN = 8;

	public static final int PIN_BYPASS_PERIOD = 30;
	public static final int MAX_ALLOWED_IVR_LOGIN_ATTEMPTS = 6;

	// Originators
	public static final String PARTICIPANT_WEB_USER = "Part-Web";
	public static final String PARTICIPANT_IVR_USER = "Part-Ivr";
	public static final String GENERATE = "G";
	public static final String GENERATE_EMAIL = "E";
	public static final String BYPASS = "B";
	public static final String REQUEST_GENERATION = "P";
	public static final String REQUEST_RESTORE = "R";

	/**
	 * Two-digit activity codes stored through setActivityType when a transition succeeds, e.g.
	 * PIN_CREATED for a create event.
	 */
	public static final String PIN_CHANGE_BY_PARTICIPANT = "04";
	public static final String PIN_CREATED = "24";
	public static final String PIN_RESET_BY_PARTICIPANT = "26";
	public static final String PIN_SUSPENSION = "05";

	public static final String CAR = "C";
	public static final String SYSTEM = "S";
	public static final String PARTICIPANT = "P";
	public static final String PLAN_SPONSOR = "W";

	public static final String SYSTEM_USERNAME = "System";

	public static final String SUCCESS = "00";
	public static final String SUCCESS_RESTORE_OVERRIDEN = "01";
	public static final String SUCCESS_GENERATION_OVERRIDEN = "02";
	public static final String SYSTEM_ERROR = "03";

	// The length of the token
	public static final int PASSWORD_RESET_EMAIL_SECRUTIY_TOKEN_LENGTH = 6; 
}

package com.teldelor.pension.service.party.entity;

/**
 * Source of a phone number change, with its stored code.
 */
public enum PhoneChangeSource {
	
	/**
	 * These two-letter codes are the stored values. Changing one stops old rows from matching.
	 */
	EZ_PERSONAL_INFORMATION("PI"),
	EZ_MOBILE_CAMP_OVERLAY("OL"),
	EZ_REGISTRATION("RE"),
	EZ_TRANSITION("TR"),
	EZ_CAR_HOME("CH");

	private final String code;
	
	private PhoneChangeSource(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return this.code;
	}
}

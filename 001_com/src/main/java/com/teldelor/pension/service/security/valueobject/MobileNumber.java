package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.common.PhoneNumber;

import java.io.Serializable;

/**
 * The MobileNumber class objects hold mobile phone numbers.
 *
 */
public class MobileNumber extends PhoneNumber implements Serializable {

	/**
	 * @see java.io.Serializable
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Construct the <code>MobileNumber</code> object.
	 */
	public MobileNumber() {
	}

	/**
	 * Construct the <code>MobileNumber</code> object.
	 * @param areaCode the area code.
	 * @param phonePrefix the phone prefix.
	 * @param phoneSuffix the phone suffix.
	 */
	public MobileNumber(String areaCode, String phonePrefix, String phoneSuffix) {
		// The three parts are handed to PhoneNumber as they are.
		super(areaCode, phonePrefix, phoneSuffix);
	}
}

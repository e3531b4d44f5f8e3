/*
 * Maps each passcode delivery choice to a pair of method and destination codes, and looks up the
 * choice that matches a stored pair.
 */
package com.teldelor.pension.service.security.passcode;

import org.apache.commons.lang.StringUtils;

public enum PasscodeDeliveryPreference {
	EMAIL("EMAIL","EM","EM"),
	SMS("SMS TO MOBILE","TM","MO"),
	/**
	 * Both voice choices share method "VM", so only the destination code ("MO" or "PH") tells them
	 * apart.
	 */
	VOICE_TO_MOBILE("VOICE MAIL TO MOBILE ","VM","MO"),
	VOICE_TO_PHONE("VOICE MAIL TO TELEPHONE","VM","PH");
	
	
	private final String descreption;
	private final String method;
	private final String destination;
	
	
	PasscodeDeliveryPreference(String descreption,String method, String destination){
		this.descreption = descreption;
		this.method = method;
		this.destination = destination;
	}
	
	
	public static PasscodeDeliveryPreference getPref(String method, String destination){
		
		for (PasscodeDeliveryPreference pref : PasscodeDeliveryPreference.values()){
			
			// Both inputs are trimmed to empty first, so null or padded values still compare; for
			// example " TM " and "MO" give SMS.
			if (StringUtils.equals(StringUtils.trimToEmpty(method), pref.getMethod())&& 
					StringUtils.equals(StringUtils.trimToEmpty(destination), pref.getDestination())){
				return pref;
			}
		}
		// No constant has both codes matching, so callers get null.
		return null;
		
	}


	
	/**
	 * @return the descreption
	 */
	public String getDescreption() {
		return this.descreption;
	}

	
	/**
	 * @return the destination
	 */
	public String getDestination() {
		return this.destination;
	}

	
	/**
	 * @return the method
	 */
	public String getMethod() {
		return this.method;
	}
	
	
	
}

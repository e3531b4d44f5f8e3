/*
 * Stores string preferences under string keys in a map and reads them back with a caller-supplied
 * default, as text or parsed as an int.
 */
package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserPreferences  implements Serializable {
	
	
	private Map preferences = new HashMap();
	

	public void  put(String prefGroup,String value) {
		preferences.put(prefGroup,value);
	}
	
	/**
	 * containsKey is tested rather than null, so a key stored with a null value returns null, not
	 * the default.
	 */
	public String get(String pref,String defaultValue) {
		if(!preferences.containsKey(pref))
				return defaultValue;
		else		
			return (String)preferences.get(pref);
	}
	// returns the default value when the preference is missing or not a number
	public int getInt(String pref,int defaultValue) {
		try {
			// A missing key reaches parseInt as null, which throws NumberFormatException and so
			// yields defaultValue.
			return Integer.parseInt(get(pref,null));
		} catch(NumberFormatException ex) {
			return defaultValue;
		}
	}
}

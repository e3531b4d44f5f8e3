/*
 * Wraps a broker search value with a key type; if no type is given, getType infers one from the
 * value's format on first call and caches it in the field.
 */
package com.teldelor.pension.service.broker.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * The broker search key
 * 
 */
public class BrokerKey implements Serializable {

	private static final long serialVersionUID = -8268852439481523269L;

	private String value;
	
	private KeyType type;
	
	public BrokerKey(String value) {
		this.value = value;
	}
	
	public BrokerKey(KeyType type, String value) {
		this.type = type;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public KeyType getType() {
		if (type == null) {
			// Default type is TAX_ID
			type = KeyType.TAX_ID;
			// Example: "123-45-6789" has its first hyphen at index 3, so it is SSN; "12-3456789",
			// an empty value or null stays TAX_ID.
			if (!StringUtils.isEmpty(value) && value.indexOf("-")==3) {
				type = KeyType.SSN;
			}
		}
		return type;
	}

	public enum KeyType {
		// Social Security Number
		SSN,
		
		// Taxpayer ID number
		TAX_ID,
	};	

}

/*
 * Defines the identity shared by every party: an ID, a type and a status, with type and status as
 * enums that convert to and from short string codes. Each enum builds its code-to-constant map
 * once at class load, and get returns null for an unknown or null code.
 */
package com.teldelor.pension.service.broker.valueobject;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public interface Party extends Serializable {

	public long getId();
	
	public PartyType getType();
	
	public PartyStatus getStatus();
	
	public enum PartyType {

		Individual("I"),

		Organization("O");

		PartyType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
		
		public static PartyType get(String value) {
			return lookup.get(value);
		}
		
		private String code;

		static private final Map<String, PartyType> lookup;

		static {
			// A capacity of 5 leaves room for both constants without resizing.
			lookup = new HashMap<String, PartyType>(5);
			for (PartyType s : EnumSet.allOf(PartyType.class)) {
				lookup.put(s.getCode(), s);
			}
		}

	}

	public enum PartyStatus {


		Active("AC"),

		Inactive("IN");

		PartyStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
		
		public static PartyStatus get(String value) {
			return lookup.get(value);
		}
		
		private String code;

		static private final Map<String, PartyStatus> lookup;

		static {
			lookup = new HashMap<String, PartyStatus>(5);
			for (PartyStatus s : EnumSet.allOf(PartyStatus.class)) {
				lookup.put(s.getCode(), s);
			}
		}

	}
}

/*
 * Sorts message-center messages into urgent, action and FYI, each with a short stored code and a
 * display label.
 */
package com.teldelor.pension.service.message.valueobject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Basic MessageCategories that categorize the messages shown in the message
 * center.
 * 
 */
public enum MessageCategory {
	URGENT("URG", "Urgent"), ACTION("ACT", "Action"), FYI("INF", "FYI");

	private String value;

	private String description;

	MessageCategory(String value, String description) {
		this.value = value;
		this.description = description;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Filled once at class load with every constant keyed by its code; get returns null for an
	 * unknown code or for null.
	 */
	private static final Map<String, MessageCategory> lookup = new HashMap<String, MessageCategory>();

	static {
		for (MessageCategory s : EnumSet.allOf(MessageCategory.class))
			lookup.put(s.getValue(), s);
	}

	public static MessageCategory get(String value) {
		return lookup.get(value);
	}

}

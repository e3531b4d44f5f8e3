/*
 * Describes a URL attached to a message template: its id, the Application it belongs to, its
 * action type and the URL text.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public interface MessageTemplateUrl extends Serializable {

	enum Application {
		ALL("ALL"),
		PLAN_SPONSOR("PS"),
		BROKER_DEALER("BD");
		
		private String value;
		/**
		 * Maps each short code to its constant. The static block fills it once all constants
		 * exist, and get reads from it afterwards.
		 */
		private static final Map<String, Application> lookup = new HashMap<String, Application>();
		static {
			for (Application s : EnumSet.allOf(Application.class))
			{
				lookup.put(s.getValue(), s);
			}
		}
		private Application(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		
		/**
		 * Matches the code exactly and case-sensitively. get("PS") yields PLAN_SPONSOR, while
		 * "ps", an unknown code or null yields null, so callers must handle a null result.
		 */
		public static Application get(String value) {
			return lookup.get(value);
		}
		
	};
	
	public Integer getId();

	public Application getApplication();

	public MessageTemplate.MessageActionType getMessageActionType();

	public String getUrl();
}

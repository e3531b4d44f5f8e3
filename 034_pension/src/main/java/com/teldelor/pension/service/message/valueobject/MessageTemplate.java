/*
 * Describes a message template: its identity and content key, its expiry and escalation settings,
 * and the names of classes that generate content, URLs, recipient lists, emails and dates. Two
 * nested enums map between stored codes and constants, each through a map filled once in a static
 * block.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MessageTemplate extends Serializable {
	public int getId();

	public int getContentKey();

	public boolean replacePreviousMessage();

	public int getDefaultExpiryDays();

	/**
	 * Escalation days are Integer and may be null, while getDefaultExpiryDays returns a plain int.
	 */
	public Integer getInternalEscalationDays();

	public Integer getExternalEscalationDays();

	public boolean isInternalEscalationDaysInBusinessDate();

	public boolean isExternalEscalationDaysInBusinessDate();

	public boolean skipEventInitiator();

	public boolean isMandatoryView();

	public String getContentGeneratorClass();

	public String getURLGeneratorClass();

	public String getRecipientListGeneratorClass();
	
	public String getEmailGenerator();

	public String getDescription();
	
	public MessageActionType getMessageActionType();
	
	public List<MessageTemplateUrl> getMessageTemplateUrl();
	
	public String getDateGeneratorClass();

	public static enum Priority {
		/**
		 * The codes 0, 2 and 5 are not consecutive, so get(5) returns NORMAL while get(1), get(3)
		 * or get(4) returns null.
		 */
		URGENT(0), IMPORTANT_INFORMATION(2), NORMAL(5);

		private Integer value;

		private static final Map<Integer, Priority> lookup = new HashMap<Integer, Priority>();
		static {
			for (Priority s : EnumSet.allOf(Priority.class)) {
				lookup.put(s.getValue(), s);
			}
		}

		private Priority(Integer value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static Priority get(Integer value) {
			return lookup.get(value);
		}
	};

	public static enum MessageActionType {
		ACTION("ACT"), FYI("INF"), DECLARE_COMPLETE("DCP");

		private String value;

		private static final Map<String, MessageActionType> lookup = new HashMap<String, MessageActionType>();
		static {
			for (MessageActionType s : EnumSet.allOf(MessageActionType.class)) {
				lookup.put(s.getValue(), s);
			}
		}

		private MessageActionType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * get("INF") returns FYI; an unknown or lowercase code returns null.
		 */
		public static MessageActionType get(String value) {
			return lookup.get(value);
		}
	};

}

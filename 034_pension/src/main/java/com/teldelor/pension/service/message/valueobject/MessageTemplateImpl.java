/*
 * Holds one message template's settings, all set once through the constructor and read back
 * through the MessageTemplate getters, with no setters. Besides numeric keys, expiry and
 * escalation values and flags, it keeps the names of generator classes for content, URLs,
 * recipient lists, e-mail and dates as plain strings. Resolving or loading those classes is left
 * to callers. toString hands the whole object to StaticHelperClass.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.util.List;

public class MessageTemplateImpl implements MessageTemplate {

	private static final long serialVersionUID = 9164703082722295140L;

	private int id;

	private int contentKey;

	private MessageActionType	messageActionType;

	private List<MessageTemplateUrl> messageTemplateUrl;
	
	private boolean replacePreviousInd;

	private boolean skipInitiatorInd;

	private boolean mandatoryViewInd;
	
	private int defaultExpiryDays;

	/**
	 * Nullable, unlike defaultExpiryDays. The getter returns a null as is, and a caller that
	 * unboxes it to int gets a NullPointerException. The same holds for externalEscalationDays.
	 */
	private Integer internalEscalationDays;

	private boolean internalEscalationDaysInBusinessDate;

	private Integer externalEscalationDays;

	private boolean externalEscalationDaysInBusinessDate;
	
	private String contentGeneratorClass;

	private String urlGeneratorClass;

	private String recipientListGeneratorClass;

	private String emailGeneratorClass;
	private String description;
	private String dateGeneratorClass;

	/**
	 * The parameter order differs from the field order. externalEscalationDays comes before
	 * internalEscalationDays, and the external business-date flag comes before the internal one. A
	 * caller that swaps two Integer or two boolean arguments still compiles, but the values land
	 * in the wrong fields.
	 */
	public MessageTemplateImpl(int id, int contentKey, MessageActionType messageActionType, boolean replacePreviousInd, boolean skipInitiatorInd, boolean mandatoryViewInd, 
			int defaultExpiryDays, Integer externalEscalationDays, Integer internalEscalationDays, boolean externalEscalationDaysInBusinessDate,
			boolean internalEscalationDaysInBusinessDate, String contentGeneratorClass, String urlGeneratorClass, String recipientListGeneratorClass, String emailGeneratorClass, 
			String description, List<MessageTemplateUrl> messageTemplateUrl, String dateGeneratorClass) {
		this.id = id;
		this.contentKey = contentKey;
		this.messageActionType = messageActionType;
		// The list is kept by reference, not copied, so later changes to the caller's list show
		// through getMessageTemplateUrl.
		this.messageTemplateUrl = messageTemplateUrl;
		this.replacePreviousInd = replacePreviousInd;
		this.skipInitiatorInd = skipInitiatorInd;
		this.mandatoryViewInd = mandatoryViewInd;
		this.defaultExpiryDays = defaultExpiryDays;
		this.internalEscalationDays = internalEscalationDays;
		this.internalEscalationDaysInBusinessDate = internalEscalationDaysInBusinessDate;
		this.externalEscalationDays = externalEscalationDays;
		this.externalEscalationDaysInBusinessDate = externalEscalationDaysInBusinessDate;
		this.contentGeneratorClass = contentGeneratorClass;
		this.urlGeneratorClass = urlGeneratorClass;
		this.recipientListGeneratorClass = recipientListGeneratorClass;
		this.emailGeneratorClass = emailGeneratorClass;
		this.description = description;
		this.dateGeneratorClass = dateGeneratorClass;
	}


	@Override
	public String getEmailGenerator() {
		return this.emailGeneratorClass;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getContentKey() {
		return contentKey;
	}

	@Override
	public String getContentGeneratorClass() {
		return contentGeneratorClass;
	}

	@Override
	public String getRecipientListGeneratorClass() {
		return recipientListGeneratorClass;
	}

	@Override
	public String getURLGeneratorClass() {
		return urlGeneratorClass;
	}

	@Override
	public Integer getInternalEscalationDays() {
		return internalEscalationDays;
	}

	@Override
	public boolean isInternalEscalationDaysInBusinessDate() {
		return internalEscalationDaysInBusinessDate;
	}

	@Override
	public Integer getExternalEscalationDays() {
		return externalEscalationDays;
	}

	@Override
	public boolean isExternalEscalationDaysInBusinessDate() {
		return externalEscalationDaysInBusinessDate;
	}

	@Override
	public int getDefaultExpiryDays() {
		return defaultExpiryDays;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public boolean replacePreviousMessage() {
		return replacePreviousInd;
	}
	
	@Override
	public boolean skipEventInitiator() {
		return skipInitiatorInd;
	}

	@Override
	public MessageActionType getMessageActionType() {
		return messageActionType;
	}

	@Override
	public boolean isMandatoryView() {
		return mandatoryViewInd;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	@Override
	public List<MessageTemplateUrl> getMessageTemplateUrl() {
		return messageTemplateUrl;
	}


	@Override
	public String getDateGeneratorClass() {
		return dateGeneratorClass;
	}
	
}

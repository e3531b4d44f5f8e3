/*
 * Plain MessageTemplateUrl implementation. Its four values are set in the constructor and are
 * never changed by its own code, since the fields are private and have no setters.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

public class MessageTemplateUrlImpl implements MessageTemplateUrl {
	
	static final long serialVersionUID = 56457346346L;

	private Integer id;

	private Application application;

	/**
	 * Stored under the name urlType but returned through getMessageActionType.
	 */
	private MessageTemplate.MessageActionType urlType;
	
	private String url;

	public MessageTemplateUrlImpl(Integer id, Application application, MessageTemplate.MessageActionType urlType, String url) {
		this.id = id;
		this.application = application;
		this.urlType = urlType;
		this.url = url;
	}

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public Application getApplication() {
		return application;
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public MessageTemplate.MessageActionType getMessageActionType() {
		return urlType;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}

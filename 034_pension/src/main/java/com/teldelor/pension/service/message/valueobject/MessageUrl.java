/*
 * Declares the same accessors as MessageTemplateUrl plus getUrlDescription. It repeats those
 * accessors rather than extending that interface.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public interface MessageUrl extends Serializable {
	
	public Integer getId();

	public MessageTemplateUrl.Application getApplication();

	public MessageTemplate.MessageActionType getMessageActionType();
	
	public String getUrl();

	public String getUrlDescription();
}

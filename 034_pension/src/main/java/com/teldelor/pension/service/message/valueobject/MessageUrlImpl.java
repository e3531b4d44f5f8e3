/*
 * Reuses MessageTemplateUrlImpl for the id, application, action type and URL, and adds a
 * description so that it also satisfies MessageUrl.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

public class MessageUrlImpl extends MessageTemplateUrlImpl implements MessageUrl {
	
	static final long serialVersionUID = 56457346346L;

	private String urlDescription;
	
	public MessageUrlImpl(Integer id, Application application, MessageTemplate.MessageActionType urlType, String url, String urlDescription) {
		super(id, application, urlType, url);
		this.urlDescription = urlDescription;
	}
	
	@Override
	public String getUrlDescription() {
		return urlDescription;
	}

	@Override
	public String toString() {
		return super.toString() + StaticHelperClass.toString(this);
	}

}

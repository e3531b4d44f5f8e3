package com.teldelor.pension.service.message.valueobject;

/**
 * 
 * The content for the email sent when an escalation occurs.
 * 
 */
public interface MessageEscalationEmail {

	/**
	 * An Integer, so unlike Message.getId it can be null.
	 */
	public Integer getMessageId();

	/**
	 * Plain and HTML bodies are held separately; neither is derived from the other here.
	 */
	public String getBodyPlain();

	public String getBodyHtml();

}

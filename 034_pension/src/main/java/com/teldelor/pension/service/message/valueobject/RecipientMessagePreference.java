/*
 * Read-only view of a recipient preference: a priority and whether to display the message.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public interface RecipientMessagePreference extends Serializable {

	public MessageTemplate.Priority getPriority();

	public boolean isDisplayMessage();

}

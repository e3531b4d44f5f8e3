/*
 * Holds the two preference values fixed by the constructor. There are no setters, and toString
 * delegates to StaticHelperClass.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

public class RecipientMessagePreferenceImpl implements RecipientMessagePreference {
	
	static final long serialVersionUID = 7343467345626L;

	private boolean displayMessage;
	
	private MessageTemplate.Priority priority;

	/**
	 * Takes the display flag first and the priority second, which is the reverse of the getter
	 * order in the interface.
	 */
	public RecipientMessagePreferenceImpl(boolean displayMessage, MessageTemplate.Priority priority) {
		this.displayMessage = displayMessage;
		this.priority = priority;
	}

	@Override
	public MessageTemplate.Priority getPriority() {
		return priority;
	}

	@Override
	public boolean isDisplayMessage() {
		return displayMessage;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	

}

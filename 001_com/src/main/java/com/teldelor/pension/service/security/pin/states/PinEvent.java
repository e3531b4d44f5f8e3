/*
 * Carries an event code and a flag that PinStateSuspended reads to choose between RESET and BLANK
 * on CAR_RESET_PIN.
 */
package com.teldelor.pension.service.security.pin.states;

import java.io.Serializable;

public class PinEvent implements PinConstants, Serializable {

	private int eventType;
	private boolean noParticipantPin;

	/**
	 * The second argument is not stored; the flag starts false.
	 */
	public PinEvent(final int eventType, final String previousGenCode) {
		this.eventType = eventType;
		noParticipantPin = false;
	}

	public PinEvent(final int eventType, final boolean noParticipantPin) {
		this.eventType = eventType;
		this.noParticipantPin = noParticipantPin;
	}
	
	
	public boolean isNoParticipantPin() {
		return noParticipantPin;
	}

	public void setNoParticipantPin(boolean noParticipantPin) {
		this.noParticipantPin = noParticipantPin;
	}

	public int getEventType() {
		return eventType;
	}

}

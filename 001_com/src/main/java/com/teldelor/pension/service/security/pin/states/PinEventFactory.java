/*
 * Singleton that builds the PinEvent objects the state classes consume.
 */
package com.teldelor.pension.service.security.pin.states;

import java.io.Serializable;

public class PinEventFactory implements PinConstants, Serializable {

	private static final long serialVersionUID = 1L;

	private static PinEventFactory instance = null;

	private PinEventFactory() {
	}

	/**
	 * Creates the shared instance on first call; the class-level lock stops two threads from each
	 * creating one.
	 */
	public synchronized static PinEventFactory getInstance()
			throws PinStateException {
		if (instance == null) {
			instance = new PinEventFactory();
		}

		return instance;
	}
	
	/**
	 * Returns the shared factory instance, same as getInstance.
	 * @return Pin Event Factory instance
	 * @throws PinStateException
	 */
	public synchronized static PinEventFactory getTestInstance()
			throws PinStateException {
		if (instance == null) {
			instance = new PinEventFactory();
		}

		return instance;
	}

	/**
	 * Every event built here has noParticipantPin false, so a suspended PIN given CAR_RESET_PIN
	 * moves to RESET, not BLANK.
	 */
	public synchronized PinEvent create(final int eventType)
			throws PinStateException {
		Boolean isWithinBypassPeriod = false;
		return new PinEvent(eventType, isWithinBypassPeriod);
	}
}

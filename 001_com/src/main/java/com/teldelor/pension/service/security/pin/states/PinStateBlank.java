/*
 * State for a PIN that does not exist yet, produced by PinStateFactory for null, empty or
 * whitespace codes.
 */
package com.teldelor.pension.service.security.pin.states;

public class PinStateBlank extends PinState {

	public PinStateBlank() {
		setState(BLANK);
	}

    public String nextState(PinEvent event) throws PinStateException {

        String newPinState = getState();

        switch (event.getEventType()) {

        // Only IVR_CREATE_PIN is accepted; it yields ACTIVE and records PIN_CREATED ("24"), and
        // every other event throws.
        case IVR_CREATE_PIN:
        	newPinState = ACTIVE;
        	setActivityType(PIN_CREATED);
            break;
            
        default:
            throw new PinStateException("Invalid Pin Event : " + event.getEventType() + " for INITIAL pin state.");
        }

        return (newPinState);

    }
}

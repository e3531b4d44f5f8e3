/*
 * State for code "D"; like the initial and blank states it accepts only IVR_CREATE_PIN, which
 * moves to ACTIVE with PIN_CREATED as the activity type, and any other event throws
 * PinStateException.
 */
package com.teldelor.pension.service.security.pin.states;

public class PinStateDefaultReset extends PinState {

    public PinStateDefaultReset() {
        setState(DEFAULT_RESET);
    }

    public String nextState(PinEvent event) throws PinStateException {

        String newPinState = getState();

        switch (event.getEventType()) {

        case IVR_CREATE_PIN:
            newPinState = ACTIVE;
            setActivityType(PIN_CREATED);
            break;

        default:
            throw new PinStateException("Invalid Pin Event : "
                    + event.getEventType() + " for INITIAL pin state.");
        }

        return (newPinState);

    }
}

/*
 * State for a reset PIN, which only the participant's own reset event moves on from.
 */
package com.teldelor.pension.service.security.pin.states;

public class PinStateReset extends PinState {

    private static final long serialVersionUID = 1L;

    /**
     * The code comes from the caller; PinStateFactory passes "R".
     */
    public PinStateReset(String stateCode) {
        setState(stateCode);
    }

    public String nextState(PinEvent event) throws PinStateException {

        String newPinState = getState();

        switch (event.getEventType()) {

        // IVR_RESET_PIN (8) yields ACTIVE with activity "26"; other events throw.
        case IVR_RESET_PIN:
            newPinState = ACTIVE;
            setActivityType(PIN_RESET_BY_PARTICIPANT);
            break;

        default:
            throw new PinStateException("Invalid Pin Event : "
                    + event.getEventType() + " for INITIAL pin state.");
        }

        return (newPinState);
    }
}

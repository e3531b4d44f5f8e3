/*
 * State object for an active PIN; it maps three events to the next state code and records the
 * matching activity type.
 */
package com.teldelor.pension.service.security.pin.states;

import com.teldelor.pension.service.security.entity.SecurityActivity;

public class PinStateActive extends PinState {

    private static final long serialVersionUID = 1L;

   
    public PinStateActive() {
        setState(ACTIVE);
        
    }

    /**
     * Returns a code rather than a new object; PinStateMachine turns it into a PinState via
     * PinStateFactory and copies this object's activity type. Example: IVR_SUSPEND_PIN (0) yields
     * "S" with activity "05".
     */
    public String nextState(PinEvent event) throws PinStateException {

        String newPinState = getState();

        switch (event.getEventType()) {

        case IVR_CHANGE_PIN:
            newPinState = ACTIVE;
            setActivityType(PIN_CHANGE_BY_PARTICIPANT);
            break;

        case IVR_SUSPEND_PIN:
            newPinState = SUSPENDED;
            setActivityType(PIN_SUSPENSION);
            break;

        case CAR_RESET_PIN:
            newPinState = RESET;
            setActivityType(SecurityActivity.SecurityActivityTypeCode.SA_IVR_RESET_ACTIVITY_CODE.getValue());
            break;

        // Any other event, such as IVR_CREATE_PIN (7), throws and leaves the activity type
        // untouched.
        default:
            throw new PinStateException("Invalid Pin Event : "
                    + event.getEventType() + " for ACTIVE pin state.");
        }

        return (newPinState);
    }

    
}

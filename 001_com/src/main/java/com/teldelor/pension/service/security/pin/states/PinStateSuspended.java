/*
 * State for a suspended PIN; only CAR_RESET_PIN leaves it, and the event's noParticipantPin flag
 * picks the target.
 */
package com.teldelor.pension.service.security.pin.states;

import com.teldelor.pension.service.security.entity.SecurityActivity;

public class PinStateSuspended extends PinState {

	public PinStateSuspended() {
		setState(SUSPENDED);
	}

	public String nextState(PinEvent event) throws PinStateException {

		String newPinState = getState();

		switch (event.getEventType()) {

		case CAR_RESET_PIN:
			// True yields BLANK (" "), which the factory maps to PinStateBlank; false yields
			// RESET.
			if(event.isNoParticipantPin()){
				newPinState = BLANK;
			}else{
				newPinState = RESET;
			}
			// The same activity code is recorded for both targets.
			setActivityType(SecurityActivity.SecurityActivityTypeCode.SA_IVR_RESET_ACTIVITY_CODE.getValue());
			break;

		default:
			throw new PinStateException("Invalid Pin Event : " + event.getEventType()
					+ " for SUSPENDED pin state.");
		}

		return (newPinState);
	}

}

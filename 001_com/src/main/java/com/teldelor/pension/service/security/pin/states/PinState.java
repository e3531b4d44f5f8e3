package com.teldelor.pension.service.security.pin.states;

import java.io.Serializable;

/**
 * Base class with one subclass per state code. Each subclass sets its code in its constructor and
 * records the activity type of its last transition.
 */
public abstract class PinState implements PinConstants, Serializable
{

    /**
     * Provides the code of the next pin state for the given event.<p>
     * @param currentEvent The current event
     * @return The state code of the next pin state
     */
    public abstract String nextState(PinEvent currentEvent) throws PinStateException;
    
    private String pinState ;
    
    /**
     * nextState sets this field on the old state object. The new state gets the value only because
     * PinStateMachine copies it across.
     */
    private String activityType;

    /**
     * Returns the current pin state
     * @return the current pin state code
     */
    public String getState() {
        return (pinState);
    }
    
    public void setState(String pinState)
    {
    	this.pinState = pinState;
    }
    
	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
}

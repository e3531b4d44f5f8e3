package com.teldelor.pension.service.security.pin.states;

import java.io.Serializable;

/**
 * Wraps a current state and derives the next one. currentState is not replaced here, so callers
 * must pass the result to setCurrentState to advance.
 */
public class PinStateMachine implements PinConstants, Serializable {

    private static final long serialVersionUID = 1L;

    private PinState currentState;

    public PinStateMachine(PinState currentState) {
        this.currentState = currentState;
    }

    /**
     * Moves the current pin state to the next one for the given event,
     * carrying over the activity type of the transition.
     * 
     * @return the next <tt>PinState</tt> object.
     */
    
    public PinState doStateTransition(PinEvent currentEvent) throws PinStateException
    {
    	
    	// Sets the activity type on the current state. Throws for an event that state does not
    	// accept.
    	String nextState = currentState.nextState(currentEvent);
    	
    	PinStateFactory factory = PinStateFactory.getInstance();
    	
    	// A fresh object with no activity type until the next line copies it over.
    	PinState returnState = factory.create(nextState);
    	
    	if(returnState != null)
    		returnState.setActivityType(currentState.getActivityType());
    		
    	return returnState;
    	
	 }

    /**
     * Returns the current pin state
     * 
     * @return the current <tt>PinState</tt> object
     */
    public PinState getCurrentState() {
        return currentState;
    }

    /**
     * Sets the current pin state
     * 
     * @param currentState
     */
    public void setCurrentState(PinState currentState) {
        this.currentState = currentState;
    }
}

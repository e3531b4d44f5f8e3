/*
 * Singleton that turns a stored state code into the matching PinState subclass; PinStateMachine
 * calls create on the code that nextState returns.
 */
package com.teldelor.pension.service.security.pin.states;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class PinStateFactory implements PinConstants, Serializable
{

    private static final long serialVersionUID = 1L;
	private static PinStateFactory instance = null;
	
	private PinStateFactory(){}
	
	public synchronized static PinStateFactory getInstance()
	{
		if(instance == null)
		{
			instance = new PinStateFactory();
		}
		return instance;
	}
	
	/**
	 * Builds a fresh object on each call, so the activity type of one transition is not carried
	 * into another.
	 */
	public synchronized PinState create(String stateCode) throws PinStateException
	{
		PinState pinState = null;
		
		// isBlank covers null, "" and BLANK (" "), and all of them give PinStateBlank.
		if(StringUtils.isBlank(stateCode))
		{
			 pinState = new PinStateBlank();
		}
		else if(INITIAL.equals(stateCode))
		{
			pinState  = new PinStateInitialOrReset();
		}
		else if(DEFAULT_RESET.equals(stateCode))
		{
			pinState = new PinStateDefaultReset(); 
		}
		else if(SUSPENDED.equals(stateCode))
		{
			pinState = new PinStateSuspended();
		}
		else if(RESET.equals(stateCode))
		{
			pinState = new PinStateReset(stateCode);
		}
		else if(ACTIVE.equals(stateCode))
		{
			pinState = new PinStateActive();
		}
		
		// Any other code, e.g. IVR_BLANK "B", reaches here with pinState still null and throws.
		if(pinState == null)
			throw new PinStateException("Not valid PIN State :" + stateCode);
		return pinState;
    }
	

    
}

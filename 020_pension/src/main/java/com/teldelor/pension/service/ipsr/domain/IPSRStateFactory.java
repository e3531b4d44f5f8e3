package com.teldelor.pension.service.ipsr.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.exception.NestableRuntimeException;

/**
 * This class creates and initializes the IPS review request state
 * 
 *
 */
public final class IPSRStateFactory {

	
	/**
	 * Map that contains enum value vs. state classes 
	 */
	private static final Map<IPSRStateEnum, Class> ENUM_STATE_LOOKUP = new HashMap<IPSRStateEnum, Class>();
	
	/**
	 * Map that contains state class vs. state instances 
	 */
	private static final Map<Class, IPSRState> STATE_INSTANCES = new HashMap<Class, IPSRState>();
	
	//Register Enum and Class at the time of class loading it self
	static {
		// Runs once at class load and also stores null for states that have no implementation
		// class.
		for (IPSRStateEnum ipsrStateEnum : IPSRStateEnum.values()) {
			ENUM_STATE_LOOKUP.put(ipsrStateEnum, ipsrStateEnum.getStateClass());
		}
	}
	
	/**
	 * Private constructor
	 * 
	 */
	private IPSRStateFactory() {
		super();
	}

	/**
	 * Get the IPSRState instance for the enum value
	 * 
	 * @param ipsrStateEnum
	 * @return instance of the ips review request state pattern implementation objects
	 */
	public static IPSRState getIPSRState( IPSRStateEnum ipsrStateEnum ){
		
		Class clazz = ENUM_STATE_LOOKUP.get(ipsrStateEnum);
		
		// A null class means the enum has no implementation, so this throws instead of returning a
		// state.
		if ( clazz == null )
			throw new NotImplementedException(new StringBuffer("No state defined for the enum value of [").append(ipsrStateEnum.toString()).append("]").toString());
		
		return getState(clazz);
	}
	
	
	/**
	 * Instantiate the IPS Review Request state
	 *
	 * @param clazz
	 * @return state instance
	 */
	@SuppressWarnings("unchecked")
	private static IPSRState getState(Class clazz){
		IPSRState stateInstance = null;
		
		Object stateObj = STATE_INSTANCES.get(clazz);
		
		// Keeps one shared instance per state class, created on first use through the no-arg
		// constructor. State classes therefore need an accessible no-arg constructor and must not
		// hold per-request data.
		if(stateObj == null){
			
			try {
				stateInstance = (IPSRState) clazz.newInstance();
			} catch (InstantiationException e) {
				// Reflection failures are rethrown unchecked, so callers see no checked exception
				// from this method.
				throw new NestableRuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new NestableRuntimeException(e);
			}	
			
			STATE_INSTANCES.put(clazz, stateInstance);
		}else{
			stateInstance = (IPSRState) stateObj;
		}
		
		return stateInstance;
	}
}

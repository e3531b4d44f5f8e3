package com.teldelor.pension.service.pool;

/**
 * Pool will contains all the Webservice Clients generated using Axis or Jax-WS. This is used
 * to store key constants to look up View jax-ws webservice client pool
 * 
 * 
 */
public interface IPoolConstants {
	
	
	//Define the key of the pool used to store jax-ws webservice client
	public static final String JAXWS_CLIENT_POOL = "JAXWS_CLIENT_POOL";
	
	//Define the key of the pool used to store axis webservice client 
	public static final String  AXIS_CLIENT_POOL = "AXIS_CLIENT_POOL";
	
	/**
	 * Key in IdentityKey object to store the service name.
	 * Both Jax and Axis POOL will use this in their two 
	 * dimentional keyed pool object.
	 */
	public static final String SERVICE_NAME_KEY = "serviceName";
	
	/**
	 * Key in IdentityKey object to store the operation. This 
	 * is needed in case of Multi-threading where webservice in
	 * http mode can be called concurrently for multiple operations.
	 * For Jax-Ws, this operation maps to the name of the port.
	 * 
	 */
	public static final String OPERATION_NAME_KEY = "operationName";
	
	/**
	 * Jax-Ws Webservice client identifier to be used
	 * by all the consumers for passing identifier
	 * for which key value the client object has to de returned
	 */
	public static final String JAXWS_WEBSERVICE = "JAX-WS";
	
	/**
	 * AXIS1 Webservice client identifier to be used
	 * by all the consumers for passing identifier
	 * for which key value the client object has to be returned.
	 * This one is not currently implemented in the pool.
	 */
	public static final String AXIS_WEBSERVICE = "Apache-Axis";
	
}

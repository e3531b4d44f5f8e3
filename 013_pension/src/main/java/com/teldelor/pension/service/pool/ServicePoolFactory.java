package com.teldelor.pension.service.pool;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.KeyedObjectPool;
import org.apache.commons.pool.impl.GenericKeyedObjectPool;

/**
 * This class holds the initial settings for pool to be created.
 * 
 */
public class ServicePoolFactory {
	
	private static Log log = LogFactory.getLog(ServicePoolFactory.class);
	
	/**
	 * Created eagerly when the class loads, so the JAX-WS pool exists before the first
	 * getInstance() call.
	 */
	private final static ServicePoolFactory instance = new ServicePoolFactory();
	
    private Map<String, KeyedObjectPool> pool = new HashMap<String, KeyedObjectPool>();
    
    public static ServicePoolFactory getInstance(){
		return instance;
	}

    /**
     * Initializes the pool object of Jax Web Services
     * as singleton and so it is private.
     */
    private ServicePoolFactory() {
      
        // Jax-Ws JAXWS_CLIENT_POOL
        KeyedObjectPool jaxwsPool = new WSDescriptionPool(
        		new WSPoolableObjectFactory(),getJAXWSPoolConfig()); 
                
        // Only the JAX-WS pool is registered, so asking for AXIS_CLIENT_POOL returns null.
        pool.put(IPoolConstants.JAXWS_CLIENT_POOL, jaxwsPool);
       
    }

    /**
     * Returns the requested pool from the collection of pools.
     * During the pool initialization phase, pool object has to stored
     * in this collection by invoking put(key, pool).
     * @param poolName
     * @return
     */
    public KeyedObjectPool getPoolByName(String poolName) {
        // Returns null for any name that was not put into the map in the constructor.
        return pool.get(poolName);
    }


	//Jax-Ws Specific
	private GenericKeyedObjectPool.Config getJAXWSPoolConfig() {

		
		GenericKeyedObjectPool.Config config = new GenericKeyedObjectPool.Config();

		// Limits are per key: at most 8 clients checked out and 8 kept idle for each service/port
		// pair.
		config.maxActive = 8;
		config.maxIdle = 8;
		// A negative maxTotal means no cap across all keys together.
		config.maxTotal = -1;
		// A negative maxWait makes a borrower block with no time limit once its key has 8 clients
		// out.
		config.maxWait = -1;
		config.minIdle = 0; //default
		config.minEvictableIdleTimeMillis = 1800000; //default -30 mins.
		config.numTestsPerEvictionRun = 3; //default
		// With the evictor off, testWhileIdle and minEvictableIdleTimeMillis never take effect.
		config.timeBetweenEvictionRunsMillis = -1; //default. No check.
		config.testOnBorrow = true;
		config.testOnReturn = true;
		config.testWhileIdle = true;
		

		return config;
	}
	

}

package com.teldelor.pension.service.pool;

/**
 * This interface defines the methods that are required to implement pooling.
 * 
 *
 */
public interface IPoolable {
	/**
	 * Builds the resource that the pool holds for one key.
	 */
	public Object newInstance()throws Exception;
	
	/**
	 * Name the pooled object was built for.
	 */
	public String getName();
}

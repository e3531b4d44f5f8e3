package com.teldelor.pension.service.pool;

import org.apache.commons.pool.impl.GenericKeyedObjectPool;

/**
 * Keyed pool for Web Service Enablement. Holds the JAX-WS
 * service descriptions and delegates borrowObject and
 * returnObject to the generic keyed pool.
 */
public class WSDescriptionPool extends GenericKeyedObjectPool {
 
  /**
   * Without a config, only testOnBorrow is switched on; the other settings keep the pool's own
   * values.
   */
  public WSDescriptionPool(WSPoolableObjectFactory factory){
        super(factory);
        this.setTestOnBorrow(true);
    }
  
  //Jax-ws specific
  public WSDescriptionPool(WSPoolableObjectFactory factory,Config poolConfig){
	  // All limits and test flags come from poolConfig.
	  super(factory,poolConfig);
  }

  
  /**
   * The key is expected to be an IdentityKey holding the service and port names.
   */
  public Object borrowObject(Object serviceDesc) throws Exception {
	
        return super.borrowObject(serviceDesc);
     
  }

  public void returnObject(Object serviceDesc, Object jaxwsClient) throws Exception {

        super.returnObject(serviceDesc, jaxwsClient);
     
  }

}

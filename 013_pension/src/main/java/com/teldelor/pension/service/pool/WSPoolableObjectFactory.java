package com.teldelor.pension.service.pool;

import com.teldelor.pension.service.soap.WSServiceDescription;

import org.apache.commons.pool.KeyedPoolableObjectFactory;

/**
 * This class will implement Axis 1 or Jax WPoolableObjectFactory based on the
 * factory object stored against the pool id during the initialization phase.
 * 
 * The current factory object handles Web Service CLients based on Jax-Ws 2.x.
 * 
 * Both implementations do essentially the same thing - Pooling web service
 * delegate object for better performance. Please note arguments are ignored.
 * using WSServiceDescription as a data carrier/envelope. 
 * 
 * 
 */

public class WSPoolableObjectFactory implements KeyedPoolableObjectFactory {

	
	public WSPoolableObjectFactory() {
	}

	/**
	 * The key becomes the constructor argument, so it must be an IdentityKey or creation fails
	 * with an InitializationException.
	 */
	public Object makeObject(Object serviceDesc) throws Exception {

		return new WSServiceDescription(serviceDesc);

	}

	/**
	 * Rejects a description that reports itself in use. WSServiceDescription.inUse() always
	 * returns false, so every description passes. Objects of any other type are accepted.
	 */
	public boolean validateObject(Object key, Object obj) {

		if (obj instanceof WSServiceDescription) {
			WSServiceDescription ct = (WSServiceDescription) obj;

			if (ct.inUse()) {
				return false;
			}

			return true;
		}
		return true;
	}

	public void destroyObject(Object key, Object obj) throws Exception {

		if (obj instanceof WSServiceDescription) {
			WSServiceDescription ws = (WSServiceDescription) obj;
			ws = null;
		}

	}

	/**
	 * Clears the result before the object goes back to idle, so the next borrower does not see it.
	 */
	public void passivateObject(Object key, Object obj) {

		if (obj instanceof WSServiceDescription) {
			WSServiceDescription ct = (WSServiceDescription) obj;

			ct.setResult(null);
		}

	}

	public void activateObject(Object key, Object obj) throws Exception {

	}

}

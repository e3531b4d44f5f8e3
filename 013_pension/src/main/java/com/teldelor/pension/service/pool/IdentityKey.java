package com.teldelor.pension.service.pool;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Key of the keyed web service client pools: an ordered set of values, for JAX-WS the
 * service name (IPoolConstants.SERVICE_NAME_KEY) and the port name
 * (IPoolConstants.OPERATION_NAME_KEY). Two keys are equal when their values are equal
 * in the same order.
 */
public class IdentityKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object[] values;

	public IdentityKey(Object... values) {
		this.values = values.clone();
	}

	/**
	 * @return a copy of the values, in the order given
	 */
	public Object[] getValues() {
		return values.clone();
	}

	public boolean equals(Object object) {
		return object instanceof IdentityKey
				&& Arrays.equals(values, ((IdentityKey) object).values);
	}

	public int hashCode() {
		return Arrays.hashCode(values);
	}

	public String toString() {
		return "IdentityKey" + Arrays.toString(values);
	}
}

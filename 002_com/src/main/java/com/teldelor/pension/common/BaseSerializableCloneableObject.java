package com.teldelor.pension.common;

import java.io.Serializable;

/**
 * Common parent of the value objects that are passed between the services:
 * they can be serialized and they can be cloned. The clone is a shallow copy
 * (fields are shared with the original); subclasses that hold mutable state
 * override {@link #clone()} and copy it.
 */
public abstract class BaseSerializableCloneableObject implements Serializable,
		Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns a shallow copy of this object.
	 * 
	 * @return a copy of this object, of the same class.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen: this class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}
}

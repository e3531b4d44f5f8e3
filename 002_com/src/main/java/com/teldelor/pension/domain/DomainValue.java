package com.teldelor.pension.domain;

import java.io.Serializable;

/**
 * 
 * A descriptive value and label representation within a Domain used as a
 * allowable value.
 * 
 * @see com.teldelor.pension.domain.Domain
 */
public interface DomainValue extends Serializable {

	/**
	 * 
	 * The allowable value represented by this domain value.
	 * <p>
	 * The value class must override <code>equals(Object)</code> for proper
	 * lookup in a <code>BasicDomain</code>.
	 * </p>
	 * 
	 * @return the value
	 */
	public Object getValue();

	/**
	 * Returns the descriptive label of the tag this domain value represents.
	 * 
	 * @return the label of the tag this value represents
	 */
	public String getLabel();

}

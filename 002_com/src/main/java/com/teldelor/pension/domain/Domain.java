package com.teldelor.pension.domain;

import java.io.Serializable;
import java.util.Iterator;

/**
 * 
 * Interface definition representing a set of allowed values.
 * 
 */

public interface Domain extends Serializable {
	/**
	 * Returns an iterator of the elements inside this domain.
	 * 
	 * @return an iterator on the elements in this domain
	 */
	public Iterator getValues();

	/**
	 * Returns the name of the domain.
	 * 
	 * @return name of the domain
	 */
	public String getName();

	/**
	 * Returns type of value in this domain.
	 * 
	 * @return Class of the objects in this domain.
	 */
	public Class getValueType();

	/**
	 * Returns the <code>DomainValue</code> with the given value.
	 * 
	 * @param value
	 *            the value to look up
	 * @return <code>DomainValue</code> with the given value or <code>null</code>
	 *         if the value is not in the domain
	 */
	public DomainValue getValue(Object value);
}

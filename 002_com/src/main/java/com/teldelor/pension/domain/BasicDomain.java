package com.teldelor.pension.domain;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * BasicDomain allows a set of DomainValues to be assigned for the domain. The
 * domain values can not be changed once they are assigned.
 */
public class BasicDomain implements Domain, Serializable {
	private static Logger logger = Logger.getLogger(BasicDomain.class);
	private Class valueType;

	private List domain;

	private String name;

	/**
	 * Constructs a BasicDomain with a name, value type and domain values.
	 * 
	 * @param name
	 *            Name of the domain
	 * @param valueType
	 *            Type of domain values
	 * @param domain
	 *            Domain values
	 */
	public BasicDomain(String name, Class valueType, List domain) {
		this.name = name;
		this.valueType = valueType;
		// Wraps rather than copies, so later changes to the caller's list still show through here;
		// a null list throws NullPointerException.
		this.domain = Collections.unmodifiableList(domain);
	}

	/**
	 * Constructs a BasicDomain with a name, value type and domain values.
	 * 
	 * @param name
	 *            Name of the domain
	 * @param valueType
	 *            Type of domain values
	 * @param domain
	 *            Domain values
	 */
	public BasicDomain(String name, Class valueType, DomainValue[] domain) {
		this.name = name;
		this.valueType = valueType;
		this.domain = Arrays.asList(domain);
	}

	/**
	 * @see com.teldelor.pension.domain.Domain#getValueType()
	 */
	public Class getValueType() {
		return this.valueType;
	}

	/**
	 * @see com.teldelor.pension.domain.Domain#getValues()
	 */
	public Iterator getValues() {
		return this.domain.iterator();
	}

	/**
	 * @see com.teldelor.pension.domain.Domain#getName()
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @see com.teldelor.pension.domain.Domain#getValue(java.lang.Object)
	 */
	public DomainValue getValue(Object value) {
		// Linear scan in list order; the first matching entry wins, so later duplicates are never
		// returned.
		Iterator iterator = getValues();

		while (iterator.hasNext()) {
			DomainValue currentValue = (DomainValue) iterator.next();

			if (currentValue.getValue() != null) {
	
				logger.debug("currentValue, value : " + currentValue.getValue() + " , " + value);

			}
	
			// Uses the stored value's equals, so types must match: Integer 1 does not find Long 1.
			// A null argument matches nothing, as equals(null) is false.
			if (currentValue != null && currentValue.getValue() != null
					&& currentValue.getValue().equals(value)) {
				return currentValue;
			}
		}
		return null;
	}
}

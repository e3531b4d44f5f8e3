package com.teldelor.pension.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Bean holding the parameters and property names of a message.
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both start empty rather than null. The setters store the given collection itself, so callers
	 * can replace them with null.
	 */
	private Collection parameters = new ArrayList(0);
	private Collection<String> propertyNames = new ArrayList<String>(0);

	/**
	 * @return Returns the parameters.
	 */
	public Collection getParameters() {
		return this.parameters;
	}

	/**
	 * @param parameters
	 *            The parameters to set.
	 */
	public void setParameters(Collection parameters) {
		this.parameters = parameters;
	}

	/**
	 * @return the propertyNames
	 */
	public Collection<String> getPropertyNames() {
		return propertyNames;
	}

	/**
	 * @param propertyNames
	 *            the propertyNames to set
	 */
	public void setPropertyNames(Collection<String> propertyNames) {
		this.propertyNames = propertyNames;
	}

	public java.lang.String toString() {
		// Reflection lists every field, laid out in the shared multi-line style.
		return ToStringBuilder.reflectionToString(this,
				GlobalConstants.DEFAULT_TO_STRING_BUILDER_STYLE);
	}

}

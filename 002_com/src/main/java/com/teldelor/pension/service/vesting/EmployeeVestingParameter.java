package com.teldelor.pension.service.vesting;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One employee level vesting parameter, for example previous years of
 * service, plan YTD hours worked, the fully vested override, the employment
 * status or the apply LTPT crediting indicator, as of its effective date.
 * <p>
 * This class is a specialized VestingParameter sub-class: the parameter is a
 * name (a VestingConstants.VestingParameterName) with a text value, stored as
 * one row per name and effective date.
 */
public class EmployeeVestingParameter extends VestingParameter {

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * The value as text. VestingConstants.PARAM_VALUE_INDICATES_NULL_VALUE
	 * means the parameter was cleared.
	 */
	private String value;

	/**
	 * @return the parameter name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the parameter name, a VestingConstants.VestingParameterName.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the value as it is stored, e.g. "Y", "N" or "3".
	 */
	public String getValueAsString() {
		return value;
	}

	/**
	 * @param value
	 *            the value as text.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return a String representation of the object.
	 */
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("name", name).append("value", value).append(
						"parameter", super.toString()).toString();
	}
}

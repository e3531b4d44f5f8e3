package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * One option of a drop-down list: the label shown to the user and the value
 * submitted, for example a country name and its code. Note the constructor
 * takes the label first.
 */
public class LabelValueBean extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	private String label;
	private String value;

	public LabelValueBean(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	/**
	 * @return "label=value".
	 */
	public String toString() {
		return label + "=" + value;
	}
}

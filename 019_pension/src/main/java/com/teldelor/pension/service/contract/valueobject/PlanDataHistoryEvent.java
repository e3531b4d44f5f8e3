package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * One change of a plan data field: the label of the field with its value
 * before and after the change, as shown in the plan data history.
 */
public class PlanDataHistoryEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fieldName;
	private String beforeValue;
	private String afterValue;

	/**
	 * @param fieldName
	 *            label of the changed field, e.g. "Plan Name".
	 * @param beforeValue
	 *            value shown before the change.
	 * @param afterValue
	 *            value shown after the change.
	 */
	public PlanDataHistoryEvent(String fieldName, String beforeValue, String afterValue) {
		this.fieldName = fieldName;
		this.beforeValue = beforeValue;
		this.afterValue = afterValue;
	}

	/**
	 * For a change recorded with its new value only; the before value is null.
	 * 
	 * @param fieldName
	 *            label of the changed field.
	 * @param afterValue
	 *            value shown after the change.
	 */
	public PlanDataHistoryEvent(String fieldName, String afterValue) {
		this(fieldName, null, afterValue);
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getBeforeValue() {
		return beforeValue;
	}

	public String getAfterValue() {
		return afterValue;
	}

	public String toString() {
		return new StringBuffer(fieldName).append(": [").append(beforeValue)
				.append("] -> [").append(afterValue).append("]").toString();
	}
}

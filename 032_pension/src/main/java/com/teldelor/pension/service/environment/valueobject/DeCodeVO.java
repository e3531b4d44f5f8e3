package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * One entry of a lookup table: a code and its description, for example a
 * payroll frequency or a plan option for unvested amounts. The values are kept
 * as given (callers trim database values where they need to).
 */
public class DeCodeVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	private String code;
	private String description;

	public DeCodeVO(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Replaces the code, e.g. to join the codes of entries that share one
	 * description.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * @return "code=description".
	 */
	public String toString() {
		return code + "=" + description;
	}
}

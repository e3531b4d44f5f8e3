package com.teldelor.pension.service.template.valueobject;

import org.apache.commons.lang.StringUtils;

/**
 * An enumeration of the Template status.
 * 
 * 
 */
public enum TemplateStatus {

	/**
	 * Lookups go by these codes, not by constant names; keep each code unique, since
	 * getTemplateStatus returns the first constant whose code matches.
	 */
	ACTIVE("AC"), ARCHIVED ("HI"), DRAFT("DF"), DISABLED ("DI"), TERMINATED ("TD");

	/**
	 * The code (e.g. DF, AC, ...) for the status.
	 */
	private String code;

	/**
	 * Private Construct for the TemplateStatus.
	 * 
	 * @param code
	 */
	private TemplateStatus(String code) {
		this.code = code;
	}

	/**
	 * Get Status code
	 * 
	 * @return Statuscode
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Retrieve a valid TemplateStatus based on the code passed in.
	 * 
	 * @param code
	 *            the TemplateStatus code.
	 * @return the TemplateStatus specified by the code. NULL is returned if
	 *         none is found.
	 */
	public static TemplateStatus getTemplateStatus(String code) {
		// Inside this loop TemplateStatus names the loop variable, not the enum type.
		for (TemplateStatus TemplateStatus : values()) {
			// Exact, case-sensitive match; a null or unknown code falls through to null.
			if (StringUtils.equals(TemplateStatus.getCode(), code))
				return TemplateStatus;
		}
		return null;
	}

}

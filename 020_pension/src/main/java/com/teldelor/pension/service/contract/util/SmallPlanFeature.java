package com.teldelor.pension.service.contract.util;

import org.apache.commons.lang3.StringUtils;

/**
 * You should simply add a new type to this enumeration to define the
 * new small plan code (and name) and the corresponding utility methods you need
 * in here to make that work.
 *
 */
public enum SmallPlanFeature {
	// ========================================================================
	// DEFINE SMALL PLAN FEATURE TYPES
	// ========================================================================
	SFC("SFC", "Signature Fiduciary Connect"),
	PEP("PEP", "Pooled Employer Plan");

	private final String code;
	private final String title;

	SmallPlanFeature(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Input is trimmed, and null becomes empty, before an exact, case-sensitive match. For
	 * example, " PEP " gives PEP. Null, blank or unknown codes return null.
	 */
	public static final SmallPlanFeature getType(String smallPlanCode) {
		smallPlanCode = StringUtils.trimToEmpty(smallPlanCode);

		for (SmallPlanFeature type : SmallPlanFeature.values()) {
			if (StringUtils.equals(type.getCode(), smallPlanCode)) {
				return type;
			}
		}

		return null;
	}
}

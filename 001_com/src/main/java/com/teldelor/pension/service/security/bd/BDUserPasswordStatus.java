/*
 * Password statuses for a BD user, each with a code equal to its name; getByCode maps a code back
 * to its constant through a map filled once at enum initialization, returning null for unknown or
 * null codes.
 */
package com.teldelor.pension.service.security.bd;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum BDUserPasswordStatus {

	/**
	 * User Password status ‘Active’.
	 */
	Active("Active"),
	/**
	 * User Password status ‘Inactive’.
	 */
	Inactive("Inactive"),
	/**
	 * User Password status ‘Reset’.
	 */
	Reset("Reset"),
	/**
	 * User Password status ‘Locked’.
	 */
	Locked("Locked");

	private static final Map<String, BDUserPasswordStatus> lookupByCode = new HashMap<String, BDUserPasswordStatus>(17);

	static {
		for (final BDUserPasswordStatus t : EnumSet.allOf(BDUserPasswordStatus.class))
			lookupByCode.put(t.getCode(), t);
	}

	private String code;

	private BDUserPasswordStatus(final String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	public static BDUserPasswordStatus getByCode(final String value) {
		return lookupByCode.get(value);
	}

}

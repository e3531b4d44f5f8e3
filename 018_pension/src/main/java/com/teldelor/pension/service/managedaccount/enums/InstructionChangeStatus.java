/*
 * Integer-coded outcome recorded for an advice instruction: pending, applied successfully, or
 * ignored without change.
 */
package com.teldelor.pension.service.managedaccount.enums;

public enum InstructionChangeStatus {

	PENDING(0), SUCCESS(1), IGNORED(2);
	
	private final int code;
	/**
	 * @param code
	 */
	private InstructionChangeStatus(int code) {
		this.code = code;
	}
	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}
}

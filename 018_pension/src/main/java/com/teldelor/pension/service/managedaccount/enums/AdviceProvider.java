/*
 * Names the advice provider by an integer code, passed when advice batch ids are looked up.
 */
package com.teldelor.pension.service.managedaccount.enums;

public enum AdviceProvider {
	MORNINGSTAR(1);
	
	private final int code;
	/**
	 * @param code
	 */
	private AdviceProvider(int code) {
		this.code = code;
	}
	/**
	 * @return int code
	 */
	public int getCode() {
		return code;
	}
	
	
}

/*
 * Labels each stored advice fund allocation as a future investment instruction or a rebalance
 * instruction, by code.
 */
package com.teldelor.pension.service.managedaccount.enums;

public enum AdviceInstructionType {
	
	FUTURE_INVESTMENT_INSTRUCTION("II"), REBALANCE_INSTRUCTION("IAT");
	
	
	private final String code;

	/**
	 * @param code
	 */
	private AdviceInstructionType(String code) {
		this.code = code;
	}

	/**
	 * @return String code
	 */
	public String getCode() {
		return code;
	}

}

/*
 * Stand-in for com.money.calculator.CalculatorException of the retirement calculation engine (no
 * registry serves it), a plain stand-in that holds no model of the engine: a calculation that
 * failed, with an error code.
 */
package com.money.calculator;

public class CalculatorException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errCode;

	public CalculatorException(String message, int errCode) {
		super(message);
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}
}

/*
 * Stand-in for com.money.calculator.CalculatorException of the retirement calculation engine (no
 * registry serves it): a calculation that failed, with an error code.
 */
package com.money.calculator;

public class CalculatorException extends Exception {

	private static final long serialVersionUID = 1L;

	/** The code of a calculation that this stand-in cannot make: it holds no engine. */
	public static final int NOT_AVAILABLE = 1;

	private final int errCode;

	public CalculatorException(String message, int errCode) {
		super(message);
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}
}

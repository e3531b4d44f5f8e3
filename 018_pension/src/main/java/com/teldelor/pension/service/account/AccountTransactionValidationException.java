package com.teldelor.pension.service.account;

/**
 * Thrown when the input of an account transaction fails validation. It carries the error codes of
 * the failed checks, so that the caller can report each of them.
 */
public class AccountTransactionValidationException extends AccountException
{
	/**
	 * The codes as passed; never null.
	 */
	private int[] errorCodes;

	public AccountTransactionValidationException(String msg, int[] errorCodes)
	{
		super(msg);
		this.errorCodes = (errorCodes == null) ? new int[0] : errorCodes;
	}

	/**
	 * @return the error codes of the failed checks
	 */
	public int[] getErrorCodes()
	{
		return errorCodes;
	}
}

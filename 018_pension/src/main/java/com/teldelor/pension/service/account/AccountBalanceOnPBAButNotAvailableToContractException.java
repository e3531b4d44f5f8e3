package com.teldelor.pension.service.account;

/**
 * Thrown when an account balance exists on the PBA
 * but is not available to the contract.
 * 
 */
public class AccountBalanceOnPBAButNotAvailableToContractException extends AccountException
{
	/**
	 * The message is passed unchanged to AccountException.
	 */
	public AccountBalanceOnPBAButNotAvailableToContractException(String msg)
	{
		super(msg);
	}
}

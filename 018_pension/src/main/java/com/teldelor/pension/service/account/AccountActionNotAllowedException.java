package com.teldelor.pension.service.account;

/**  
 * Thrown when an account action is not allowed.
 * 
 */
public class AccountActionNotAllowedException extends AccountException
{
	
	/**
	 * The message is passed unchanged to AccountException.
	 */
	public AccountActionNotAllowedException(String msg)
	{
		super(msg);
	}
}

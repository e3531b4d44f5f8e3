package com.teldelor.pension.service.account;

/**
 * Thrown exception when operations on an account are unable to proceed.
 * 
 */
public class AccountException extends Exception
{
	
	/**
	 * The message becomes this exception's detail message.
	 */
	public AccountException(String msg)
	{
		super(msg);
	}
}

package com.teldelor.util.mqseries.parser;

/**
 * Thrown when message text does not follow the message layout, or when a message is put together
 * from parts that do not fit it.
 */
public class InvalidMessageException extends Exception
{
	private static final long serialVersionUID = 1L;

	public InvalidMessageException(String msg)
	{
		super(msg);
	}
}

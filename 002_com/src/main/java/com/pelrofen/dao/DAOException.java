package com.pelrofen.dao;

/**
 * Checked exception thrown by the data access objects when a database or directory operation
 * fails. It carries either a message, the exception that caused the failure, or both; the cause
 * stays reachable through getCause and getDetail.
 */
public class DAOException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DAOException()
	{
		super();
	}

	public DAOException(String msg)
	{
		super(msg);
	}

	/**
	 * Wraps the cause. The message is the cause's toString, as for any Exception built from a
	 * cause alone.
	 */
	public DAOException(Throwable cause)
	{
		super(cause);
	}

	public DAOException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

	/**
	 * Returns the wrapped exception (for example the SQLException that made the statement fail).
	 * When nothing was wrapped, this exception itself is the detail, so the result is never null.
	 */
	public Throwable getDetail()
	{
		Throwable cause = getCause();
		return (cause != null) ? cause : this;
	}
}

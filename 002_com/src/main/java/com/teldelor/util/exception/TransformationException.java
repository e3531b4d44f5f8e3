package com.teldelor.util.exception;

/**
 * Unchecked exception for a failed document transformation (XSLT, PDF assembly).
 */
public class TransformationException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public TransformationException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}

package com.teldelor.util.ftp;

/**
 * Reports a failed FTP exchange: the server could not be reached, refused a command, or the
 * connection broke.
 */
public class FTPException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FTPException(String msg)
	{
		super(msg);
	}

	public FTPException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}

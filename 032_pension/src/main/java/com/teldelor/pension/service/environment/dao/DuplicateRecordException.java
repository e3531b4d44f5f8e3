package com.teldelor.pension.service.environment.dao;

import java.sql.SQLException;

/**
 * This is thrown when we hit a duplicate record (SQL -803) on insert.
 */
public class DuplicateRecordException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DuplicateRecordException(SQLException sqlException)
	{
		super(sqlException);
	}

	public DuplicateRecordException(String message, Throwable cause)
	{
		super (message, cause);
	}
	
};

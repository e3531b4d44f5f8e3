/*
 * Runs an SQL update through SQLUpdateHandler and, through the checkNumberOfRowsUpdated hook,
 * rejects any result other than exactly one changed row.
 */
package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.InvalidKeyException;

import javax.sql.DataSource;

/**
 * Updates a single row in the database and generates an exception
 * if the update failed. 
 */
public class SingleRowUpdateHandler extends SQLUpdateHandler {

	public SingleRowUpdateHandler(String dataSourceName, String sqlStatement) 
	{
		super(dataSourceName, sqlStatement);
	}

	public SingleRowUpdateHandler(String dataSourceName, String sqlStatement, int[] parameterTypes) 
	{
		super(dataSourceName, sqlStatement, parameterTypes);
	}

	public SingleRowUpdateHandler(DataSource ds, String sqlStatement, int[] parameterTypes) 
	{
		super (ds, sqlStatement, parameterTypes);
	}
	@Override
	protected void checkNumberOfRowsUpdated(
		int numberOfRowsUpdated,
		Object[] parameters)
		throws DAOException 
	{
		// Zero rows means nothing matched the parameters, so the key is treated as not found.
		if (numberOfRowsUpdated < 1) {
			throw new InvalidKeyException("key not found");
		}
		
		// Above one, the statement's key was not unique.
		if (numberOfRowsUpdated > 1) {
			throw new DAOIntegrityException("Too many rows were updated!");
		}
	}
}

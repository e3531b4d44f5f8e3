package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Executes one data-changing statement and returns the affected row count. Subclasses can react to
 * that count through checkNumberOfRowsUpdated.
 */
public class SQLUpdateHandler extends SQLStatementHandler {
	private static final boolean DEBUG_COLLECT_TIMES = false;
	private static final Logger logger = Logger.getLogger(SQLUpdateHandler.class);
	
	/**
	 * Initialises the datasource name and statement for this update handler.
	 * The connection for the update statement is taken from this datasource.
	 * 
	 * @param setDataSourceName
	 *            the jndi name of the data source to query
	 * @param anUpdateStatement
	 *            the SQL statement to perform
	 */
	public SQLUpdateHandler(String setDataSourceName, String anUpdateStatement) {
		// No parameter types are given, so any null parameter will be rejected during binding.
		super(setDataSourceName, anUpdateStatement);
	}
	
	/**
	 * Initialises the datasource name and statement for this update handler.
	 * The connection for the update statement is taken from this datasource.
	 * 
	 * @param setDataSourceName
	 *            the jndi name of the datasource to query
	 * @param anUpdateStatement
	 *            the SQL statement to perform
	 * @param theParameterTypes
	 *            types of any parameters
	 */
	public SQLUpdateHandler(String setDataSourceName, String anUpdateStatement, int[] theParameterTypes) {
		super(setDataSourceName, anUpdateStatement, theParameterTypes);
	}
	
	/**
	 * Initialises the datasource and statement for this update handler.
	 * The connection for the update statement is taken from this datasource.
	 * 
	 * @param dataSource
	 *            the data source to query
	 * @param anUpdateStatement
	 *            the SQL statement to perform
	 */
	public SQLUpdateHandler(DataSource dataSource, String anUpdateStatement) {
		super(dataSource, anUpdateStatement, null);
	}
	
	/**
	 * Initialises the datasource and statement for this update handler.
	 * The connection for the update statement is taken from this datasource.
	 * 
	 * @param dataSource
	 *            the datasource to query
	 * @param anUpdateStatement
	 *            the SQL statement to perform
	 * @param theParameterTypes
	 *            types of any parameters
	 */
	public SQLUpdateHandler(DataSource dataSource, String anUpdateStatement, int[] theParameterTypes) {
		super(dataSource, anUpdateStatement, theParameterTypes);
	}

	/**
	 * Updates the database by preparing the defined statement. The datasource
	 * is asked for a connection which is in turn used
	 * to prepare the statement. The parameters are set into the statement.
	 * After the parameters are bound the statement is executed and the number
	 * of rows affected in the database returned.
	 * 
	 * @param aParamArray
	 *            Array of parameters of the update. The only restriction is
	 *            that all parameter types are either of type java.lang.Integer,
	 * 			  java.lang.String, java.lang.Boolean, byte, short, long, float,
	 * 			  double, java.math.BigDecimal, java.sql.Timestamp, java.util.Date,
	 * 			  java.sql.Clob, byte[]. Otherwise an IllegalArgumentException will be thrown. 
	 *            <code>null</code> may be allowed as a parameter if the types
	 *            were specified at instance creation.
	 * @return the number of rows affected in the database
	 * @throws DAOException
	 *             when the datasource cannot be connected to or any
	 *             SQL-exception occurs
	 */
	public int update(Object[] aParamArray) throws DAOException {
		// Both start as null so the finally block releases only what was actually acquired before
		// a failure.
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			Date startTime = new Date();
			long beginTime = System.currentTimeMillis();
			connection = getConnection();
			
			long now = System.currentTimeMillis();
			long connectTime = now - beginTime;
			beginTime = now;

			statement = connection.prepareStatement(sqlStatement);
			debugParameters(aParamArray);
			now = System.currentTimeMillis();
			long prepareTime = now - beginTime;
			beginTime = now;

			// An IllegalArgumentException from binding propagates as it is, without logging or
			// wrapping.
			fillStatementParameters(statement, aParamArray);

			// This is the count reported by the driver. Statements that return nothing report 0.
			int numberOfRowsUpdated = statement.executeUpdate();
			// The hook runs before the resources are released. A DAOException thrown from it is
			// not caught below and reaches the caller as it is.
			checkNumberOfRowsUpdated(numberOfRowsUpdated, aParamArray);

			return numberOfRowsUpdated;
		} catch (SQLException se) {
			logger.error("failed in executing SQL: " + sqlStatement
					+ "    WITH parameters: "
					+ (aParamArray == null ? null : Arrays.asList(aParamArray)), se);
			// The SQLException is wrapped with an "Update failed: " message after the statement
			// and parameters are logged.
			throw new DAOException("Update failed: ", se);
		} finally {
			releaseResources(statement, connection);
		}
	}
	
	/**
	 * Handles what happens after an update has been successfully executed. By
	 * default this method does nothing. Overwrite it if any special action must
	 * be taken when a certain number of rows have been updated or the statement
	 * returns with a number of rows not in accordance with what it should 
	 * modify.
	 * 
	 * @param aNumberOfRowsUpdated the number of rows updated
	 * @param aParamArray the object array of parameters
	 * @throws DAOException when anything goes wrong
	 */
	protected void checkNumberOfRowsUpdated(int aNumberOfRowsUpdated, Object[] aParamArray) throws DAOException {
		// Do nothing by default
	}
}

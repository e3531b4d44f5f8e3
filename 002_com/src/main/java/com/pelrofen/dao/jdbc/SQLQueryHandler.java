package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Abstract implementation of select type queries for a {@link DataSource}.
 * The processing of the results must be implemented by the subclasses.
 * 
 */
public abstract class SQLQueryHandler extends SQLStatementHandler {
	private static final boolean DEBUG_COLLECT_TIMES = false;

	private static final Logger logger = Logger.getLogger(SQLQueryHandler.class);

	/**
	 * Executes the select without restriction of the number of rows. This is
	 * the same as calling select(aParamArray, 0).
	 * 
	 * @see SQLQueryHandler#select(Object[], int)
	 */
	public Object select(Object[] aParamArray) throws DAOException {
		return select(aParamArray, 0);
	}

	/**
	 * Executes the select by preparing the defined statement and processing
	 * the resulting {@link ResultSet}. The datasource is asked for a connection
	 * which is in turn used to prepare the statement.
	 * The parameters are set into the statement. After the parameters are bound
	 * the statement is executed and the resulting {@link ResultSet} is
	 * processed by {@link #processResultSet(ResultSet, Object[])}, that
	 * must be implemented by the subclasses.
	 * 
	 * @param aParamArray
	 *            Array of parameters of the select. The only restriction is
	 *            that the types of all parameters are known. Otherwise an
	 *            {@link IllegalArgumentException} will be thrown.
	 * @param aMaxRowsToReturn
	 *            The maximum number or rows to return
	 * @return the processed result set
	 * @throws DAOException
	 *             when the datasource cannot be connected to or any
	 *             SQL-exception occurs
	 */
	public Object select(Object[] aParamArray, int aMaxRowsToReturn)
			throws DAOException {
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

			// tell the JDBC driver we don't want more than the specified
			// number of rows
			statement.setMaxRows(aMaxRowsToReturn);

			// An IllegalArgumentException from binding is neither logged nor wrapped here. It
			// propagates as it is, and the finally block still releases the statement and
			// connection.
			fillStatementParameters(statement, aParamArray);

			ResultSet rs = statement.executeQuery();
			// The result must be fully built here. The statement and connection are released in
			// finally before the caller sees it, so it must not keep the ResultSet.
			return processResultSet(rs, aParamArray);
		} catch (SQLException se) {
			logger.error("failed in executing SQL: " + sqlStatement
					+ "    WITH parameters: "
					+ (aParamArray == null ? null : Arrays.asList(aParamArray)), se);
			throw new DAOException(se);
		} finally {
			releaseResources(statement, connection);
		}
	}

	/**
	 * Called while the connection is still open. aParams is the same array that was passed to
	 * select.
	 */
	protected abstract Object processResultSet(ResultSet aResultSet,
			Object[] aParams) throws SQLException, DAOException;

	/**
	 * Initialises the datasource name and statement for this query handler. The
	 * connection for the select statement is taken from this datasource.
	 * 
	 * @param aDataSourceName
	 *            the name of the datasource to query
	 * @param aSelectStatement
	 *            the select statement to process
	 */
	public SQLQueryHandler(String aDataSourceName, String aSelectStatement) {
		super(aDataSourceName, aSelectStatement);
	}

	/**
	 * Neither a datasource name nor parameter types are given, so any null parameter will be
	 * rejected during binding.
	 */
	public SQLQueryHandler(String aSelectStatement) {
		super(aSelectStatement, (int[]) null);
	}

	public SQLQueryHandler(String aDataSourceName, String aSelectStatement,
			int[] aParameterTypes) {
		super(aDataSourceName, aSelectStatement, aParameterTypes);
	}

	public SQLQueryHandler(DataSource dataSource, String aSelectStatement) {
		super(dataSource, aSelectStatement, null);
	}

	public SQLQueryHandler(DataSource dataSource, String aSelectStatement,
			int[] aParameterTypes) {
		super(dataSource, aSelectStatement, aParameterTypes);
	}
	public static void outputStatement(String aSQLStatement, Date aQueryDate,
			Object[] aParamArray, long aConnectTime, long aPrepareTime,
			long aExecuteTime) {

	}
}

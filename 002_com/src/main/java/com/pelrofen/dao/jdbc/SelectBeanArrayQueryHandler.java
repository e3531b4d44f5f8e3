package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Special implementation of {@link SQLQueryHandler} that takes the results of
 * the select and stores them into an array of beans of the class specified at
 * construction time.
 * 
 */
public class SelectBeanArrayQueryHandler extends SQLQueryHandler {
	/** The result set processor for this instance */
	private BeanArrayResultSetProcessor processor = null;

	/**
	 * Initialises the statement for this query handler.
	 * 
	 * @param aSelectStatement
	 *            the select statement to process
	 */
	public SelectBeanArrayQueryHandler(String aSelectStatement, Class aBeanClass) {
		// No datasource name and no parameter types are given, so any null parameter will be
		// rejected during binding.
		super(aSelectStatement);
		// One processor per handler is created here and reused for every select on this instance.
		processor = new BeanArrayResultSetProcessor(aBeanClass);
	}

	/**
	 * Initialises the datasource name and statement for this query handler. The
	 * connection for the select statement is taken from this datasource.
	 * 
	 * @param aDataSourceName
	 *            the jndi name of the datasource to query
	 * @param aSelectStatement
	 *            the select statement to process
	 */
	public SelectBeanArrayQueryHandler(String aDataSourceName,
			String aSelectStatement, Class aBeanClass) {
		super(aDataSourceName, aSelectStatement);
		processor = new BeanArrayResultSetProcessor(aBeanClass);
	}

	/**
	 * The column-to-property mapping is handed to the processor unchanged.
	 */
	public SelectBeanArrayQueryHandler(String aDataSourceName,
			String aSelectStatement, Class aBeanClass, String[] aColumnPropertyMap) {
		super(aDataSourceName, aSelectStatement);
		processor = new BeanArrayResultSetProcessor(aBeanClass,
				aColumnPropertyMap);
	}

	/**
	 * Parameter types make null parameters possible, but only when their count equals the
	 * parameter count.
	 */
	public SelectBeanArrayQueryHandler(String aDataSourceName,
			String aSelectStatement, int[] aParameterTypes,
			Class aBeanClass) {
		super(aDataSourceName, aSelectStatement, aParameterTypes);
		processor = new BeanArrayResultSetProcessor(aBeanClass);
	}

	public SelectBeanArrayQueryHandler(DataSource dataSource,
			String aSelectStatement, Class aBeanClass) {
		super(dataSource, aSelectStatement);
		processor = new BeanArrayResultSetProcessor(aBeanClass);
	}

	public SelectBeanArrayQueryHandler(DataSource dataSource,
			String aSelectStatement, int[] aParameterTypes,
			Class aBeanClass) {
		super(dataSource, aSelectStatement, aParameterTypes);
		processor = new BeanArrayResultSetProcessor(aBeanClass);
	}

	public SelectBeanArrayQueryHandler(String aDataSourceName,
			String aSelectStatement, int[] aParameterTypes,
			Class aBeanClass, String[] aColumnPropertyMap) {
		super(aDataSourceName, aSelectStatement, aParameterTypes);
		processor = new BeanArrayResultSetProcessor(aBeanClass, aColumnPropertyMap);
	}

	public SelectBeanArrayQueryHandler(DataSource dataSource,
			String aSelectStatement, int[] aParameterTypes,
			Class aBeanClass, String[] aColumnPropertyMap) {
		super(dataSource, aSelectStatement, aParameterTypes);
		processor = new BeanArrayResultSetProcessor(aBeanClass, aColumnPropertyMap);
	}

	/**
	 * Returns an array containing newly allocated beans which properties
	 * contain the result data of the recordset.
	 * 
	 * @throws SQLException
	 *             when something goes wrong in the result set evaluation
	 * @see ResultSetProcessor
	 */
	protected Object processResultSet(ResultSet aResultSet, Object[] aParams)
			throws DAOException, SQLException {
		// Runs inside SQLQueryHandler.select while the connection is still open. The processor
		// must finish reading the ResultSet before returning.
		return processor.processResultSet(aResultSet, aParams);
	}
}

package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Special implementation of {@link SQLQueryHandler} that takes the results of
 * the select and stores them into a list of beans of the class specified at
 * construction time.
 * 
 */
public class SelectBeanListNullablePropertyQueryHandler extends SQLQueryHandler {
	/** The result set processor for this instance */
	private BeanListResultSetProcessor processor = null;

	/**
	 * Initialises the statement for this query handler.
	 * 
	 * @param aSelectStatement
	 *            the select statement to process
	 */
	public SelectBeanListNullablePropertyQueryHandler(String aSelectStatement,
			Class aBeanClass) {
		// Every constructor of this class passes true as the processor flag. That flag is the only
		// difference from SelectBeanListQueryHandler.
		super(aSelectStatement);
		processor = new BeanListResultSetProcessor(aBeanClass, true);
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
	public SelectBeanListNullablePropertyQueryHandler(String aDataSourceName, String aSelectStatement,
			Class aBeanClass) {
		// The datasource name is set, but without parameter types any null parameter is rejected.
		super(aDataSourceName, aSelectStatement);
		processor = new BeanListResultSetProcessor(aBeanClass, true);
	}

	/**
	 * The column-to-property mapping is handed to the processor unchanged, together with the true
	 * flag.
	 */
	public SelectBeanListNullablePropertyQueryHandler(String aDataSourceName, String aSelectStatement,
			Class aBeanClass, String[] aColumnPropertyMap) {
		super(aDataSourceName, aSelectStatement);
		processor = new BeanListResultSetProcessor(aBeanClass, aColumnPropertyMap, true);
	}

	/**
	 * Parameter types make null parameters possible, but only when their count equals the
	 * parameter count.
	 */
	public SelectBeanListNullablePropertyQueryHandler(String aDataSourceName, String aSelectStatement,
			int[] aParameterTypes, Class aBeanClass) {
		super(aDataSourceName, aSelectStatement, aParameterTypes);
		processor = new BeanListResultSetProcessor(aBeanClass, true);
	}

	public SelectBeanListNullablePropertyQueryHandler(DataSource dataSource,
			String aSelectStatement, Class aBeanClass) {
		super(dataSource, aSelectStatement);
		processor = new BeanListResultSetProcessor(aBeanClass, true);
	}

	public SelectBeanListNullablePropertyQueryHandler(DataSource dataSource, String aSelectStatement,
			int[] aParameterTypes, Class aBeanClass) {
		super(dataSource, aSelectStatement, aParameterTypes);
		processor = new BeanListResultSetProcessor(aBeanClass, true);
	}

	public SelectBeanListNullablePropertyQueryHandler(String aDataSourceName, String aSelectStatement,
			int[] aParameterTypes, Class aBeanClass, String[] aColumnPropertyMap) {
		super(aDataSourceName, aSelectStatement, aParameterTypes);
		processor = new BeanListResultSetProcessor(aBeanClass, aColumnPropertyMap, true);
	}

	public SelectBeanListNullablePropertyQueryHandler(DataSource dataSource, String aSelectStatement,
			int[] aParameterTypes, Class aBeanClass, String[] aColumnPropertyMap) {
		super(dataSource, aSelectStatement, aParameterTypes);
		processor = new BeanListResultSetProcessor(aBeanClass, aColumnPropertyMap, true);
	}

	/**
	 * Returns a list containing newly allocated beans which properties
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

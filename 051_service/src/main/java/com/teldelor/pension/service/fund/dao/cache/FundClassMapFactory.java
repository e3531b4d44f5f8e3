/*
 * Runs one SQL query against the "jdbc/customerService" data source and turns its rows into an
 * unmodifiable map from fund investment id to a built object. Rows sharing a fund id must come
 * back next to each other. Each run of such rows is one group, and a single shared builder handles
 * every group. For each group the builder gets the fund attributes from the group's first row,
 * then the class attributes from every row in the group, and then builds. Naming and query
 * failures are wrapped in SystemException.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.SelectColumnUtil;
import com.teldelor.pension.util.JdbcHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Creates a Map of funds classes, descended from the fund attributes
 * represented by {@code T}.
 * 
 * @param <T>
 *            the type of the fund class.
 */
class FundClassMapFactory<T, C extends SelectColumnUtil.SelectColumn> {

	/**
	 * The same instance is reused for every fund, so build() must start a fresh object or reset
	 * the state that the setters filled in.
	 */
	interface FundClassObjectBuilder<T> {

		void setFundAttributes(Object[] resultRow);

		void setFundClassAttributes(String rateTypeCode, Object[] resultRow);

		T build();
	}

	private final String sqlQuery;

	private final int[] sqlParameterTypes;

	private final C[] sqlColumns;

	/**
	 * Their ordinal() values are used as indexes into each result row, so the query's columns must
	 * follow that order.
	 */
	private final C fundInvestmentIdColumn;
	private final C rateTypeCodeColumn;
	private final FundClassObjectBuilder<T> builder;

	FundClassMapFactory(String sqlQuery, int[] sqlParameterTypes,
			C[] sqlColumns, C fundInvestmentIdColumn,
			C rateTypeCodeColumn, FundClassObjectBuilder<T> builder) {
		this.sqlQuery = sqlQuery;
		this.sqlParameterTypes = sqlParameterTypes;
		this.sqlColumns = sqlColumns;
		this.fundInvestmentIdColumn = fundInvestmentIdColumn;
		this.rateTypeCodeColumn = rateTypeCodeColumn;
		this.builder = builder;
	}

	/**
	 * Rows A, A, B give two entries. The builder gets fund attributes from row 0 and class
	 * attributes from rows 0 and 1 to build A, then the same steps on row 2 to build B. An empty
	 * result gives an empty map.
	 */
	Map<String, T> createFundClassMap(Object... sqlArguments)
			throws SystemException {
		SelectMultiFieldMultiRowQueryHandler handler;
		try {
			handler = new SelectMultiFieldMultiRowQueryHandler(JdbcHelper
					.getCachedDataSource("jdbc/customerService"), sqlQuery,
					sqlParameterTypes, SelectColumnUtil
							.getTypeArray(sqlColumns));
		} catch (NamingException ne) {
			throw new SystemException(ne, ne.getMessage());
		}
		Object[][] resultArray;
		try {
			resultArray = (Object[][])  handler.select(sqlArguments);
		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}
		HashMap<String, T> fundClassMap = new HashMap<String, T>();
		// Rows for the same fund are consecutive; each group becomes one map entry.
		for (int i = 0; i < resultArray.length;) {
			Object[] result = resultArray[i];
			String fundInvestmentId = (String) result[fundInvestmentIdColumn
					.ordinal()];
			builder.setFundAttributes(result);
			// The loop handles at least the group's first row and stops at the end of the array or
			// at the first row with a different fund id.
			do {
				builder.setFundClassAttributes(
						(String) result[rateTypeCodeColumn.ordinal()], result);
				i++;
				result = i < resultArray.length ? resultArray[i] : null;
			} while (result != null
					&& fundInvestmentId.equals(result[fundInvestmentIdColumn
							.ordinal()]));
			// If a fund id shows up again in a later, non-adjacent run, this replaces the earlier
			// entry.
			fundClassMap.put(fundInvestmentId, builder.build());
		}
		return Collections.unmodifiableMap(fundClassMap);
	}

}

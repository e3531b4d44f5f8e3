package com.teldelor.pension.service.report.dao;

import java.io.Serializable;

/**
 * Holds the two forms of one report query: the query that reads the rows and the query that
 * counts them.
 */
public class SqlPair implements Serializable {

	private String countQuery;

	private String query;

	/**
	 * @param countQuery
	 *            the query that counts the rows of the report
	 * @param query
	 *            the query that reads the rows of the report
	 */
	public SqlPair(String countQuery, String query) {
		this.countQuery = countQuery;
		this.query = query;
	}

	public String getCountQuery() {
		return countQuery;
	}

	public String getQuery() {
		return query;
	}
}

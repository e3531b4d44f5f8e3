package com.teldelor.pension.service.vesting;

import com.teldelor.pension.service.vesting.dao.Db2VestingDAO;

import javax.sql.DataSource;

/**
 * Factory for the basic vesting retriever.
 * 
 */
public class VestingRetrieverFactory {

	/**
	 * Returns the basic vesting retriever, using the data source as the data
	 * store.
	 * 
	 * @param csdb
	 *            The data source from which the data is to be retrieved.
	 * @return A basic vesting retriever.
	 */
	public static VestingRetriever getVestingRetriever(DataSource csdb) {
		// Each call builds a new engine over a new DAO for the given data source. Nothing is
		// shared between callers.
		return new VestingEngine(new Db2VestingDAO(csdb));
	}
}

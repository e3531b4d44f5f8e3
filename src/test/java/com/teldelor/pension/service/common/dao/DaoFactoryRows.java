package com.teldelor.pension.service.common.dao;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

/**
 * The database of the DAOs that DaoFactory makes (contract print, templates, amendments, notices)
 * in the tests. It stands for jdbc/customerService and jdbc/apollo: each reset gives it to the
 * factory and binds it again, and lets the factory make its DAOs anew over it, as the factory
 * keeps its DAOs and their data sources once made.
 */
public final class DaoFactoryRows {

	private static final RowsDataSource database = new RowsDataSource();

	private DaoFactoryRows() {
	}

	/** The database, with no rows and up. */
	public static RowsDataSource reset() {
		database.reset();
		try {
			MockContainerEnvironment.initialize();
			ContainerState.forgetCaches();
			DaoFactory.setDataSources("jdbc/customerService", database.dataSource);
			new InitialContext().rebind("jdbc/apollo", database.dataSource);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot bind the database of the DAOs", e);
		}
		return database;
	}
}

package com.teldelor.pension.service.common.dao;

import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.JdbcHelper;

import java.lang.reflect.Field;
import java.util.Map;

import javax.naming.InitialContext;

/**
 * The database of the DAOs that DaoFactory makes (contract print, templates, amendments, notices)
 * in the tests: one for all tests, as the factory keeps its DAOs and their data sources once made.
 * It stands for jdbc/customerService and jdbc/apollo.
 */
public final class DaoFactoryRows {

	private static final RowsDataSource database = new RowsDataSource();

	static {
		try {
			MockContainerEnvironment.initialize();
			DaoFactory.setDataSources("jdbc/customerService", database.dataSource);
			new InitialContext().rebind("jdbc/apollo", database.dataSource);
			Field cache = JdbcHelper.class.getDeclaredField("dataSources");
			cache.setAccessible(true);
			((Map<?, ?>) cache.get(null)).remove("jdbc/apollo");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private DaoFactoryRows() {
	}

	/** The database, with no rows and up. */
	public static RowsDataSource reset() {
		database.reset();
		return database;
	}
}

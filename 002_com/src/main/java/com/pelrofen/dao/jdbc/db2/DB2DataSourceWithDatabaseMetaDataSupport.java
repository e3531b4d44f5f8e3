/*
 * Hands out every connection from the configured DB2 data source wrapped in ConnectionWrapper, for
 * both getConnection overloads.
 */
package com.pelrofen.dao.jdbc.db2;

import java.sql.Connection;
import java.sql.SQLException;

public class DB2DataSourceWithDatabaseMetaDataSupport
	extends DB2DataSource {

	private static final long serialVersionUID = 1L;

	@Override
	public Connection getConnection(String userid, String password)
			throws SQLException {
		// Credentials given here go to the driver instead of those loaded from db2.properties.
		return new ConnectionWrapper(super.getConnection(userid, password));
	}

	@Override
	public Connection getConnection() throws SQLException {
		return new ConnectionWrapper(super.getConnection());
	}
}

/*
 * Reads db2.properties when constructed and sets the DB2 data source's server, database,
 * credentials and port from it.
 */
package com.pelrofen.dao.jdbc.db2;

import com.pelrofen.util.properties.PropertiesManager;

import java.util.Properties;

public class DB2DataSource extends com.ibm.db2.jcc.DB2DataSource {

	public DB2DataSource()  {
		Properties db2Properties = PropertiesManager.getInstance().getProperties(this, "db2.properties");
		setServerName(db2Properties.getProperty("dataSourceServerName"));
		setDatabaseName(db2Properties.getProperty("dataSourceDatabaseName"));
		setUser(db2Properties.getProperty("dataSourceUser"));
		setPassword(db2Properties.getProperty("dataSourcePassword"));
		String portNumber = db2Properties.getProperty("dataSourcePortNumber");
		// The port key is optional: without it the port stays as inherited, and a non-numeric
		// value throws NumberFormatException from the constructor.
		if (portNumber != null)
			setPortNumber(Integer.parseInt(portNumber));
	}
}

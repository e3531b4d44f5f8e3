/*
 * Builds SQL text by prefixing table names with a fixed schema qualifier and by forming "name as
 * alias" column expressions.
 */
package com.teldelor.pension.service.broker.dao;

public class DaoQuery {

	/**
	 * The trailing dot lets table() join a bare name directly; for example, "FIRM" becomes
	 * "BDW100.FIRM".
	 */
	public static final String BROKER_DEALER_SCHEMA = "BDW100.";

	public static String table(String tableName) {
		return BROKER_DEALER_SCHEMA + tableName;
	}
	
	public static String table(String tableName, String alias) {
		return BROKER_DEALER_SCHEMA + tableName + " " + alias;
	}
	
	public static String column(String columnName, String alias) {
		return columnName + " as " + alias;
	}

}
